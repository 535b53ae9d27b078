/*
 * Shows one product's detail screen in one of three modes: plain goods, flash-sale (spike) goods
 * or bargain goods. The mode comes from the extras that the static start methods put in the launch
 * bundle. initData reads those extras, sets up a single RecyclerView whose adapter holds header,
 * middle and bottom sections, and asks the presenter for the mode's product info, the description
 * and the cart count. The presenter answers through the IDetailsView callbacks, which fill the
 * adapter and store the product in productInfoBean. The buy, share and bargain click handlers read
 * that field and return early while it is still null.
 */
package com.talnetra.fx.ui.details;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ActivityUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.bargain.BargainDetailActivity;
import com.talnetra.fx.ui.details.adapter.GoodsDetailAdapter;
import com.talnetra.fx.ui.details.enty.DetailImageBean;
import com.talnetra.fx.ui.details.enty.FreightInfoBean;
import com.talnetra.fx.ui.details.enty.GoodsBean;
import com.talnetra.fx.ui.details.enty.HistoryBean;
import com.talnetra.fx.ui.details.enty.ProductInfoBean;
import com.talnetra.fx.ui.details.listener.IValidationAddressListener;
import com.talnetra.fx.ui.details.widget.GoodsSizeSelectUtil;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.ui.shopping.ConfirmOrderActivity;
import com.talnetra.fx.ui.spike.view.SpikeCountDownView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.GsonUtils;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.view.marquee.MarqueeView;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsActivity extends BaseActivity<DetailsPresenter> implements IDetailsView, IValidationAddressListener {

    /**
     * Store code passed to the plain product and description requests; when the launch extras lack
     * it, initData falls back to the channel from ApiRetrofit.
     */
    private String storeId;

    @BindView(R.id.rv_detail)
    RecyclerView mRv_detail;
    @BindView(R.id.lin_tab1)
    LinearLayout mLin_tab1;
    @BindView(R.id.lin_tab_comment)
    LinearLayout mLin_tab_comment;
    @BindView(R.id.lin_tab2)
    LinearLayout mLin_tab2;
    @BindView(R.id.lin_tab3)
    LinearLayout mLin_tab3;
    @BindView(R.id.lin_tab4)
    LinearLayout mLin_tab4;

    @BindView(R.id.tv_share)
    LinearLayout tv_share;
    @BindView(R.id.view_line1)
    View mView_line1;
    @BindView(R.id.view_line_comment)
    View mView_line_comment;
    @BindView(R.id.view_line2)
    View mView_line2;
    @BindView(R.id.view_line3)
    View mView_line3;
    @BindView(R.id.view_line4)
    View mView_line4;
    @BindView(R.id.tv_goods_tab)
    TextView mTv_goods_tab;
    @BindView(R.id.tv_detail_tab)
    TextView mTv_detail_tab;
    @BindView(R.id.tv_params_tab)
    TextView mTv_params_tab;
    @BindView(R.id.tv_comment_tab)
    TextView mTv_comment_tab;
    @BindView(R.id.tv_introduce_tab)
    TextView mTv_introduce_tab;
    @BindView(R.id.iv_back_top)
    ImageView mIv_back_top;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_push_price)
    TextView tv_push_price;
    @BindView(R.id.rl_bottom)
    LinearLayout rl_bottom;
    @BindView(R.id.tv_push_flag)
    TextView tv_push_flag;
    @BindView(R.id.tv_sold_out)
    TextView tv_sold_out;
    @BindView(R.id.tv_shopping_buy)
    TextView tv_shopping_buy;
    @BindView(R.id.rootView)
    ViewGroup rootView;
    @BindView(R.id.rl_contact_us)
    RelativeLayout rl_contact_us;
    @BindView(R.id.marquee)
    MarqueeView marquee;
    @BindView(R.id.container_seckill)
    ConstraintLayout container_seckill;
    @BindView(R.id.countDownView_gone)
    SpikeCountDownView countDownView_gone;
    @BindView(R.id.tv_share_new)
    TextView tv_share_new;
    @BindView(R.id.container_bargain)
    ConstraintLayout container_bargain;
    @BindView(R.id.tv_bargain_price)
    TextView tv_bargain_price;
    @BindView(R.id.tv_bargain_share_new)
    TextView tv_bargain_share_new;
    @BindView(R.id.layout_shopping_cart)
    RelativeLayout layout_shopping_cart;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.tv_contact_us)
    TextView tv_contact_us;

    /**
     * Lets onResume call marquee.start() on the first resume only and marquee.update() on every
     * later one; onStop stops the marquee in between.
     */
    private boolean isFrist = true;//是否第一次跑马灯滚动
    /**
     * One-element JSON array built in the spec popup callbacks and sent to the presenter's
     * addProduct or onToBuy.
     */
    private String mGoods;
    /**
     * Address parts cached by onValidationAddress, then copied into the product's user address by
     * sendFreightInfo once freight info arrives.
     */
    private String mAddress;
    private String mProvinceName;
    private String mCity;
    private String mDistrictName;
    private String productSysCode;
    private List<String> imgPaths;
    private String mSCode;
    /**
     * Last first-visible adapter position seen by the scroll listener; the tab highlight and video
     * release run only when this changes, not on every scroll event.
     */
    private int mTempPosition;
    /**
     * True only when the screen was opened through startSpike; selects spike buttons, countdown
     * handling and the spike loader.
     */
    private boolean mIsSecondGoods;
    private String mBargainId;
    private String mBargainProductId;
    /**
     * Search query for the recommendation list, prepared as page 1 with 20 items in initData; its
     * category id is filled in only after plain product info loads.
     */
    private QueryBuilder queryBuilder = new QueryBuilder();
    /**
     * True only when opened through startBargain; shows the bargain container and uses the bargain
     * loader.
     */
    private boolean mIsbargainGoods;


    /**
     * description : 秒杀详情页
     *
     * @param sCode goodsCode 商品码
     * @return void
     **/
    public static void startSpike(String sCode, String productSysCode) {
        // No storeId is put here, so initData uses the channel; the sCode is later needed for
        // reloads when the countdown ends and for spike share paths.
        Bundle bundle = new Bundle();
        bundle.putString("sCode", sCode);
        bundle.putBoolean("isSecondGoods", true);
        bundle.putString("productSysCode", productSysCode);
        ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
    }

    /**
     * description : 普通详情页
     *
     * @param storeId        商品店铺
     * @param productSysCode goodsCode 商品码
     * @return void
     **/
    public static void start(String storeId, String productSysCode) {
        // No mode flags are set, so both read as false and the screen runs in plain mode with the
        // bottom buy bar.
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("productSysCode", productSysCode);
        ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
    }

    /**
     * description : 商品详情页
     *
     * @param bargainId
     * @param productSysCode
     * @return void
     **/
    public static void startBargain(String bargainId, String productSysCode, String bargainProductId) {
        // Carries both the bargain id and the bargain product id, which initData passes together
        // to getBargainProductInfo.
        Bundle bundle = new Bundle();
        bundle.putString("bargainId", bargainId);
        bundle.putBoolean("isBargainGoods", true);
        bundle.putString("productSysCode", productSysCode);
        bundle.putString("bargainProductId", bargainProductId);
        ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
    }

    private GoodsDetailAdapter mgoodsDetailAdapter;

    private DetailImageBean mDetailImageBean;

    @Override
    protected DetailsPresenter createPresenter() {
        return new DetailsPresenter(this);
    }

    /**
     * Parallel arrays indexed 0 to 3 (goods, comment, detail, introduce tabs); setViewColor uses
     * the same index for both. The params tab views are not part of them.
     */
    private View[] mViews;
    private TextView[] mTextViews;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void initData() {
        // Binding must run before any @BindView field is used below; the returned Unbinder is
        // handed to the base class.
        setUnBinder(ButterKnife.bind(this));

        // With no extras every mode flag stays false and productSysCode stays null, so the plain
        // loader is called.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mSCode = bundle.getString("sCode");
            productSysCode = bundle.getString("productSysCode");
            // The two-argument getString returns the channel when the key is missing or maps to
            // null, as in the spike and bargain start paths.
            storeId = bundle.getString("storeId", ApiRetrofit.getInstance().getChannel());
            mIsSecondGoods = bundle.getBoolean("isSecondGoods", false);
            mIsbargainGoods = bundle.getBoolean("isBargainGoods", false);
            mBargainId = bundle.getString("bargainId");
            mBargainProductId = bundle.getString("bargainProductId");
        }

        // The order matches the adapter positions the tab clicks scroll to, so index 1 is both the
        // comment tab and adapter position 1.
        mViews = new View[]{mView_line1, mView_line_comment, mView_line2, mView_line4};
        mTextViews = new TextView[]{mTv_goods_tab, mTv_comment_tab, mTv_detail_tab, mTv_introduce_tab};

        // Highlights the first tab before any data arrives, matching the list's initial scroll
        // position.
        setViewColor(0);

        // Card taps in the adapter go to the presenter's sendPackage; the result returns in
        // sendTakeCardStatus, which reloads product info. The mode flags let the adapter build
        // mode-specific rows.
        mgoodsDetailAdapter = new GoodsDetailAdapter(this, new ITakeCardListener() {
            @Override
            public void onTakeCard(int position, String code) {
                mPresenter.sendPackage(code, position);
            }
        }, this, mIsSecondGoods, mIsbargainGoods);
        linearLayoutManager = new LinearLayoutManager(this);
        // Treats the list's size as independent of its content, keeps five off-screen items bound
        // so sections are not rebound when scrolling back, and gives the list its own
        // recycled-view pool.
        mRv_detail.setHasFixedSize(true);
        mRv_detail.setNestedScrollingEnabled(false);
        mRv_detail.setItemViewCacheSize(5);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRv_detail.setRecycledViewPool(recycledViewPool);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRv_detail.setLayoutManager(linearLayoutManager);
        mRv_detail.setAdapter(mgoodsDetailAdapter);


        // Keeps the top tabs in step with manual scrolling and stops video once the header has
        // scrolled away.
        mRv_detail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (linearLayoutManager.findFirstVisibleItemPosition() != mTempPosition) {
                    mTempPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // The header's countdown view can be recycled while off-screen, so on return
                    // it is reset from the hidden countDownView_gone, which keeps running.
                    // Example: the hidden view has 65000 ms left, so the header gets 64000. When
                    // the start time equals the current time, neither branch resets it.
                    if (mTempPosition == 0 && mIsSecondGoods) {   //为了滑动到第一条画面时倒计时时间刷新
                        ProductInfoBean.SecondProductInfoBean secondProductInfo = productInfoBean.getSecondProductInfo();
                        // With position 0, getChildAt returns the first attached child, which is
                        // the first visible item.
                        SpikeCountDownView countDownViewReset = linearLayoutManager.getChildAt(mTempPosition).findViewById(R.id.countDownView);
                        if (secondProductInfo.getStartTime() < productInfoBean.getCurrentTime()) {
                            countDownViewReset.setRemainTime(countDownView_gone.getMillisUntilFinished() - 1000);
                        } else if (secondProductInfo.getStartTime() > productInfoBean.getCurrentTime()) {
                            countDownViewReset.setRemainTime(countDownView_gone.getMillisUntilFinished() - 1000);
                        }
                    }
                    setViewColor(mTempPosition);

                    // Any Jzvd player is released as soon as the header is no longer the first
                    // visible item.
                    if (mTempPosition != 0) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        // The plain bottom bar appears only when neither flag is set; spike and bargain modes show
        // their own containers instead.
        rl_bottom.setVisibility(mIsSecondGoods || mIsbargainGoods ? View.GONE : View.VISIBLE);
        container_seckill.setVisibility(mIsSecondGoods ? View.VISIBLE : View.GONE);//商品秒杀
        container_bargain.setVisibility(mIsbargainGoods ? View.VISIBLE : View.GONE);  //砍价
        // Spike and bargain modes hide the fourth tab and load with the channel code; plain mode
        // loads with storeId.
        if (mIsSecondGoods) {
            mLin_tab4.setVisibility(View.GONE);
            mPresenter.getSecondGoodsDetainInfo(mSCode, productSysCode,
                    ApiRetrofit.getInstance().getChannel());
        } else if (mIsbargainGoods) {
            mLin_tab4.setVisibility(View.GONE);
            mPresenter.getBargainProductInfo(productSysCode, ApiRetrofit.getInstance().getChannel(), mBargainId,
                    mBargainProductId);
        } else {
            mLin_tab4.setVisibility(View.VISIBLE);
            mPresenter.getProductInfo(productSysCode, storeId);
        }
        // The description is requested in every mode, in parallel with the product info.
        mPresenter.getProductDescription(productSysCode, storeId);


        queryBuilder.setPageNo(1);
        queryBuilder.setPageSize(20);
        queryBuilder.setChannelCode(ApiRetrofit.getInstance().getChannel());

        // Fills the cart badge through sendGoodsNum; sendMSG requests it again after each
        // successful add to cart.
        mPresenter.getCartGoodsNum();
        //视频全屏与普通状态下的方向
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // These are static Jzvd fields, so they affect every player in the app; both set to
        // portrait, so full-screen playback does not rotate.
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


    //初始化跑马灯
    private void initMqrqueeData() {
        // Starts the marquee directly, without the first-resume check that onResume applies.
        marquee.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFrist){
            isFrist = false;
            marquee.start();
        }else {
            marquee.update();
        }
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the back press, for example by leaving
        // full screen, so the activity is not finished then.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops all playback whenever the screen leaves the foreground, not only when the header
        // scrolls away.
        Jzvd.releaseAllVideos();
    }

    /**
     * Description 顶部tab及底部按钮的点击处理
     */
    @OnClick({R.id.iv_back_top, R.id.lin_tab_comment, R.id.lin_tab1, R.id.lin_tab2, R.id.lin_tab3,
            R.id.lin_tab4, R.id.tv_buy, R.id.tv_share, R.id.rl_contact_us, R.id.rl_shopping_cart, R.id.tv_share_new,
            R.id.tv_bargain_price, R.id.tv_bargain_share_new, R.id.tv_bargain_contact_us, R.id.tv_shopping_buy,
            R.id.tv_contact_us})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                Toast.makeText(this, "返回首页", Toast.LENGTH_SHORT).show();
                break;
            case R.id.lin_tab1:
                setViewColor(0);
                // scrollToPosition alone only brings the item into view; the offset call then
                // aligns its top with the list top. The scroll listener may then re-apply the same
                // highlight.
                mRv_detail.scrollToPosition(0);
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
                break;
            case R.id.lin_tab_comment:
                setViewColor(1);
                mRv_detail.scrollToPosition(1);
                linearLayoutManager.scrollToPositionWithOffset(1, 0);
                break;
            case R.id.lin_tab2:
                setViewColor(2);
                mRv_detail.scrollToPosition(2);
                linearLayoutManager.scrollToPositionWithOffset(2, 0);
                break;
            // The fourth tab maps to index 3 in the arrays and to adapter position 3.
            case R.id.lin_tab4:
                setViewColor(3);
                mRv_detail.scrollToPosition(3);
                linearLayoutManager.scrollToPositionWithOffset(3, 0);
                break;
            case R.id.tv_buy:
            case R.id.tv_shopping_buy:
                if (productInfoBean == null) return; //没有拿到商品详情就不展示购买弹窗
                // In spike mode the popup opens only for a non-zero spike status; it gets a null
                // listener, so this class's add-to-cart and buy callbacks are not used here.
                if (mIsSecondGoods) {
                    ProductInfoBean.SecondProductInfoBean secondProductInfo = productInfoBean.getSecondProductInfo();
                    if (secondProductInfo != null && secondProductInfo.getStatusX() != 0) {
                        //校验商品信息有效性
                        if (!validationAddress()) return;
                        new GoodsSizeSelectUtil(this, null, productInfoBean.getProductSysCode(), true,
                                productInfoBean.getSecondProductInfo() != null ? productInfoBean.getSecondProductInfo().getSCode() : "0"
                                , productInfoBean);
                    }
                } else {
                    // A status of 0 marks the product as sold out, and then nothing happens on
                    // tap.
                    if (productInfoBean.getStatus() != 0) {
                        //校验商品信息有效性
                        if (!validationAddress()) return;
                        new GoodsSizeSelectUtil(this, new GoodsSizeSelectUtil.ISendStyleAndSpecs() {
                            @Override
                            public void onSendStyleAndSpecs(String s, int position) {
                                // s must hold at least two comma-separated codes; for example
                                // "RED,XL" gives attribute 1 "RED" and attribute 2 "XL".
                                String[] result = s.split(",");
                                GoodsBean goodBean = new GoodsBean();
                                goodBean.setProductSysCode(productSysCode);
                                goodBean.setSaleAttr1ValueCode(result[0]);
                                goodBean.setSaleAttr2ValueCode(result[1]);
                                //参数以json数组的形式传递
                                mGoods = "[" + GsonUtils.getJsonStrByObj(goodBean) + "]";
                                // On success the presenter answers in sendMSG, which shows its
                                // message and refreshes the cart badge.
                                mPresenter.addProduct(position, mGoods);


                            }

                            @Override
                            public void onBuyOrReadDetail(String s, int position) {
                                String[] result = s.split(",");
                                GoodsBean goodBean = new GoodsBean();
                                goodBean.setProductSysCode(productSysCode);
                                goodBean.setSaleAttr1ValueCode(result[0]);
                                goodBean.setSaleAttr2ValueCode(result[1]);
                                //参数以json数组的形式传递
                                mGoods = "[" + GsonUtils.getJsonStrByObj(goodBean) + "]";
                                // On success sendBuyResult opens ConfirmOrderActivity with
                                // isBuyNow set to 1.
                                mPresenter.onToBuy(position, mGoods);
                            }


                        }, productInfoBean.getProductSysCode(), true, productInfoBean);
                    }
                }

                break;
            case R.id.tv_share_new:
            case R.id.tv_share: {
                if (productInfoBean == null) return;
                ProductInfoBean.SecondProductInfoBean secondProductInfo = productInfoBean.getSecondProductInfo();
                if (mIsSecondGoods) {
                    // A spike product with status 0 cannot be shared; a plain product with status
                    // 0 is blocked below.
                    if (secondProductInfo != null && secondProductInfo.getStatusX() == 0) return;
                }

                ShareConfig shareConfig = new ShareConfig();
                if (mIsSecondGoods) {
                    if (secondProductInfo != null) {
                        shareConfig.setCurrentPrice(secondProductInfo.getSecondPrice()); //秒杀价
                        shareConfig.setPrice(productInfoBean.getMarketPrice()); //市场价
                        shareConfig.setSecondEndTime(secondProductInfo.getEndTime());
                        shareConfig.setSecondStartTime(secondProductInfo.getStartTime());
                        // Spike share path and picture scene are built with type 7, the product
                        // code, "gd" and this screen's sCode.
                        shareConfig.setSharePath(AndroidUtil.getSKSceneByType(7,
                                productInfoBean.getProductSysCode(), "gd", mSCode));
                        shareConfig.setmScene(AndroidUtil.getSKPicByType(7,
                                productInfoBean.getProductSysCode(), "gd", mSCode));
                    }
                    shareConfig.setType(ShareConfig.TYPE_SPIKE);
                } else {
                    // A sold-out plain product (status 0) opens no share popup.
                    if (productInfoBean.getStatus() == 0) return;
                    shareConfig.setType(ShareConfig.TYPE_GOODS);
                    shareConfig.setCurrentPrice(productInfoBean.getSalePrice()); //分享现价
                    shareConfig.setPrice(productInfoBean.getMarketPrice());   //分享原价
                    shareConfig.setLink(AndroidUtil.getShareLinkByType(2, productInfoBean.getProductSysCode(),
                            ""));
                    shareConfig.setSharePath(AndroidUtil.getSceneByType(7, productInfoBean.getProductSysCode(),
                            "gd"));
                    shareConfig.setmScene(AndroidUtil.getScenePicByType(7, productInfoBean.getProductSysCode(),
                            "gd"));
                }
                shareConfig.setBrand(productInfoBean.getBrandName());  //分享品牌
                shareConfig.setTitle(productInfoBean.getProductName());

                shareConfig.setCopyWriting("");

                //判断主图是否为视频
                if (productInfoBean.getGalleryList().get(0).getImageUrl().contains(".mp4")
                        && productInfoBean.getGalleryList().size() > 1) {
                    shareConfig.setImage(productInfoBean.getGalleryList().get(1).getImageUrl());  //分享图片
                } else {
                    shareConfig.setImage(productInfoBean.getGalleryList().get(0).getImageUrl()); //分享图片
                }


                shareConfig.setPath("pages/entrance/index"); //跳转小程序时用到的path地址

                //优惠标签数据
                List<PromoInfoListBean> promoInfoListBeanList = new ArrayList<>();
                if (productInfoBean.getPromoList() != null && productInfoBean.getPromoList().size() > 0) {
                    for (int i = 0; i < productInfoBean.getPromoList().size(); i++) {
                        ProductInfoBean.PromoListBean promoListBean = productInfoBean.getPromoList().get(i);
                        PromoInfoListBean promoInfoListBean = new PromoInfoListBean(Integer.valueOf(promoListBean.getPromoId()), promoListBean.getPromoName(), promoListBean.getPromoTypeName(), promoListBean.getPromoType());
                        promoInfoListBeanList.add(promoInfoListBean);
                    }
                    shareConfig.setPromoInfoListBeans(promoInfoListBeanList);
                }
                //判断是否是换货商品
                shareConfig.setChange(productInfoBean.isIsChange());
                //放弃上架礼包的信息
                shareConfig.setAbandonPackages(productInfoBean.getAbandonPackages());
                //放弃上架拿货的商品编码
                shareConfig.setProductSysCode(productInfoBean.getProductSysCode());

                //设置主推品牌的Url
                shareConfig.setBrandUrl(productInfoBean.getBrandUrl());

                shareConfig.setSecondGoodsShow(mIsSecondGoods);

                // The double-brace initializer creates an anonymous ArrayList subclass holding
                // just this product's code.
                shareConfig.setProductCodes(new ArrayList<String>() {{
                    add(productInfoBean.getProductSysCode());
                }});

                // The popup is anchored to the bottom bar view in every mode.
                new SharePopup(this, shareConfig).show(rl_bottom);
                break;
            }
            case R.id.rl_shopping_cart:
                // Opens HomeActivity and then asks AndroidUtil to jump to the store page's cart
                // path.
                startActivity(new Intent(GoodsDetailsActivity.this, HomeActivity.class));
                AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/pages/entrance/cart");
                break;
            case R.id.tv_bargain_price:
                if (productInfoBean == null) return;
                ProductInfoBean.ProductBargainInfoBean bargainInfo = productInfoBean.getProductBargainInfo();
                if (bargainInfo == null) return;
                // Bargain details open only for status 0 or 1, the two states
                // onJudgeBargainLayoutStatus does not grey out.
                if (bargainInfo.getStatusX() == 0 || bargainInfo.getStatusX() == 1) {
                    BargainDetailActivity.start(this, bargainInfo.getBargainActivityId());
                }

                break;
            case R.id.tv_bargain_share_new:
                if (productInfoBean == null) return;
                ProductInfoBean.ProductBargainInfoBean productBargainInfo = productInfoBean.getProductBargainInfo();
                if (productBargainInfo == null) return;
                if (productBargainInfo.getStatusX() == 0 || productBargainInfo.getStatusX() == 1) {
                    ShareConfig config = new ShareConfig();
                    //分享砍价商品的分享类型
                    config.setType(5);
                    config.setTitle(getString(R.string.spike_in_time));
                    config.setImage(productBargainInfo.getShareUrl());
                    config.setPath("pages/entrance/index");
                    new SharePopup(this, config).show(rl_bottom);
                }
                break;
            case R.id.tv_contact_us:
            case R.id.tv_bargain_contact_us:
            case R.id.rl_contact_us:
                //判空登录，未登录时跳过
                if (StringUtils.isNotBlank(UserCenter.getUserId())) {
                    // The customer-service SDK is given the user's id and info before the consult
                    // screen opens, so the session carries the user's data; logged-out users get
                    // no response to the tap.
                    YSFUserInfo userInfo = new YSFUserInfo();

                    userInfo.userId = UserCenter.getUserId(); //用户Id
                    userInfo.data = AndroidUtil.userInfoData(UserCenter.getUserInfo()).toString();
                    Unicorn.setUserInfo(userInfo);

                    AndroidUtil.consultService(this, getString(R.string.web_banggo),
                            getString(R.string.kf_online), null);
                }
                break;
        }
    }


    /**
     * description : 主要用来设置顶部颜色滑动变化
     *
     * @param position
     * @return void
     **/
    private void setViewColor(int position) {
        // Greys and hides every tab indicator, then highlights one; position must be 0 to 3, or
        // the array access throws.
        for (int i = 0; i < mViews.length; i++) {
            mViews[i].setVisibility(View.INVISIBLE);
            mTextViews[i].setTextColor(getResources().getColor(R.color.gray_9F9F9F));
        }
        mViews[position].setVisibility(View.VISIBLE);
        mTextViews[position].setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void sendProductResultBean(BaseModel<ProductInfoBean> productResultBean) {
        // The header is filled before the field is stored; the take-card listener, if any, is then
        // told the status changed, with a null argument.
        if (productResultBean.isOk()) {
            mgoodsDetailAdapter.setHeaderData(productResultBean.getResult());
            productInfoBean = productResultBean.getResult();
            if (mStatusListener != null) mStatusListener.onSendStatus(null);

            // After loading, spike mode sets buttons and the countdown, bargain mode sets buttons,
            // and plain mode searches recommendations by category, e.g. categoryId 123 becomes cid
            // "123".
            if (mIsSecondGoods) {
                ProductInfoBean.SecondProductInfoBean secondProductInfoBean = productResultBean.getResult().getSecondProductInfo();
                if (secondProductInfoBean != null) {
                    //判断秒杀按钮状态
                    onJudgeSecondLayoutStatus(secondProductInfoBean);
                    //设置倒计时状态
                    setSecondTime(secondProductInfoBean);
                }
            } else if (mIsbargainGoods) {
                ProductInfoBean.ProductBargainInfoBean productBargainInfo = productInfoBean.getProductBargainInfo();
                if (productBargainInfo != null) { // 判断按钮状态
                    onJudgeBargainLayoutStatus(productBargainInfo);
                }
            } else {//拿到数据后请求猜你喜欢
                queryBuilder.setCid(String.valueOf(productInfoBean.getCategoryId()));
                mPresenter.getSearchHistoryProduct(queryBuilder);
            }
            // The commission is formatted by AndroidUtil.numberFormat and shown in every mode,
            // though the bar holding it is visible only in plain mode.
            tv_push_price.setText("佣金¥" + AndroidUtil.numberFormat(productInfoBean.getCommission()));
            //判断是否有售罄状态,售罄为 0
            if (productInfoBean.getStatus() == 0 && !mIsSecondGoods && !mIsbargainGoods) {
                tv_share.setBackgroundResource(R.drawable.bg_shape_push_gray);
                tv_push_flag.setText("已售罄");
                tv_sold_out.setVisibility(View.VISIBLE);
                tv_push_flag.setTextColor(getResources().getColor(R.color.black));
                tv_push_price.setVisibility(View.GONE);
                tv_shopping_buy.setBackgroundResource(R.drawable.bg_shape_buy_gray);
                tv_share.setBackgroundResource(R.drawable.bg_shape_share_gray);
            }
        } else {
            showToast(productResultBean.getMessage());
        }
    }

    /**
     * description : 秒杀时间
     *
     * @param secondProductInfoBean
     * @return void
     **/
    private void setSecondTime(ProductInfoBean.SecondProductInfoBean secondProductInfoBean) {
        // Once started, the timer counts to the end; before the start it counts to the start.
        // Example: start 1000, current 5000, end 9000 gives 4000; start 8000, current 5000 gives
        // 3000.
        if (secondProductInfoBean.getStartTime() < productInfoBean.getCurrentTime()) {
            countDownView_gone.setRemainTime(secondProductInfoBean.getEndTime() - productInfoBean.getCurrentTime());
        } else if (secondProductInfoBean.getStartTime() > productInfoBean.getCurrentTime()) {
            countDownView_gone.setRemainTime(secondProductInfoBean.getStartTime() - productInfoBean.getCurrentTime());
        }
        // When the timer runs out the spike info is reloaded, which recomputes button states and
        // restarts the timer for the next phase.
        countDownView_gone.setOnCountDownListener(new SpikeCountDownView.CountDownCallback() {
            @Override
            public void onCountDownFinish() {
                mPresenter.getSecondGoodsDetainInfo(mSCode, productSysCode,
                        ApiRetrofit.getInstance().getChannel());
            }
        });
    }

    /**
     * description : 砍价状态
     *
     * @param productBargainInfo
     * @return void
     **/
    private void onJudgeBargainLayoutStatus(ProductInfoBean.ProductBargainInfoBean productBargainInfo) {
        // Status 0 shows the view-details label with active styles; status 1 also shows view
        // details, with a full-width button and the share hidden; any other status keeps the
        // bargain label in grey.
        tv_bargain_price.setText(productBargainInfo.getStatusX() == 0 ? "查看详情" : "立即砍价");

        if (productBargainInfo.getStatusX() == 0) {
            tv_bargain_price.setBackgroundResource(R.drawable.bg_shape_buy);
            tv_bargain_share_new.setBackgroundResource(R.drawable.bg_shape_share);
        } else if (productBargainInfo.getStatusX() == 1) {
            tv_bargain_price.setText("查看详情");
            tv_bargain_price.setBackgroundResource(R.drawable.bg_shape_buy_all);
            tv_bargain_share_new.setVisibility(View.GONE);
        } else {
            tv_bargain_price.setBackgroundResource(R.drawable.bg_shape_buy_gray);
            tv_bargain_share_new.setBackgroundResource(R.drawable.bg_shape_share_gray);
        }
    }


    /**
     * description : 判断秒杀按钮状态
     *
     * @param secondProductInfoBean
     * @return void
     **/
    private void onJudgeSecondLayoutStatus(ProductInfoBean.SecondProductInfoBean secondProductInfoBean) {
        // The buy button is hidden until the spike starts. Status 1 before the start gives the
        // share button the full-width style; status 0 greys both; other statuses leave the
        // backgrounds unchanged.
        tv_buy.setVisibility(secondProductInfoBean.getStartTime() > productInfoBean.getCurrentTime() ? View.GONE :
                View.VISIBLE);
        if (secondProductInfoBean.getStatusX() == 1 && tv_buy.getVisibility() == View.VISIBLE) {
            tv_buy.setBackgroundResource(R.drawable.bg_shape_buy);
            tv_share_new.setBackgroundResource(R.drawable.bg_shape_share);
        } else if (secondProductInfoBean.getStatusX() == 1 && tv_buy.getVisibility() == View.GONE) {
            tv_share_new.setBackgroundResource(R.drawable.bg_shape_buy_all);
        } else if (secondProductInfoBean.getStatusX() == 0) {
            tv_buy.setBackgroundResource(R.drawable.bg_shape_buy_gray);
            tv_share_new.setBackgroundResource(R.drawable.bg_shape_share_gray);
        }
    }

    @Override
    public void sendDetailImageBean(BaseModel<DetailImageBean> detailImageBean) {
        // A fresh list is built on each response; when get_$8 has images only those are used,
        // otherwise the get_$2 images are followed by the get_$4 images. A null result returns
        // without touching the adapter.
        if (detailImageBean.isOk()) {
            List<String> imgPaths = new ArrayList<>();
            if (!imgPaths.isEmpty()) {
                imgPaths.clear();
            }
            if (detailImageBean.getResult() == null) return;
            DetailImageBean.ImagesBean imagesBean = detailImageBean.getResult().getImages();
            if (imagesBean.get_$8() != null && imagesBean.get_$8().size() > 0) {
                for (DetailImageBean.ImagesBean._$8Bean image : imagesBean.get_$8()) {
                    imgPaths.add(image.getImageUrl());
                }
            } else {
                if (imagesBean.get_$2() != null && imagesBean.get_$2().size() > 0) {
                    for (DetailImageBean.ImagesBean._$2Bean image : imagesBean.get_$2()) {
                        imgPaths.add(image.getImageUrl());
                    }
                }
                if (imagesBean.get_$4() != null && imagesBean.get_$4().size() > 0) {
                    for (DetailImageBean.ImagesBean._$4Bean image : imagesBean.get_$4()) {
                        imgPaths.add(image.getImageUrl());
                    }
                }
            }
            // The list is kept in the field and, together with the description bean, passed to the
            // adapter's middle section.
            this.imgPaths = imgPaths;
            this.mDetailImageBean = detailImageBean.getResult();
            mgoodsDetailAdapter.setMiddleData(imgPaths, mDetailImageBean);
        } else {
            showToast(detailImageBean.getMessage());
        }
    }

    @Override
    public void sendHistoryBean(BaseModel<HistoryBean> historyBean) {
        if (historyBean.isOk()) {
            // History results fill the adapter's bottom section; recommendation search results use
            // setBottomDataNew instead.
            mgoodsDetailAdapter.setBottomData(historyBean.getResult());
        } else {
            showToast(historyBean.getMessage());
        }
    }

    @Override
    public void sendSearchHistoryProduct(BaseModel<SearchGoodsInfoResponse> searchGoodsInfoResponse) {
        if (searchGoodsInfoResponse.isOk()) {
            // A failed recommendation search is ignored silently, unlike the other callbacks,
            // which show a toast.
            mgoodsDetailAdapter.setBottomDataNew(searchGoodsInfoResponse.getResult());
        }
    }

    @Override
    public void sendTakeCardStatus(BaseModel<Object> statusBean) {
        // After a card is taken, the product is reloaded through the plain loader with storeId,
        // whatever the screen's mode.
        mPresenter.getProductInfo(productSysCode, storeId);

    }

    @Override
    public void onValidationAddress(String provinceCode, String provinceName, String cityName, String mDistrictName,
                                    String mAddress) {
        // Freight is requested by province; the address parts stored here are applied to the
        // product's user address by sendFreightInfo.
        mPresenter.getFreightInfoByProvince(provinceCode, provinceName);
        this.mProvinceName = provinceName;
        this.mCity = cityName;
        this.mDistrictName = mDistrictName;
        this.mAddress = mAddress;
    }

    @Override
    public void sendFreightInfo(BaseModel<FreightInfoBean> freightInfo) {
        if (freightInfo.isOk()) {
            // Freight fields are copied one by one into the product's own type; getUserAddressVo
            // must be non-null, and the header is redrawn with the new freight and address.
            FreightInfoBean.ProdCarriInfoBean prodCarriInfo = freightInfo.getResult().getProdCarriInfo();
            if (prodCarriInfo != null) {
                ProductInfoBean.ProdCarriInfoBean prod = new ProductInfoBean.ProdCarriInfoBean();
                prod.setCode(prodCarriInfo.getCode());
                prod.setFreightContent(prodCarriInfo.getFreightContent());
                prod.setFreightType(prodCarriInfo.getFreightType());
                prod.setId(prodCarriInfo.getId());
                prod.setName(prodCarriInfo.getName());
                prod.setPid(prodCarriInfo.getPid());
                productInfoBean.setProdCarriInfo(prod);
                ProductInfoBean.UserAddressVoBean userAddressVoBean = productInfoBean.getUserAddressVo();
                userAddressVoBean.setProvinceName(mProvinceName);
                userAddressVoBean.setCityName(mCity);
                userAddressVoBean.setDistrictName(mDistrictName);
                userAddressVoBean.setAddress(mAddress);
                mgoodsDetailAdapter.setHeaderData(productInfoBean);
            }
        }
    }

    @Override
    public void sendGoodsNum(BaseModel<Integer> goodsCount) {
        if (goodsCount.isOk()) {
            //不等于0 开始显示
            tv_goods_num.setVisibility(goodsCount.getResult() == 0 ? View.INVISIBLE : View.VISIBLE);
            tv_goods_num.setText(resetCount(goodsCount.getResult()));
        }
    }

    @Override
    public void sendMSG(BaseModel<String> baseModel) {
        if (baseModel.isOk()) {
            showLongToast(baseModel.getMessage());
            mPresenter.getCartGoodsNum();
        }
    }

    @Override
    public void sendBuyResult(BaseModel<String> model) {
        if (model.isOk()) {
            Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
            intent.putExtra("isBuyNow", 1);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Counts 1 to 99 are shown as-is, anything above becomes "99+" (150 gives "99+"), and 0 or
     * below gives an empty string.
     */
    private String resetCount(int count) {
        //商品数量
        String sGoodsNum = "";

        if (count > 0 && count <= 99) {
            sGoodsNum = String.valueOf(count);
        } else if (count > 99) {
            sGoodsNum = "99+";
        }
        return sGoodsNum;
    }


    /**
     * Set from outside through setITakeCardStatusListener; notified after each successful product
     * load.
     */
    private ITakeCardStatusListener mStatusListener;

    public void setITakeCardStatusListener(ITakeCardStatusListener statusListener) {
        mStatusListener = statusListener;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onResume, which restarts the marquee or updates it on return.
        marquee.stop();
    }

    /**
     * Null until the first successful product response; the click handlers check it, and
     * sendFreightInfo writes into it.
     */
    private ProductInfoBean productInfoBean;

    /**
     * description : 校验商品信息有效性
     *
     * @return boolean
     **/
    private boolean validationAddress() {
        // A status of -2 blocks the spec popup with a toast; the callers return when this is
        // false.
        if (productInfoBean.getStatus() == -2) {
            ToastUtil.show("很抱歉，商品信息有误请联系客服");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }
}
