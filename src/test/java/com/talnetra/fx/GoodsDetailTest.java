/*
 * Exercises the goods detail page: prices, pictures, the cart badge, the colour-and-size picker,
 * coupons, promotions, freight by area and comments. Each is checked on screen and, where the page
 * writes data, against the backend's cart and user records. Most tests sign in and open the page
 * through detail(), which waits for the price before returning. They then open popups and read
 * them with the base class helpers. pickSize is shared with CartTest, which reaches the same
 * picker from cart lines and recommendation rows.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetra.fx.ui.details.GoodsCommentListActivity;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.details.picture.PicturePreviewActivity;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.search.SearchGoodsListActivityNew;
import com.talnetra.fx.ui.shopping.ConfirmOrderActivity;
import com.talnetra.fx.ui.shopping.fragment.ShoppingCartFragment;

import org.junit.Test;

import backend.ProductApi;

/** Goods detail against the backend stand-in. */
public class GoodsDetailTest extends AppTestBase {
    /** The product's detail page as the cart and goods lists open it, once the product has arrived. */
    private static GoodsDetailsActivity detail(String productSysCode) {
        // Starts the page with a store code and the product code, takes the launched activity, and
        // waits until the header price begins with ¥, the sign that the product has arrived.
        GoodsDetailsActivity.start("HQ08S032", productSysCode);
        GoodsDetailsActivity detail = next(GoodsDetailsActivity.class);
        waitFor(() -> text(detail, R.id.tv_item_header_price).startsWith("¥"));
        return detail;
    }

    private static View child(View root, int id, int index) {
        // Returns the index-th child of the view with that id; that view must be a ViewGroup for
        // the cast to hold.
        return ((ViewGroup) root.findViewById(id)).getChildAt(index);
    }

    /** Picks a colour and a size (by their places in the rows) in the size picker once it shows; returns the picker. */
    static View pickSize(int color, int size) {
        // The picker must already be opening; colour comes from the lin_style row and size from
        // the lin_specs row, each counted from 0.
        View picker = popup(R.id.lin_specs);
        tap(child(picker, R.id.lin_style, color));
        tap(child(picker, R.id.lin_specs, size));
        return picker;
    }

    /** The detail's size picker with a colour and a size chosen. */
    private static View chooseSize(Activity detail, int color, int size) {
        // The buy button opens the picker offering both add to cart and buy now.
        tap(detail.findViewById(R.id.tv_shopping_buy));
        return pickSize(color, size);
    }

    private int cartPieces(JsonObject user) {
        // Reads the cart side of the backend (false); the buy-now test reads the buy-now side with
        // true.
        return backend.cart.result(user, false).get("totalGoodsCount").getAsInt();
    }

    @Test
    public void detailShowsProductPricesPicturesAndCartBadge() {
        signIn("13800000001");
        HomeActivity home = start(HomeActivity.class);
        // The page is reached from the T-shirt line of the cart tab.
        click(home, R.id.ll_tab_cart_bg);
        View[] item = new View[1];
        waitFor(() -> (item[0] = CartTest.goods(home, "女士纯棉圆领T恤")) != null);
        tap(item[0].findViewById(R.id.title));
        GoodsDetailsActivity detail = next(GoodsDetailsActivity.class);
        waitFor(() -> "¥79.00".equals(text(detail, R.id.tv_item_header_price)));
        assertEquals("[城市轻行] 城市轻行 女士纯棉圆领T恤", text(detail, R.id.tv_item_header_productName));
        assertEquals("¥159.00", text(detail, R.id.tv_item_discout_price));
        // The banner counter 1/2 marks the first of two pictures; the commission here is 7.9
        // against a price of 79.00.
        assertEquals("1/2", text(detail, R.id.num));
        assertEquals("佣金¥7.9", text(detail, R.id.tv_push_price));
        // The badge reaches 3, the pieces in this account's cart.
        waitFor(() -> "3".equals(text(detail, R.id.tv_goods_num)));
        waitFor(() -> texts(detail.findViewById(R.id.marquee)).contains("刚刚购买了"));
        RecyclerView pages = detail.findViewById(R.id.rv_detail);
        // Pages of the detail list are bound only once scrolled to; page 2 holds the lin_middle
        // block with three children and page 3 shows the product name again.
        pages.scrollToPosition(2);
        waitFor(() -> pages.findViewHolderForAdapterPosition(2) != null
                && ((ViewGroup) detail.findViewById(R.id.lin_middle)).getChildCount() == 3);
        pages.scrollToPosition(3);
        waitFor(() -> pages.findViewHolderForAdapterPosition(3) != null
                && texts(pages.findViewHolderForAdapterPosition(3).itemView).contains("城市轻行 女士纯棉圆领T恤"));

        // The cart icon goes back to Home's cart tab (router /pages/entrance/cart).
        click(home, R.id.ll_tab_home_bg);
        // Switching Home to its home tab hides the cart fragment, so the later tap on the page's
        // cart icon is seen to show it again.
        Fragment cart = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(cart instanceof ShoppingCartFragment);
        waitFor(() -> cart.isHidden());
        tap(detail.findViewById(R.id.rl_shopping_cart));
        waitFor(() -> !cart.isHidden());
    }

    @Test
    public void sizeMustBeChosenCountStaysWithinStockAddRaisesCartAndBuyNowOpensConfirm() {
        JsonObject user = signIn("13800000001");
        GoodsDetailsActivity detail = detail("P10001");
        // Adding without a colour and size is refused with a toast asking for them.
        tap(detail.findViewById(R.id.tv_shopping_buy));
        tap(popup(R.id.tv_add_cart).findViewById(R.id.tv_add_cart));
        assertToast("请选择颜色尺码");

        View picker = chooseSize(detail, 1, 2);
        View plus = ((ViewGroup) picker.findViewById(R.id.cus_add_num)).getChildAt(2);
        // Five taps on plus stop at 3, the stock of colour 1, size 2.
        for (int i = 0; i < 5; i++) {
            tap(plus);
        }
        EditText count = (EditText) ((ViewGroup) picker.findViewById(R.id.cus_add_num)).getChildAt(1);
        assertEquals("3", count.getText().toString());
        // A typed count past what an int holds is cut to the stock too.
        count.setText("99999999999");
        assertEquals("3", count.getText().toString());
        // Adding the three raises the cart from 3 to 6 pieces, both in the backend and on the
        // page's badge.
        tap(picker.findViewById(R.id.tv_add_cart));
        assertToast("加入购物车成功");
        assertEquals(6, cartPieces(user));
        waitFor(() -> "6".equals(text(detail, R.id.tv_goods_num)));

        // A second add of the same spec is refused with the stock limit of 3 and leaves the cart
        // at 6.
        tap(chooseSize(detail, 1, 2).findViewById(R.id.tv_add_cart));
        assertToast("库存不足，最多可购买3件");
        assertEquals(6, cartPieces(user));

        // Buy now with colour 0, size 0 starts the confirm screen with isBuyNow 1; the backend's
        // buy-now side holds one piece while the cart stays at 6.
        tap(chooseSize(detail, 0, 0).findViewById(R.id.tv_buy));
        Intent confirm = started();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(1, confirm.getIntExtra("isBuyNow", 0));
        assertEquals(1, backend.cart.result(user, true).get("totalGoodsNumber").getAsInt());
        assertEquals(6, cartPieces(user));
    }

    @Test
    public void takingACouponAddsItToTheUsersCouponsAndReloadsTheProduct() {
        JsonObject user = signIn("13800000001");
        GoodsDetailsActivity detail = detail("P10001");
        // Three coupons can be taken at first.
        assertEquals("等3张券可领", text(detail, R.id.product_card_num));
        tap(detail.findViewById(R.id.take_card));
        // The popup's second row is the brand coupon; taking it drops the count to two and adds a
        // fourth card, worth 30, to the user's type "1" coupons.
        View brandCoupon = child(popup(R.id.lin_dialog_card_layout), R.id.lin_dialog_card_layout, 1);
        assertTrue(texts(brandCoupon).contains("品牌券"));
        tap(brandCoupon.findViewById(R.id.tv_take));
        assertToast("领取成功");
        waitFor(() -> "等2张券可领".equals(text(detail, R.id.product_card_num)));
        assertEquals(30, backend.users.coupons.cards(user, "1").get(3).get("cardMoney").getAsInt());

        tap(detail.findViewById(R.id.take_card));
        // Taking it again is refused, and the user still has four cards.
        tap(child(popup(R.id.lin_dialog_card_layout), R.id.lin_dialog_card_layout, 1).findViewById(R.id.tv_take));
        assertToast("您已领取过该优惠券");
        assertEquals(4, backend.users.coupons.cards(user, "1").size());
    }

    @Test
    public void aPromotionOpensItsGoodsList() {
        signIn("13800000001");
        GoodsDetailsActivity detail = detail("P10001");
        // The first child of the discount block opens the promotion popup; its second row holds
        // the 20%-off-on-two-pieces rule.
        tap(child(detail.getWindow().getDecorView(), R.id.lin_discount_layout, 0));
        View promo = child(popup(R.id.lin_dialog_discount_layout), R.id.lin_dialog_discount_layout, 1);
        assertEquals("满件折:满2件8折", texts(promo).trim());
        // Tapping the promotion opens the goods list for promotion id 302, titled with the rule.
        tap(promo);
        SearchGoodsListActivityNew list = next(SearchGoodsListActivityNew.class);
        assertEquals("302", list.getIntent().getStringExtra("promotionId"));
        assertEquals("满2件8折", text(list, R.id.tv_goods_list_title_common));
        waitFor(() -> texts(list.findViewById(R.id.goodsList)).contains("简素 男士短袖印花T恤"));
    }

    @Test
    public void freightFollowsTheChosenAreaByTheTemplate() {
        signIn("13800000000");
        // This account's default area is charged 6 freight, waived from 99.
        GoodsDetailsActivity detail = detail("P10003");
        assertEquals("上海市 上海市 徐汇区", text(detail, R.id.address));
        assertEquals("运费¥6，满99元包邮", text(detail, R.id.tv_freight));
        // The address popup lists one saved address; confirming it and then the select button in
        // the next dialog moves the area to one whose template charges 10, waived from 199.
        tap(detail.findViewById(R.id.container_address));
        waitFor(() -> ((ViewGroup) popup(R.id.lin_dialog_address_layout).findViewById(R.id.lin_dialog_address_layout)).getChildCount() == 1);
        tap(popup(R.id.tv_sure).findViewById(R.id.tv_sure));
        clickDialog(R.id.tv_select);
        waitFor(() -> "广东省 广州市 越秀区".equals(text(detail, R.id.address)));
        assertEquals("运费¥10，满199元包邮", text(detail, R.id.tv_freight));
    }

    @Test
    public void commentsShowByTagAPageAtATime() {
        signIn("13800000001");
        // Adds 22 five-star comments without pictures to the product's three existing ones, giving
        // 25.
        for (int i = 0; i < 22; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("cid", 100 + i);
            c.addProperty("goodsSn", "P10001");
            c.addProperty("userName", "用户" + i);
            c.addProperty("addTime", "2024-06-01 10:00:00");
            c.addProperty("satisfaction", 5);
            c.addProperty("comments", "好穿" + i);
            c.add("picList", new com.google.gson.JsonArray());
            ProductApi.comments(backend.catalog.product("P10001")).add(c);
        }
        GoodsDetailsActivity detail = detail("P10001");
        tap(detail.findViewById(R.id.lin_tab_comment));
        waitFor(() -> detail.findViewById(R.id.tv_comment_more) != null);
        assertEquals("评论数量（25)", text(detail, R.id.tv_comment_flag));
        tap(detail.findViewById(R.id.tv_comment_more));
        GoodsCommentListActivity comments = next(GoodsCommentListActivity.class);
        RecyclerView list = comments.findViewById(R.id.commentList);
        // The first page holds 20; the tags count all 25: 2 with pictures, 24 good (the 22 added
        // and 2 others), 0 middling and 1 bad.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("全部(25)有图(2)好评(24)中评(0)差评(1)", texts(comments.findViewById(R.id.taglayout)).replace("\n", ""));
        // Loading more brings the last 5, for 25.
        comments.onLoadMore(null);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        // Tag 1 is the with-pictures tag and shows its 2 comments.
        tap(child(comments.getWindow().getDecorView(), R.id.taglayout, 1));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        waitFor(() -> texts(list).contains("有点透，一般"));
        // A tag with no comments empties the list.
        tap(child(comments.getWindow().getDecorView(), R.id.taglayout, 3));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void picturesOpenFullScreenFromTheBannerAndTheSizePicker() {
        signIn("13800000001");
        GoodsDetailsActivity detail = detail("P10001");
        // The first banner picture opens the preview at 1/2.
        tap(child(detail.getWindow().getDecorView(), R.id.lvp_banner, 0));
        PicturePreviewActivity banner = next(PicturePreviewActivity.class);
        assertEquals("1/2", text(banner, R.id.tv_num));
        View picker = chooseSize(detail, 1, 0);
        // With colour 1 chosen, the picker's picture opens the preview at 2/2; the image list's
        // second entry is that colour's picture under the fx.imageUrl system property.
        tap(picker.findViewById(R.id.im_product_pic));
        PicturePreviewActivity colours = next(PicturePreviewActivity.class);
        assertEquals("2/2", text(colours, R.id.tv_num));
        assertEquals(System.getProperty("fx.imageUrl") + "/goods/P10001/c90.jpg", colours.getIntent().getStringArrayListExtra("images").get(1));
    }
}
