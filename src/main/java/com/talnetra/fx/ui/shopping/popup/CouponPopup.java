/*
 * Shows a two-page coupon picker: a tab layout over a view pager, where the first page lists
 * usable coupons and the second lists unusable ones, each in a RecyclerView with a CouponAdapter.
 * Both adapters report a tapped coupon through onCouponSelected, which stores the card number and
 * amount and rewrites the discount line. The confirm click forwards the stored pair to the outer
 * callback. The selected tab is shown in bold, and the discount line is visible only on the usable
 * tab when that list is not empty. setData depends on the binding created in initView.
 */
package com.talnetra.fx.ui.shopping.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.tabs.TabLayout;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.PopupCouponLayoutBinding;
import com.talnetra.fx.ui.share.popup.BasePopupWindow;
import com.talnetra.fx.ui.shopping.adapter.CouponAdapter;
import com.talnetra.fx.ui.shopping.adapter.ViewPagerAdapter;
import com.talnetra.fx.ui.shopping.bean.CartPackageBean;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponPopup extends BasePopupWindow implements TabLayout.OnTabSelectedListener, CouponAdapter.CouponSelectedCallback, View.OnClickListener {

    private PopupCouponLayoutBinding binding;
    /**
     * selectedCardNo is the coupon an adapter reported last; cardNo is the recommended number from
     * setData and decides which offer label is shown.
     */
    private String selectedCardNo, cardNo;
    /**
     * Discount amount of the coupon reported last, sent together with selectedCardNo on confirm.
     */
    private double cardMoney;
    private CouponAdapter.CouponSelectedCallback callback;
    /**
     * True when the usable list is null or empty; while it is true the discount line stays hidden
     * on every tab.
     */
    private boolean isUseEmpty;

    public CouponPopup(Activity activity, CouponAdapter.CouponSelectedCallback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    public void initView() {
        binding = setDataBindingView(R.layout.popup_coupon_layout);
        binding.setListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is 80% of the app screen height, so a 2000 px screen gives 1600 px.
        setHeight((int) (ScreenUtils.getAppScreenHeight() * 0.8D));
        setAnimationStyle(R.style.base_anim);
    }

    public void setData(String recommendCardNo, List<CartPackageBean> canUseList, List<CartPackageBean> notUseList) {
        this.cardNo = recommendCardNo;
        this.isUseEmpty = canUseList == null || canUseList.isEmpty();
        List<View> list = new ArrayList<>();
        //可用卡券
        list.add(getRecyclerView(true, recommendCardNo, canUseList));
        //不可用
        list.add(getRecyclerView(false, null, notUseList));
        // Page order matters: index 0 is the usable page and index 1 the unusable one, and both
        // initTab and onTabSelected rely on this.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(list);
        binding.viewPager.setAdapter(pagerAdapter);
        // Tabs are created from the pager here, so their titles are replaced afterwards by
        // initTab.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Because the listener is added after the tabs are set up, the initially selected tab gets
        // no onTabSelected call and is made bold by hand below.
        binding.tabLayout.addOnTabSelectedListener(this);
        // A null list counts as zero in the tab titles.
        initTab(canUseList == null ? 0 : canUseList.size(), notUseList == null ? 0 : notUseList.size());
        TabLayout.Tab selectedTab = binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition());
        if (selectedTab != null) {
            boldText(selectedTab, true);
        }

        // When nothing is usable, the discount line is hidden from the start; otherwise it keeps
        // its current visibility.
        if (isUseEmpty) {
            binding.discount.setVisibility(View.GONE);
        }
    }

    private void initTab(int canUseSize, int notUseSize) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                // Tab 0 shows the usable count and every other tab shows the unusable count, each
                // inserted into its string resource.
                tab.setText(i == 0 ? getActivity().getString(R.string.available_coupons, canUseSize) : getActivity().getString(R.string.unavailable_coupons, notUseSize));
            }
        }
    }

    private RecyclerView getRecyclerView(boolean isCouldUse, String recommendCardNo, List<CartPackageBean> data) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The popup itself is the selection callback, so taps on either page reach
        // onCouponSelected.
        CouponAdapter adapter = new CouponAdapter(isCouldUse, recommendCardNo, data, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        return recyclerView;
    }

    private void boldText(TabLayout.Tab tab, boolean isBold) {
        String tabText = tab.getText().toString();
        SpannableString spanText = new SpannableString(tabText);
        // The style span covers the whole title, and the tab text is replaced by the spanned copy.
        spanText.setSpan(new StyleSpan(isBold ? Typeface.BOLD : Typeface.NORMAL), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spanText);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        boldText(tab, true);
        // The discount line shows only on tab 0, and only when usable coupons exist.
        binding.discount.setVisibility(tab.getPosition() == 0 && !isUseEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        boldText(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onCouponSelected(String cardNo, double discountAmount) {
        this.selectedCardNo = cardNo;
        this.cardMoney = discountAmount;
        // The label is the recommended-offer text when the chosen number equals the recommended
        // one (ignoring case), and the self-chosen text otherwise. The amount follows in a second
        // colour, so an amount of 5 appears as ¥ followed by the formatted 5.
        SpanUtils.with(binding.discount)
                .append(getActivity().getString(!TextUtils.isEmpty(this.cardNo) && this.cardNo.equalsIgnoreCase(cardNo) ? R.string.recommended_Offers : R.string.self_Offers))
                .setForegroundColor(Color.parseColor("#666666"))
                .append(String.format("¥%s", AndroidUtil.numberFormat(discountAmount)))
                .setForegroundColor(Color.parseColor("#FF6A6A"))
                .create();
    }

    @Override
    public void onClick(View v) {
        // Sends the last stored pair. If no coupon was reported, selectedCardNo is null and
        // cardMoney is 0. The popup is not dismissed here.
        if (callback != null)
            callback.onCouponSelected(selectedCardNo, cardMoney);
    }

    /**
     * Adds 12 dp of space below every coupon item except the last one.
     */
    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // A position equal to the item count minus one is the last item, so with 3 items only
            // positions 0 and 1 get the gap.
            if (parent.getAdapter() != null && parent.getAdapter().getItemCount() - 1 != position)
                outRect.bottom = SizeUtils.dp2px(12);
        }
    }
}
