/*
 * Robolectric tests that drive the shop's purchase screens and then check both what the screens
 * show and what the in-process backend recorded. The private helpers open a starting screen and
 * wait until its data has arrived: spike and seckillDetail reach the seckill pages from the home
 * page, bargains and bargainDetail open the bargain pages directly with an intent, and settle
 * reaches the confirm page from the cart. choose then picks options in the latest popup through
 * the recursive text tap. Most order tests stop at the no_we_chat toast, and at that point the
 * order is already stored in the backend.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetra.fx.ui.bargain.BargainActivity;
import com.talnetra.fx.ui.bargain.BargainDetailActivity;
import com.talnetra.fx.ui.bargain.BargainRecordActivity;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.home.iview.StoreSeckillView;
import com.talnetra.fx.ui.me.AddressManageActivity;
import com.talnetra.fx.ui.shopping.ConfirmOrderActivity;
import com.talnetra.fx.ui.order.OrderListActivity;
import com.talnetra.fx.ui.spike.SpikeActivity;
import com.talnetra.fx.wxapi.PaySuccessActivity;
import com.talnetra.fx.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import backend.CartApi;

/** Confirm order, pay, seckill and bargain purchases. */
public class PurchaseTest extends AppTestBase {
    /** The seckill page opened from the store page's seckill strip, once its round's goods are listed. */
    private SpikeActivity spike() {
        // Signs in before the home page is started, so the page loads its blocks as this account.
        signIn("13800000001");
        ViewGroup blocks = blocks(start(HomeActivity.class));
        // A one-element array, because the lambda cannot assign a local; it keeps the strip found
        // in the last poll so that it can be tapped afterwards.
        View[] strip = new View[1];
        // The block is looked up again on every poll, because it may not exist yet; the wait ends
        // only once the strip shows "抢购中".
        waitFor(() -> texts(strip[0] = block(blocks, StoreSeckillView.class).findViewById(R.id.rootView)).contains("抢购中"));
        tap(strip[0]);
        SpikeActivity spike = next(SpikeActivity.class);
        // Both checks are needed: the adapter is null until the list is first filled, and an empty
        // adapter means the round's goods have not arrived yet.
        waitFor(() -> ((RecyclerView) spike.findViewById(R.id.item_recycler_view)).getAdapter() != null
                && ((RecyclerView) spike.findViewById(R.id.item_recycler_view)).getAdapter().getItemCount() > 0);
        return spike;
    }

    /** Clicks the clickable view holding the text, within root. */
    private static boolean tap(View root, String text) {
        // Only a TextView whose whole text equals the given text counts; a partial match does not.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            // Walks up from the text view through its parents until one has a click listener; the
            // walk stops when a parent is not a View, such as the view root.
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    // The nearest clickable ancestor takes the click, and its performClick result
                    // is returned.
                    return v.performClick();
                }
            }
        }
        // Searches the children depth-first in order, so only the first matching text that has a
        // clickable ancestor is clicked.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tap(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False when the text is absent, or when nothing above it is clickable; choose turns this
        // into a test failure.
        return false;
    }

    /** Picks colour and size in the size sheet; returns the sheet. */
    private static View choose(String color, String size) {
        View content = popup();
        // Colour is picked before size, and each pick must find its text or the test fails.
        assertTrue(tap(content, color));
        assertTrue(tap(content, size));
        return content;
    }

    /** The seckill detail of a round's product, opened from the seckill page. */
    private GoodsDetailsActivity seckillDetail(String goods) {
        SpikeActivity spike = spike();
        // Opens the product by clicking the seckill list row that shows the given text.
        clickRow(spike.findViewById(R.id.item_recycler_view), goods);
        GoodsDetailsActivity detail = next(GoodsDetailsActivity.class);
        // The "佣金" prefix on the commission price line is taken as the sign that the detail has
        // loaded.
        waitFor(() -> text(detail, R.id.tv_push_price).startsWith("佣金"));
        // On a seckill detail the buy button must be visible, or the purchase steps below could
        // not run.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy).getVisibility());
        return detail;
    }

    @Test
    public void seckillRoundsListTheirGoodsAndShare() {
        SpikeActivity spike = spike();
        RecyclerView rounds = spike.findViewById(R.id.spike_time_recycler_view);
        // The seckill page lists exactly two rounds, and one of them is running.
        assertEquals(2, rounds.getAdapter().getItemCount());
        assertTrue(texts(rounds).contains("抢购中"));
        String goods = texts(spike.findViewById(R.id.item_recycler_view));
        // Passing the list text as the message shows what was actually listed when the check
        // fails.
        assertTrue(goods, goods.contains("城市轻行 | 城市轻行 女士纯棉圆领T恤") && goods.contains("简素 | 简素 男士连帽卫衣"));
        // The share button is expected to open a popup window rather than a dialog.
        click(spike, R.id.button);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aSeckillPieceIsOrderedUpToPaymentThenSoldOut() {
        GoodsDetailsActivity detail = seckillDetail("简素 | 简素 男士连帽卫衣");
        click(detail, R.id.tv_buy);
        choose("灰色", "L").findViewById(R.id.tv_buy_for_seckill).performClick();
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        assertEquals("¥99.00", text(confirm, R.id.commodityPriceMoney));
        click(confirm, R.id.button);
        // WeChat is not installed in this test, so paying stops at this toast, but the backend
        // already holds the order.
        assertToast(confirm.getString(R.string.no_we_chat));
        JsonObject order = backend.orders.orders(backend.users.userById("1001"), "101").get(0);
        assertEquals("seckill", order.get("promotionType").getAsString());
        // The stored payment of 109.00 is checked separately from the 99.00 goods price shown on
        // the confirm page.
        assertEquals("109.00", order.get("payment").getAsString());

        // The same detail screen is reused for a second piece in another size, and the backend
        // refuses it as sold out.
        click(detail, R.id.tv_buy);
        choose("灰色", "M").findViewById(R.id.tv_buy_for_seckill).performClick();
        assertToast("商品已抢光");
        // The round's news line tells who got what.
        SpikeActivity spike = spike();
        waitFor(() -> texts(spike.findViewById(R.id.spike_layout)).contains("小范 抢到了 简素 男士连帽卫衣"));
    }

    @Test
    public void aRoundThatEndsWhileChoosingRefusesThePurchase() {
        GoodsDetailsActivity detail = seckillDetail("城市轻行 | 城市轻行 女士纯棉圆领T恤");
        click(detail, R.id.tv_buy);
        View sheet = choose("白色", "M");
        // The session's end is moved into the past after the sheet is open but before the buy
        // click, so only the backend's check at purchase time can refuse the order.
        backend.seckill.session("SK01").addProperty("end", System.currentTimeMillis() - 1);
        sheet.findViewById(R.id.tv_buy_for_seckill).performClick();
        assertToast("本场秒杀已结束");
        // Only seckill orders are counted, so other orders the user may hold do not affect the
        // check.
        assertEquals(0, backend.orders.orders(backend.users.userById("1001"), "101").stream()
                .filter(o -> o.get("promotionType").getAsString().equals("seckill")).count());
    }

    /** The bargain page as its host would open it, once its list is built. */
    private BargainActivity bargains(String mobile) {
        signIn(mobile);
        // setup() takes the activity through create, start and resume without any navigation from
        // another screen.
        BargainActivity page = Robolectric.buildActivity(BargainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BargainActivity.class)).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return page;
    }

    /** A bargain's detail as a shared link opens it. */
    private static BargainDetailActivity bargainDetail(int activityId) {
        // Static, so it opens the detail as whichever account signed in last; the activity id is
        // the only extra passed.
        BargainDetailActivity detail = Robolectric.buildActivity(BargainDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BargainDetailActivity.class).putExtra("bargainActivityId", activityId)).setup().get();
        // The status text starts out empty and is filled when the bargain loads, so a non-empty
        // status shows the page is ready.
        waitFor(() -> !text(detail, R.id.tvStatue).isEmpty());
        return detail;
    }

    private static void assertDialog(String text) {
        // Polls because the dialog can appear after the tap returns; the text is matched anywhere
        // in its window.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    @Test
    public void aBargainIsStartedAndACutLowersThePrice() {
        BargainActivity page = bargains("13800000001");
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Finding the row that shows this cut line checks that the list carries the bargain news.
        row(list, "范老师 砍掉了 56.33 元");
        // Clicking the row itself opens the goods detail, while the row's own button, tapped
        // below, starts the bargain.
        row(list, "简素 | 简素 男士连帽卫衣").performClick();
        GoodsDetailsActivity goods = next(GoodsDetailsActivity.class);
        waitFor(() -> text(goods, R.id.tv_bargain_price).equals("立即砍价"));
        assertTrue(text(goods, R.id.tv_bargain_time).endsWith("截止"));
        // The row is looked up again from the list before its button is tapped.
        tap(row(list, "简素 | 简素 男士连帽卫衣").findViewById(R.id.button));
        BargainDetailActivity detail = next(BargainDetailActivity.class);
        waitFor(() -> !text(detail, R.id.tvStatue).isEmpty());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnCut).getVisibility());
        tap(detail.findViewById(R.id.btnCut));
        assertDialog("成功砍掉39.75元");
        // The cut button is hidden once this user has cut.
        assertEquals(View.GONE, detail.findViewById(R.id.btnCut).getVisibility());
        // A new detail activity, opened with the same activity id, reloads the bargain from the
        // backend, so finding 39.75 in its list shows that the cut was stored.
        BargainDetailActivity reopened = bargainDetail(detail.getIntent().getIntExtra("bargainActivityId", 0));
        waitFor(() -> texts(reopened.findViewById(R.id.recyclerView)).contains("39.75"));
        // The records list it among the bargains in progress.
        tap(page.findViewById(R.id.bargainRecord));
        BargainRecordActivity records = next(BargainRecordActivity.class);
        // 119.25 plus the 39.75 cut comes to 159.00.
        waitFor(() -> texts(records.getWindow().getDecorView()).contains("当前价 ¥119.25"));
    }

    @Test
    public void theSameUserCannotCutTwice() {
        signIn("13800000001");
        // Both screens are opened before either cut, so both still show the cut button; the
        // refusal must therefore come from the backend, not from the UI.
        BargainDetailActivity first = bargainDetail(101);
        BargainDetailActivity again = bargainDetail(101);
        tap(first.findViewById(R.id.btnCut));
        assertDialog("成功帮好友砍掉56.34元");
        tap(again.findViewById(R.id.btnCut));
        assertDialog("每人只能砍一刀");
        View cuts = bargainDetail(101).findViewById(R.id.recyclerView);
        // Each cut entry takes three lines (masked name, time, amount), so six lines means two
        // entries, with the new cut listed first.
        waitFor(() -> texts(cuts).startsWith("*范\n刚刚\n砍掉56.34元\n*老师\n") && texts(cuts).split("\n").length == 6);
    }

    @Test
    public void aBargainIsBoughtAtThePriceReached() {
        signIn("13800000000");
        BargainDetailActivity detail = bargainDetail(101);
        // The buy button is enabled on this bargain for this account.
        assertTrue(detail.findViewById(R.id.btnBuy).isEnabled());
        tap(detail.findViewById(R.id.btnBuy));
        // A bargain purchase uses the sheet's plain tv_buy button, not the seckill one.
        choose("浅蓝", "27").findViewById(R.id.tv_buy).performClick();
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        // The confirm page shows 112.67, the price the bargain reached, and the stored payment
        // below matches it.
        assertEquals("¥112.67", text(confirm, R.id.commodityPriceMoney));
        click(confirm, R.id.button);
        assertToast(confirm.getString(R.string.no_we_chat));
        JsonObject order = backend.orders.orders(backend.users.userById("1000"), "101").get(0);
        assertEquals("helpCut", order.get("promotionType").getAsString());
        assertEquals("112.67", order.get("payment").getAsString());
    }

    @Test
    public void weChatsAnswerLeadsToPaySuccessAndTheOrderList() {
        // Registering a PackageInfo for WeChat's package makes the app see WeChat as installed, so
        // paying goes on to the SDK instead of stopping at the no_we_chat toast.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        GoodsDetailsActivity detail = seckillDetail("城市轻行 | 城市轻行 女士纯棉圆领T恤");
        click(detail, R.id.tv_buy);
        choose("白色", "M").findViewById(R.id.tv_buy_for_seckill).performClick();
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        click(confirm, R.id.button);
        // The request reaches the WeChat SDK, which needs the WeChat app to pay.
        waitFor(() -> !ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").isEmpty());
        JsonObject order = backend.orders.orders(backend.users.userById("1001"), "101").get(0);
        // The order's tid is marked paid before WeChat's answer is sent.
        paid(order.get("tid").getAsString());
        // An empty BaseResp subclass, whose fields all keep their defaults, is handed to the pay
        // entry screen's onResp.
        start(WXPayEntryActivity.class).onResp(new BaseResp() {
        });
        PaySuccessActivity success = next(PaySuccessActivity.class);
        assertEquals("订单金额：¥49.00", text(success, R.id.amount));
        // The confirm page finishes once the pay answer leads on to the success page.
        assertTrue(confirm.isFinishing());
        click(success, R.id.button);
        next(OrderListActivity.class);
    }

    /** The confirm page as the cart's settle button opens it, once its totals have arrived. */
    private ConfirmOrderActivity settle() {
        HomeActivity home = cart("13800000001");
        // Settling is tapped only after the cart's total of 347.00 has arrived.
        waitFor(() -> texts(home.findViewById(R.id.bottom_layout)).contains("合计：¥347.00"));
        tap(home.findViewById(R.id.bottom_layout).findViewById(R.id.button));
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        // The confirm page's total must match the cart's 347.00 before any discount is applied.
        waitFor(() -> text(confirm, R.id.totalMoney).equals("¥347.00"));
        return confirm;
    }

    @Test
    public void theCartsSelectionBecomesAnOrderLessTheRedPacketWithTheScannedTaxNumber() {
        ConfirmOrderActivity confirm = settle();
        assertTrue(text(confirm, R.id.address).contains("天河路385号"));
        click(confirm, R.id.useRedEnvelope);
        View packets = popup();
        // The first page of the packets' view pager is taken as the list of usable packets.
        RecyclerView usable = (RecyclerView) ((ViewGroup) packets.findViewById(R.id.viewPager)).getChildAt(0);
        tap(row(usable, "¥20").findViewById(R.id.layout));
        assertTrue(tap(packets, "确定"));
        // 347.00 less the ¥20 packet gives the 327.00 total.
        waitFor(() -> text(confirm, R.id.totalMoney).equals("¥327.00"));

        click(confirm, R.id.invoiceLayout);
        // The camera permission is granted before the scan tap, so the scanner can open without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View invoice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The unit option is chosen before scanning, so the scanned code goes into the
        // identification number field.
        tap(invoice.findViewById(R.id.unit));
        tap(invoice.findViewById(R.id.scan));
        // The scan result is delivered to the confirm page, and it must end up in the invoice
        // dialog's field.
        scan(confirm, "91330100MA2B3C4D5E");
        assertEquals("91330100MA2B3C4D5E", ((TextView) invoice.findViewById(R.id.identification_number)).getText().toString());
        ((TextView) invoice.findViewById(R.id.unit_name)).setText("有范科技有限公司");
        tap(invoice.findViewById(R.id.ok));

        click(confirm, R.id.button);
        assertToast(confirm.getString(R.string.no_we_chat));
        JsonObject user = backend.users.userById("1001");
        JsonObject order = backend.orders.orders(user, "101").get(0);
        assertEquals("327.00", order.get("payment").getAsString());
        assertEquals("91330100MA2B3C4D5E", order.get("invoiceNo").getAsString());
        // After ordering the selection, one item is left in the cart.
        assertEquals(1, CartApi.state(user).getAsJsonArray("items").size());
    }

    @Test
    public void buyingNowAddsTheFreightAndLeavesTheCart() {
        signIn("13800000001");
        // Opens the goods detail directly, with only its product code passed as an extra.
        GoodsDetailsActivity detail = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GoodsDetailsActivity.class).putExtra("productSysCode", "P10005")).setup().get();
        waitFor(() -> text(detail, R.id.tv_push_price).startsWith("佣金"));
        click(detail, R.id.tv_shopping_buy);
        choose("白色", "M").findViewById(R.id.tv_buy).performClick();
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        // The total already includes the freight before any address is picked.
        waitFor(() -> text(confirm, R.id.totalMoney).equals("¥79.00"));
        // The address is picked in the address list.
        click(confirm, R.id.messageLayout);
        AddressManageActivity addresses = next(AddressManageActivity.class);
        row(addresses.findViewById(R.id.recyclerview_address), "天河路385号").performClick();
        // The address screen's result is passed back to the confirm page that started it.
        returnResult(confirm, addresses);
        waitFor(() -> text(confirm, R.id.address).contains("天河路385号"));
        // 69.00 for the goods plus 10.00 freight makes the 79.00 total checked above and stored as
        // the payment.
        assertEquals("¥69.00", text(confirm, R.id.commodityPriceMoney));
        assertEquals("+¥10.00", text(confirm, R.id.freightMoney));
        click(confirm, R.id.button);
        assertToast(confirm.getString(R.string.no_we_chat));
        JsonObject user = backend.users.userById("1001");
        assertEquals("79.00", backend.orders.orders(user, "101").get(0).get("payment").getAsString());
        // Buying now leaves the cart with all four of its items.
        assertEquals(4, CartApi.state(user).getAsJsonArray("items").size());
    }

    @Test
    public void withoutAnAddressTheOrderAsksForOne() {
        signIn("13800000002");
        // The confirm page is started with isBuyNow set to 1 and no goods extras, for an account
        // that has no address.
        Intent buyNow = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("isBuyNow", 1);
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, buyNow).setup().get();
        // The hint line starts shown and empty; its text comes with the order's answer.
        waitFor(() -> !text(confirm, R.id.hint).isEmpty());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.hint).getVisibility());
        assertEquals(confirm.getString(R.string.set_address), text(confirm, R.id.hint));
        // The submit button stays disabled while no address is set.
        assertTrue(!confirm.findViewById(R.id.button).isEnabled());
    }
}
