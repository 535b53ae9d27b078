/*
 * Drives the order and after-sales screens through Robolectric and checks both what they show and
 * the state the shared backend ends in. The helpers follow the path a user takes. me signs in and
 * opens the Me tab, openOrders and afterSales go on to the list screens, and page and rows wait
 * until a RecyclerView has a laid-out first row. row scrolls to a position before returning its
 * view. Data arrives asynchronously, so each step that reads views waits first with waitFor. The
 * asserted counts and statuses are those of the orders the backend starts with.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.order.ApplyReturnActivity;
import com.talnetra.fx.ui.order.CommentActivity;
import com.talnetra.fx.ui.order.LogisticsActivity;
import com.talnetra.fx.ui.order.OrderDetailActivity;
import com.talnetra.fx.ui.order.OrderListActivity;
import com.talnetra.fx.ui.order.OrderReturnAddExpressActivity;
import com.talnetra.fx.ui.order.OrderReturnDetailActivity;
import com.talnetra.fx.ui.order.OrderServiceActivity;
import com.talnetra.fx.ui.order.ReturnGoodsOrderListActivity;
import com.talnetra.fx.ui.order.dialog.CommentCompleteDialog;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.ui.order.fragment.ReturnGoodsOrderListFragment;
import com.talnetra.fx.ui.order.fragment.ReturnMoneyOrderListFragment;
import com.talnetra.fx.view.LoadingDialog;
import com.talnetra.fx.ui.order.adapter.OrderListAdapter;
import com.talnetra.fx.ui.order.enty.OrderInfoNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.ProductApi;

/** Orders and after-sales: the order list, detail, logistics, comments and returns. */
public class OrderTest extends AppTestBase {
    /** Home on its Me tab. */
    private HomeActivity me() {
        // Signing in comes before starting HomeActivity so that the Me tab loads this user's
        // orders. The order entry appears only after the tab has been shown, hence the wait.
        signIn("13800000001");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_tab_my_bg);
        waitFor(() -> home.findViewById(R.id.ll_order) != null);
        return home;
    }

    /** From Me's order entry to the order list. */
    private OrderListActivity openOrders() {
        HomeActivity home = me();
        click(home, R.id.ll_order);
        return next(OrderListActivity.class);
    }

    /** The list of the tab's page once it has rows. */
    private static RecyclerView page(OrderListActivity list, int tab) {
        ((ViewPager) list.findViewById(R.id.order_list_viewpager)).setCurrentItem(tab);
        // A one-element array lets the lambda hand out the view it finds, since captured locals
        // must be effectively final.
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                // Pages are told apart by their orderStatus argument, which is 100 plus the tab
                // index: tab 2 matches "102". Fragments without a view yet are skipped.
                if (String.valueOf(100 + tab).equals(f.getArguments().getString("orderStatus")) && f.getView() != null) {
                    rows[0] = f.getView().findViewById(R.id.orderList);
                }
            }
            // The wait asks for a bound holder at position 0, not just adapter items, so callers
            // can click the first row straight away. An empty page keeps the wait going rather
            // than returning.
            return rows[0] != null && rows[0].getAdapter().getItemCount() > 0 && rows[0].findViewHolderForAdapterPosition(0) != null;
        });
        return rows[0];
    }

    /** The rows of a list once it has its first one laid out. */
    private static RecyclerView rows(View list) {
        RecyclerView rows = (RecyclerView) list;
        // This is the same condition page uses. The cast assumes the view passed in is a
        // RecyclerView.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        return rows;
    }

    private static View row(RecyclerView rows, int position) {
        // Scrolling makes RecyclerView lay out the position; a row off screen has no holder until
        // then.
        rows.scrollToPosition(position);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The after-sales list from Me, on its refunds (0) or returns (1) tab. */
    private RecyclerView afterSales(int tab) {
        click(me(), R.id.ll_tab_order_bg_5);
        ReturnGoodsOrderListActivity list = next(ReturnGoodsOrderListActivity.class);
        ((ViewPager) list.findViewById(R.id.return_back_order_list_viewpager)).setCurrentItem(tab);
        // Tab 0 selects the refunds fragment and any other value selects the returns fragment.
        // Both lists use the same view id, so the class decides whose list is taken.
        Class<?> page = tab == 0 ? ReturnMoneyOrderListFragment.class : ReturnGoodsOrderListFragment.class;
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.apply_for_return_goods_orderList);
                }
            }
            return found[0] != null;
        });
        return rows(found[0]);
    }

    /** Confirms the first reason of the reason dialog once its reasons have arrived. */
    private static void firstReason() {
        // Confirm is pressed only once the dialog's ListView has at least one reason. No row is
        // tapped here.
        waitFor(() -> ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).getAdapter().getCount() > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    private static JsonObject item(Backend backend, String tid, int index) {
        // Reads the order straight from the backend's store, so assertions see what the server
        // recorded rather than what the app shows.
        return backend.orders.order(tid).getAsJsonArray("items").get(index).getAsJsonObject();
    }

    /** The statuses of the orders the tab's page lists. */
    private static List<String> tab(OrderListActivity list, int tab) {
        // Each row is mapped to its logicStatus. Because page waits for rows, this never returns
        // an empty list.
        OrderListAdapter adapter = (OrderListAdapter) page(list, tab).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            out.add(((OrderInfoNew) adapter.getItem(i)).getLogicStatus());
        }
        return out;
    }

    /** The detail of the tab's first order, opened from its row. */
    private OrderDetailActivity openDetail(int tab) {
        row(page(openOrders(), tab), 0).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The order number is filled only after the detail request returns, so callers can read
        // the rest of the screen.
        waitFor(() -> !text(detail, R.id.tv_order_detail_ordersn).isEmpty());
        return detail;
    }

    @Test
    public void eachTabListsOnlyItsStatus() {
        HomeActivity home = me();
        // Me counts the orders of each state and the after-sales requests open.
        waitFor(() -> text(home, R.id.img_order_count_5).equals("2"));
        // Each of the four order-state counters shows 1, while the after-sales counter waited on
        // above shows 2.
        for (int id : new int[]{R.id.img_order_count_1, R.id.img_order_count_2, R.id.img_order_count_3, R.id.img_order_count_4}) {
            assertEquals("1", text(home, id));
        }
        click(home, R.id.ll_order);
        OrderListActivity list = next(OrderListActivity.class);
        // Tab 0 is unfiltered and lists all six orders. Tabs 1 to 4 each hold one order with the
        // matching status; status[0] is never read.
        assertEquals(6, tab(list, 0).size());
        String[] status = {"", "WAIT_BUYER_PAY", "WAIT_SELLER_SEND_GOODS", "WAIT_BUYER_CONFIRM_GOODS", "WAIT_COMMENT"};
        for (int i = 1; i < status.length; i++) {
            List<String> shown = tab(list, i);
            assertEquals(1, shown.size());
            assertEquals(status[i], shown.get(0));
        }
    }

    @Test
    public void theListPaysConfirmsReceiptAndDeletes() {
        OrderListActivity list = openOrders();
        // Paying from the unpaid tab ends with the no_we_chat toast instead of a payment.
        tap(row(page(list, 1), 0).findViewById(R.id.btn_order_item_action));
        assertToast(list.getString(R.string.no_we_chat));
        // Confirming receipt on tab 3 moves that order to WAIT_COMMENT in the backend as well as
        // the toast.
        tap(row(page(list, 3), 0).findViewById(R.id.btn_order_item_action));
        assertToast("已确认收货");
        assertEquals("WAIT_COMMENT", backend.orders.order("YF2026010100003").get("logicStatus").getAsString());
        View closed = row(page(list, 0), "交易关闭");
        // btn_etc is tapped before cl_left; the delete step then asks for confirmation in a
        // dialog.
        tap(closed.findViewById(R.id.btn_etc));
        tap(closed.findViewById(R.id.cl_left));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertToast("订单已删除");
        // After the delete, the unfiltered tab drops from six orders to five.
        waitFor(() -> page(list, 0).getAdapter().getItemCount() == 5);
    }

    @Test
    public void cancellingAnUnpaidOrderClosesIt() {
        OrderDetailActivity detail = openDetail(1);
        // For an unpaid order the left button reads as cancel.
        assertEquals("取消订单", text(detail, R.id.tv_order_detail_left_button));
        click(detail, R.id.tv_order_detail_left_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertToast("订单已取消");
        // The delete button appears once the detail reloads in its closed state.
        waitFor(() -> detail.findViewById(R.id.tv_order_detail_delete_button).getVisibility() == View.VISIBLE);
        assertEquals("TRADE_CLOSED", backend.orders.order("YF2026010100001").get("logicStatus").getAsString());
        assertEquals("关闭原因：买家取消", text(detail, R.id.tv_title));
    }

    @Test
    public void aPayThatFailsOnTheDetailCanBeTriedAgain() {
        OrderDetailActivity detail = openDetail(1);
        click(detail, R.id.btn_pay);
        assertToast(detail.getString(R.string.no_we_chat));
        // Clearing the first toast means the second assertToast passes only if the retry shows the
        // toast again.
        ShadowToast.reset();
        click(detail, R.id.btn_pay);
        assertToast(detail.getString(R.string.no_we_chat));
    }

    @Test
    public void cancellingAnOrderPaidMeanwhileIsRefused() {
        OrderDetailActivity detail = openDetail(1);
        // The backend marks the order paid while the detail still offers cancel, so the cancel
        // request meets the new state. The screen then shows its no-data view and the status stays
        // WAIT_SELLER_SEND_GOODS.
        paid("YF2026010100001");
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
        // One tab per package: texts joins the two titles, each followed by a newline.
        waitFor(() -> texts(logistics.findViewById(R.id.titleList)).equals("包裹1\n包裹2\n"));
        // The pager fills only after the tracks arrive; waiting for the waybill number makes sure
        // the first package's content is there.
        waitFor(() -> texts(logistics.findViewById(R.id.viewpager)).contains("SF1400000301"));
        String shown = texts(logistics.findViewById(R.id.viewpager));
        assertTrue(shown, shown.contains("顺丰速运") && shown.contains("【杭州西湖营业点】快递员正在派件") && shown.contains("[收货地址]小范"));
    }

    @Test
    public void aCommentWithoutTextSendsTheDefaultPraiseAndTheLastOneEarnsACoupon() {
        row(page(openOrders(), 4), 0).findViewById(R.id.btn_order_item_action).performClick();
        CommentActivity comment = next(CommentActivity.class);
        ViewPager2 pager = comment.findViewById(R.id.viewPager);
        // The order has two items to comment on, one page each, and the publish button must exist
        // before clicking.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2 && comment.findViewById(R.id.publish) != null);
        // Publishing with no text sends the default_praise string. That text is checked on screen
        // and as the newest comment stored for the product.
        click(comment, R.id.publish);
        String praise = comment.getString(R.string.default_praise);
        waitFor(() -> texts(pager).contains(praise));
        JsonArray comments = ProductApi.comments(backend.catalog.product("P10004"));
        assertEquals(praise, comments.get(comments.size() - 1).getAsJsonObject().get("comments").getAsString());
        pager.setCurrentItem(1);
        // The commented item's page is removed, leaving one page for the second item.
        waitFor(() -> pager.getAdapter().getItemCount() == 1);
        type(comment, R.id.edit_text, "颜色很正");
        click(comment, R.id.publish);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommentCompleteDialog);
        // The completion dialog shows the coupon earned by commenting on the last item. The order
        // becomes TRADE_SUCCESS.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("¥10"));
        assertEquals("TRADE_SUCCESS", backend.orders.order("YF2026010100004").get("logicStatus").getAsString());
        // Exactly one card with that number is held by the user, so the coupon was issued once.
        assertEquals(1, backend.users.coupons.cards(backend.users.userById("1001"), "1").stream()
                .filter(c -> c.get("cardNo").getAsString().equals("CM2026010100004")).count());
    }

    @Test
    public void refundingAnUnshippedItemWaitsForTheSeller() {
        // Tab 2 holds the order awaiting shipment, so btn_drawback refunds directly from the
        // service screen after the reason dialog, with no apply screen.
        View order = row(page(openOrders(), 2), 0);
        order.findViewById(R.id.btn_etc).performClick();
        order.findViewById(R.id.cl_left).performClick();
        OrderServiceActivity service = next(OrderServiceActivity.class);
        RecyclerView goods = rows(service.findViewById(R.id.goods_list));
        // The service screen lists the single refundable item of that order.
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        row(goods, 0).findViewById(R.id.btn_drawback).performClick();
        firstReason();
        assertToast(service.getString(R.string.return_money_success));
        assertEquals("WAIT_SELLER_AGREE", item(backend, "YF2026010100002", 0).get("refundStatus").getAsString());
    }

    @Test
    public void returningReceivedGoodsShowsTheRequestSent() {
        // Tab 3's goods have been shipped, so btn_drawback opens ApplyReturnActivity for a return
        // instead.
        View order = row(page(openOrders(), 3), 0);
        order.findViewById(R.id.btn_etc).performClick();
        order.findViewById(R.id.cl_left).performClick();
        OrderServiceActivity service = next(OrderServiceActivity.class);
        RecyclerView goods = rows(service.findViewById(R.id.goods_list));
        row(goods, 0).findViewById(R.id.btn_drawback).performClick();
        ApplyReturnActivity apply = next(ApplyReturnActivity.class);
        click(apply, R.id.tv_drawback_reason);
        firstReason();
        type(apply, R.id.et_drawback_describle, "尺码偏大");
        click(apply, R.id.tv_confirm);
        // The success panel shows only after the request is accepted.
        waitFor(() -> apply.findViewById(R.id.clSuccess).getVisibility() == View.VISIBLE);
        assertEquals("WAIT_SELLER_AGREE", item(backend, "YF2026010100003", 0).get("refundStatus").getAsString());
    }

    @Test
    public void aReturnOfMoreThanWasPaidIsRefused() {
        signIn("13800000001");
        // deepCopy leaves the backend's item untouched while the copy claims 999.00 paid. The
        // backend still holds the real amount, 169.00, which the refusal below quotes.
        JsonObject paid = item(backend, "YF2026010100003", 0).deepCopy();
        paid.addProperty("payment", "999.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyReturnActivity.class)
                .putExtra("data", new Gson().fromJson(paid, OrderInfoItemsBean.class)).putExtra("orderSn", "YF2026010100003");
        // The apply screen is built directly from the intent, skipping the order screens, so the
        // inflated amount reaches it.
        ApplyReturnActivity apply = Robolectric.buildActivity(ApplyReturnActivity.class, intent).setup().get();
        waitFor(() -> text(apply, R.id.tv_total_money).equals("999.00"));
        // A picture with no reason is refused before any upload, so no loading is left open.
        RecyclerView pictures = apply.findViewById(R.id.listImage);
        tap(pictures.getChildAt(0).findViewById(R.id.add));
        // Feeds one picked path back as if the image picker had returned it.
        shadowOf(apply).receiveResult(started(), android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(List.of("/sdcard/DCIM/a.jpg"))));
        click(apply, R.id.tv_confirm);
        // The reason is checked first, so the picture is never uploaded and no loading dialog
        // stays open.
        assertToast("请选择退货原因");
        // The picture is removed so that the next confirm gets past the reason check to the amount
        // check: 999.00 exceeds 169.00, so the request is refused and the item stays NO_REFUND.
        tap(pictures.getChildAt(0).findViewById(R.id.remove));
        click(apply, R.id.tv_drawback_reason);
        firstReason();
        click(apply, R.id.tv_confirm);
        assertToast("退款金额不能超过实付金额169.00元");
        assertEquals("NO_REFUND", item(backend, "YF2026010100003", 0).get("refundStatus").getAsString());
    }

    @Test
    public void afterSalesListsRefundsAndCancelsOne() {
        View refund = row(afterSales(0), 0);
        // The row shows the store name and the product title.
        assertTrue(texts(refund).contains("简素 | 简素 男士短袖印花T恤"));
        refund.findViewById(R.id.btn_order_item_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertToast("取消成功");
        // Cancelling resets the second item of that order back to NO_REFUND.
        assertEquals("NO_REFUND", item(backend, "YF2026010100002", 1).get("refundStatus").getAsString());
    }

    @Test
    public void returnDetailShowsTheTimeLeftToSendAndCancels() {
        row(afterSales(1), 0).performClick();
        OrderReturnDetailActivity detail = next(OrderReturnDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_activity_title).equals("申请成功，待寄出"));
        // The return awaits shipment, so the description counts down the days left to send it.
        assertTrue(text(detail, R.id.tv_detail_desc).startsWith("还剩5天"));
        waitFor(() -> text(detail, R.id.tv_reason_detail).equals("尺码不合适"));
        click(detail, R.id.tv_order_detail_left_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // After the cancel is confirmed, the title changes to closed and the backend drops the
        // refund status.
        waitFor(() -> text(detail, R.id.tv_activity_title).equals("已关闭"));
        assertEquals("NO_REFUND", item(backend, "YF2026010100004", 1).get("refundStatus").getAsString());
    }

    @Test
    public void theReturnWaybillIsRequiredThenScannedAndSent() {
        row(afterSales(1), 0).findViewById(R.id.btn_order_item_action).performClick();
        OrderReturnAddExpressActivity express = next(OrderReturnAddExpressActivity.class);
        // Waits until no loading dialog is showing, so the following clicks reach the screen.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing()));
        click(express, R.id.tv_confirm);
        // Confirming with no waybill number is refused with a toast before any request.
        assertToast("请填写物流单号");
        click(express, R.id.tv_express_company);
        // Confirming the company popup without changing it takes its first entry.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_button).performClick();
        assertEquals("顺丰速运", text(express, R.id.tv_express_company_choose));
        click(express, R.id.img_scan);
        // The scan result is written into the waybill field.
        scan(express, "SF1400009999");
        assertEquals("SF1400009999", text(express, R.id.edit_express_no));
        click(express, R.id.tv_confirm);
        waitFor(() -> express.findViewById(R.id.cl_success).getVisibility() == View.VISIBLE);
        // Sending the waybill moves the item to WAIT_SELLER_CONFIRM_GOODS.
        assertEquals("WAIT_SELLER_CONFIRM_GOODS", item(backend, "YF2026010100004", 1).get("refundStatus").getAsString());
    }
}
