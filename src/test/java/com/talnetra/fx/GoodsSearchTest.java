/*
 * Covers browsing and searching goods: the category tree, the search screen with its history and
 * hint, the goods list with sorting, filters, column toggle and paging, and the theme page's
 * coupon. Tests sign in, start Home through home(), and use next() to get each activity a tap
 * launched. They then check that activity's intent extras or lists. names() reads the goods list
 * row by row, so assertions compare product names in display order. The goods shown follow the
 * user's channel, which one test switches through settings and two tests fix with
 * cacheChannelCode.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.ui.home.GoodsActivity;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.home.SourceMaterialAcivity;
import com.talnetra.fx.ui.home.ThemeActivity;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.home.iview.StoreSingleViewView;
import com.talnetra.fx.ui.login.ChooseStoreActivity;
import com.talnetra.fx.ui.me.SettingFirstActivity;
import com.talnetra.fx.ui.search.SearchActivity;
import com.talnetra.fx.ui.search.SearchGoodsListActivityNew;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The category tree, search, the goods list of the chosen store with its filters, the theme page. */
public class GoodsSearchTest extends AppTestBase {
    /** The first view with that id under root whose texts hold text, or null. */
    private static View find(View root, int id, String text) {
        // Pre-order like CartTest.find, but matching by view id instead of class; the outermost
        // match wins.
        if (root.getId() == id && texts(root).contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with that id and text under root, or the row holding it that takes the clicks. */
    private static void clickIn(View root, int id, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(root, id, text)) != null);
        View view = found[0];
        // The matched label may not take clicks itself, so the walk climbs to the nearest ancestor
        // with a click listener and clicks that.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static HomeActivity home() {
        HomeActivity home = start(HomeActivity.class);
        blocks(home);
        return home;
    }

    /** The product names the goods list shows, in order, scrolling through it (without a "brand | " before them). */
    private static List<String> names(SearchGoodsListActivityNew list) {
        RecyclerView goods = list.findViewById(R.id.goodsList);
        List<String> out = new ArrayList<>();
        // Positions 0 to 2 and the last position are skipped as non-goods rows, matching the
        // paging test's 20 goods in 24 items. Each row is scrolled to before its holder is read,
        // since only bound rows have holders.
        for (int at = 3; at < goods.getAdapter().getItemCount() - 1; at++) {
            goods.scrollToPosition(at);
            waitFor(() -> true);
            RecyclerView.ViewHolder holder = goods.findViewHolderForAdapterPosition(at);
            String name = ((TextView) holder.itemView.findViewById(R.id.name)).getText().toString();
            // A name of the form brand | product is cut after the separator; other names are kept
            // whole.
            out.add(name.contains(" | ") ? name.substring(name.indexOf(" | ") + 3) : name);
        }
        return out;
    }

    private static SearchGoodsListActivityNew search(HomeActivity home, String word) {
        home.findViewById(R.id.rl_home_header).performClick();
        SearchActivity search = next(SearchActivity.class);
        type(search, R.id.edit_search_view, word);
        click(search, R.id.search_button);
        SearchGoodsListActivityNew list = next(SearchGoodsListActivityNew.class);
        // The list is ready to read once its adapter is set.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.goodsList)).getAdapter() != null);
        return list;
    }

    @Test
    public void categoryItemOpensItsGoodsOrFollowsItsLink() {
        signIn("13800000001");
        HomeActivity home = home();
        // The right-hand icon on Home opens the category screen, whose search box shows the
        // default word.
        click(home, R.id.img_right);
        GoodsActivity goods = next(GoodsActivity.class);
        waitFor(() -> "T恤".equals(text(goods, R.id.tv_default_search_word)));
        View tree = goods.getWindow().getDecorView();
        waitFor(() -> texts(tree).contains("女士上装"));
        assertTrue(texts(tree).contains("童装"));
        View[] shirts = new View[1];
        waitFor(() -> (shirts[0] = find(tree, R.id.tv_category_level2_label, "衬衫")) != null);
        ((View) shirts[0].getParent()).findViewById(R.id.iv_category_level2_icon).performClick();
        SearchGoodsListActivityNew list = next(SearchGoodsListActivityNew.class);
        assertEquals("112", list.getIntent().getStringExtra("cid"));
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.goodsList)).getAdapter() != null);
        assertEquals(Arrays.asList("城市轻行 女士宽松条纹衬衫"), names(list));
        // This level-2 item carries a link and opens a theme page instead of a goods list.
        View link = find(tree, R.id.tv_category_level2_label, "春日上新");
        ((View) link.getParent()).findViewById(R.id.iv_category_level2_icon).performClick();
        assertEquals("T2001", next(ThemeActivity.class).getIntent().getStringExtra("themeCode"));
    }

    @Test
    public void searchKeepsHistoryNewestFirstWithoutRepeatsAndEmptySearchesTheHint() {
        signIn("13800000001");
        HomeActivity home = home();
        home.findViewById(R.id.rl_home_header).performClick();
        SearchActivity search = next(SearchActivity.class);
        // The search box's hint is the default word T恤.
        waitFor(() -> "T恤".equals(String.valueOf(((EditText) search.findViewById(R.id.edit_search_view)).getHint())));
        type(search, R.id.edit_search_view, "牛仔");
        waitFor(() -> texts(search.findViewById(R.id.lv_auto_compl)).contains("云织 女士高腰阔腿牛仔裤"));
        // An empty search uses the hint as its word. History ends newest first without repeats:
        // searching A, B, A again and then nothing gives hint, A, B, with A moving up instead of
        // being listed twice.
        for (String word : new String[]{"牛仔", "云织", "牛仔", ""}) {
            type(search, R.id.edit_search_view, word);
            click(search, R.id.search_button);
            assertEquals(word.isEmpty() ? "T恤" : word, next(SearchGoodsListActivityNew.class).getIntent().getStringExtra("word"));
        }
        waitFor(() -> texts(search.findViewById(R.id.lv_search_history)).equals("T恤\n牛仔\n云织\n"));

        // Clearing history asks for confirmation; the dialog's right button confirms.
        click(search, R.id.btn_clearn_history);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.common_dialog_right_btn).performClick();
        waitFor(() -> texts(search.findViewById(R.id.lv_search_history)).isEmpty());

        // Switching the search type changes the hint and sends searches to the material screen
        // instead of the goods list.
        click(search, R.id.tv_searchtype);
        waitFor(() -> "穿搭".equals(String.valueOf(((EditText) search.findViewById(R.id.edit_search_view)).getHint())));
        type(search, R.id.edit_search_view, "穿搭");
        waitFor(() -> texts(search.findViewById(R.id.lv_auto_compl)).contains("春季穿搭"));
        click(search, R.id.search_button);
        assertEquals("穿搭", next(SourceMaterialAcivity.class).getIntent().getStringExtra("word"));
    }

    @Test
    public void goodsListsTheChosenStoresGoodsAndFollowsASwitch() {
        signIn("13800000001");
        HomeActivity home = home();
        assertEquals(Arrays.asList("简素 男士连帽卫衣"), names(search(home, "卫衣")));

        // The store is switched through settings: choosing another store finishes the chooser, and
        // returnResult hands its result back to settings, after which the same search lists that
        // store's goods.
        tap(MeTest.me(home, "小范").findViewById(R.id.im_setting));
        SettingFirstActivity settings = next(SettingFirstActivity.class);
        click(settings, R.id.container_channel);
        ChooseStoreActivity choose = next(ChooseStoreActivity.class);
        clickRow(choose.findViewById(R.id.recyclerview), "有范精选旗舰店");
        waitFor(choose::isFinishing);
        returnResult(settings, choose);
        assertEquals(Arrays.asList("北岸 男士拼色卫衣"), names(search(home, "卫衣")));
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void goodsListNarrowsByKeywordAndFilterSortsAndPages() {
        signIn("13800000001");
        // With this channel, nine goods match the keyword and each name starts with it.
        UserCenter.cacheChannelCode("HQ01S116");
        HomeActivity home = home();
        SearchGoodsListActivityNew list = search(home, "北岸");
        List<String> found = names(list);
        assertEquals(9, found.size());
        for (String name : found) {
            assertTrue(name, name.startsWith("北岸"));
        }

        // The price tab sorts cheapest first, so the wait repeats until the first name changes,
        // and the jeans end the list.
        click(list, R.id.llPriceFilterTab);
        waitFor(() -> names(list).get(0).equals("北岸 女士纯棉基础T恤"));
        List<String> cheapFirst = names(list);
        assertEquals("北岸 女士工装牛仔裤", cheapFirst.get(cheapFirst.size() - 1));

        click(list, R.id.flOpenFilter);
        View panel = list.findViewById(R.id.llFilter);
        // Choosing the 200-499 price band and confirming leaves a single product.
        clickIn(panel, R.id.tv_item, "200-499");
        click(list, R.id.tv_filter_options_sure);
        waitFor(() -> names(list).equals(Arrays.asList("北岸 女士工装牛仔裤")));

        // The column toggle switches the grid to one span.
        click(list, R.id.imgColumn);
        assertEquals(1, ((GridLayoutManager) ((RecyclerView) list.findViewById(R.id.goodsList)).getLayoutManager()).getSpanCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void goodsListPagesOnScrollingToItsEnd() {
        signIn("13800000001");
        UserCenter.cacheChannelCode("HQ01S116");
        HomeActivity home = home();
        com.talnetra.fx.utils.AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/pages/goodsList/goodsList?cid=1");
        SearchGoodsListActivityNew list = next(SearchGoodsListActivityNew.class);
        RecyclerView goods = list.findViewById(R.id.goodsList);
        waitFor(() -> goods.getAdapter() != null);
        // The first page brings 20 goods plus the 4 rows names() skips; scrolling by 5000 px
        // repeats until the second page adds one more good.
        assertEquals(20 + 4, goods.getAdapter().getItemCount());
        waitFor(() -> {
            goods.scrollBy(0, 5000);
            return goods.getAdapter().getItemCount() == 21 + 4;
        });
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void themeCouponIsReceivedOnceOnly() {
        signIn("13800000001");
        HomeActivity home = home();
        // Both theme pages open from the same Home block; the first stays open behind the second.
        StoreSingleViewView single = block(home.findViewById(R.id.ll_root), StoreSingleViewView.class);
        single.getChildAt(0).performClick();
        ThemeActivity stale = next(ThemeActivity.class);
        View staleList = stale.findViewById(R.id.list);
        waitFor(() -> texts(staleList).contains("全场通用") && texts(staleList).contains("城市轻行"));
        assertEquals("春日上新", text(stale, R.id.tv_title));

        single.getChildAt(0).performClick();
        ThemeActivity theme = next(ThemeActivity.class);
        View list = theme.findViewById(R.id.list);
        // The coupon is received on the second page, which marks it received; the first page still
        // offers it, yet receiving there is refused, so the once-only rule is kept beyond what a
        // page shows.
        clickIn(list, R.id.rootView, "全场通用");
        assertToast("领取成功");
        waitFor(() -> texts(find(list, R.id.rootView, "全场通用")).contains("已领取"));

        clickIn(staleList, R.id.rootView, "全场通用");
        assertToast("您已领取过该优惠券");
    }
}
