/*
 * Builds and runs a bottom-sheet dialog where a shopper picks a saleAttr1 value (colour), a
 * saleAttr2 value (size) and a quantity, then adds to cart, buys, or hands the pick back to a
 * caller. Each constructor gets a ProductInfoBean, either directly or from a network call, and on
 * success calls getSizeAndSpecs. getSizeAndSpecs inflates the layout, fills the header and builds
 * both rows of buttons. Clicks in the two row builders rebuild each other's rows through shared
 * state (mStyle, mSpecs, the sold-out code lists and the driver flags), so picking a value greys
 * out the values in the other row whose matching SKU has no stock. A buy click goes to a bargain
 * check, a seckill check or an add-and-buy request, and check results come back in
 * onResponseReturn.
 */
package com.talnetra.fx.ui.details.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.bargain.bean.BargainGoodsSkuBean;
import com.talnetra.fx.ui.details.enty.CreateOrderBean;
import com.talnetra.fx.ui.details.enty.GoodsBean;
import com.talnetra.fx.ui.details.enty.ProductInfoBean;
import com.talnetra.fx.ui.details.enty.SkuInfoBean;
import com.talnetra.fx.ui.details.enty.ValidateProductBean;
import com.talnetra.fx.ui.details.picture.PicturePreviewActivity;
import com.talnetra.fx.ui.me.widget.BuyBottomPopupDialog;
import com.talnetra.fx.ui.shopping.ConfirmOrderActivity;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.GsonUtils;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.FlowLayout;
import com.talnetra.fx.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.RequestBody;

public class GoodsSizeSelectUtil implements View.OnClickListener, ResponseCallback.HttpCallback {

    /**
     * Built by getSizeAndSpecs. onClick dismisses it after each action that passes its checks, and
     * its dismiss callback clears only mSpecs.
     */
    private BuyBottomPopupDialog mBuyBottomPopupDialog;
    /**
     * Quantity editor. Its text is parsed as the count sent on buy or add-to-cart, and each
     * attribute click resets its max.
     */
    private CustomIntEditView mCustomIntEditView;
    private Context mContext;
    /**
     * Row of saleAttr1 (colour) buttons. Child index i matches index i of getSaleAttr1List because
     * the row is rebuilt in list order, and setStyleNotEnabled depends on that.
     */
    private FlowLayout lin_style;
    /**
     * Row of saleAttr2 (size) buttons, built in getSaleAttr2List order, so setSpecsNotEnabled can
     * read stock for child i at list index i.
     */
    private FlowLayout lin_specs;
    private ImageView mIm_product_pic;
    /**
     * True when the colour row was clicked first and so drives the cascade: its clicks rebuild the
     * size row. setStyleStatus clears it when the colour is deselected.
     */
    private boolean mIsClickStyle;
    /**
     * True when the size row drives the cascade, so its clicks rebuild the colour row. It can only
     * become true while mIsClickStyle is false, and setSpecsStatus clears it.
     */
    private boolean mIsClickSpecs;

    /**
     * saleAttr2 codes whose SKU for the clicked colour has zero stock. Each colour click refills
     * it, and it is passed to setSpecsSelectData so that those size buttons are disabled.
     */
    private List<String> mSizeCode;
    /**
     * saleAttr1 codes whose SKU for the clicked size has zero stock. Each size click refills it,
     * and it is handed to setStyleSelectData to disable those colour buttons.
     */
    private List<String> mStyleCode;

    //将临时点击的 尺码重置后
    private String mTempStyle = "-1";
    //将临时点击的 颜色重置后
    private String mTempSpecs = "-1";

    /**
     * Index of the size button clicked last. When the size row is rebuilt and that button comes
     * out disabled, mSpecs is cleared, so a disabled value never stays picked.
     */
    private int specsTempClickPosition = -1;
    /**
     * Index of the colour button clicked last. A colour-row rebuild that disables this index drops
     * mStyle.
     */
    private int styleTempClickPosition = -1;
    private LoadingDialog mLoadingDialog;
    /**
     * saleAttr1 code of the colour button clicked last, kept even after deselection. The size
     * click handler matches SKUs against it to find stock and barcode.
     */
    private String mSelectTempSizeCode = null;
    /**
     * saleAttr2 code of the size button clicked last. The colour click handler matches SKUs
     * against it for mMaxValue and mBarcodeSysCode.
     */
    private String mSelectTempStyleCode = null;
    /**
     * Buy mode. When true, the buy button reads 立即购买 and places orders; otherwise it reads 查看详情,
     * the pick goes to onBuyOrReadDetail, and add-cart is relabelled as confirm.
     */
    private boolean mIsBuy;
    private ISendStyleAndSpecs mSendStyleAndSpecs;
    /**
     * Bean of the picked colour. Both validate requests read its key, value and code, so a colour
     * click must have set it first; the checkInfo test in onClick ensures that.
     */
    private ProductInfoBean.SaleAttrListBean.SaleAttr1ListBean mSaleAttr1ListBean;
    /**
     * Bean of the picked size, set in the same click that sets mSpecs. Both validate requests read
     * it.
     */
    private ProductInfoBean.SaleAttrListBean.SaleAttr2ListBean mSaleAttr2ListBean;
    /**
     * Barcode of the SKU that matches both the last colour and the last size clicked, found by the
     * click handlers. Both validate requests send it.
     */
    private String mBarcodeSysCode;
    /**
     * Stock of the SKU that matches both picks. It sets the quantity max (capped at 99) and
     * triggers a reset to 1 when the quantity is higher.
     */
    private int mMaxValue;

    /**
     * JSON array holding one GoodsBean, rebuilt on each buy click and passed to onToBuy.
     */
    private String mGoods;
    private String mProductSysCode;

    //秒杀商品参数
    private String mSCode = null;
    /**
     * Set only by the change-size-colour constructor. It hides the buy button, so only the
     * add-cart/confirm button remains.
     */
    private boolean isChangeSizeColor;

    //议价商品参数
    private String mBargainId = null;
    private String mBargainProductId = null;

    /**
     * Picked saleAttr2 code, or null when no size is picked. checkInfo needs it and mStyle to be
     * non-blank.
     */
    private String mSpecs;
    /**
     * Picked saleAttr1 code, or null after a deselect or when the cascade disables the picked
     * button.
     */
    private String mStyle;

    /**
     * Created on the first addDisposable call. It holds this dialog's Retrofit subscriptions until
     * removeDisposable disposes them.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Data behind the dialog: header fields, saleAttrList rows for the buttons, and skuInfo rows
     * for stock and barcode lookups. getSizeAndSpecs dereferences it directly, so it must be set
     * before that call.
     */
    private ProductInfoBean mProductInfoBean;

    //普通商品
    public GoodsSizeSelectUtil(Context context, ISendStyleAndSpecs sendStyleAndSpecs, String productSysCode,
                               boolean isBuy, ProductInfoBean productInfoBean) {
        // Normal product. A passed bean builds the dialog at once; a null bean starts
        // getProductInfo, which builds the dialog when the response arrives. mSCode stays null, so
        // the seckill UI and the seckill route are off.
        mContext = context;
        mSendStyleAndSpecs = sendStyleAndSpecs;
        mIsBuy = isBuy;
        // Fields start null, so each constructor creates both sold-out lists here, before any
        // click handler clears or fills them.
        if (mSizeCode == null) {
            mSizeCode = new ArrayList<>();
        }
        if (mStyleCode == null) {
            mStyleCode = new ArrayList<>();
        }
        mProductSysCode = productSysCode;
        if (productInfoBean != null) {
            mProductInfoBean = productInfoBean;
            getSizeAndSpecs();
        } else {
            initData(productSysCode);
        }
    }


    //秒杀商品
    public GoodsSizeSelectUtil(Context context, ISendStyleAndSpecs sendStyleAndSpecs, String productSysCode,
                               boolean isBuy, String sCode, ProductInfoBean productInfoBean) {
        // Seckill product. The passed bean is used as is and the dialog is built straight away, so
        // the bean must be non-null. A non-null sCode turns on the seckill button, the limit flag
        // and a quantity max of 1.
        mContext = context;
        mSendStyleAndSpecs = sendStyleAndSpecs;
        mIsBuy = isBuy;
        if (mSizeCode == null) {
            mSizeCode = new ArrayList<>();
        }
        if (mStyleCode == null) {
            mStyleCode = new ArrayList<>();
        }
        mProductSysCode = productSysCode;
        mSCode = sCode;
        mProductInfoBean = productInfoBean;
        getSizeAndSpecs();
    }

    //议价商品
    public GoodsSizeSelectUtil(Context context, ISendStyleAndSpecs sendStyleAndSpecs, String productSysCode,
                               String bargainId, String bargainProductId, boolean isBuy,
                               String productUrl, String brandName, String productName, double salePrice) {
        // Bargain product. The header fields go into a fresh bean from the arguments, and
        // getBargainGoodsSkuInfo fetches the attributes and SKUs and then builds the dialog.
        mContext = context;
        mSendStyleAndSpecs = sendStyleAndSpecs;
        mBargainId = bargainId;
        mBargainProductId = bargainProductId;

        mIsBuy = isBuy;
        if (mSizeCode == null) {
            mSizeCode = new ArrayList<>();
        }
        if (mStyleCode == null) {
            mStyleCode = new ArrayList<>();
        }
        mProductSysCode = productSysCode;
        mProductInfoBean = new ProductInfoBean();
        mProductInfoBean.setProductUrl(productUrl);
        mProductInfoBean.setBrandName(brandName);
        mProductInfoBean.setProductName(productName);
        mProductInfoBean.setSalePrice(salePrice);
        // Empty rather than null, so the mSCode != null checks treat bargain items like seckill
        // items: the seckill button is shown and the quantity max is 1. onClick tests the bargain
        // id first, so buying still takes the bargain route.
        mSCode = "";
        initBargainData(productSysCode, bargainProductId);
    }

    //切换尺码颜色弹窗
    public GoodsSizeSelectUtil(Context context, ISendStyleAndSpecs sendStyleAndSpecs, String productSysCode,
                               boolean isBuy, boolean isChangeSizeColor) {
        // Change-size-colour mode. It always fetches product info, then builds the dialog with the
        // buy button hidden.
        mContext = context;
        mSendStyleAndSpecs = sendStyleAndSpecs;
        mIsBuy = isBuy;
        if (mSizeCode == null) {
            mSizeCode = new ArrayList<>();
        }
        if (mStyleCode == null) {
            mStyleCode = new ArrayList<>();
        }
        mProductSysCode = productSysCode;
        this.isChangeSizeColor = isChangeSizeColor;
        initData(productSysCode);
    }

    /**
     * @param productSysCode    商品编码
     * @param sCode             秒杀编码
     * @param productUrl        商品图片
     * @param brandName         品牌
     * @param productName       商品名
     * @param salePrice         价格
     */
    private void initSecondGoodsData(String productSysCode, String sCode, String productUrl,
                                     String brandName, String productName, double salePrice) {
        // Fetches seckill SKU data and puts the given header fields on the result before building
        // the dialog. Both callbacks close the loading dialog.
        showLoadingDialog();
        getSecondGoodsSkuInfo(sCode, productSysCode, productUrl, brandName, productName, salePrice);
    }

    /**
     *    初始化创建弹窗
     * @param productSysCode      商品编码
     */
    private void initData(String productSysCode) {
        // The loading dialog stays up until the success or error callback of getProductInfo
        // dismisses it.
        showLoadingDialog();
        getProductInfo(productSysCode);
    }


    private void initBargainData(String productSysCode, String bargainProductId) {
        // Uses the callback-style HttpManager request. Its result is merged into the bean that the
        // bargain constructor pre-filled.
        showLoadingDialog();
        getBargainGoodsSkuInfo(bargainProductId, productSysCode);
    }

    /**
     * Handles the three action buttons. In buy mode, buy needs both picks and then chooses an
     * order route. Buy outside buy mode and add-to-cart both pass "style,specs" and the quantity
     * to the callback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_buy_for_seckill:
            case R.id.tv_buy:
                if (mIsBuy) {
                    // Buy needs both codes. Without them only a toast is shown, and the sheet
                    // stays open.
                    if (!checkInfo()) {
                        Toast.makeText(mContext, "请选择颜色尺码", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The goods payload is one GoodsBean carrying the saleAttr1 and saleAttr2
                    // codes, wrapped in brackets to form a JSON array string.
                    GoodsBean goodsBean = new GoodsBean();
                    goodsBean.setProductSysCode(mProductSysCode);
                    goodsBean.setSaleAttr1ValueCode(mStyle);
                    goodsBean.setSaleAttr2ValueCode(mSpecs);

                    mGoods = "[" + GsonUtils.getJsonStrByObj(goodsBean) + "]";

                    showLoadingDialog();

                    // Route order matters: a non-blank bargain id wins, then any non-null mSCode
                    // (seckill), else a plain add-and-buy. The response handlers dismiss the
                    // loading dialog shown above.
                    if (StringUtils.isNotBlank(mBargainProductId)) {
                        validateProductBargain();
                    } else if (mSCode != null) {
                        validateProductNew();
                    } else {
                        // The editor text is parsed as the count, so "3" sends a count of 3.
                        onToBuy(Integer.valueOf(mCustomIntEditView.getEditData()), mGoods);
                    }

                    mBuyBottomPopupDialog.dismiss();
                    // Returns before removeDisposable, so the request that onToBuy just added is
                    // not disposed here.
                    return;
                } else {
                    if (mSendStyleAndSpecs != null) {
                        // The two codes are joined by a comma. For example, colour code A1 and
                        // size code S2 give "A1,S2".
                        mSendStyleAndSpecs.onBuyOrReadDetail(mStyle + "," + mSpecs,
                                Integer.parseInt(mCustomIntEditView.getEditData()));
                    }
                }
                mBuyBottomPopupDialog.dismiss();
                break;
            case R.id.tv_add_cart:
                // Add-to-cart has the same both-picks rule as buy, with the same toast.
                if (!checkInfo()) {
                    Toast.makeText(mContext, "请选择颜色尺码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (mSendStyleAndSpecs != null) {
                    mSendStyleAndSpecs.onSendStyleAndSpecs(mStyle + "," + mSpecs,
                            Integer.parseInt(mCustomIntEditView.getEditData()));
                }
                mBuyBottomPopupDialog.dismiss();
                break;
        }
        // Reached by every path except the buy-mode purchase and the failed checks, which return
        // earlier. It disposes all subscriptions in compositeDisposable.
        removeDisposable();
    }

    /**
     * Both codes must be non-blank. They are nulled on deselect, when the cascade disables the
     * picked button, and, for mSpecs, when the sheet closes.
     */
    private boolean checkInfo() {
        if (StringUtils.isNotBlank(mStyle) && StringUtils.isNotBlank(mSpecs)) {
            return true;
        } else {
            return false;
        }
    }

    //设置数据
    public void getSizeAndSpecs() {
        // Each call inflates a new view and dialog. The three buttons route to onClick, labels and
        // visibility follow the mode fields, and both rows are built from mProductInfoBean before
        // the popup shows.
        View buyBottomView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_custom_buy,
                null);
        mCustomIntEditView = buyBottomView.findViewById(R.id.cus_add_num);
        mIm_product_pic = buyBottomView.findViewById(R.id.im_product_pic);

        TextView tv_pop_brand = buyBottomView.findViewById(R.id.tv_pop_brand);
        TextView tv_pop_title = buyBottomView.findViewById(R.id.tv_pop_title);
        TextView tv_pop_price = buyBottomView.findViewById(R.id.tv_pop_price);
        TextView tv_add_cart = buyBottomView.findViewById(R.id.tv_add_cart);
        TextView tv_buy = buyBottomView.findViewById(R.id.tv_buy);
        TextView tvLimitNumFlag = buyBottomView.findViewById(R.id.tv_limit_num_flag);
        RelativeLayout rlNumLayout = buyBottomView.findViewById(R.id.rl_num_layout);
        LinearLayout lin_one = buyBottomView.findViewById(R.id.lin_one);
        TextView tvBuyForSeckill = buyBottomView.findViewById(R.id.tv_buy_for_seckill);

        tv_add_cart.setOnClickListener(this);
        tv_buy.setOnClickListener(this);
        tvBuyForSeckill.setOnClickListener(this);


        //秒杀商品显示独立的可点击状态的 立即购买按钮
        lin_one.setVisibility(mSCode != null ? View.GONE : View.VISIBLE);
        // A non-null mSCode replaces the regular button row with the dedicated seckill buy button
        // and shows the limit flag.
        tvLimitNumFlag.setVisibility(mSCode != null ? View.VISIBLE : View.GONE);
        tvBuyForSeckill.setVisibility(mSCode != null ? View.VISIBLE : View.GONE);

        // The buy label and the add-cart styling depend on mIsBuy. In non-buy mode, add-cart acts
        // as a confirm button.
        tv_buy.setText(mIsBuy ? "立即购买" : "查看详情");
        if (!mIsBuy) {
            tv_add_cart.setText(R.string.sure);
            tv_add_cart.setBackgroundResource(R.drawable.bg_shape_confirm);
        }

        // Change mode keeps only the add-cart button.
        if (isChangeSizeColor) {
            tv_buy.setVisibility(View.GONE);
            tv_add_cart.setBackgroundResource(R.drawable.bg_btn_code);
        }

        rlNumLayout.setVisibility(mIsBuy ? View.VISIBLE : View.GONE);
        // This later call sets the final visibility: the quantity row is hidden for bargain items
        // and shown for all others.
        rlNumLayout.setVisibility(mBargainProductId != null ? View.GONE : View.VISIBLE);

        // Bargain items keep only the buy button.
        if (mBargainProductId != null) {
            tv_add_cart.setVisibility(View.GONE);
            tv_buy.setBackgroundResource(R.drawable.bg_btn_code);
        }

        onSetData(tv_pop_brand, tv_pop_title, tv_pop_price);
        lin_style = buyBottomView.findViewById(R.id.lin_style);

        // The first build passes empty exclusion lists, so at first only values whose own stockNum
        // is 0 are disabled.
        if (mProductInfoBean.getSaleAttrList() != null) {
            if (mProductInfoBean.getSaleAttrList().getSaleAttr1List() != null) {
                setStyleSelectData(mProductInfoBean.getSaleAttrList().getSaleAttr1List(), new ArrayList<String>(), lin_style);
            }
        }

        lin_specs = buyBottomView.findViewById(R.id.lin_specs);

        if (mProductInfoBean.getSaleAttrList() != null) {
            if (mProductInfoBean.getSaleAttrList().getSaleAttr2List() != null) {
                setSpecsSelectData(mProductInfoBean.getSaleAttrList().getSaleAttr2List(), new ArrayList<String>(), lin_specs);
            }
        }

        // Only the size pick is cleared on dismiss. mStyle survives, so a later getSizeAndSpecs
        // call on this instance shows that colour highlighted again.
        mBuyBottomPopupDialog = new BuyBottomPopupDialog(mContext, buyBottomView, new BuyBottomPopupDialog.IDismiss() {
            @Override
            public void sendDismissStatus() {
                //尺码置空
                mSpecs = null;
            }
        });

        mBuyBottomPopupDialog.showPopup(buyBottomView);

    }

    /**
     * 设置头部信息
     */
    private void onSetData(TextView tv_pop_brand,
                           TextView tv_pop_title,
                           TextView tv_pop_price) {

        //设置 显示图片
        String skuImgUrl = null;
        // The header image prefers productUrl and falls back to the first colour's image. With
        // neither, null is passed to ImageUrlUtil.
        if (mProductInfoBean.getProductUrl() != null) {
            skuImgUrl = mProductInfoBean.getProductUrl();
        } else {
            if (mProductInfoBean.getSaleAttrList() != null) {
                if (mProductInfoBean.getSaleAttrList().getSaleAttr1List() != null) {
                    if (mProductInfoBean.getSaleAttrList().getSaleAttr1List().size() > 0) {
                        skuImgUrl = mProductInfoBean.getSaleAttrList().getSaleAttr1List()
                                .get(0).getImageUrl();
                    }
                }
            }
        }
        // Requests a 96dp square image, converted to this screen's pixels, shown with 10dp rounded
        // corners on all sides.
        String imgUrl = ImageUrlUtil.getImgUrl(skuImgUrl, "" + AndroidUtil.dip2px(mContext, 96), "" + AndroidUtil.dip2px(mContext, 96), mContext,
                2);
        GlideUtils.loadImage(Glide.with(mContext), imgUrl, mIm_product_pic, GlideUtils.DEFAULT_IMAGE_SQUARE,
                new RoundedCornersTransformation(SizeUtils.dp2px(10), 0, RoundedCornersTransformation.CornerType.ALL));

        tv_pop_brand.setText(mProductInfoBean.getBrandName());
        tv_pop_title.setText(mProductInfoBean.getProductName());
        // The price is shown with a ¥ prefix, formatted by AndroidUtil.numberFormat.
        tv_pop_price.setText("¥" + AndroidUtil.numberFormat(mProductInfoBean.getSalePrice()));
        // Seckill items, and bargain items (whose mSCode is empty), cap the quantity at 1.
        if (mSCode != null) {
            mCustomIntEditView.setmMaxValue(1);
        }

        // The preview shows only productUrl, at position 0. The first colour click replaces this
        // listener with the gallery of all colours.
        mIm_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> data = new ArrayList<>();
                data.add(mProductInfoBean.getProductUrl());
                Intent intent = new Intent(mContext, PicturePreviewActivity.class);
                intent.putStringArrayListExtra("images", (ArrayList<String>) data);
                intent.putExtra("position", 0);
                mContext.startActivity(intent);

            }
        });
    }


    /**
     * 设置颜色
     *
     * @param list
     * @param styleCode
     * @param lin_style
     */
    private void setStyleSelectData(List<ProductInfoBean.SaleAttrListBean.SaleAttr1ListBean> list, List<String> styleCode, FlowLayout lin_style) {
        // Rebuilds the colour row from scratch, and hides the row for an empty list. styleCode
        // holds saleAttr1 codes to disable. Each button's look starts from mStyle, then the
        // disable rules apply, and its click runs the colour cascade.
        if (list == null || list.size() <= 0) {
            lin_style.setVisibility(View.GONE);
            return;
        }
        LayoutInflater from = LayoutInflater.from(mContext);
        // Clearing first keeps each child index equal to its list index after every rebuild, which
        // the enable loops rely on.
        lin_style.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            LinearLayout inflate = (LinearLayout) from.inflate(R.layout.tag_select_style, lin_style, false);

            ImageView im_style_pic = inflate.findViewById(R.id.im_style_pic);
            TextView tv_style = inflate.findViewById(R.id.tv_style);

            String imgUrl = ImageUrlUtil.getImgUrl(list.get(i).getImageUrl(), "" + AndroidUtil.dip2px(mContext, 22), "" + AndroidUtil.dip2px(mContext, 22), mContext,
                    2);
            GlideUtils.loadImage(Glide.with(mContext), imgUrl, im_style_pic, GlideUtils.DEFAULT_IMAGE_SQUARE);

            //设置默认选择状态
            if (mStyle != null) {
                // Highlighting follows mStyle, so a rebuild keeps the current pick highlighted.
                if (mStyle.equals(list.get(i).getSaleAttr1ValueCode())) {
                    inflate.setBackgroundResource(R.drawable.bg_pop_style_selected);
                    tv_style.setTextColor(mContext.getResources().getColor(R.color.red_FFFF6A6A));
                } else {
                    inflate.setBackgroundResource(R.drawable.bg_pop_buy_default);
                    tv_style.setTextColor(mContext.getResources().getColor(R.color.gray_FF666666));
                }
            } else {
                inflate.setBackgroundResource(R.drawable.bg_pop_buy_default);
                tv_style.setTextColor(mContext.getResources().getColor(R.color.gray_FF666666));
            }
            inflate.setClickable(true);
            inflate.setEnabled(true);

            //有A 无B   A直接不可点击
            if (styleCode.contains(list.get(i).getSaleAttr1ValueCode())
                    || (!styleCode.contains(list.get(i).getSaleAttr1ValueCode()) && list.get(i).getStockNum() == 0)) {

                // Disabled when the code is in styleCode or the value's own stockNum is 0. For
                // example, styleCode [B] with stocks A=5, B=3, C=0 disables B and C and leaves A
                // clickable.
                inflate.setClickable(false);
                inflate.setEnabled(false);
                inflate.setBackgroundResource(R.drawable.bg_pop_buy_default);
                tv_style.setTextColor(mContext.getResources().getColor(R.color.gray_FFBCBCBC));

                //该步判断是为了处理当尺码按钮为选中状态时可 当级联选中尺码按钮被点击时数据缓存无法清空的问题
                if (mStyle != null) {
                    // If the disabled button is the colour clicked last, the colour pick is
                    // dropped, so checkInfo fails until a new colour is chosen.
                    if (!inflate.isEnabled()) {
                        if (styleTempClickPosition != -1) {
                            if (styleTempClickPosition == i) {
                                mStyle = null;
                            }
                        }
                    }
                }

            }

            tv_style.setText(list.get(i).getSaleAttr1Value());
            // Copied to an effectively final local so the listener can use this index.
            int finalI1 = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The first row clicked since the last deselect becomes the driver. A colour
                    // click sets mIsClickStyle only if the size row is not already driving.
                    if (mIsClickSpecs) {
                        mIsClickStyle = false;
                    } else {
                        mIsClickStyle = true;
                    }

                    // Resets only enabled buttons, so disabled ones keep their grey text.
                    for (int i = 0; i < lin_style.getChildCount(); i++) {
                        if (lin_style.getChildAt(i).isEnabled()) {
                            lin_style.getChildAt(i).setBackgroundResource(R.drawable.bg_pop_buy_default);
                            TextView tv_style = (TextView) lin_style.getChildAt(i).findViewById(R.id.tv_style);
                            tv_style.setTextColor(mContext.getResources().getColor(R.color.gray_FF666666));
                        }
                    }

                    //将本次点击规格临时保存
                    mSelectTempSizeCode = list.get(finalI1).getSaleAttr1ValueCode();

                    //售罄尺码缓存集合数据初始化
                    if (mSizeCode.size() > 0) {
                        // Emptied on each colour click, so exclusions from an earlier colour do
                        // not carry over.
                        mSizeCode.clear();
                    }

                    // Scans every SKU of the clicked colour. Those with stock 0 add their size
                    // code to mSizeCode. The SKU whose size equals the size clicked last gives
                    // mMaxValue and mBarcodeSysCode; with no match, both keep their earlier
                    // values.
                    for (int i = 0; i < mProductInfoBean.getSkuInfo().size(); i++) {
                        //判断当前 选中的规格名 是否属于所选中尺码的规格A 无则 能点击
                        //将所有有货css设置为不能点击，根据 子规格有货 则去设置样式能点击
                        if (list.get(finalI1).getSaleAttr1ValueCode().equals(mProductInfoBean.getSkuInfo().get(i).getSaleAttr1ValueCode())) {
                            if (!mSizeCode.contains(mProductInfoBean.getSkuInfo().get(i).getSaleAttr2ValueCode()) && mProductInfoBean.getSkuInfo().get(i).getStockNum() == 0) {//该规格并且 没有库存了
                                mSizeCode.add(mProductInfoBean.getSkuInfo().get(i).getSaleAttr2ValueCode());      //将有货 但是规格集合中没有的数据添加到规格结合集合中
                            }

                            //改变SNum
                            if (mSelectTempStyleCode != null) {
                                if (mProductInfoBean.getSkuInfo().get(i).getSaleAttr2ValueCode().equals(mSelectTempStyleCode)) {
                                    mMaxValue = mProductInfoBean.getSkuInfo().get(i).getStockNum();
                                    mBarcodeSysCode = mProductInfoBean.getSkuInfo().get(i).getBarcodeSysCode();
                                }
                            }
                        }
                    }
                    // Quantity max is 1 for seckill, otherwise the SKU stock capped at 99. For
                    // example, stock 150 gives 99 and stock 4 gives 4.
                    if (mSCode != null) {
                        mCustomIntEditView.setmMaxValue(1);
                    } else {
                        mCustomIntEditView.setmMaxValue(mMaxValue <= 99 ? mMaxValue : 99);
                    }
                    // A quantity above mMaxValue resets to "1": with stock 2 and quantity 5, the
                    // editor shows 1. Otherwise the quantity is kept.
                    mCustomIntEditView.setEditData(mMaxValue < Integer.parseInt(mCustomIntEditView.getEditData()) ? "1" : mCustomIntEditView.getEditData());

                    // The header switches to the clicked colour's image, with the same 96dp size
                    // and rounded corners as onSetData.
                    String imgUrl = ImageUrlUtil.getImgUrl(list.get(finalI1).getImageUrl(), "" + AndroidUtil.dip2px(mContext, 96), "" + AndroidUtil.dip2px(mContext, 96),
                            mContext, 2);
                    GlideUtils.loadImage(Glide.with(mContext), imgUrl, mIm_product_pic, GlideUtils.DEFAULT_IMAGE_SQUARE,
                            new RoundedCornersTransformation(SizeUtils.dp2px(10), 0, RoundedCornersTransformation.CornerType.ALL));

                    // The preview now lists every colour's image and opens at the clicked one.
                    mIm_product_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<String> data = new ArrayList<>();
                            for (ProductInfoBean.SaleAttrListBean.SaleAttr1ListBean sizeAndColor : list) {
                                data.add(sizeAndColor.getImageUrl());
                            }
                            Intent intent = new Intent(mContext, PicturePreviewActivity.class);
                            intent.putStringArrayListExtra("images", (ArrayList<String>) data);
                            intent.putExtra("position", finalI1);
                            mContext.startActivity(intent);

                        }
                    });

                    // Highlights and records the clicked colour. The toggle test below may undo
                    // this at once.
                    inflate.setBackgroundResource(R.drawable.bg_pop_style_selected);
                    tv_style.setTextColor(mContext.getResources().getColor(R.color.red_FFFF6A6A));
                    styleTempClickPosition = finalI1;
                    mStyle = list.get(finalI1).getSaleAttr1ValueCode();
                    mSaleAttr1ListBean = list.get(finalI1);

                    // A second click on the colour already picked deselects it. With no size
                    // picked, every button is re-enabled and reset, and setStyleStatus clears
                    // mIsClickStyle on the first pass, so setSpecsNotEnabled can act only once.
                    // With a size picked, only the clicked button is reset.
                    if (mTempStyle.equals(mStyle)) {
                        for (int i = 0; i < lin_style.getChildCount(); i++) {
                            if (mSpecs == null) {
                                lin_style.getChildAt(i).setClickable(true);
                                lin_style.getChildAt(i).setEnabled(true);

                                setSpecsNotEnabled();

                                setStyleStatus(i, lin_style);
                            } else {
                                if (lin_style.getChildAt(i).isEnabled()) {
                                    if (i == finalI1) {
                                        setSpecsNotEnabled();

                                        setStyleStatus(i, lin_style);
                                    }
                                }
                            }
                        }
                        // The early return skips the size-row rebuild, so the size buttons keep
                        // their current state apart from any re-enabling above.
                        return;
                    } else {//当重新选完后

                        // Remembers the pick, so a repeat click on the same colour counts as a
                        // toggle.
                        mTempStyle = mStyle;

                        // Only the driving row rebuilds the other row. While the size row drives,
                        // a colour click leaves the size row unchanged.
                        if (mIsClickStyle) {//当前状态是点击状态则重置 规格状态 非点击状态则不变当前数据状态
                            setSpecsSelectData(mProductInfoBean.getSaleAttrList().getSaleAttr2List(), mSizeCode, lin_specs);
                        }
                    }

                }
            });
            lin_style.addView(inflate);
        }
        lin_style.setVisibility(View.VISIBLE);
    }

    /**
     * Resets button i to the default look and clears the colour pick, the driver flag and the
     * toggle marker. The next click on any colour then counts as a fresh pick, and the size row
     * can drive again.
     */
    private void setStyleStatus(int i, FlowLayout lin_style) {
        lin_style.getChildAt(i).setBackgroundResource(R.drawable.bg_pop_buy_default);
        TextView tv_style = (TextView) lin_style.getChildAt(i).findViewById(R.id.tv_style);
        tv_style.setTextColor(mContext.getResources().getColor(R.color.gray_FF666666));
        mStyle = null;

        mIsClickStyle = false;
        mTempStyle = "-1";
    }


    /**
     * 设置规格(尺码)
     *
     * @param list
     * @param lin_specs
     */
    private void setSpecsSelectData(List<ProductInfoBean.SaleAttrListBean.SaleAttr2ListBean> list, List<String> sizeCode, FlowLayout lin_specs) {
        // Mirror of setStyleSelectData for the size row. sizeCode holds saleAttr2 codes to
        // disable, and a size click fills mStyleCode for rebuilding the colour row.
        if (list == null || list.size() <= 0) {
            lin_specs.setVisibility(View.GONE);
            return;
        }

        LayoutInflater from = LayoutInflater.from(mContext);
        lin_specs.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            // Each size button is a bare TextView, so the text colour is set on the button itself.
            TextView inflate = (TextView) from.inflate(R.layout.tag_select_specs, lin_specs, false);

            //设置默认选中状态
            if (mSpecs != null) {
                if (mSpecs.equals(list.get(i).getSaleAttr2ValueCode())) {
                    inflate.setBackgroundResource(R.drawable.bg_pop_style_selected);
                    inflate.setTextColor(mContext.getResources().getColor(R.color.red_FFFF6A6A));
                } else {
                    inflate.setBackgroundResource(R.drawable.bg_pop_buy_default);
                    inflate.setTextColor(mContext.getResources().getColor(R.color.gray_FF666666));
                }
            } else {
                inflate.setBackgroundResource(R.drawable.bg_pop_buy_default);
                inflate.setTextColor(mContext.getResources().getColor(R.color.gray_FF666666));
            }

            inflate.setClickable(true);
            inflate.setEnabled(true);

            //有A 无B A 直接不可点击
            if (sizeCode.contains(list.get(i).getSaleAttr2ValueCode()) || (!sizeCode.contains(list.get(i).getSaleAttr2ValueCode())
                    && list.get(i).getStockNum() == 0)) {
                // Disabled when the code is in sizeCode or its own stockNum is 0. For example,
                // sizeCode [M] with stocks S=2, M=1, L=0 leaves only S clickable.
                inflate.setClickable(false);
                inflate.setEnabled(false);
                inflate.setBackgroundResource(R.drawable.bg_pop_buy_default);
                inflate.setTextColor(mContext.getResources().getColor(R.color.gray_FFBCBCBC));

                //该步判断是为了处理当尺码按钮为选中状态时可 当级联选中尺码按钮被点击时数据缓存无法清空的问题
                if (mSpecs != null) {
                    // If the disabled button is the size clicked last, mSpecs is dropped, so
                    // checkInfo fails until a new size is picked.
                    if (!inflate.isEnabled()) {
                        if (specsTempClickPosition != -1) {
                            if (specsTempClickPosition == i) {
                                mSpecs = null;
                            }
                        }
                    }
                }
            }

            inflate.setText(list.get(i).getSaleAttr2Value());

            int finalI1 = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A size click becomes the driver only if the colour row is not already
                    // driving.
                    if (mIsClickStyle) {
                        mIsClickSpecs = false;
                    } else {
                        mIsClickSpecs = true;
                    }

                    for (int i = 0; i < lin_specs.getChildCount(); i++) {
                        if (lin_specs.getChildAt(i).isEnabled()) {
                            lin_specs.getChildAt(i).setBackgroundResource(R.drawable.bg_pop_buy_default);
                            ((TextView) lin_specs.getChildAt(i)).setTextColor(mContext.getResources().getColor(R.color.gray_FF666666));
                        }
                    }

                    // Kept even if this size is later deselected. The colour handler matches SKUs
                    // against it.
                    mSelectTempStyleCode = list.get(finalI1).getSaleAttr2ValueCode();

                    //售罄尺码缓存集合数据初始化
                    if (mStyleCode.size() > 0) {
                        // Emptied on each size click, so only exclusions for this size reach the
                        // colour row.
                        mStyleCode.clear();
                    }

                    // For the clicked size, SKUs with stock 0 add their colour code to mStyleCode.
                    // The SKU whose colour equals the colour clicked last gives mMaxValue and
                    // mBarcodeSysCode.
                    for (int i = 0; i < mProductInfoBean.getSkuInfo().size(); i++) {
                        //判断当前 选中的规格名 是否属于所选中尺码的规格A 无则 能点击
                        //将所有有货css设置为不能点击，根据 子规格有货 则去设置样式能点击
                        if (list.get(finalI1).getSaleAttr2ValueCode().equals(mProductInfoBean.getSkuInfo().get(i).getSaleAttr2ValueCode())) {
                            if (!mStyleCode.contains(mProductInfoBean.getSkuInfo().get(i).getSaleAttr1ValueCode()) && mProductInfoBean.getSkuInfo().get(i).getStockNum() == 0) {//该规格并且 没有库存了
                                mStyleCode.add(mProductInfoBean.getSkuInfo().get(i).getSaleAttr1ValueCode());      //将有货 但是规格集合中没有的数据添加到规格结合集合中
                            }

                            if (mSelectTempSizeCode != null) {
                                //改变SNum
                                if (mProductInfoBean.getSkuInfo().get(i).getSaleAttr1ValueCode().equals(mSelectTempSizeCode)) {
                                    mMaxValue = mProductInfoBean.getSkuInfo().get(i).getStockNum();
                                    mBarcodeSysCode = mProductInfoBean.getSkuInfo().get(i).getBarcodeSysCode();

                                }
                            }

                        }
                    }
                    // Same quantity cap as the colour handler: 1 for seckill, otherwise stock up
                    // to 99.
                    if (mSCode != null) {
                        mCustomIntEditView.setmMaxValue(1);
                    } else {
                        mCustomIntEditView.setmMaxValue(mMaxValue <= 99 ? mMaxValue : 99);
                    }
                    // An over-large quantity drops back to "1", using the same test as the colour
                    // handler.
                    mCustomIntEditView.setEditData(mMaxValue < Integer.parseInt(mCustomIntEditView.getEditData()) ? "1" : mCustomIntEditView.getEditData());

                    // The pick and its bean are recorded before the highlight and the toggle test.
                    mSpecs = list.get(finalI1).getSaleAttr2ValueCode();
                    mSaleAttr2ListBean = list.get(finalI1);

                    inflate.setBackgroundResource(R.drawable.bg_pop_style_selected);
                    inflate.setTextColor(mContext.getResources().getColor(R.color.red_FFFF6A6A));
                    specsTempClickPosition = finalI1;
                    // A second click on the picked size deselects it, mirroring the colour toggle:
                    // with no colour picked, every size button is re-enabled and reset; otherwise
                    // only the clicked one is.
                    if (mTempSpecs.equals(mSpecs)) {
                        for (int i = 0; i < lin_specs.getChildCount(); i++) {
                            if (mStyle == null) {
                                lin_specs.getChildAt(i).setClickable(true);
                                lin_specs.getChildAt(i).setEnabled(true);

                                setStyleNotEnabled();

                                setSpecsStatus(i, lin_specs);
                            } else {
                                if (lin_specs.getChildAt(i).isEnabled()) {
                                    if (i == finalI1) {
                                        setStyleNotEnabled();

                                        setSpecsStatus(i, lin_specs);
                                    }
                                }
                            }
                        }
                        return;
                    } else {

                        mTempSpecs = mSpecs;
                        // Rebuilds the colour row only while the size row drives. That rebuild can
                        // drop mStyle through the disabled-pick check.
                        if (mIsClickSpecs) {
                            //尺码置空处理
                            setStyleSelectData(mProductInfoBean.getSaleAttrList().getSaleAttr1List(), mStyleCode, lin_style);
                        }
                    }
                }
            });
            lin_specs.addView(inflate);
        }
        lin_specs.setVisibility(View.VISIBLE);

    }

    /**
     * Resets size button i and clears the size pick, the size driver flag and the toggle marker,
     * so the next size click counts as a fresh pick.
     */
    private void setSpecsStatus(int i, FlowLayout lin_specs) {
        lin_specs.getChildAt(i).setBackgroundResource(R.drawable.bg_pop_buy_default);
        ((TextView) lin_specs.getChildAt(i)).setTextColor(mContext.getResources().getColor(R.color.gray_FF666666));
        mSpecs = null;

        mIsClickSpecs = false;
        mTempSpecs = "-1";
    }

    /**
     * This runs only while colour drives. It re-enables every disabled size button except
     * buttons whose own stock is 0, and they stay clickable until the size row is
     * rebuilt.
     */
    private void setSpecsNotEnabled() {

        if (mIsClickStyle) {

            if (lin_specs.getChildCount() > 0) {
                // The index of lin_specs is used as an index into getSaleAttr2List. This holds
                // because setSpecsSelectData adds one child per list entry, in order.
                for (int i = 0; i < lin_specs.getChildCount(); i++) {
                    if (!lin_specs.getChildAt(i).isEnabled()
                            && mProductInfoBean.getSaleAttrList().getSaleAttr2List().get(i).getStockNum() != 0) {
                        lin_specs.getChildAt(i).setClickable(true);
                        lin_specs.getChildAt(i).setEnabled(true);
                        lin_specs.getChildAt(i).setBackgroundResource(R.drawable.bg_pop_buy_default);
                        ((TextView) lin_specs.getChildAt(i)).setTextColor(mContext.getResources().getColor(R.color.gray_FF666666));
                    }
                }
            }
        }
        return;
    }

    /**
     * Mirror of setSpecsNotEnabled for the colour row, acting only while the size row drives.
     * Disabled colour buttons whose own stockNum is not 0 are re-enabled with the default look.
     */
    private void setStyleNotEnabled() {

        if (mIsClickSpecs) {
            if (lin_style.getChildCount() > 0) {
                for (int i = 0; i < lin_style.getChildCount(); i++) {
                    if (!lin_style.getChildAt(i).isEnabled()
                            && mProductInfoBean.getSaleAttrList().getSaleAttr1List().get(i).getStockNum() != 0) {
                        lin_style.getChildAt(i).setClickable(true);
                        lin_style.getChildAt(i).setEnabled(true);
                        lin_style.getChildAt(i).setBackgroundResource(R.drawable.bg_pop_buy_default);
                        TextView tv_style = (TextView) lin_style.getChildAt(i).findViewById(R.id.tv_style);
                        tv_style.setTextColor(mContext.getResources().getColor(R.color.gray_FF666666));
                    }
                }
            }
        }
        return;
    }

    /**
     * 获取商品信息
     */
    public void getProductInfo(String productSysCode) {
        // Posts productSysCode and the channel as a JSON body. On success, the returned bean
        // replaces mProductInfoBean and the dialog is built; on error, only the loading dialog
        // closes.
        Map<String, Object> map = new HashMap<>();
        map.put("productSysCode", productSysCode);
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = com.blankj.utilcode.util.GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        Observable<BaseModel<ProductInfoBean>> observable = ApiRetrofit.getInstance().getApiService()
                .getProductInfo(body);
        addDisposable(observable, new BaseObserver<ProductInfoBean>() {
            @Override
            public void onSuccess(BaseModel<ProductInfoBean> baseModel) {
                // getSizeAndSpecs reads this result directly, so the dialog can only be built from
                // a non-null result.
                mProductInfoBean = baseModel.getResult();

                getSizeAndSpecs();
                dismissDialog();
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog();
            }
        });
    }

    /**
     * 获取秒杀商品信息
     */
    public void getSecondGoodsSkuInfo(String sCode, String productSysCode, String productUrl, String brandName,
                                      String productName, double salePrice) {
        // Posts sCode, productSysCode and the channel. On success, the server result supplies
        // attributes and SKUs, and the header fields passed in are written over it.
        Map<String, Object> map = new HashMap<>();
        map.put("sCode", sCode);
        map.put("productSysCode", productSysCode);
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = com.blankj.utilcode.util.GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        Observable<BaseModel<ProductInfoBean>> observable = ApiRetrofit.getInstance().getApiService()
                .getSecondGoodsSkuInfo(body);
        addDisposable(observable, new BaseObserver<ProductInfoBean>() {
            @Override
            public void onSuccess(BaseModel<ProductInfoBean> baseModel) {
                mProductInfoBean = baseModel.getResult();
                mProductInfoBean.setProductUrl(productUrl);
                mProductInfoBean.setBrandName(brandName);
                mProductInfoBean.setProductName(productName);
                mProductInfoBean.setSalePrice(salePrice);

                getSizeAndSpecs();
                dismissDialog();
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog();
            }
        });
    }

    /**
     * 获取竞价商品数据接口
     *
     * @param productSysCode
     * @param bargainProductId
     */
    public void getBargainProductInfo(String productSysCode,
                                      String bargainProductId) {
        // Rx variant of the bargain fetch. Only skuInfo is copied onto the bean made by the
        // constructor, then the dialog is built.
        Map<String, Object> map = new HashMap<>();
        map.put("productSysCode", productSysCode);
        map.put("bargainProductId", bargainProductId);
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = com.blankj.utilcode.util.GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        Observable<BaseModel<BargainGoodsSkuBean>> observable = ApiRetrofit.getInstance().getApiService()
                .getBargainGoodsSkuInfo(body);
        addDisposable(observable, new BaseObserver<BargainGoodsSkuBean>() {
            @Override
            public void onSuccess(BaseModel<BargainGoodsSkuBean> baseModel) {
                BargainGoodsSkuBean bargainGoodsSkuBean = baseModel.getResult();
                mProductInfoBean.setSkuInfo(bargainGoodsSkuBean.getSkuInfo());

                getSizeAndSpecs();
                dismissDialog();
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog();
            }
        });

    }

    /**
     * 竞价商详数据 真实接口
     *
     * @param bargainProductId
     * @param productSysCode
     */
    public void getBargainGoodsSkuInfo(String bargainProductId,
                                       String productSysCode) {

        HttpManager.getBargainGoodsSkuInfo(bargainProductId, productSysCode, new ResponseCallback.HttpCallback() {
            @Override
            public void onResponseReturn(int requestCode, String responseData) throws Exception {
                // Only GET_BARGAIN_GOODS_SKUINFO is parsed. Any other code is shown as an error
                // toast, and the dialog is not built.
                if (requestCode == HttpId.GET_BARGAIN_GOODS_SKUINFO) {
                    // Only saleAttrList, skuInfo and galleryList are copied, so the header fields
                    // set by the bargain constructor are kept.
                    ProductInfoBean bargainGoodsSkuBean = com.blankj.utilcode.util.GsonUtils.fromJson(responseData, ProductInfoBean.class);
                    mProductInfoBean.setSaleAttrList(bargainGoodsSkuBean.getSaleAttrList());
                    mProductInfoBean.setSkuInfo(bargainGoodsSkuBean.getSkuInfo());
                    mProductInfoBean.setGalleryList(bargainGoodsSkuBean.getGalleryList());


                    getSizeAndSpecs();
                    dismissDialog();
                } else {
                    ToastUtil.show(responseData);
                    dismissDialog();
                }
            }
        });
    }


    /**
     * Seckill pre-order check. It sends mSCode, the product and barcode codes, fixed numeric
     * arguments and the key, value and code of both picked beans. The answer comes back to
     * onResponseReturn through this object.
     */
    public void validateProductNew() {
        //商品秒杀验证 接口
        HttpManager.validateProduct(mSCode, mProductSysCode, mBarcodeSysCode, 1, 100, 100,
                mSaleAttr1ListBean.getSaleAttr1Key(), mSaleAttr1ListBean.getSaleAttr1Value(), mSaleAttr1ListBean.getSaleAttr1ValueCode(),
                mSaleAttr2ListBean.getSaleAttr2Key(), mSaleAttr2ListBean.getSaleAttr2Value(), mSaleAttr2ListBean.getSaleAttr2ValueCode(),
                this);

    }

    /**
     * 竞价商品下单前验证
     */

    public void validateProductBargain() {
        // Bargain pre-order check. It adds mBargainId and mBargainProductId to the same arguments
        // as the seckill check, and the answer arrives in onResponseReturn under
        // VALIDATE_BARGAIN_PRODUCT_ID.
        HttpManager.validateProductBargain(mBargainId, mBargainProductId, mProductSysCode, mBarcodeSysCode, 1, 100, 100,
                mSaleAttr1ListBean.getSaleAttr1Key(), mSaleAttr1ListBean.getSaleAttr1Value(), mSaleAttr1ListBean.getSaleAttr1ValueCode(),
                mSaleAttr2ListBean.getSaleAttr2Key(), mSaleAttr2ListBean.getSaleAttr2Value(), mSaleAttr2ListBean.getSaleAttr2ValueCode(),
                this);
    }

    /**
     * 加商品到购物车并立即购买
     */
    private void onToBuy(int productCount, final String goods) {
        // Adds the goods with isBuyNow "1" and the count. On success, ConfirmOrderActivity opens
        // with isBuyNow 1, and the loading dialog closes on success or error.
        Map<String, Object> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("productType", 1);
        map.put("extensionId", 0);
        map.put("isBuyNow", "1");
        map.put("count", productCount);
        map.put("goods", goods);
        String json = com.blankj.utilcode.util.GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        Observable<?> observable = ApiRetrofit.getInstance().getApiService()
                .addProduct(body);
        addDisposable(observable, new BaseObserver() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                intent.putExtra("isBuyNow", 1);
                ActivityUtils.startActivity(intent);
                dismissDialog();
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog();
            }
        });
    }

    /**
     * 添加订阅
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        // The composite is created on first use. Each request runs on the io scheduler and
        // delivers results on the main thread, so observers can touch views.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    /**
     * 移除订阅
     */
    public void removeDisposable() {
        // Disposes every subscription added so far. Nothing else clears compositeDisposable in
        // this class.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    public void showLoadingDialog() {
        // Passes a default text. The overload below creates and shows the dialog.
        showLoadingDialog("加载中...");
    }

    /**
     * Creates the dialog lazily and shows it only if it is not already showing, so repeated calls,
     * for example from onClick before a request, don't stack dialogs.
     */
    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Safe to call before any show, because it checks for null. Every response callback ends with
     * it.
     */
    public void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Receives results of the HttpManager validate calls, keyed by request code. A parsed
     * validation result opens the bargain or seckill confirm screen, and every branch closes the
     * loading dialog.
     */
    @Override
    public void onResponseReturn(int requestCode, String responseData) throws Exception {
        switch (requestCode) {
            case HttpId.VALIDATE_BARGAIN_PRODUCT_ID:
                ValidateProductBean validateProductBean = com.blankj.utilcode.util.GsonUtils.fromJson(responseData, ValidateProductBean.class);
                if (validateProductBean != null) {
                    // Confirm opens only when Gson returns a bean. A null parse just closes the
                    // loading dialog.
                    ConfirmOrderActivity.startBargain(validateProductBean);
                }
                dismissDialog();
                break;
            case HttpId.VALIDATE_PRODUCT_ID:
                ValidateProductBean validateProductBean1 = com.blankj.utilcode.util.GsonUtils.fromJson(responseData, ValidateProductBean.class);
                if (validateProductBean1 != null) {
                    // mSCode is passed along so the confirm screen can continue the seckill order.
                    ConfirmOrderActivity.startSpike(mSCode, validateProductBean1);
                }
                dismissDialog();
                break;
            case HttpId.SECOND_KILL_CREATE_ORDER_ID:
                // The order response is parsed here, and then only the loading dialog is closed.
                CreateOrderBean createOrderBean = com.blankj.utilcode.util.GsonUtils.fromJson(responseData, CreateOrderBean.class);
                dismissDialog();
                break;
            default:
                // Any other request code shows the raw response text as a toast.
                ToastUtil.show(responseData);
                dismissDialog();
                break;
        }
    }

    /**
     * Receives the final pick. styleAndSpecs is the saleAttr1 code and the saleAttr2 code joined
     * by a comma, and productCount is the parsed editor value.
     */
    public interface ISendStyleAndSpecs {

        /**
         * Called from add-to-cart, only after both picks pass checkInfo.
         */
        void onSendStyleAndSpecs(String styleAndSpecs, int productCount); //加入购物车

        /**
         * Called from the buy button outside buy mode, where no pick check runs first.
         */
        void onBuyOrReadDetail(String styleAndSpecs, int productCount);//立即购买 或 查看详情
    }


}
