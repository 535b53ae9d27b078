package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.order.LogisticsActivity;
import com.talnetra.fx.ui.order.OrderDetailActivity;
import com.talnetra.fx.ui.order.OrderListActivity;
import com.talnetra.fx.ui.order.adapter.OrderListAdapter;
import com.talnetra.fx.ui.order.enty.OrderInfoNew;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Orders and after-sales (issue 14): the order list, detail, logistics, comments and returns. */
public class OrderTest extends AppTestBase {
    /** From Me's order entry to the order list. */
    private OrderListActivity openOrders() {
        signIn("13800000001");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_tab_my_bg);
        waitFor(() -> home.findViewById(R.id.ll_order) != null);
        click(home, R.id.ll_order);
        return next(OrderListActivity.class);
    }

    /** The list of the tab's page once it has rows. */
    private static RecyclerView page(OrderListActivity list, int tab) {
        ((ViewPager) list.findViewById(R.id.order_list_viewpager)).setCurrentItem(tab);
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (String.valueOf(100 + tab).equals(f.getArguments().getString("orderStatus")) && f.getView() != null) {
                    rows[0] = f.getView().findViewById(R.id.orderList);
                }
            }
            return rows[0] != null && rows[0].getAdapter().getItemCount() > 0 && rows[0].findViewHolderForAdapterPosition(0) != null;
        });
        return rows[0];
    }

    /** The statuses of the orders the tab's page lists. */
    private static List<String> tab(OrderListActivity list, int tab) {
        OrderListAdapter adapter = (OrderListAdapter) page(list, tab).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            out.add(((OrderInfoNew) adapter.getItem(i)).getLogicStatus());
        }
        return out;
    }

    /** The detail of the tab's first order, opened from its row. */
    private OrderDetailActivity openDetail(int tab) {
        page(openOrders(), tab).findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor(() -> !text(detail, R.id.tv_order_detail_ordersn).isEmpty());
        return detail;
    }

    @Test
    public void eachTabListsOnlyItsStatus() {
        OrderListActivity list = openOrders();
        assertEquals(6, tab(list, 0).size());
        String[] status = {"", "WAIT_BUYER_PAY", "WAIT_SELLER_SEND_GOODS", "WAIT_BUYER_CONFIRM_GOODS", "WAIT_COMMENT"};
        for (int i = 1; i < status.length; i++) {
            List<String> shown = tab(list, i);
            assertEquals(1, shown.size());
            assertEquals(status[i], shown.get(0));
        }
    }

    @Test
    public void cancellingAnUnpaidOrderClosesIt() {
        OrderDetailActivity detail = openDetail(1);
        assertEquals("取消订单", text(detail, R.id.tv_order_detail_left_button));
        click(detail, R.id.tv_order_detail_left_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertToast("订单已取消");
        waitFor(() -> detail.findViewById(R.id.tv_order_detail_delete_button).getVisibility() == View.VISIBLE);
        assertEquals("TRADE_CLOSED", backend.orders.order("YF2026010100001").get("logicStatus").getAsString());
        assertEquals("关闭原因：买家取消", text(detail, R.id.tv_title));
    }

    @Test
    public void cancellingAnOrderPaidMeanwhileIsRefused() {
        OrderDetailActivity detail = openDetail(1);
        backend.orders.paid("YF2026010100001");
        click(detail, R.id.tv_order_detail_left_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> detail.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        assertEquals("WAIT_SELLER_SEND_GOODS", backend.orders.order("YF2026010100001").get("logicStatus").getAsString());
    }

    @Test
    public void logisticsShowsOneTabPerPackageWithItsTracks() {
        OrderDetailActivity detail = openDetail(3);
        assertEquals("查看物流", text(detail, R.id.tv_order_detail_left_button));
        click(detail, R.id.tv_order_detail_left_button);
        LogisticsActivity logistics = next(LogisticsActivity.class);
        waitFor(() -> texts(logistics.findViewById(R.id.titleList)).equals("包裹1\n包裹2\n"));
        waitFor(() -> texts(logistics.findViewById(R.id.viewpager)).contains("SF1400000301"));
        String shown = texts(logistics.findViewById(R.id.viewpager));
        assertTrue(shown, shown.contains("顺丰速运") && shown.contains("【杭州西湖营业点】快递员正在派件") && shown.contains("[收货地址]小范"));
    }
}
