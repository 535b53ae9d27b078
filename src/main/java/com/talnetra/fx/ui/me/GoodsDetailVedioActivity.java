/*
 * Shows one video material item and lets the user like it, share it and open the products linked
 * to it. initData reads the source id, mark and source from the Intent and asks the presenter for
 * the detail. The presenter answers through sendMaterialSourceDetailBean, which fills the player,
 * author, date, description, tags, like state and product list. Like requests go out from the
 * click handler, and getSourceLikeBean applies their results. A set of boolean flags tracks which
 * overlay is open, so that a tap on the player closes one overlay at a time. The lifecycle methods
 * save and restore the playback position and start, update and stop the marquee.
 */
package com.talnetra.fx.ui.me;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.talnetra.fx.ui.details.MediaPlayer.MVPViewNoCtroll;
import com.talnetra.fx.ui.me.enty.MaterialSourceDetailBean;
import com.talnetra.fx.ui.me.enty.SourceLikeBean;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.me.presenter.GoodsDetailVedioPresenter;
import com.talnetra.fx.ui.me.view.IGoodsDetailVedioView;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.marquee.MarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for its presenter: requests go out through mPresenter, and only the two
 * callback methods below receive server results.
 */
public class GoodsDetailVedioActivity extends BaseActivity<GoodsDetailVedioPresenter> implements IGoodsDetailVedioView {


    @BindView(R.id.marquee)
    MarqueeView marquee;
    @BindView(R.id.im_first_goods)
    ImageView im_first_goods;
    @BindView(R.id.view_mv)
    MVPViewNoCtroll view_mv;

    @BindView(R.id.img_title)
    RoundedImageView img_title;
    @BindView(R.id.im_second_goods)
    ImageView im_second_goods;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_product_title)
    TextView tv_product_title;
    @BindView(R.id.tv_sub_product_title)
    TextView tv_sub_product_title;
    @BindView(R.id.tv_sub_product_title_open)
    TextView tv_sub_product_title_open;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.im_zan)
    ImageView im_zan;
    @BindView(R.id.lin_share)
    LinearLayout lin_share;
    @BindView(R.id.ll_open)
    LinearLayout ll_open;
    @BindView(R.id.ll_close)
    FrameLayout ll_close;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.tv_first_goods_price)
    TextView tv_first_goods_price;
    @BindView(R.id.tv_first_second_num)
    TextView tv_first_second_num;
    @BindView(R.id.sv_layout)
    ScrollView sv_layout;
    @BindView(R.id.lin_include)
    LinearLayout lin_include;
    @BindView(R.id.rl_include)
    RelativeLayout rl_include;
    @BindView(R.id.rl_second_pic)
    RelativeLayout rl_second_pic;
    @BindView(R.id.tv_product_brand)
    TextView tv_product_brand;
    @BindView(R.id.rootView)
    ViewGroup rootView;
    @BindView(R.id.rl_first_pic)
    RelativeLayout rl_first_pic;
    @BindView(R.id.lin_goods_pic)
    LinearLayout lin_goods_pic;
    @BindView(R.id.lin_goods_list)
    LinearLayout lin_goods_list;
    @BindView(R.id.lin_tag)
    LinearLayout lin_tag;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.tv_is_corr)
    TextView tv_is_corr;
    /**
     * Created lazily by whichever list-building method runs first, then reused by both.
     */
    private LayoutInflater mInflater;

    private String mChannelCode = "HQ01S400";
    /**
     * Read from the launching Intent in initData; sent with the detail request and with every like
     * request.
     */
    private String mSourceId;
    /**
     * Passed unchanged to the presenter's mallSource request.
     */
    private String mSourceMark;
    /**
     * Latest detail result; null until the first response arrives, which is why the share branch
     * checks it before reading from it.
     */
    private MaterialSourceDetailBean sourceMaterialResultsBean;
    /**
     * Full playable address of the first media item, built in sendMaterialSourceDetailBean.
     */
    private String vedio;

    //与照片有关
    private String thumbImg;
    /**
     * Intent extra "source", 0 when absent, forwarded unchanged to the detail request.
     */
    private int source = 0;
    /**
     * True while the scrollable product list replaces the thumbnail strip; the next tap on the
     * player restores the strip before doing anything else.
     */
    private boolean isShowProduct = false;
    /**
     * Set by the ll_close click and cleared by the ll_open click; while it is true, a tap on the
     * player collapses the description.
     */
    private boolean isShowDesc = false;
    /**
     * Flipped by player taps that no other overlay consumes; true means the info overlays are
     * hidden.
     */
    private boolean isShowGoodsLayout = false;
    /**
     * Product ids in list order, rebuilt together with the product rows and handed to the share
     * popup.
     */
    private ArrayList<String> products = new ArrayList<>();

    @Override
    protected GoodsDetailVedioPresenter createPresenter() {
        return new GoodsDetailVedioPresenter(this);
    }

    @Override
    protected void initData() {
        // Views must be bound before anything below touches them, including view_mv at the end of
        // this method.
        setUnBinder(ButterKnife.bind(this));
        setStatusBar();
        mSourceId = getIntent().getStringExtra("sourceId");
        mSourceMark = getIntent().getStringExtra("sourceMark");
        source = getIntent().getIntExtra("source", 0);
        // Both requests are issued here; the detail result comes back through
        // sendMaterialSourceDetailBean.
        mPresenter.getMallMaterialSourceDetail(mSourceId, ApiRetrofit.getInstance().getChannel(), source);
        mPresenter.mallSource(mSourceMark);
        // The player starts with the overlays shown, matching the initial false value of
        // isShowGoodsLayout.
        view_mv.setHideOrShow(false);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail_vedio;
    }

    @OnClick({R.id.view_mv, R.id.im_second_goods, R.id.im_zan, R.id.lin_share, R.id.ll_open, R.id.ll_close, R.id.fl_back, R.id.rl_first_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            // Either thumbnail swaps the thumbnail strip for the full scrollable product list.
            case R.id.im_second_goods:
            case R.id.rl_first_pic:
                lin_goods_pic.setVisibility(View.GONE);
                sv_layout.setVisibility(View.VISIBLE);
                isShowProduct = true;
                break;
            case R.id.im_zan:
                // isClick holds the current liked state, so 0 is sent to undo a like and 1 to add
                // one; the icon and count change only when getSourceLikeBean sees a successful
                // reply.
                mPresenter.mallMaterialSourceLike(mSourceId, isClick ? 0 : 1); //点赞或取消赞
                break;
            case R.id.lin_share:
                // Sharing does nothing until a detail with at least one media item has arrived.
                if (sourceMaterialResultsBean == null || sourceMaterialResultsBean.getMediaList() == null
                        || sourceMaterialResultsBean.getMediaList().isEmpty()) {
                    break;
                }
                ShareConfig shareConfig = new ShareConfig();
                shareConfig.setType(ShareConfig.TYPE_ONLY_MATERIAL);
                shareConfig.setSourceId(sourceMaterialResultsBean.getSourceId());
                shareConfig.setTitle(sourceMaterialResultsBean.getSourceName());
                shareConfig.setCopyWriting(AndroidUtil.concatShareCopyWrite(sourceMaterialResultsBean.getSourceName(), sourceMaterialResultsBean.getSourceDesc()));
                String vedioImageUrl = ImageUrlUtil.getVedioImageUrl(sourceMaterialResultsBean.getMediaList().get(0).getMediaUrl(), 0, 0);
                // A relative cover path gets the image host prepended, with a slash added only
                // when one is missing: "a.jpg" and "/a.jpg" both become host plus "/a.jpg", and
                // any value starting with http is kept as is.
                if (!vedioImageUrl.startsWith("http")) {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (vedioImageUrl.startsWith("/", 0)) {
                        stringBuilder.append("https://pic.store.example").append(vedioImageUrl);
                    } else {
                        stringBuilder.append("https://pic.store.example").append("/").append(vedioImageUrl);
                    }
                    vedioImageUrl = stringBuilder.toString();
                }
                shareConfig.setImage(vedioImageUrl);
                shareConfig.setVideoUrl(ImageUrlUtil.concatVedioUrl(sourceMaterialResultsBean.getMediaList().get(0).getMediaUrl()));
                shareConfig.setSharePath(AndroidUtil.getSceneByType(7, String.valueOf(sourceMaterialResultsBean.getSourceId()), "mvd"));
                shareConfig.setPath("pages/entrance/index");
                shareConfig.setmScene(AndroidUtil.getScenePicByType(7, String.valueOf(sourceMaterialResultsBean.getSourceId()), "mvd"));
                // Passes the shared products list itself, filled when the product rows were built.
                shareConfig.setProductCodes(products);
                SharePopup sharePopupWindow = new SharePopup(this, shareConfig);
                sharePopupWindow.show(sv_layout);
                // Playback stops once the share popup is showing.
                view_mv.stopVedio();
                break;
            case R.id.ll_open:
                ll_open.setVisibility(View.GONE);
                ll_close.setVisibility(View.VISIBLE);
                isShowDesc = false;
                break;
            case R.id.ll_close:
                ll_close.setVisibility(View.GONE);
                ll_open.setVisibility(View.VISIBLE);
                isShowDesc = true;
                break;
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.view_mv:
                // A player tap closes at most one thing, in this order: the open product list,
                // then the open description; only when neither is open does it toggle the
                // overlays.
                if (isShowProduct) {
                    isShowProduct = !isShowProduct;
                    updateProduct();
                    return;
                } else if (isShowDesc) {
                    isShowDesc = !isShowDesc;
                    hideDesc();
                    return;
                }
                // The flag flips before it is applied, so the first unconsumed tap passes true and
                // hides the overlays.
                isShowGoodsLayout = !isShowGoodsLayout;
                hideGoodsLayout(isShowGoodsLayout);

            default:
                break;
        }
    }

    /**
     * Applies the same visibility change as the ll_open click; the caller has already cleared
     * isShowDesc.
     */
    private void hideDesc() {
        ll_open.setVisibility(View.GONE);
        ll_close.setVisibility(View.VISIBLE);
    }

    /**
     * true hides both overlay blocks and passes the same flag to the player, so all three stay in
     * step.
     */
    private void hideGoodsLayout(boolean isShowGoodsLayout) {
        lin_include.setVisibility(isShowGoodsLayout ? View.GONE : View.VISIBLE);
        rl_include.setVisibility(isShowGoodsLayout ? View.GONE : View.VISIBLE);
        view_mv.setHideOrShow(isShowGoodsLayout);
    }

    /**
     * Reverses the thumbnail click, bringing the strip back and hiding the list; the caller has
     * already cleared isShowProduct.
     */
    private void updateProduct() {
        lin_goods_pic.setVisibility(View.VISIBLE);
        sv_layout.setVisibility(View.GONE);
    }


    @Override
    public void sendMaterialSourceDetailBean(BaseModel<MaterialSourceDetailBean> bean) {
        // The result is stored before the isOk check, so a failed response still replaces the
        // previous detail.
        MaterialSourceDetailBean sourceMaterialResultsBean = bean.getResult();
        this.sourceMaterialResultsBean = sourceMaterialResultsBean;
        if (bean.isOk()) {
            List<MaterialSourceDetailBean.MediaListBean> mediaList = sourceMaterialResultsBean.getMediaList();
            // A head image that is not a full URL is treated as a host-relative path: "/u/1.png"
            // loads from the image host plus "/u/1.png", with the default avatar as the
            // placeholder.
            if (!RegexUtils.isURL(sourceMaterialResultsBean.getHeadImage())) {
                GlideUtils.loadImageByPlaceHolder(
                        Glide.with(this),
                        "https://pic.store.example" + sourceMaterialResultsBean.getHeadImage(),
                        img_title,
                        R.mipmap.icon_head_default);
            } else {
                GlideUtils.loadImageByPlaceHolder(
                        Glide.with(this),
                        sourceMaterialResultsBean.getHeadImage(),
                        img_title,
                        R.mipmap.icon_head_default);
            }
            // Only the first media item is played; any further items are not used here.
            if (mediaList != null && mediaList.size() > 0) {
                MaterialSourceDetailBean.MediaListBean mediaListBean = mediaList.get(0);
                if (StringUtils.isNotBlank(mediaListBean.getMediaUrl())) {
                    if (!RegexUtils.isURL(mediaListBean.getMediaUrl())) {
                        // Unlike the share path, this join inserts no slash, so the media path
                        // needs its own leading one.
                        vedio = "https://pic.store.example".concat(mediaListBean.getMediaUrl());
                    } else {
                        vedio = mediaListBean.getMediaUrl();
                    }
                    thumbImg = sourceMaterialResultsBean.getSourceCoverImage();
                    // The cover image doubles as the player's thumbnail and is also kept in
                    // thumbImg.
                    view_mv.updateUrl(vedio, sourceMaterialResultsBean.getSourceCoverImage());
                } else {
                    view_mv.updateUrl(vedio, "");
                }
            }
            tv_name.setText(sourceMaterialResultsBean.getCreateUser());
            if (sourceMaterialResultsBean.getCreateDate() != null) {
                // createDate is converted with Long.valueOf and shown as year.month.day; a
                // non-numeric value makes Long.valueOf throw.
                tv_time.setText(DateUtils.getDateByTamp(Long.valueOf(sourceMaterialResultsBean.getCreateDate()), "yyyy.MM.dd"));
            }
            tv_product_title.setText(sourceMaterialResultsBean.getSourceName());
            tv_sub_product_title.setText(sourceMaterialResultsBean.getSourceDesc());
            tv_sub_product_title_open.setText(sourceMaterialResultsBean.getSourceDesc());
            setLinearLayoutTagListItemData(sourceMaterialResultsBean.getTagList(), lin_tag);
            MaterialSourceDetailBean.SourceLikeInfoBean sourceLikeInfo = sourceMaterialResultsBean.getSourceLikeInfo();
            if (null != sourceLikeInfo) {
                // A total of zero or less shows the text label instead of a number.
                tv_zan_num.setText(sourceLikeInfo.getTotal() <= 0 ? "点赞" : String.valueOf(sourceLikeInfo.getTotal()));
            }
            //是否赞
            im_zan.setImageDrawable(sourceMaterialResultsBean.isIsLike() ? getResources().getDrawable(R.mipmap.icon_vedio_zan_red) : getResources().getDrawable(R.mipmap.icon_zan_white));
            // Seeds the like state that the like click reads and getSourceLikeBean flips.
            isClick = sourceMaterialResultsBean.isIsLike();
            //商品列表
            List<MaterialSourceDetailBean.ProductListBean> productList = sourceMaterialResultsBean.getProductList();
            // One product shows only the first thumbnail and two or more also show the second;
            // from three on, the counter shows how many are left over, so 5 products give "+3".
            if (productList != null && productList.size() > 0) {
                lin_goods_pic.setVisibility(View.VISIBLE);
                rl_first_pic.setVisibility(View.VISIBLE);
                rl_second_pic.setVisibility(View.GONE);
                // Thumbnails are requested at 81dp, converted to pixels for this screen.
                String imgUrl = ImageUrlUtil.getImgUrl(productList.get(0).getProductUrl(), AndroidUtil.dip2px(mContext, 81), AndroidUtil.dip2px(mContext, 81), mContext);
                GlideUtils.loadImage(Glide.with(this), imgUrl, im_first_goods, GlideUtils.DEFAULT_IMAGE_SQUARE);
                tv_first_goods_price.setText("¥" + productList.get(0).getSpecPrice());
                if (productList.size() > 1) {
                    rl_first_pic.setVisibility(View.VISIBLE);
                    rl_second_pic.setVisibility(View.VISIBLE);
                    String productUrl = ImageUrlUtil.getImgUrl(productList.get(1).getProductUrl(), AndroidUtil.dip2px(mContext, 81), AndroidUtil.dip2px(mContext, 81), mContext);
                    GlideUtils.loadImage(Glide.with(this), productUrl, im_second_goods, GlideUtils.DEFAULT_IMAGE_SQUARE);
                }
                if (productList.size() > 2) {
                    tv_first_second_num.setText("+" + (productList.size() - 2));
                }
                setLinearLayoutProductItemData(productList);
            } else {
                rl_first_pic.setVisibility(View.GONE);
                lin_goods_pic.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null list hides the tag row and an empty list leaves it unchanged. Otherwise the old tags
     * are removed first, so repeated calls do not stack, and each tag becomes its own text view
     * with a leading # and trailing spaces.
     */
    public void setLinearLayoutTagListItemData(List<String> tagList, LinearLayout listView) {
        if (tagList == null) {
            listView.setVisibility(View.GONE);
            return;
        }
        if (mInflater == null) {
            mInflater = LayoutInflater.from(mContext);
        }
        if (tagList != null && tagList.size() > 0) {
            if (mInflater != null) {
                listView.removeAllViews();
                for (int i = 0; i < tagList.size(); i++) {
                    TextView view = (TextView) mInflater.inflate(R.layout.tag_video_list_item, listView, false);
                    view.setText("#" + tagList.get(i) + "  ");
                    listView.addView(view);
                }
            }
        }
    }

    /**
     * Current liked state of the source; true means liked.
     */
    boolean isClick = false;

    @Override
    public void getSourceLikeBean(BaseModel<SourceLikeBean> bean) {
        // On success the local state is flipped instead of being read from the reply; only the
        // count comes from the result.
        if (bean.isOk()) {
            isClick = !isClick;
            if (isClick) {
                im_zan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vedio_zan_red));
            } else {
                im_zan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_zan_white));
            }
            SourceLikeBean sourceLikeBean = bean.getResult();
            tv_zan_num.setText(sourceLikeBean.getTotal() <= 0 ? "点赞" : String.valueOf(sourceLikeBean.getTotal()));
        }
    }

    /**
     * Rebuilds the product rows and the products id list together, so they match datas index for
     * index.
     */
    public void setLinearLayoutProductItemData(final List<MaterialSourceDetailBean.ProductListBean> datas) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(this);
        }
        if (datas != null && datas.size() > 0) {
            if (mInflater != null) {
                lin_goods_list.removeAllViews();
                products.clear();
                for (int i = 0; i < datas.size(); i++) {
                    LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.vedio_goods_detail_item, lin_goods_list, false);
                    // A final copy of i, so that each row's listener opens its own product.
                    final int index = i;
                    ImageView im_header = view.findViewById(R.id.im_header);
                    TextView tv_item_name = view.findViewById(R.id.tv_item_name);
                    TextView tv_item_price = view.findViewById(R.id.tv_item_price);
                    TextView tv_item_commission = view.findViewById(R.id.tv_item_commission);
                    LinearLayout ll_nostock = view.findViewById(R.id.ll_nostock);
                    LinearLayout lin_share = view.findViewById(R.id.lin_share);
                    // Each row starts with the sold-out marker hidden, and only zero or negative
                    // stock shows it.
                    ll_nostock.setVisibility(View.GONE);
                    String imgUrl = ImageUrlUtil.getImgUrl(datas.get(i).getProductUrl(), AndroidUtil.dip2px(mContext, 80), AndroidUtil.dip2px(mContext, 80), mContext);
                    GlideUtils.loadImage(Glide.with(this), imgUrl, im_header, GlideUtils.DEFAULT_IMAGE_SQUARE);
                    products.add(datas.get(i).getProductId());
                    if (datas.get(i).getStock() <= 0) {
                        ll_nostock.setVisibility(View.VISIBLE);
                    }
                    // Row title is brand and product name joined by a bar.
                    tv_item_name.setText(datas.get(i).getBrandName() + "|" + datas.get(i).getProductName());
                    tv_item_price.setText("¥" + AndroidUtil.numberFormat(datas.get(i).getSpecPrice()));
                    tv_item_commission.setText("/返佣¥" + AndroidUtil.numberFormat(datas.get(i).getCommission()));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //商品详情
                            Intent intent = new Intent(GoodsDetailVedioActivity.this, GoodsDetailsActivity.class);
                            // The product id is sent under the key productSysCode, which the
                            // details screen reads.
                            intent.putExtra("productSysCode", datas.get(index).getProductId());
                            startActivity(intent);
                        }
                    });
                    lin_goods_list.addView(view);
                }
                // The list is 100dp tall for a single product and 212dp for two or more.
                if (datas.size() <= 1) {
                    sv_layout.getLayoutParams().height = AndroidUtil.dip2px(this, 100);
                } else if (datas.size() > 1) {
                    sv_layout.getLayoutParams().height = AndroidUtil.dip2px(this, 212);
                }
            }
        }
    }

    /**
     * The first onResume starts the marquee; later ones only update it.
     */
    private boolean isFrist = true;
    /**
     * Playback position saved in onPause, where -1 means nothing to restore; it starts at 0, so
     * the first onResume seeks to 0.
     */
    private int intPositionWhenPause;

    @Override
    protected void onPause() {
        super.onPause();
        // Saved whether or not the video is playing, so the next onResume always has a position to
        // seek to.
        intPositionWhenPause = view_mv.getCurrentPosition();
        if (view_mv.isPlaying()) {
            view_mv.stopVedio();
            view_mv.stopPlayback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFrist) {
            isFrist = false;
            marquee.start();
        } else {
            marquee.update();
        }
        // Reset to -1 after seeking, so a resume without a pause in between does not seek again.
        if (intPositionWhenPause >= 0) {
            view_mv.seekTo(intPositionWhenPause);
            intPositionWhenPause = -1;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with onResume, which restarts or updates the marquee when the screen returns.
        marquee.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // view_mv is set only after ButterKnife binds the views in initData.
        if (view_mv != null) {
            view_mv.setDestroy();
        }
    }


}
