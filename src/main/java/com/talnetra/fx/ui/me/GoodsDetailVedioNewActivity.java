/*
 * Shows a material video detail screen. initData reads the source id, mark and source number from
 * the intent and fires two presenter requests. sendMaterialSourceDetailBean then fills the player,
 * author, date, titles, tags, like count and product strip, and keeps the bean for sharing. Taps
 * on the player arrive through both the bound click handler and the CustomJzvd callback, and close
 * one open layer per tap: the product list first, then the expanded description, otherwise the
 * overlay toggles. Likes flip local state only when the server answers, and sharing uses the
 * stored bean plus the product ids gathered while building product rows.
 */
package com.talnetra.fx.ui.me;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.me.enty.MaterialSourceDetailBean;
import com.talnetra.fx.ui.me.enty.SourceLikeBean;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.me.presenter.GoodsDetailVedioPresenter;
import com.talnetra.fx.ui.me.view.IGoodsDetailVedioView;
import com.talnetra.fx.ui.me.widget.CustomJzvd;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailVedioNewActivity extends BaseActivity<GoodsDetailVedioPresenter> implements IGoodsDetailVedioView, CustomJzvd.ISendClickAction {


    /**
     * Builds the presenter with this activity as its view, so every request result comes back
     * through the IGoodsDetailVedioView callbacks below.
     */
    @Override
    protected GoodsDetailVedioPresenter createPresenter() {
        return new GoodsDetailVedioPresenter(this);
    }

    /**
     * vedio and thumbImg hold the last resolved video URL and cover image, so a later detail
     * response whose first media URL is blank can still set up the player with them.
     */
    private String vedio, thumbImg, mSourceId, mSourceMark;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;//返回
    @BindView(R.id.view_mv)
    CustomJzvd view_mv;//视频view
    @BindView(R.id.img_title)
    RoundedImageView img_title;
    @BindView(R.id.tv_name)
    TextView tv_name;//作者
    @BindView(R.id.tv_time)
    TextView tv_time;//时间
    @BindView(R.id.tv_product_title)
    TextView tv_product_title;//大标题
    @BindView(R.id.rl_first_pic)
    RelativeLayout rl_first_pic;
    @BindView(R.id.rl_second_pic)
    RelativeLayout rl_second_pic;
    @BindView(R.id.im_second_goods)
    ImageView im_second_goods;
    @BindView(R.id.im_first_goods)
    ImageView im_first_goods;
    @BindView(R.id.tv_first_goods_price)
    TextView tv_first_goods_price;//第一个商品的价格
    /**
     * Shows "+N", where N is the number of products beyond the two previews.
     */
    @BindView(R.id.tv_first_second_num)
    TextView tv_first_second_num;//+1
    @BindView(R.id.tv_sub_product_title)
    TextView tv_sub_product_title;//小标题
    @BindView(R.id.tv_sub_product_title_open)
    TextView tv_sub_product_title_open;//小标题
    /**
     * Visible only while the one-line description is wider than its view; the layout listener
     * decides this.
     */
    @BindView(R.id.tv_is_corr)
    TextView tv_is_corr;//收起
    @BindView(R.id.lin_tag)
    LinearLayout lin_tag;//标签
    @BindView(R.id.lin_include)
    LinearLayout lin_include;
    @BindView(R.id.tv_product_brand)
    TextView tv_product_brand;//品牌
    @BindView(R.id.lin_goods_pic)
    LinearLayout lin_goods_pic;
    @BindView(R.id.rootView)
    ViewGroup rootView;
    @BindView(R.id.lin_goods_list)
    LinearLayout lin_goods_list;
    @BindView(R.id.sv_layout)
    ScrollView sv_layout;
    @BindView(R.id.lin_share)
    LinearLayout lin_share;
    @BindView(R.id.rl_include)
    RelativeLayout rl_include;
    /**
     * ll_close and ll_open always swap visibility as a pair. ll_close is clickable only when the
     * description overflows.
     */
    @BindView(R.id.ll_close)
    FrameLayout ll_close;
    @BindView(R.id.tv_close)
    TextView tv_close;//关闭
    @BindView(R.id.ll_open)
    LinearLayout ll_open;
    @BindView(R.id.im_zan)
    ImageView im_zan;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    /**
     * Replaced on every detail response, even one whose isOk is false, because it is assigned
     * before the check.
     */
    private MaterialSourceDetailBean sourceMaterialResultsBean;
    /**
     * Created lazily by whichever list builder runs first, then shared by both.
     */
    private LayoutInflater mInflater;
    /**
     * Intent extra that defaults to 0 and is passed unchanged to the detail request.
     */
    private int source = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail_vedio;
    }

    @Override
    protected void initData() {
        // Binding must come first; every bound field used below and in the callbacks is null until
        // it runs.
        setUnBinder(ButterKnife.bind(this));
        setStatusBar();
        // Missing extras give null id and mark, which are handed to the presenter as they are.
        mSourceId = getIntent().getStringExtra("sourceId");
        mSourceMark = getIntent().getStringExtra("sourceMark");
        source = getIntent().getIntExtra("source", 0);
        mPresenter.getMallMaterialSourceDetail(mSourceId, ApiRetrofit.getInstance().getChannel(), source);
        mPresenter.mallSource(mSourceMark);
        view_mv.setProgressVisibility(false);
        // Registers this activity so taps inside the player reach onClickAction.
        view_mv.setISendClickAction(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @OnClick({R.id.fl_back, R.id.im_zan, R.id.img_share, R.id.ll_close, R.id.ll_open, R.id.view_mv, R.id.im_second_goods, R.id.rl_first_pic, R.id.lin_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back://返回
                onBackPressed();
                break;
            // Collapses the description. isShowDesc goes false, so the next player tap skips to
            // the overlay toggle.
            case R.id.ll_open:
                ll_open.setVisibility(View.GONE);
                ll_close.setVisibility(View.VISIBLE);
                isShowDesc = false;
                break;
            // Expands the description. isShowDesc goes true, so the next player tap collapses it
            // before doing anything else.
            case R.id.ll_close:
                ll_close.setVisibility(View.GONE);
                ll_open.setVisibility(View.VISIBLE);
                isShowDesc = true;
                break;
            // Only one layer is handled per tap, in a fixed order. Example: with the product list
            // and the description both open, the first tap closes the list, the second collapses
            // the description and the third hides the overlay.
            case R.id.view_mv:
                if (isShowProduct) {
                    isShowProduct = !isShowProduct;
                    updateProduct();
                    break;
                }
                if (isShowDesc) {
                    isShowDesc = !isShowDesc;
                    hideDesc();
                    break;
                }
                isShowGoodsLayout = !isShowGoodsLayout;
                hideGoodsLayout(isShowGoodsLayout);
                break;
            // Either preview swaps the thumbnail strip for the scrollable full list and marks the
            // list as open.
            case R.id.im_second_goods://点击商品图片时展开商品列表
            case R.id.rl_first_pic:
                lin_goods_pic.setVisibility(View.GONE);
                sv_layout.setVisibility(View.VISIBLE);
                isShowProduct = true;
                break;
            case R.id.im_zan:
                // Sends 0 when the item is already liked and 1 otherwise. The icon and count
                // change only once getSourceLikeBean reports success.
                mPresenter.mallMaterialSourceLike(mSourceId, isClick ? 0 : 1);
                break;
            case R.id.lin_share://分享
                if (sourceMaterialResultsBean == null || sourceMaterialResultsBean.getMediaList() == null || sourceMaterialResultsBean.getMediaList().isEmpty()) {
                    break;
                }
                ShareConfig config = new ShareConfig();
                config.setType(9);
                // Sharing does nothing until a detail response with at least one media entry has
                // arrived, because index 0 is read below.
                config.setSourceId(sourceMaterialResultsBean.getSourceId());
                config.setTitle(sourceMaterialResultsBean.getSourceName());
                config.setCopyWriting(AndroidUtil.concatShareCopyWrite(sourceMaterialResultsBean.getSourceName(), sourceMaterialResultsBean.getSourceDesc()));
                // A relative path gets YUN_SERVER_URL in front, with a slash added only when the
                // path lacks one. Both "img/a.jpg" and "/img/a.jpg" become YUN_SERVER_URL +
                // "/img/a.jpg". Anything starting with "http" is kept as it is.
                String headImage = ImageUrlUtil.getVedioImageUrl(sourceMaterialResultsBean.getMediaList().get(0).getMediaUrl(), 0, 0);
                if (!headImage.startsWith("http")) {
                    StringBuilder headImageBuilder = new StringBuilder();
                    if (headImage.startsWith("/", 0)) {
                        headImageBuilder.append(ImageUrlUtil.YUN_SERVER_URL);
                        headImageBuilder.append(headImage);
                    } else {
                        headImageBuilder.append(ImageUrlUtil.YUN_SERVER_URL);
                        headImageBuilder.append("/");
                        headImageBuilder.append(headImage);
                    }
                    headImage = headImageBuilder.toString();
                }
                config.setImage(headImage);
                config.setVideoUrl(ImageUrlUtil.concatVedioUrl(sourceMaterialResultsBean.getMediaList().get(0).getMediaUrl()));
                // The share path and the scene picture are both built from type 7, the source id
                // and the "mvd" marker.
                String popPageType = AndroidUtil.getSceneByType(7, String.valueOf(sourceMaterialResultsBean.getSourceId()), "mvd");
                config.setSharePath(popPageType);
                config.setPath("pages/entrance/index");
                config.setmScene(AndroidUtil.getScenePicByType(7, String.valueOf(sourceMaterialResultsBean.getSourceId()), "mvd"));
                // The ids come from the last product rows that were built, so the list is empty
                // when the detail had no products.
                config.setProductCodes(products);
                new SharePopup(this, config).show(sv_layout);
                break;
        }
    }

    /**
     * Does the same view swap as the ll_open tap. Callers clear isShowDesc themselves before
     * calling it.
     */
    private void hideDesc() {
        ll_open.setVisibility(View.GONE);
        ll_close.setVisibility(View.VISIBLE);
    }

    /**
     * True while the full product list replaces the thumbnail strip.
     */
    private boolean isShowProduct = false;
    /**
     * True while the expanded description is showing.
     */
    private boolean isShowDesc = false;
    /**
     * ----------------------------------------------------------商品显示隐藏
     */
    private boolean isShowGoodsLayout = false;

    /**
     * A listener is added on each successful detail response and is not removed here. It therefore
     * checks again on every later layout pass, comparing the measured single-line width of the
     * description with the view's width.
     */
    private void setAddOnGlobalLayoutListener() {
        ViewTreeObserver viewTreeObserver = tv_sub_product_title.getViewTreeObserver();
        //实现ViewTreeObserver监听器
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TextPaint paint = tv_sub_product_title.getPaint();
                // Matches the paint to the view's current text size, so the measurement agrees
                // with what is drawn.
                paint.setTextSize(tv_sub_product_title.getTextSize());
                //得到文本的宽度
                int textwidth = (int) paint.measureText(tv_sub_product_title.getText().toString());
                // 文本宽度未超过组件宽度时 隐藏展开按钮
                if (textwidth > tv_sub_product_title.getWidth()) {
                    tv_is_corr.setVisibility(View.VISIBLE);
                    ll_close.setClickable(true);
                } else {
                    tv_is_corr.setVisibility(View.INVISIBLE);
                    ll_close.setClickable(false);
                }
            }
        });
    }

    /**
     * Runs the same three-level logic as the view_mv case in onClick; both copies must change
     * together.
     */
    @Override
    public void onClickAction() {
        if (isShowProduct) {
            isShowProduct = !isShowProduct;
            updateProduct();
            return;
        }
        if (isShowDesc) {
            isShowDesc = !isShowDesc;
            hideDesc();
            return;
        }
        isShowGoodsLayout = !isShowGoodsLayout;
        hideGoodsLayout(isShowGoodsLayout);
    }


    /**
     * The parameter shadows the field. Passing true hides lin_include and rl_include, shows the
     * player's progress controls and hides its bottom progress bar; passing false reverses all
     * four.
     */
    private void hideGoodsLayout(boolean isShowGoodsLayout) {
        lin_include.setVisibility(isShowGoodsLayout ? View.GONE : View.VISIBLE);
        rl_include.setVisibility(!isShowGoodsLayout ? View.VISIBLE : View.GONE);
        view_mv.setProgressVisibility(isShowGoodsLayout);
        view_mv.setmBottomProgresssVisibility(!isShowGoodsLayout);
    }

    /**
     * ----------------------------------------------------------商品显示隐藏
     */
    private void updateProduct() {

        lin_goods_pic.setVisibility(View.VISIBLE);
        sv_layout.setVisibility(View.GONE);
    }

    @Override
    public void sendMaterialSourceDetailBean(BaseModel<MaterialSourceDetailBean> responseData) {
        // The result is stored before isOk is checked, so sharing reads whatever the latest
        // response carried.
        MaterialSourceDetailBean sourceMaterialResultsBean = responseData.getResult();
        this.sourceMaterialResultsBean = sourceMaterialResultsBean;
        if (responseData.isOk()) {
            List<MaterialSourceDetailBean.MediaListBean> mediaList = sourceMaterialResultsBean.getMediaList();
            // Unlike the share path, a head image that is not a URL is prefixed with
            // YUN_SERVER_URL directly, with no slash handling.
            if (!RegexUtils.isURL(sourceMaterialResultsBean.getHeadImage())) {
                GlideUtils.loadImageByPlaceHolder(Glide.with(this), ImageUrlUtil.YUN_SERVER_URL + sourceMaterialResultsBean.getHeadImage(), img_title, R.mipmap.icon_head_default);
            } else {
                GlideUtils.loadImageByPlaceHolder(Glide.with(this), sourceMaterialResultsBean.getHeadImage(), img_title, R.mipmap.icon_head_default);
            }
            // Only the first media entry is used. An empty or null list leaves the player
            // untouched.
            if (mediaList != null && mediaList.size() > 0) {
                MaterialSourceDetailBean.MediaListBean mediaListBean = mediaList.get(0);
                if (StringUtils.isNotBlank(mediaListBean.getMediaUrl())) {
                    if (!RegexUtils.isURL(mediaListBean.getMediaUrl())) {
                        vedio = ImageUrlUtil.YUN_SERVER_URL + mediaListBean.getMediaUrl();
                    } else {
                        vedio = mediaListBean.getMediaUrl();
                    }
                    thumbImg = sourceMaterialResultsBean.getSourceCoverImage();
                    view_mv.setUp(vedio, "", 0);
                    Glide.with(mContext).load(thumbImg).into(view_mv.posterImageView);
                    view_mv.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else if (vedio != null) {
                    view_mv.setUp(vedio, "", 0);
                    Glide.with(mContext).load(thumbImg).into(view_mv.posterImageView);
                    view_mv.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                // Playback starts automatically whenever a video URL is known.
                if (vedio != null) {
                    view_mv.startVideo();
                }
            }
            tv_name.setText(sourceMaterialResultsBean.getCreateUser());
            if (sourceMaterialResultsBean.getCreateDate() != null) {
                // The date string is parsed with Long.valueOf, so a non-numeric value throws
                // NumberFormatException. Otherwise it is formatted as yyyy.MM.dd.
                tv_time.setText(DateUtils.getDateByTamp(Long.valueOf(sourceMaterialResultsBean.getCreateDate()), "yyyy.MM.dd"));
            }
            tv_product_title.setText(sourceMaterialResultsBean.getSourceName());
            tv_product_title.setTextColor(getResources().getColor(R.color.white));
            tv_sub_product_title.setText(sourceMaterialResultsBean.getSourceDesc());
            tv_sub_product_title_open.setText(sourceMaterialResultsBean.getSourceDesc());
            // Registered after the description text is set, so the overflow check measures the new
            // text.
            setAddOnGlobalLayoutListener();
            setLinearLayoutTagListItemData(sourceMaterialResultsBean.getTagList(), lin_tag);
            // 点赞
            MaterialSourceDetailBean.SourceLikeInfoBean sourceLikeInfo = sourceMaterialResultsBean.getSourceLikeInfo();
            if (sourceLikeInfo != null) {
                // A total of zero or less shows the "点赞" label instead of a number. Larger counts
                // go through resetCount, which caps them at 9999+.
                tv_zan_num.setText(sourceLikeInfo.getTotal() <= 0 ? "点赞" : resetCount(sourceLikeInfo.getTotal()));
            }
            im_zan.setImageDrawable(sourceMaterialResultsBean.isIsLike() ? getResources().getDrawable(R.mipmap.icon_vedio_zan_red) : getResources().getDrawable(R.mipmap.icon_zan_white));
            // Mirrors the server's like state, so the next tap on im_zan sends the opposite value.
            isClick = sourceMaterialResultsBean.isIsLike();

            List<MaterialSourceDetailBean.ProductListBean> productList = sourceMaterialResultsBean.getProductList();
            // With one product, only the first preview shows. With two or more, both show. With
            // more than two, "+N" is added, so five products show "+3".
            if (productList != null && productList.size() > 0) {
                lin_goods_pic.setVisibility(View.VISIBLE);
                //装载第一个
                rl_first_pic.setVisibility(View.VISIBLE);
                rl_second_pic.setVisibility(View.GONE);
                // Requests a square thumbnail of 81dp in pixels for each side.
                String mainPicUrl = ImageUrlUtil.getImgUrl(productList.get(0).getProductUrl(), AndroidUtil.dip2px(mContext, 81), AndroidUtil.dip2px(mContext, 81), mContext);
                GlideUtils.loadImage(Glide.with(this), mainPicUrl, im_first_goods, GlideUtils.DEFAULT_IMAGE_SQUARE);
                tv_first_goods_price.setText("¥" + productList.get(0).getSpecPrice());
                if (productList.size() > 1) {
                    rl_first_pic.setVisibility(View.VISIBLE);
                    rl_second_pic.setVisibility(View.VISIBLE);
                    //装载第二个
                    String secondPicUrl = ImageUrlUtil.getImgUrl(productList.get(1).getProductUrl(), AndroidUtil.dip2px(mContext, 81), AndroidUtil.dip2px(mContext, 81), mContext);
                    GlideUtils.loadImage(Glide.with(this), secondPicUrl, im_second_goods, GlideUtils.DEFAULT_IMAGE_SQUARE);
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

    public void setLinearLayoutTagListItemData(List<String> data, LinearLayout layout) {
        // A null list hides the tag row. An empty list leaves the existing children and visibility
        // untouched.
        if (data == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        if (mInflater == null) {
            mInflater = LayoutInflater.from(mContext);
        }
        if (data != null && data.size() > 0) {
            if (mInflater != null) {
                // Clears old tags before adding one TextView per tag. The text is "#" + tag + two
                // spaces, so "sale" shows as "#sale  ".
                layout.removeAllViews();
                for (int i = 0; i < data.size(); i++) {
                    TextView cView = (TextView) mInflater.inflate(R.layout.tag_video_list_item, layout, false);
                    cView.setText("#" + data.get(i) + "  ");
                    layout.addView(cView);
                }
            }
        }
    }

    /**
     * Local like state. It is set from each detail response and flipped after each successful like
     * request.
     */
    private boolean isClick = false;

    @Override
    public void getSourceLikeBean(BaseModel<SourceLikeBean> responseData) {
        // A failed like request leaves the icon, the count and isClick unchanged, so the next tap
        // sends the same value again.
        if (responseData.isOk()) {
            isClick = !isClick;
            if (isClick) {
                im_zan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vedio_zan_red));
            } else {
                im_zan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_zan_white));
            }
            SourceLikeBean data = responseData.getResult();
            // The count comes from the like response itself, not from local arithmetic.
            tv_zan_num.setText(data.getTotal() <= 0 ? "点赞" : resetCount(data.getTotal()));
        }
    }

    /**
     * 根据数字大小返回显示的个数，超过9999显示9999+
     */
    private String resetCount(int total) {
        // Zero or a negative total gives an empty string; both callers test for this first and
        // show the label instead. Examples: 42 gives "42", 12000 gives "9999+".
        String numCont = "";
        if (total > 0 && total <= 9999) {
            numCont = String.valueOf(total);
        } else if (total > 9999) {
            numCont = "9999+";
        }
        return numCont;
    }

    /**
     * Product ids in row order for the last built list. They are cleared and refilled on each
     * rebuild and handed to the share config.
     */
    private ArrayList<String> products = new ArrayList<>();

    /**
     * 构造相关的商品信息组合状态
     *
     * @param data
     */
    public void setLinearLayoutProductItemData(List<MaterialSourceDetailBean.ProductListBean> data) {
        // A null or empty list leaves the rows, the ids and the scroll height unchanged. Otherwise
        // every row is rebuilt, with an 80dp image, brand and name joined by "|", a formatted
        // price and commission, and an out-of-stock marker when stock is zero or less.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(this);
        }
        if (data != null && data.size() > 0) {
            if (mInflater != null) {
                lin_goods_list.removeAllViews();
                products.clear();
                for (int i = 0; i < data.size(); i++) {
                    LinearLayout cView = (LinearLayout) mInflater.inflate(R.layout.vedio_goods_detail_item, lin_goods_list, false);
                    ImageView img_header = (ImageView) cView.findViewById(R.id.im_header);
                    TextView tx_goodsName = (TextView) cView.findViewById(R.id.tv_item_name);
                    TextView tx_goodsPrice = (TextView) cView.findViewById(R.id.tv_item_price);
                    TextView tx_commission = (TextView) cView.findViewById(R.id.tv_item_commission);
                    LinearLayout ll_nostock = (LinearLayout) cView.findViewById(R.id.ll_nostock);
                    LinearLayout ll_share = (LinearLayout) cView.findViewById(R.id.lin_share);
                    // The click listener captures the index and reads data at click time, so the
                    // list passed in must not be changed afterwards.
                    final int finalI = i;
                    ll_nostock.setVisibility(View.GONE);
                    String mainPicUrl = ImageUrlUtil.getImgUrl(data.get(i).getProductUrl(), AndroidUtil.dip2px(mContext, 80), AndroidUtil.dip2px(mContext, 80), mContext);
                    GlideUtils.loadImage(Glide.with(this), mainPicUrl, img_header, GlideUtils.DEFAULT_IMAGE_SQUARE);
                    // Ids are added in row order, so products.get(i) matches row i.
                    products.add(data.get(i).getProductId());

                    if (data.get(i).getStock() <= 0) {
                        ll_nostock.setVisibility(View.VISIBLE);
                    }
                    tx_goodsName.setText(data.get(i).getBrandName() + "|" + data.get(i).getProductName());
                    tx_goodsName.setTextColor(getResources().getColor(R.color.white));
                    tx_goodsPrice.setText("¥" + AndroidUtil.numberFormat(data.get(i).getSpecPrice()));
                    tx_commission.setText("/返佣¥" + AndroidUtil.numberFormat(data.get(i).getCommission()));
                    cView.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(GoodsDetailVedioNewActivity.this, GoodsDetailsActivity.class);
                            // Opens the goods detail screen with the row's product id under the
                            // key productSysCode.
                            intent.putExtra("productSysCode", data.get(finalI).getProductId());
                            startActivity(intent);
                        }
                    });
                    lin_goods_list.addView(cView);
                }
                // A single product gets a 100dp scroll area; two or more get 212dp, with the rest
                // reached by scrolling.
                if (data.size() <= 1) {
                    sv_layout.getLayoutParams().height = AndroidUtil.dip2px(this, 100);
                } else if (data.size() > 1) {
                    sv_layout.getLayoutParams().height = AndroidUtil.dip2px(this, 212);
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // When the player handles back itself, for example to leave full screen, the activity
        // stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player whenever the screen leaves the foreground. Nothing
        // in this class restarts playback on resume; only a new detail response calls startVideo.
        JzvdStd.releaseAllVideos();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
