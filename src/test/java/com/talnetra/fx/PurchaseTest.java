package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.shopping.ConfirmOrderActivity;
import com.talnetra.fx.ui.spike.SpikeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Confirm order, pay, seckill and bargain purchases (issue 13). */
public class PurchaseTest extends AppTestBase {
    /** The seckill page as the store's seckill strip opens it, once its round's goods are listed. */
    private SpikeActivity spike() {
        signIn("13800000001");
        SpikeActivity spike = Robolectric.buildActivity(SpikeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SpikeActivity.class)).setup().get();
        waitFor(() -> ((RecyclerView) spike.findViewById(R.id.item_recycler_view)).getAdapter() != null
                && ((RecyclerView) spike.findViewById(R.id.item_recycler_view)).getAdapter().getItemCount() > 0);
        return spike;
    }

    /** Clicks the clickable view holding the text, within root. */
    private static boolean tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tap(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks colour and size in the size sheet; returns the sheet. */
    private static View choose(String color, String size) {
        PopupWindow[] sheet = new PopupWindow[1];
        waitFor(() -> (sheet[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && sheet[0].isShowing());
        View content = sheet[0].getContentView();
        assertTrue(tap(content, color));
        assertTrue(tap(content, size));
        return content;
    }

    /** The seckill detail of a round's product, opened from the seckill page. */
    private GoodsDetailsActivity seckillDetail(String goods) {
        SpikeActivity spike = spike();
        clickRow(spike.findViewById(R.id.item_recycler_view), goods);
        GoodsDetailsActivity detail = next(GoodsDetailsActivity.class);
        waitFor(() -> text(detail, R.id.tv_push_price).startsWith("佣金"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy).getVisibility());
        return detail;
    }

    @Test
    public void seckillRoundsListTheirGoodsAndShare() {
        SpikeActivity spike = spike();
        RecyclerView rounds = spike.findViewById(R.id.spike_time_recycler_view);
        assertEquals(2, rounds.getAdapter().getItemCount());
        assertTrue(texts(rounds).contains("抢购中"));
        String goods = texts(spike.findViewById(R.id.item_recycler_view));
        assertTrue(goods, goods.contains("城市轻行 | 城市轻行 女士纯棉圆领T恤") && goods.contains("简素 | 简素 男士连帽卫衣"));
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
        assertToast(confirm.getString(R.string.no_we_chat));
        JsonObject order = backend.orders.orders(backend.users.userById("1001"), "101").get(0);
        assertEquals("seckill", order.get("promotionType").getAsString());
        assertEquals("99.00", order.get("payment").getAsString());

        click(detail, R.id.tv_buy);
        choose("灰色", "M").findViewById(R.id.tv_buy_for_seckill).performClick();
        assertToast("商品已抢光");
    }

    @Test
    public void aRoundThatEndsWhileChoosingRefusesThePurchase() {
        GoodsDetailsActivity detail = seckillDetail("城市轻行 | 城市轻行 女士纯棉圆领T恤");
        click(detail, R.id.tv_buy);
        View sheet = choose("白色", "M");
        backend.seckill.session("SK01").addProperty("end", System.currentTimeMillis() - 1);
        sheet.findViewById(R.id.tv_buy_for_seckill).performClick();
        assertToast("本场秒杀已结束");
        assertEquals(0, backend.orders.orders(backend.users.userById("1001"), "101").stream()
                .filter(o -> o.get("promotionType").getAsString().equals("seckill")).count());
    }
}
