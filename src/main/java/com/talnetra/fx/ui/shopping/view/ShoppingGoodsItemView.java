/*
 * Renders one shopping-cart goods row: image, title, spec, tags, price, quantity controls,
 * promotion and coupon entries, and gifts. Taps and long presses go to a CartItemClickCallback.
 * setData fills every child view from a GoodBean and decides whether the row is enabled. It reads
 * the coupon list, so setCouponBeans should be called before it. setChannelCode should come first
 * too, because every callback passes the stored channel code and cart item id. The disabled state
 * hides the quantity controls, the promotion entry and the coupon entry, and shows the
 * view-similar entry instead.
 */
package com.talnetra.fx.ui.shopping.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.dialog.CommonDialog;
import com.talnetra.fx.databinding.ShoppingGoodsItemLayoutBinding;
import com.talnetra.fx.dbase.BaseView;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.shopping.bean.CouponBean;
import com.talnetra.fx.ui.shopping.bean.GoodBean;
import com.talnetra.fx.ui.shopping.bean.PromotionInfoBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingGoodGiftBean;
import com.talnetra.fx.ui.shopping.callback.CartItemClickCallback;
import com.talnetra.fx.utils.GlideUtil;
import com.talnetra.fx.utils.NumberUtil;
import com.talnetra.fx.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShoppingGoodsItemView extends BaseView<ShoppingGoodsItemLayoutBinding> implements View.OnClickListener, View.OnLongClickListener {
    private CartItemClickCallback callback;
    /**
     * Result of isEnable for the current data; it gates the content and check taps and picks which
     * set of child views is shown.
     */
    private boolean enable;
    private String channelCode;
    private String cartItemId;
    private GoodBean bean;
    private boolean isChecked;
    /**
     * Captured once in setData and sent only with the coupon click; the other quantity actions
     * read bean.getGoodsNum() again at click time.
     */
    private int goodsNum; // 购物车中对应当前商品的数量
    /**
     * Rebuilt by initPromotion on each enabled bind, holding only entries that have a rule name
     * and a positive rule version.
     */
    private List<PromotionInfoBean> promotionInfoBeans;
    private List<CouponBean> couponBeans;

    public ShoppingGoodsItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.setListener(this);
        binding.setLongClickListener(this);
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.shopping_goods_item_layout;
    }

    // 设置click的回调
    public void setOnItemClickListener(CartItemClickCallback callback) {
        this.callback = callback;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCouponBeans(List<CouponBean> couponBeans) {
        this.couponBeans = couponBeans;
    }

    // 设置数据填充
    public void setData(int errorCode, int inventory, boolean checked, String cartItemId, GoodBean bean, List<PromotionInfoBean> promotionInfoBeans) {
        this.bean = bean;
        this.isChecked = checked;
        this.cartItemId = cartItemId;
        this.goodsNum = bean.getGoodsNum();
        enable = isEnable(errorCode, inventory);
        // 图片
        GlideUtil.loadImage(binding.image, bean.getImageUrl(), GlideUtil.HolderType.SQUARE_IMAGE, RoundedCornersTransformation.CornerType.ALL, SizeUtils.dp2px(4));
        // Three icon states: a disabled row always shows the unable icon, whatever checked says.
        binding.check.setImageResource(enable ? (checked ? R.mipmap.select_checked : R.mipmap.select_unchecked) : R.mipmap.select_unable);
        // 标题
        binding.title.setText(String.format("%s | %s", bean.getBrandName(), bean.getGoodsName()));
        // 规格
        binding.content.setText(String.format("%s：%s", bean.getSaleAttr1Value(), bean.getSaleAttr2Value()));
        if (enable) {
            initTips(bean.getIsPostFree(), bean.getAbandonPackages());
        } else {
            // 标签
            binding.tip.setVisibility(View.GONE);
        }
        // 价格
        SpanUtils utils = SpanUtils.with(binding.price);
        // 有效
        if (enable) {
            binding.status.setVisibility(View.GONE);
            utils.append(String.format("¥%s", NumberUtil.formatMoney(bean.getPrice())))
                    .setForegroundColor(ColorUtils.getColor(R.color.ff4554))
                    .setFontSize(14, true);
            // The market price is appended as a grey struck-through span only when it is higher.
            // For example, price 80 and market 100 render as "¥80 ¥100" with the second value
            // crossed out.
            if (bean.getMarketPrice() > bean.getPrice()) {
                utils.appendSpace(SizeUtils.dp2px(4))
                        .append(String.format("¥%s", NumberUtil.formatMoney(bean.getMarketPrice())))
                        .setForegroundColor(ColorUtils.getColor(R.color.acacac))
                        .setFontSize(12, true)
                        .setStrikethrough();
            }
            // create() applies the built spans to binding.price; the disabled branch calls it at
            // the end of its own chain.
            utils.create();
            binding.functionLayout.setVisibility(View.VISIBLE);
            binding.count.setText(String.valueOf(bean.getGoodsNum()));
            binding.view.setVisibility(View.GONE);
            // 活动
            initPromotion(promotionInfoBeans);
            // 优惠券
            if (bean.isCanUseCoupon()) {
                binding.discountLayout.setVisibility(View.VISIBLE);
                // The label shows "used" when at least one coupon was set through setCouponBeans
                // and "available" otherwise; a null list counts as size 0.
                binding.discountCouponsContent.setText(CollectionUtils.size(couponBeans) > 0
                        ? getContext().getString(R.string.discount_coupons_used)
                        : getContext().getString(R.string.discount_coupons_available));
            } else {
                binding.discountLayout.setVisibility(View.GONE);
            }
        } else {
            binding.status.setVisibility(View.VISIBLE);
            binding.status.setImageResource(R.mipmap.shopping_expired);
            utils.append(getContext().getString(R.string.product_removed))
                    .setForegroundColor(ColorUtils.getColor(R.color.cccccc))
                    .setFontSize(12, true)
                    .create();
            // INVISIBLE rather than GONE, so the quantity area keeps its space and the row layout
            // does not shift.
            binding.functionLayout.setVisibility(View.INVISIBLE);
            binding.view.setVisibility(View.VISIBLE);
            binding.promotion.setVisibility(View.GONE);
            binding.discountLayout.setVisibility(View.GONE);
        }
        // 赠品
        initGifts(bean.getMainGiftGoods());
    }

    // 是否有效，true=有效，false=失效或下架
    private boolean isEnable(int errorCode, int inventory) {
        // Code 0 is always enabled; code 506 is enabled only with stock left. For example, 506
        // with inventory 0 gives false and the row shows the removed state.
        return errorCode == 0 || (errorCode == 506 && inventory > 0);
    }

    // 初始化标签
    private void initTips(int isPostFree, int abandonPackage) {
        // Each tag stays empty unless its flag is exactly 1.
        String free = "", abandon = "";
        if (isPostFree == 1)
            free = getContext().getString(R.string.free_shipping_products);
        if (abandonPackage == 1)
            abandon = getContext().getString(R.string.not_allowed_use_coupons);

        if (isEmpty(free) && isEmpty(abandon)) {
            binding.tip.setVisibility(View.GONE);
        } else {
            binding.tip.setVisibility(View.VISIBLE);
            SpanUtils utils = SpanUtils.with(binding.tip);
            // A 4dp gap is added only when both tags are present; with one tag, appending the
            // empty other string adds nothing.
            if (!isEmpty(free) && !isEmpty(abandon))
                utils.append(free).appendSpace(SizeUtils.dp2px(4)).append(abandon).create();
            else
                utils.append(free).append(abandon).create();
        }
    }

    // 初始化活动标签
    private void initPromotion(List<PromotionInfoBean> list) {
        // A fresh list on every call, so entries from an earlier bind never leak into the
        // promotion callback.
        promotionInfoBeans = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (PromotionInfoBean infoBean : list) {
                if (!TextUtils.isEmpty(infoBean.getRuleName()) && infoBean.getRuleVersion() > 0) {
                    promotionInfoBeans.add(infoBean);
                }
            }
        }

        // The chooser appears only with more than one valid promotion. For example, two entries,
        // one with ruleVersion 0, leave one valid entry, so it stays hidden.
        binding.promotion.setVisibility(promotionInfoBeans.size() > 1 ? View.VISIBLE : View.GONE);
    }

    // 初始化赠品
    private void initGifts(List<ShoppingGoodGiftBean> list) {
        // Clears earlier gift views first so rebinding a reused row does not stack gifts.
        binding.giftLayout.removeAllViews();
        if (isListEmpty(list)) {
            binding.giftLayout.setVisibility(View.GONE);
        } else {
            binding.giftLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                ShoppingGoodGiftBean giftBean = list.get(i);
                // Only the first gift gets true for the second argument.
                GoodGiftView giftView = new GoodGiftView(getContext(), i == 0, giftBean);
                binding.giftLayout.addView(giftView);
            }
        }
    }

    // 输入数量弹窗
    private void showCountDialog() {
        // Built fresh per dialog and limited to numeric input; its text is read only when OK is
        // pressed.
        EditText editText = new EditText(getContext());
        editText.setTextSize(16);
        editText.setHint(R.string.input_quantity);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setTextColor(ColorUtils.getColor(R.color.e333333));
        editText.setHintTextColor(ColorUtils.getColor(R.color.cccccc));
        CommonDialog.Builder.with(getContext())
                .showClose(true)
                .setTitle(R.string.quantity)
                .setContentView(editText)
                .setNegativeText(android.R.string.cancel)
                .setPositiveText(android.R.string.ok)
                .setPositiveClickListener(view -> {
                    int value;
                    try {
                        // An empty field or a number too large for an int throws here, and the
                        // dialog shows the input hint instead.
                        value = Integer.parseInt(editText.getText().toString());
                    } catch (NumberFormatException e) {
                        // 输入为空或超出范围
                        ToastUtil.show(R.string.input_quantity);
                        return;
                    }
                    // Accepted range is 1 to 99 inclusive; only a value inside it reaches
                    // onCountChanged.
                    if (value < 1) {
                        ToastUtil.show(R.string.min_good_count_hint);
                        return;
                    }
                    if (value > 99) {
                        ToastUtil.show(R.string.max_good_count_hint);
                        return;
                    }
                    if (null != callback)
                        callback.onCountChanged(channelCode, cartItemId, value);
                })
                .show();
    }

    @Override
    public void onClick(View view) {
        // Clicks before setData, or with no callback registered, are ignored.
        if (null == bean || null == callback) return;
        switch (view.getId()) {
            case R.id.content:
                if (enable) {
                    callback.onContentClick(channelCode, bean.getProductSysCode(), cartItemId);
                }
                break;
            case R.id.cut:
                // Sends the current count minus one; any lower limit is left to the callback.
                callback.onCountChanged(channelCode, cartItemId, bean.getGoodsNum() - 1);
                break;
            case R.id.add:
                // Caps the cart quantity at 99, the same upper limit as the dialog. For example,
                // at 99 the add button shows the max hint and sends nothing.
                if (bean.getGoodsNum() + 1 > 99) {
                    ToastUtil.show(R.string.max_good_count_hint);
                    return;
                }
                callback.onCountChanged(channelCode, cartItemId, bean.getGoodsNum() + 1);
                break;
            case R.id.count:
                showCountDialog();
                break;
            case R.id.promotion:
                // Sends the filtered list built in initPromotion, not the raw list given to
                // setData.
                callback.onChoosePromotion(channelCode, cartItemId, promotionInfoBeans);
                break;
            case R.id.view:
                callback.onViewSimilar(bean.getCategoryId());
                break;
            case R.id.image:
            case R.id.title:
                // Image and title open the details page directly and do not go through the
                // callback.
                GoodsDetailsActivity.start(channelCode, bean.getProductSysCode());
                break;
            case R.id.discountLayout:
                callback.onDiscountCouponClicked(channelCode, cartItemId, goodsNum, bean.getPrice(), bean.getMarketPrice(), couponBeans);
                break;
            case R.id.check:
                if (enable) {
                    // Sends the opposite of the current state: 0 when the row is checked, 1 when
                    // it is not.
                    callback.onChecked(channelCode, cartItemId, isChecked ? 0 : 1);
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (null != bean && null != callback) {
            // The third value ends up as the favourite's product id (collectProductId).
            callback.onLongClicked(channelCode, cartItemId, bean.getProductSysCode(), bean.getSalesPrice(), bean.getMarketPrice(), bean.getImageUrl(), bean.getGoodsName());
        }
        // Returning true consumes the long press, so a click is not also delivered after it.
        return true;
    }
}
