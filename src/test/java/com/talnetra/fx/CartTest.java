/*
 * Drives the cart tab of HomeActivity and checks what it shows against the backend's cart and user
 * records. Each test starts from cart(mobile), which returns the HomeActivity the cart lines are
 * read from. It then taps views found by id or by the text under them, and waits for the bottom
 * bar or the list to settle before asserting. goods and find walk the view tree for a line holding
 * a text. dialogView and dialog scan every shown dialog. page confines lookups to the bottom bar,
 * because cart lines and other tabs reuse its ids. GoodsDetailTest also uses goods to reach a cart
 * line.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.shopping.adapter.CartEmptyRecommendAdapter;
import com.talnetra.fx.ui.search.SearchGoodsListActivityNew;
import com.talnetra.fx.ui.shopping.view.ChooseGiftView;
import com.talnetra.fx.ui.shopping.view.ShoppingGoodsItemView;
import com.talnetra.fx.ui.shopping.view.ShoppingPromoTitleView;
import com.talnetra.fx.ui.shopping.view.ShoppingPromotionGoodsView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** Shopping cart against the backend stand-in. */
public class CartTest extends AppTestBase {
    /** The cart line (ShoppingGoodsItemView) showing name, or null. */
    static View goods(Activity activity, String name) {
        // Searches the whole window from the decor view. A line not laid out in the list gives
        // null, which the favourites test relies on to see a line vanish.
        return find(activity.getWindow().getDecorView(), ShoppingGoodsItemView.class, name);
    }

    /** The first view of that type under root whose texts hold text, or null. */
    static View find(View root, Class<?> type, String text) {
        // Pre-order depth-first search: a node is tested before its children, so when an outer
        // view and an inner one both match, the outer one is returned.
        if (type.isInstance(root) && texts(root).contains(text)) {
            return root;
        }
        // The instanceof check guards the cast on every pass, so leaf views skip the loop;
        // children are searched in index order and the first hit wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), type, text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The view of that id in the last shown dialog that has one (loading boxes and Home's prompts come and go). */
    static View dialogView(int id) {
        // A one-slot array lets the lambda store what it finds, since captured locals must be
        // effectively final.
        View[] view = new View[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Each pass walks the shown dialogs in list order and overwrites the slot with
                // every showing one that has the id, so the later one wins; a dialog that fails
                // the test keeps the earlier pick rather than clearing it.
                view[0] = d.isShowing() && d.findViewById(id) != null ? d.findViewById(id) : view[0];
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** The last shown dialog whose texts hold text. */
    static View dialog(String text) {
        View[] view = new View[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View root = d.getWindow().getDecorView();
                // Same rule as dialogView, but the match is on the texts under the decor view, and
                // the decor view is returned so callers can search the whole dialog.
                view[0] = d.isShowing() && texts(root).contains(text) ? root : view[0];
            }
            return view[0] != null;
        });
        return view[0];
    }

    private static void tapIn(Activity home, String goodsName, int id) {
        // The id is looked up inside that line only, so the same id on other lines or on the
        // bottom bar is not hit.
        tap(goods(home, goodsName).findViewById(id));
    }

    /** A view of the cart page's bottom bar, or its tips (other tabs and the cart lines reuse some of these ids). */
    private static View page(Activity home, int id) {
        View bottom = home.findViewById(R.id.bottom_layout);
        // Tips is taken by place, as the second child of the bar's parent, instead of by id; every
        // other id is searched only under bottom_layout.
        return id == R.id.tips ? ((ViewGroup) bottom.getParent()).getChildAt(1) : bottom.findViewById(id);
    }

    private static String pageText(Activity home, int id) {
        return ((TextView) page(home, id)).getText().toString();
    }

    private static void waitTotal(Activity home, String total) {
        // The price text holds more than the total, so only its ending is compared; totals are
        // written with two decimals, as in 347.00.
        waitFor(() -> pageText(home, R.id.price).endsWith("合计：¥" + total));
    }

    @Test
    public void totalFollowsCountAndSelectionWithinTheCountRules() {
        // This account's cart starts with three pieces totalling 347.00.
        HomeActivity home = cart("13800000001");
        assertEquals("共3件商品", pageText(home, R.id.tips));
        waitTotal(home, "347.00");
        // One more T-shirt raises the total to 376.00, brings in a 50.00 discount and shows four
        // pieces on the checkout button.
        tapIn(home, "圆领T恤", R.id.add);
        waitTotal(home, "376.00");
        assertEquals("已优惠 ¥50.00", pageText(home, R.id.discounted));
        assertEquals("结算(4)", pageText(home, R.id.button));
        // Unchecking the jeans drops the total to 257.00 and hides the discount row; select-all
        // then restores 376.00.
        tapIn(home, "牛仔裤", R.id.check);
        waitTotal(home, "257.00");
        assertEquals(View.GONE, page(home, R.id.discounted).getVisibility());
        tap(page(home, R.id.select));
        waitTotal(home, "376.00");

        // The jeans are at one piece, so cutting them is refused with a minimum-of-one toast.
        tapIn(home, "牛仔裤", R.id.cut);
        assertToast("购买数量不能少于1件");
        // Typing 8 into the count dialog exceeds the stock of 7: a toast names the limit and the
        // total stays at 376.00.
        tapIn(home, "牛仔裤", R.id.count);
        ((EditText) ((ViewGroup) dialogView(R.id.content_layout)).getChildAt(0)).setText("8");
        tap(dialogView(R.id.positive));
        assertToast("库存不足，最多可购买7件");
        waitTotal(home, "376.00");

        // The invalid-goods group sits at adapter position 2 and must be scrolled into view before
        // it can be found; clearing it and confirming leaves two rows in the adapter.
        RecyclerView list = home.findViewById(R.id.recycler_view);
        list.scrollToPosition(2);
        waitFor(() -> find(list, View.class, "失效商品") != null);
        tap(find(list, View.class, "失效商品").findViewById(R.id.clear));
        tap(dialogView(R.id.positive));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(texts(list).contains("失效商品"));
    }

    @Test
    public void deletingTheLastGoodsShowsTheEmptyCartWithRecommendations() {
        // This account's cart holds a single line.
        HomeActivity home = cart("13800000000");
        // The right-hand button beside the bottom bar switches to manage mode, where the delete
        // button counts the checked lines.
        tap(((View) page(home, R.id.bottom_layout).getParent()).findViewById(R.id.right));
        waitFor(() -> page(home, R.id.delete).isShown());
        assertEquals("删除(1)", pageText(home, R.id.delete));
        tap(page(home, R.id.delete));
        tap(dialogView(R.id.positive));
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // After the delete the list swaps to the recommendation adapter; more than one row means
        // recommendations arrived.
        waitFor(() -> list.getAdapter() instanceof CartEmptyRecommendAdapter && list.getAdapter().getItemCount() > 1);
        assertEquals(View.GONE, page(home, R.id.bottom_layout).getVisibility());
        waitFor(() -> texts(list).contains("城市轻行 女士宽松条纹衬衫"));
        // The backend cart for this user is emptied too, not just the screen.
        assertEquals(0, backend.cart.result(backend.users.userByMobile("13800000000"), false).get("cartMap").getAsJsonObject().size());

        // A recommendation goes back into the cart.
        tap(row(list, "城市轻行 女士宽松条纹衬衫").findViewById(R.id.add));
        // Picking the first colour and first size adds the recommended shirt; the cart reappears
        // with that line and a total of 129.00.
        tap(GoodsDetailTest.pickSize(0, 0).findViewById(R.id.tv_add_cart));
        waitFor(() -> goods(home, "女士宽松条纹衬衫") != null);
        waitTotal(home, "129.00");
    }

    @Test
    public void aLineTakesAnotherColourAndSize() {
        HomeActivity home = cart("13800000001");
        // Tapping a line's content opens the size picker in change mode, whose button reads
        // confirm instead of add to cart.
        tapIn(home, "圆领T恤", R.id.content);
        View picker = GoodsDetailTest.pickSize(1, 0);
        assertEquals("确定", ((TextView) picker.findViewById(R.id.tv_add_cart)).getText().toString());
        tap(picker.findViewById(R.id.tv_add_cart));
        // The line now shows the black S spec and the backend still counts three pieces, so the
        // line was changed in place rather than a second one added.
        waitFor(() -> goods(home, "黑色：S") != null);
        assertEquals(3, backend.cart.result(backend.users.userByMobile("13800000001"), false).get("totalGoodsCount").getAsInt());
    }

    @Test
    public void aCouponOnALineTakesItsMoneyOffTheTotal() {
        HomeActivity home = cart("13800000001");
        waitTotal(home, "347.00");
        // Only the T-shirt line has a usable coupon; the jeans line hides its coupon row.
        assertEquals("有可用优惠券", ((TextView) goods(home, "圆领T恤").findViewById(R.id.discountCouponsContent)).getText().toString());
        assertEquals(View.GONE, goods(home, "牛仔裤").findViewById(R.id.discountLayout).getVisibility());
        tapIn(home, "圆领T恤", R.id.discountLayout);
        // price is also a bottom-bar id, but dialogView searches dialogs only; getRootView then
        // gives the whole coupon sheet.
        View coupon = dialogView(R.id.price).getRootView();
        waitFor(() -> texts(coupon).contains("满79可用"));
        // Choosing the coupon with the 79 threshold and confirming takes 10.00 off: 347.00 becomes
        // 337.00 and the discount row shows 10.00.
        tap(coupon.findViewById(R.id.layout));
        tap(find(coupon, TextView.class, "确定"));
        waitTotal(home, "337.00");
        assertEquals("已优惠 ¥10.00", pageText(home, R.id.discounted));
        assertEquals("已使用优惠券", ((TextView) goods(home, "圆领T恤").findViewById(R.id.discountCouponsContent)).getText().toString());
    }

    @Test
    public void promotionsGiftsAndMakingUpAnOrder() {
        HomeActivity home = cart("13800000001");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // The T-shirt's promotion popup lists two rules; choosing the second and confirming moves
        // the line into that promotion, whose group header then shows how far it is from its
        // threshold.
        tapIn(home, "圆领T恤", R.id.promotion);
        RecyclerView rules = popup(R.id.recycler_view).findViewById(R.id.recycler_view);
        waitFor(() -> rules.getChildCount() == 2);
        tap(rules.getChildAt(1));
        tap(popup(R.id.button).findViewById(R.id.button));
        waitFor(() -> texts(list).contains("再买1件可享满2件8折"));
        assertTrue(texts(list).contains("再买¥130可减¥50"));

        // The gift promotion is already met, so its header's function button opens gift choice.
        View gifts = find(list, ShoppingPromoTitleView.class, "满199元送赠品");
        assertTrue(texts(gifts).contains("已满足【满199元送赠品】"));
        tap(gifts.findViewById(R.id.function));
        // The gift row's first child opens its colour and size dialog; after picking a colour and
        // XL, two confirms close the size dialog and then the gift dialog.
        tap(((ViewGroup) find(dialog("男士短袖印花T恤"), ChooseGiftView.class, "男士短袖印花T恤")).getChildAt(0));
        View colourSize = dialog("军绿");
        tap(find(colourSize, TextView.class, "军绿"));
        tap(find(colourSize, TextView.class, "XL"));
        tap(find(colourSize, TextView.class, "确定"));
        tap(find(dialog("男士短袖印花T恤"), TextView.class, "确定"));
        waitFor(() -> texts(list).contains("军绿：XL"));
        // With a gift chosen the header button reads change gift, and the total stays 347.00, so
        // the gift adds nothing to it.
        assertEquals("更换赠品", texts(find(list, ShoppingPromoTitleView.class, "满199元送赠品").findViewById(R.id.function)).trim());
        waitTotal(home, "347.00");

        // The third child of the full-reduction group's header opens the goods list for that
        // promotion, which shows the amount still missing.
        tap(((ViewGroup) find(list, ShoppingPromotionGoodsView.class, "满减").findViewById(R.id.group)).getChildAt(2));
        SearchGoodsListActivityNew bills = next(SearchGoodsListActivityNew.class);
        waitFor(() -> texts(bills.findViewById(R.id.goodsList)).contains("城市轻行 女士宽松条纹衬衫"));
        waitFor(() -> "再买¥130可减¥50".equals(text(bills, R.id.promotion)));
        tap(row(bills.findViewById(R.id.goodsList), "女士宽松条纹衬衫").findViewById(R.id.add));
        // The plus button is the third child of the count control, so the shirt goes in as two
        // pieces; the list's promotion line then reports the reduction met.
        View picker = GoodsDetailTest.pickSize(0, 1);
        tap(((ViewGroup) picker.findViewById(R.id.cus_add_num)).getChildAt(2));
        tap(picker.findViewById(R.id.tv_add_cart));
        waitFor(() -> "已满足【满299减50】，已减¥50".equals(text(bills, R.id.promotion)));
        // The subtotal is read only from the list's own bar, the parent of its tips view; the loop
        // keeps the text of the child with the price id and adds nothing for the rest.
        ViewGroup bar = (ViewGroup) bills.findViewById(R.id.tips).getParent();
        String subtotal = "";
        for (int i = 0; i < bar.getChildCount(); i++) {
            subtotal += bar.getChildAt(i).getId() == R.id.price ? ((TextView) bar.getChildAt(i)).getText() : "";
        }
        assertEquals("小计：¥427.00", subtotal);
    }

    @Test
    public void goodsMoveToFavouritesOneByLongPressOrAllCheckedInManageMode() {
        HomeActivity home = cart("13800000001");
        JsonObject user = backend.users.userByMobile("13800000001");
        // A long press on a line's title opens a menu whose move-to-favourites moves only that
        // product, so collects then hold just P10001.
        goods(home, "圆领T恤").findViewById(R.id.title).performLongClick();
        tap(dialogView(R.id.moveFavorite));
        waitFor(() -> goods(home, "圆领T恤") == null);
        assertEquals("[\"P10001\"]", user.get("collects").toString());

        // In manage mode the bottom button becomes move to favourites and acts on the checked
        // lines, here all of them: the other products join collects after P10001 and the cart
        // count reaches 0.
        tap(((View) page(home, R.id.bottom_layout).getParent()).findViewById(R.id.right));
        waitFor(() -> "移入收藏夹".equals(pageText(home, R.id.button)));
        tap(page(home, R.id.button));
        waitFor(() -> goods(home, "牛仔裤") == null);
        assertEquals("[\"P10001\",\"P10003\",\"P20002\"]", user.get("collects").toString());
        assertEquals(0, backend.cart.result(user, false).get("totalGoodsCount").getAsInt());
    }
}
