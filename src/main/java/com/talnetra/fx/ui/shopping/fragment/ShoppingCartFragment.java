/*
 * Drives the shopping cart screen, which switches one RecyclerView between two states. A logged-in
 * user's refresh that returns items shows the cart list; otherwise a two-column grid of
 * recommended goods is shown. onResume starts each pass by asking the presenter either to refresh
 * the cart or to search for recommendations. The presenter's onRefreshCartReturn and
 * onSearchReturn callbacks then rebuild the adapters, decorations, price line and bottom bar. The
 * isManaged flag toggles a manage mode, in which the bottom bar deletes checked goods or moves
 * them to favourites instead of checking out, and item actions from the adapters are forwarded to
 * the presenter unchanged.
 */
package com.talnetra.fx.ui.shopping.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.dialog.CommonDialog;
import com.talnetra.fx.databinding.FragmentShoppingCartBinding;
import com.talnetra.fx.dbase.BaseFragment;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.search.SearchGoodsListActivityNew;
import com.talnetra.fx.ui.shopping.ConfirmOrderActivity;
import com.talnetra.fx.ui.shopping.adapter.CartEmptyRecommendAdapter;
import com.talnetra.fx.ui.shopping.adapter.ShoppingAdapter;
import com.talnetra.fx.ui.shopping.bean.CartBean;
import com.talnetra.fx.ui.shopping.bean.CouponBean;
import com.talnetra.fx.ui.shopping.bean.DeleteGoodsBean;
import com.talnetra.fx.ui.shopping.bean.PromotionInfoBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingResultBean;
import com.talnetra.fx.ui.shopping.callback.AddCartCallback;
import com.talnetra.fx.ui.shopping.callback.CartClickCallback;
import com.talnetra.fx.ui.shopping.callback.CartEmptyCallback;
import com.talnetra.fx.ui.shopping.iView.IShoppingCartView;
import com.talnetra.fx.ui.shopping.presenter.ShoppingCartPresenter;
import com.talnetra.fx.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述 购物车主页面及逻辑处理类
 *
 */
public class ShoppingCartFragment extends BaseFragment<FragmentShoppingCartBinding, ShoppingCartPresenter>
        implements IShoppingCartView, CartClickCallback, AddCartCallback, CartEmptyCallback, View.OnClickListener {

    /**
     * 是否处于管理状态
     */
    private boolean isManaged;
    /**
     * 总的优惠活动价格
     */
    private double totalDiscountPrice;
    /**
     * 是否全部选中
     */
    private boolean isChecked;
    /**
     * 选中的商品数量
     */
    private int selectNumber;
    /**
     * 购物车适配器
     */
    private ShoppingAdapter shoppingAdapter;
    /**
     * Kept so it can be removed when the list switches to the recommendation grid, and reused
     * rather than created again.
     */
    private RecyclerView.ItemDecoration cartItemDecoration;
    /**
     * 购物车空状态推荐商品适配器
     */
    private CartEmptyRecommendAdapter recommendAdapter;
    /**
     * The counterpart of cartItemDecoration for the recommendation grid; it is created once and
     * swapped in and out.
     */
    private RecyclerView.ItemDecoration emptyItemDecoration;

    /**
     * 创建实例对象
     */
    public static ShoppingCartFragment newInstance() {
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        return fragment;
    }

    @Override
    protected ShoppingCartPresenter setupPresenter() {
        return new ShoppingCartPresenter(this);
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected boolean isLightMode() {
        return false;
    }

    @Override
    protected void initView() {
        binding.setListener(this);
        // 设置标题栏参数
        binding.titleView.setListener(this);
        binding.titleView.setTitle(R.string.shopping_car);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back, including on return from the order screen, so the
        // cart is fetched again every time.
        if (UserCenter.isLogin()) {
            presenter.refreshCart();
        } else {
            // 未登陆，显示空状态的界面
            initEmptyContent();
        }
    }

    /**
     * 初始化空状态的界面内容
     */
    private void initEmptyContent() {
        // Leaving manage mode here means the next filled cart starts in normal mode. The
        // recommendation list arrives later through onSearchReturn.
        isManaged = false;
        // 请求推荐商品列表
        presenter.getSearchProductList();
        binding.titleView.setRightText(0);
        binding.tips.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSearchReturn(SearchGoodsInfoResponse response) {
        // A null response leaves the currently shown list in place.
        if (response != null) {
            initRecommendRecyclerView(response.getList());
        }
    }

    /**
     * 刷新推荐列表的RecyclerView列表
     *
     * @param list 推荐列表的集合
     */
    private void initRecommendRecyclerView(List<SearchStoreGoodsInfo> list) {
        if (recommendAdapter == null) {
            recommendAdapter = new CartEmptyRecommendAdapter(list, this);
        } else {
            recommendAdapter.resetList(list);
        }
        // The layout manager and decorations are swapped only when coming from another adapter, so
        // repeated refreshes in the same state do not stack decorations.
        if (!(binding.recyclerView.getAdapter() instanceof CartEmptyRecommendAdapter)) {
            binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            if (cartItemDecoration != null) {
                binding.recyclerView.removeItemDecoration(cartItemDecoration);
            }
            if (emptyItemDecoration == null) {
                // The grid flag adds side spacing so the two columns sit apart.
                emptyItemDecoration = new SpaceItemDecoration(true);
            }
            binding.recyclerView.addItemDecoration(emptyItemDecoration);
            binding.recyclerView.setAdapter(recommendAdapter);
        }
    }

    @Override
    public void onRefreshCartReturn(ShoppingResultBean dataBean) {
        // A null result or an empty cart map falls back to the empty state, which also resets
        // manage mode.
        if (dataBean == null || MapUtils.isEmpty(dataBean.getCartMap())) {
            initEmptyContent();
        } else {
            initContent(dataBean);
        }
    }

    /**
     * 初始化购物车列表界面的内容
     *
     * @param dataBean 返回的数据
     */
    private void initContent(ShoppingResultBean dataBean) {
        // 总的优惠活动价格
        totalDiscountPrice = dataBean.getTotaldiscountPrice();
        binding.tips.setVisibility(View.VISIBLE);
        binding.tips.setText(getString(R.string.shopping_goods_count, dataBean.getTotalGoodsCount()));
        initCartRecycleView(dataBean.getCartMap());
        binding.bottomLayout.setVisibility(View.VISIBLE);
        // A check status of 1 shows the checked select-all icon. Any other value shows it
        // unchecked, and a tap on the icon then asks for 1.
        isChecked = dataBean.getCheckStatus() == 1;
        // selectNumber drives the settle and delete labels, which onClick later reads back to
        // decide whether anything is selected.
        selectNumber = dataBean.getTotalGoodsNumber();
        // Called after selectNumber is set, because the button label it writes depends on that
        // value.
        initManageState();
        binding.select.setCompoundDrawablesRelativeWithIntrinsicBounds(
                isChecked ? R.mipmap.select_checked : R.mipmap.select_unchecked, 0, 0, 0);
        initPrice(selectNumber, dataBean.getTotalPrice());
        // Set in manage mode too, for the line that leaving it shows.
        binding.discounted.setText(getString(R.string.discounted, NumberUtil.formatMoney(totalDiscountPrice)));
        // This repeats the visibility rule of initManageState after it runs: a discount of 0 or
        // manage mode hides the line.
        if (totalDiscountPrice > 0 && !isManaged) {
            binding.discounted.setVisibility(View.VISIBLE);
        } else {
            binding.discounted.setVisibility(View.GONE);
        }
        // For example, 3 selected gives the delete_item label with 3, and 0 gives the plain delete
        // label, which onClick treats as nothing chosen.
        binding.delete.setText(selectNumber > 0 ? getString(R.string.delete_item, selectNumber) : getString(R.string.delete));
    }

    /**
     * 刷新购物车商品列表的RecyclerView
     *
     * @param cartMap 购物车的商品结果集
     */
    private void initCartRecycleView(Map<String, CartBean> cartMap) {
        if (shoppingAdapter == null) {
            shoppingAdapter = new ShoppingAdapter(getCartBeans(cartMap), this);
        } else {
            // Resetting the list keeps the same adapter instance attached to the RecyclerView.
            shoppingAdapter.resetList(getCartBeans(cartMap));
        }
        if (!(binding.recyclerView.getAdapter() instanceof ShoppingAdapter)) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            if (emptyItemDecoration != null) {
                binding.recyclerView.removeItemDecoration(emptyItemDecoration);
            }
            if (cartItemDecoration == null) {
                cartItemDecoration = new SpaceItemDecoration(false);
            }
            binding.recyclerView.addItemDecoration(cartItemDecoration);
            binding.recyclerView.setAdapter(shoppingAdapter);
        }
    }

    /**
     * 获取购物车的商品集合
     *
     * @param cartMap 购物车商品的结果集
     * @return 购物车商品的结果集
     */
    private List<CartBean> getCartBeans(Map<String, CartBean> cartMap) {
        // The map's iteration order decides the list order, null values are dropped and keys are
        // not used.
        List<CartBean> cartBeans = new ArrayList<>();
        // cartMap must be non-null; onRefreshCartReturn only gets here with a non-empty map.
        for (Map.Entry<String, CartBean> cartInfo : cartMap.entrySet()) {
            CartBean bean = cartInfo.getValue();
            if (bean != null) {
                cartBeans.add(bean);
            }
        }
        return cartBeans;
    }

    /**
     * 初始化购物车中商品价格
     *
     * @param selectNumber 勾选的商品数量
     * @param price        商品的价格
     */
    private void initPrice(int selectNumber, double price) {
        SpanUtils span = SpanUtils.with(binding.price);
        // The without-postage prefix is added only when something is selected.
        if (selectNumber > 0) {
            span.append(getString(R.string.without_postage)).setFontSize(12, true)
                    .setForegroundColor(getResources().getColor(R.color.e666666))
                    .appendSpace(SizeUtils.dp2px(4));
        }
        // Builds the total label at 12sp, the currency sign at 10sp and the amount at 16sp, and
        // create writes the result into binding.price.
        span.append(getString(R.string.shopping_total)).setFontSize(12, true)
                .setForegroundColor(getResources().getColor(R.color.e333333))
                .append(getString(R.string.rmb)).setFontSize(10, true)
                .setForegroundColor(getResources().getColor(R.color.ff4554))
                .append(NumberUtil.formatMoney(price)).setFontSize(16, true)
                .setForegroundColor(getResources().getColor(R.color.ff4554))
                .create();
    }

    /**
     * 切换购物车的状态
     */
    private void initManageState() {
        // Changes visibility, the title's right text and the bottom button's label; initContent sets
        // the other labels. onClick reads the button's label back: move_favorite (manage mode)
        // moves the checked goods to favourites, the plain settle label means nothing is selected,
        // and anything else goes to checkout.
        binding.button.setText(isManaged ? getString(R.string.move_favorite) : (selectNumber > 0 ?
                getString(R.string.settle_item, selectNumber) : getString(R.string.settle)));
        // Manage mode hides the price and discount and shows delete. Outside it, the discount line
        // shows only when the stored total discount is above 0.
        if (isManaged) {
            binding.titleView.setRightText(R.string.confirm_register, 0, R.color.ff4554);
            binding.price.setVisibility(View.GONE);
            binding.discounted.setVisibility(View.GONE);
            binding.delete.setVisibility(View.VISIBLE);
            binding.button.setVisibility(View.VISIBLE);
        } else {
            binding.titleView.setRightText(R.string.management, 0, R.color.e333333);
            binding.price.setVisibility(View.VISIBLE);
            binding.discounted.setVisibility(totalDiscountPrice > 0 ? View.VISIBLE : View.GONE);
            binding.delete.setVisibility(View.GONE);
            binding.button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEmptyGoClicked() {// 去购物
        // This needs an attached activity; the go-shopping action behaves like a back press.
        getActivity().onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:// 购物车底部按钮：移入收藏夹、结算
                // The action is chosen by comparing this label, ignoring case, so any change to
                // the label texts must stay in step with initManageState.
                String content = binding.button.getText().toString();
                if (content.equalsIgnoreCase(getString(R.string.move_favorite))) {// 移入收藏夹
                    // The delete label differs from the plain delete string only when selectNumber
                    // was above 0 at the last refresh.
                    boolean isChoose = !binding.delete.getText().toString().equalsIgnoreCase(getString(R.string.delete));
                    if (isChoose) {
                        if (shoppingAdapter != null) {
                            // Passes the adapter's collect request together with its delete list
                            // in one presenter call.
                            presenter.batchAddCollectRecord(shoppingAdapter.getBatchAddCollectBean(), shoppingAdapter.getDeleteGoodsBeans());
                        }
                    } else {
                        showToast(R.string.choose_product);
                    }
                } else if (content.equalsIgnoreCase(getString(R.string.settle))) {
                    showToast(R.string.choose_product);
                } else {
                    // Opens checkout with request code 2; the label reached this branch only with
                    // a selected count in it.
                    ActivityUtils.startActivityForResult(this, ConfirmOrderActivity.class, 2);
                }
                break;
            case R.id.delete:// 底部删除按钮
                boolean isChoose = !binding.delete.getText().toString().equalsIgnoreCase(getString(R.string.delete));
                if (shoppingAdapter != null && isChoose) {
                    List<DeleteGoodsBean> goodsBeans = shoppingAdapter.getDeleteGoodsBeans();
                    // An empty list from the adapter does nothing, not even a toast.
                    if (!isListEmpty(goodsBeans)) {
                        presenter.showDeleteDialog(null, null, goodsBeans);
                    }
                } else {
                    showToast(R.string.choose_product);
                }
                break;
            case R.id.right:// 标题栏的右侧文字：管理
                // Manage mode only toggles the bars and labels; the cart data is not fetched
                // again.
                isManaged = !isManaged;
                initManageState();
                break;
            case R.id.select:// 是否全选
                // Passes no goods id, with 1 when not all items are checked and 0 when they are.
                presenter.updateCartItemStatus(null, !isChecked ? 1 : 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddedCart(String goodsId, String skuId) {
        // The empty image URL and false set this path apart from onContentClick, which passes the
        // item's image and true.
        presenter.showChooseSizeColorDialog(goodsId, skuId, "", false);
    }

    @Override
    public void onCountChanged(String goodsId, String skuIds, int count) {
        presenter.modifyProductCount(goodsId, skuIds, count);
    }

    @Override
    public void onLongClicked(String storeId, String cartItemId, String skuIds,
                              double price, double defaultPrice, String cartUserId, String goodsId) {
        presenter.showFunctionDialog(storeId, cartItemId, skuIds, price, defaultPrice, cartUserId, goodsId);
    }

    @Override
    public void onChecked(String goodsId, String skuIds, int isChecked) {
        presenter.checkCartItemStatus(goodsId, skuIds, isChecked);
    }

    @Override
    public void onCartChecked(String goodsId, boolean isSelect) {
        // Maps true to 0 and false to 1, the reverse of the 1-means-checked value the select-all
        // button sends.
        presenter.updateCartItemStatus(goodsId, isSelect ? 0 : 1);
    }

    @Override
    public void onViewSimilar(String cid) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("title", getString(R.string.view_similar));
        // Opens search results with the category id and a fixed similar-goods title.
        SearchGoodsListActivityNew.start(bundle, true);
    }

    @Override
    public void onDiscountCouponClicked(String goodsId, String cartItemId, int goodsNum,
                                        double price, double totalPrice, List<CouponBean> optimalCoupons) {
        presenter.getCouponList(goodsId, cartItemId, goodsNum, price, totalPrice, optimalCoupons);
    }

    @Override
    public void onOrderClicked(String goodsId, String cartItemId, String skuId, int goodsNum) {
        // The literal 1 is passed between the goods number and the cart item id, so the argument
        // order differs from this callback's.
        presenter.goOrder(goodsId, skuId, goodsNum, 1, cartItemId);
    }

    @Override
    public void onChooseGiveawayClicked(String cartId, String goodsId, String cartUserId) {
        presenter.getGiftGoodsListInfo(cartId, goodsId, cartUserId);
    }

    @Override
    public void onClearClicked(List<String> goodsIds) {
        // Only the positive button's listener clears the invalid goods, using the list captured by
        // the lambda.
        CommonDialog.Builder.with(getContext()).showClose(true)
                .setTitle(R.string.is_delete_sure)
                .setContent(R.string.is_delete_collect_goods)
                .setContentGravity(Gravity.CENTER)
                .setNegativeText(android.R.string.cancel)
                .setPositiveText(R.string.confirm)
                .setPositiveClickListener(view -> presenter.clearInvalidGoods(goodsIds))
                .show();
    }

    @Override
    public void onContentClick(String goodsId, String skuId, String imageUrl) {
        presenter.showChooseSizeColorDialog(goodsId, skuId, imageUrl, true);
    }

    @Override
    public void onChoosePromotion(String storeId, String cartItemId, List<PromotionInfoBean> list) {
        presenter.showChoosePromotionDialog(storeId, cartItemId, list);
    }

    /**
     * 购物车主页面的分割线
     */
    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * True adds horizontal spacing for the two-column recommendation grid; false gives only
         * vertical gaps.
         */
        private boolean isGrid;

        public SpaceItemDecoration(boolean isGrid) {
            this.isGrid = isGrid;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item except the first gets a 12dp top gap.
            int position = parent.getChildAdapterPosition(view);
            if (position != 0) {
                outRect.top = SizeUtils.dp2px(12);
            }
            if (isGrid) {
                // Position 0 gets no offsets at all.
                if (position == 0) {
                    return;
                }
                int space = SizeUtils.dp2px(6);
                // Odd positions get space on the right and even ones on the left. For example,
                // position 1 gets a 6dp right offset and position 2 a 6dp left offset, so the
                // pairing counts from the item after the first.
                if ((position + 1) % 2 == 0) {
                    outRect.right = space;
                } else {
                    outRect.left = space;
                }
            }
        }
    }
}
