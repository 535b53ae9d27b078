/*
 * Shows one material post with its images, author, like state, tags and linked products, and lets
 * the viewer like it or share it. initData reads the source id, mark and kind from the launching
 * Intent, asks the presenter for the detail, and passes the mark to mallSource. The presenter
 * answers through the IImageTextView callbacks: getMallMaterialSourceDetail fills every section,
 * and getSourceLikeBean updates the like area after a toggle. isClick holds the viewer's like
 * state and is shared by the like tap and both callbacks. materialSourceDetailBean stays null
 * until a detail load succeeds, and the share tap needs it.
 */
package com.talnetra.fx.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.details.picture.PicturePreviewActivity;
import com.talnetra.fx.ui.home.presenter.ImageTextPresenter;
import com.talnetra.fx.ui.home.view.IImageTextView;
import com.talnetra.fx.ui.me.discussionavatarView.DiscussionAvatarView;
import com.talnetra.fx.ui.me.enty.MaterialSourceDetailBean;
import com.talnetra.fx.ui.me.enty.SourceLikeBean;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.ListViewPager;
import com.talnetra.fx.view.OnPreventMultipleClickListener;
import com.talnetra.fx.view.adapter.AbBaseCyclePagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * View fields below are injected by ButterKnife.bind in initData and are only valid after that
 * call.
 */
public class ImageTextDetailActivity extends BaseActivity<ImageTextPresenter> implements IImageTextView {
    /**
     * Image pager fed by setBannerView; its current page is mirrored in mTv_num as "n/total".
     */
    @BindView(R.id.lvp_banner)
    ListViewPager mViewPager;

    @BindView(R.id.tv_productName)
    TextView mTv_productName;
    @BindView(R.id.im_user_header)
    RoundedImageView mIm_user_header;
    @BindView(R.id.tv_user_name)
    TextView mTv_user_name;
    @BindView(R.id.tv_user_date)
    TextView mTv_user_date;
    @BindView(R.id.tv_sub_title)
    TextView mTv_sub_title;

    @BindView(R.id.tv_num)
    TextView mTv_num;
    @BindView(R.id.rootView)
    ViewGroup rootView;
    @BindView(R.id.tv_relation_flag)
    TextView tv_relation_flag;
    @BindView(R.id.lin_products)
    LinearLayout lin_products;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.daview)
    DiscussionAvatarView mDiscussAva;
    @BindView(R.id.fl_zan)
    RelativeLayout fl_zan;
    @BindView(R.id.im_zan)
    ImageView im_zan;
    @BindView(R.id.tv_user_num)
    TextView tv_user_num;
    @BindView(R.id.lin_tag)
    LinearLayout lin_tag;

    /**
     * Detail request key, read from the "sourceId" Intent extra and reused by the like request.
     */
    private String mSourceId;
    private String mSourceMark;
    private String mChannelCode;
    /**
     * Read from the "source" extra, defaulting to 0, and passed unchanged to the detail request.
     */
    private int source = 0;   // 0 中台 1:舒适家 2.优觅
    /**
     * Product ids of the rows currently built, in row order; handed to the share config.
     */
    private ArrayList<String> productList = new ArrayList<>();
    /**
     * Created lazily and shared by the product-row and tag-row builders.
     */
    private LayoutInflater mInflater;

    /**
     * Last successful detail result; while null the share tap does nothing.
     */
    private MaterialSourceDetailBean materialSourceDetailBean = null;

    private ArrayList<String> mDatas = new ArrayList<String>();

    /**
     * Viewer's current like state: taken from the detail result, then flipped on each successful
     * like response.
     */
    boolean isClick = false;

    @Override
    protected void initData() {
        // Binding must come first, because every view field, including mDiscussAva below, is null
        // until it runs.
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("图文详情");

        mSourceId = getIntent().getStringExtra("sourceId");
        mSourceMark= getIntent().getStringExtra("sourceMark");
        mChannelCode = getIntent().getStringExtra("channelCode");
        source = getIntent().getIntExtra("source",0);

        // The detail result comes back through getMallMaterialSourceDetail, which builds the rest
        // of the screen.
        mPresenter.getMallMaterialSourceDetail(mSourceId, ApiRetrofit.getInstance().getChannel(),source);
        mPresenter.mallSource(mSourceMark);

        // Caps the liker avatar row at 4; each data load sets it again.
        mDiscussAva.setMaxCount(4);
    }

    @Override
    protected ImageTextPresenter createPresenter() {
        return new ImageTextPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_imagetext_detail;
    }
    /**
     * Handles the like toggle and the share button, reached through the binding's debounced
     * listeners.
     */
    @OnClick({ R.id.tv_next, R.id.fl_zan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_zan:
                // Sends 0 when already liked (unlike) and 1 otherwise. isClick only flips in
                // getSourceLikeBean, so a second tap before the response sends the same value
                // again.
                mPresenter.mallMaterialSourceLike(mSourceId, isClick ? 0 : 1);
                break;
            case R.id.tv_next:
                // Before the detail has loaded there is nothing to share, so the tap is ignored.
                if (materialSourceDetailBean != null) {
                    ShareConfig shareConfig = new ShareConfig();
                    shareConfig.setType(ShareConfig.TYPE_ONLY_MATERIAL);
                    shareConfig.setSourceId(materialSourceDetailBean.getSourceId());
                    shareConfig.setTitle(materialSourceDetailBean.getSourceName());
                    shareConfig.setCopyWriting(AndroidUtil.concatShareCopyWrite(materialSourceDetailBean.getSourceName(), materialSourceDetailBean.getSourceDesc()));
                    ArrayList<String> images = new ArrayList<>();
                    // Media URLs are copied in display order; with no media the share gets an
                    // empty image list.
                    if (materialSourceDetailBean.getMediaList() != null && materialSourceDetailBean.getMediaList().size() > 0) {
                        for (int i = 0; i < materialSourceDetailBean.getMediaList().size(); i++) {
                            images.add(materialSourceDetailBean.getMediaList().get(i).getMediaUrl());
                        }
                    }
                    shareConfig.setImages(images);
                    // The share path and the scene picture are both derived from the source id
                    // with the same type and tag arguments.
                    shareConfig.setSharePath(AndroidUtil.getSceneByType(7, String.valueOf(materialSourceDetailBean.getSourceId()), "md"));
                    shareConfig.setPath("pages/entrance/index");
                    shareConfig.setmScene(AndroidUtil.getScenePicByType(7, String.valueOf(materialSourceDetailBean.getSourceId()), "md"));
                    // Product ids collected by the last build of the product rows.
                    shareConfig.setProductCodes(productList);
                    new SharePopup(ImageTextDetailActivity.this, shareConfig).show(tv_next);
                }
                break;
        }
    }

    /**
     * A null list hides the product section and its heading, but execution goes on and builds
     * nothing; an empty list leaves the section as it was.
     */
    public void setLinearLayoutProductItemData(List<MaterialSourceDetailBean.ProductListBean> ProductLists) {
        if (ProductLists == null) {
            lin_products.setVisibility(View.GONE);
            tv_relation_flag.setVisibility(View.GONE);
        }
        if (mInflater == null) {
            this.mInflater = LayoutInflater.from(this);
        }
        if (ProductLists != null && ProductLists.size() > 0 ) {
            if (mInflater == null) {
                return;
            }
            // Old rows and ids are cleared together, so views and productList stay aligned with
            // the new list.
            lin_products.removeAllViews();
            productList.clear();
            for (int i = 0; i < ProductLists.size(); i++) {
                View view = mInflater.inflate(R.layout.image_text_detail_item, lin_products, false);

                ImageView im_header = (ImageView) view.findViewById(R.id.im_header);
                TextView tv_name = (TextView) view.findViewById(R.id.tv_item_name);
                TextView tv_price = (TextView) view.findViewById(R.id.tv_item_price);
                TextView tv_share = (TextView) view.findViewById(R.id.tv_goods_share);
                LinearLayout lin_share = (LinearLayout) view.findViewById(R.id.lin_share);
                LinearLayout ll_noStock = (LinearLayout)view.findViewById(R.id.ll_nostock);

                // Final so the row's click listener can capture this product.
                final MaterialSourceDetailBean.ProductListBean productListBean = ProductLists.get(i);
                productList.add(productListBean.getProductId());

                // Thumbnail is requested at 80dp square, converted to pixels for this screen.
                String imgUrl = ImageUrlUtil.getImgUrl(productListBean.getProductUrl(), AndroidUtil.dip2px(mContext, 80), AndroidUtil.dip2px(mContext, 80), mContext);
                GlideUtils.loadImage(Glide.with(this), imgUrl, im_header, GlideUtils.DEFAULT_IMAGE_SQUARE);
                //无库存置灰
                ll_noStock.setVisibility(View.GONE);
                // A stock of zero or below shows the no-stock overlay; it is hidden first so each
                // row starts from a known state.
                if(productListBean.getStock()<=0){
                    ll_noStock.setVisibility(View.VISIBLE);
                }
                // For example, brand "A" and product "B" display as "A|B".
                tv_name.setText(productListBean.getBrandName()+"|"+ productListBean.getProductName());
                tv_price.setText("¥" + AndroidUtil.numberFormat(productListBean.getSpecPrice()));
                // Commission is shown after the price, formatted the same way, behind a fixed
                // prefix.
                tv_share.setText("/返佣¥" + AndroidUtil.numberFormat(productListBean.getCommission()));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row opens the goods detail, passing the product id as
                        // "productSysCode".
                        Intent intent = new Intent(ImageTextDetailActivity.this, GoodsDetailsActivity.class);
                        intent.putExtra("productSysCode",productListBean.getProductId());
                        startActivity(intent);
                    }
                });
                lin_products.addView(view);
            }
        }
    }

    /**
     * Sizes the pager to the screen width with height -1 (MATCH_PARENT), then installs a
     * non-autoplay cycle adapter over the media list.
     */
    private void setBannerView(final List<MaterialSourceDetailBean.MediaListBean> images) {
        int screen_height = AndroidUtil.getScreenWidth(this);

        int screen_width = screen_height*4;
        int layoutHeight = screen_width/8;
        mViewPager.getLayoutParams().height = -1 ;
        mViewPager.getLayoutParams().width = screen_height ;

        // The counter is made visible only when there is at least one image; with none, it reads
        // "1/0" at its layout visibility.
        if (images.size() > 0) {
            mTv_num.setVisibility(View.VISIBLE);
        }
        mTv_num.setText("1/" + images.size());
        final CyclePagerAdapter mCyclePagerAdapter = new CyclePagerAdapter(mViewPager, images, false);
        // The offscreen limit equals the image count, so every page is kept alive once created.
        mViewPager.setOffscreenPageLimit(images.size());
        mViewPager.setAdapter(mCyclePagerAdapter);

        // Starts on the first page with no scroll animation.
        mViewPager.setCurrentItem(0, false);
    }

    /**
     * Builds one ImageView per media item. Page changes reach setCurrentDot, which rewrites the
     * counter.
     */
    private class CyclePagerAdapter extends AbBaseCyclePagerAdapter<MaterialSourceDetailBean.MediaListBean> {
        private int mCurrentIndex = -1;
        private List<MaterialSourceDetailBean.MediaListBean> lst ;
        /**
         * Raw media URLs in list order, handed to the preview so it can page through all images.
         */
        private ArrayList<String> imgs;

        public CyclePagerAdapter(ViewPager viewPager, List<MaterialSourceDetailBean.MediaListBean> ltsDatas, boolean isAutoPlay) {
            super(viewPager, ltsDatas, isAutoPlay);
            this.imgs = new ArrayList<String>();
            this.lst = ltsDatas;

            if (ltsDatas!=null && ltsDatas.size() > 0) {
                imgs.clear();
                for (int i=0; i<ltsDatas.size(); i++) {
                    imgs.add(ltsDatas.get(i).getMediaUrl());
                }
            }
        }

        @Override
        protected View getView(MaterialSourceDetailBean.MediaListBean data, final int position) {
            try {
                ImageView view = new ImageView(ImageTextDetailActivity.this);
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);

                String imgUrl = ImageUrlUtil.getImgUrl(data.getMediaUrl(), AndroidUtil.getScreenWidth(mContext)+"", AndroidUtil.dip2px(mContext, 375)+"",mContext,2);
                GlideUtils.loadImage(Glide.with(ImageTextDetailActivity.this), imgUrl, view, GlideUtils.DEFAULT_IMAGE_SQUARE);

                view.setOnClickListener(new OnPreventMultipleClickListener() {
                    @Override
                    public void onClick(View v, long timestamp, Handler mHandler) {
                        Intent intent = new Intent(ImageTextDetailActivity.this, PicturePreviewActivity.class);
                        intent.putStringArrayListExtra("images", imgs);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
                return view;
            } catch (Exception e) {
                return null;
            }
        }
        @Override
        protected void setCurrentDot(int i) {
            Log.i("mip_testd", "setCurrentDot: ||" + i);
            mTv_num.setText((i+1) + "/" + lst.size());
        }
    }



    @Override
    public void getMallMaterialSourceDetail(BaseModel<MaterialSourceDetailBean> bean) {
        MaterialSourceDetailBean mData = bean.getResult();

        if (bean.isOk()) {
            // When the head image is not a full URL, a fixed image host prefix is put in front of
            // it; otherwise it is used as is.
            if (!RegexUtils.isURL(mData.getHeadImage())) {
                GlideUtils.loadImageByPlaceHolder(Glide.with(this), "https://pic.example" + mData.getHeadImage(), mIm_user_header, R.mipmap.icon_head_default);
            } else {
                GlideUtils.loadImageByPlaceHolder(Glide.with(this), mData.getHeadImage(), mIm_user_header, R.mipmap.icon_head_default);
            }
            mTv_productName.setText(mData.getSourceName());
            mTv_user_name.setText(mData.getCreateUser());

            MaterialSourceDetailBean.SourceLikeInfoBean likeInfo = mData.getSourceLikeInfo();
            // The count text comes from resetCount, and the label is hidden when the total is 0 or
            // below.
            tv_user_num.setText(resetCount(likeInfo.getTotal()) + "人点赞");
            tv_user_num.setVisibility(likeInfo.getTotal() > 0 ? View.VISIBLE:View.GONE);
            im_zan.setImageDrawable(mData.isIsLike() ? getResources().getDrawable(R.mipmap.icon_zan_red) : getResources().getDrawable(R.mipmap.icon_zan_gray));

            if (likeInfo.getHeadImages() != null) {
                List<String> dataList = likeInfo.getHeadImages();
                // Reverses the returned list in place before handing it to the avatar view.
                Collections.reverse(dataList);
                mDiscussAva.initDatas((ArrayList<String>) dataList);
                mDiscussAva.setMaxCount(4);
            }

            // Syncs the like toggle so the next tap sends the opposite of the server's state.
            isClick = mData.isIsLike();

            if (mData.getCreateDate() != null) {
                // createDate must be a numeric string; it is read as a long timestamp and
                // formatted as yyyy.MM.dd.
                mTv_user_date.setText(DateUtils.getDateByTamp(Long.valueOf(mData.getCreateDate()), "yyyy.MM.dd"));
            }

            mTv_sub_title.setText(mData.getSourceDesc());
            // Set only after a successful load, which is what makes the share tap active.
            materialSourceDetailBean = bean.getResult();
            if (mData.getMediaList() != null) {
                setBannerView(mData.getMediaList());
            }

            if (mData.getTagList() != null) {
                setLinearLayoutTagListItemData(mData.getTagList(), lin_tag);
            }
            // Called even with a null product list, so that case hides the product section.
            setLinearLayoutProductItemData(mData.getProductList());
        }
    }
    /**
     * 填充标签列表，没有数据时隐藏
     */
    public void setLinearLayoutTagListItemData(List<String> tagLists, LinearLayout linearLayout) {
        if (tagLists == null) {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        if (mInflater == null) {
            this.mInflater = LayoutInflater.from(mContext);
        }
        // An empty list leaves the existing tags and their visibility untouched.
        if (tagLists != null && tagLists.size() > 0) {
            if (mInflater == null) {
                return;
            }
            // Old tags are removed first so a reload does not append duplicates.
            linearLayout.removeAllViews();
            for (int i = 0; i < tagLists.size(); i++) {
                TextView textView = (TextView) mInflater.inflate(R.layout.tag_image_text_list_item, linearLayout, false);
                // Each tag becomes "#tag" plus two spaces, for example "sale" shows as "#sale  ".
                textView.setText("#" + tagLists.get(i) + "  ");
                linearLayout.addView(textView);
            }
        }
    }
    @Override
    public void getSourceLikeBean(BaseModel<SourceLikeBean> bean) {
        if (bean.isOk()) {
            // The flip assumes this response answers the request sent with the previous isClick
            // value.
            isClick = !isClick;
            im_zan.setImageDrawable(isClick? getResources().getDrawable(R.mipmap.icon_zan_red) :
                    getResources().getDrawable(R.mipmap.icon_zan_gray));
            SourceLikeBean mData = bean.getResult();
            tv_user_num.setText(resetCount(mData.getTotal()) + "人点赞");
            tv_user_num.setVisibility(mData.getTotal() > 0 ? View.VISIBLE:View.GONE);

            // With no liker images the avatar row is hidden; otherwise it is rebuilt in reversed
            // order and shown.
            if (mData.getHeadImages() != null && mData.getHeadImages().size() > 0) {
                List<String> dataList = new ArrayList<>();
                for(String headImage:mData.getHeadImages()){
                    dataList.add(ImageUrlUtil.getImgUrl(headImage));
                }
                Collections.reverse(dataList);
                mDiscussAva.initDatas((ArrayList<String>) dataList);
                mDiscussAva.setMaxCount(4);
                mDiscussAva.setVisibility(View.VISIBLE);
            }else{
                mDiscussAva.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Formats the like count: 0 or negative gives "", 42 gives "42", and 12000 gives "9999+".
     */
    private String resetCount(int count) {
        String num  = "";
        if (count > 0&&count <= 9999) {
            num = String.valueOf(count);
            return num;
        }else if(count > 9999){
            num = "9999+";
            return num;
        }else{
            return num;
        }
    }

}
