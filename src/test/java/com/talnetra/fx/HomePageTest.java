/*
 * Drives the signed-in home screen through Robolectric and checks it against the seeded backend:
 * the store template's blocks and their goods, the path router behind AndroidUtil.jumpNext, the
 * update check and its download, the first-run consent and guide dialogs, and the customer-service
 * entry. Each test signs in and starts HomeActivity. It then acts on views and asserts on the next
 * started activity, the latest shown dialog or the backend's stored data. Dialog checks count over
 * ShadowDialog.getShownDialogs, which keeps dialogs from earlier starts in the same test, so a
 * second start that shows nothing new leaves the count unchanged.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;


import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.home.CommissionProductActivity;
import com.talnetra.fx.ui.home.GoodsActivity;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.home.NoDataActivity;
import com.talnetra.fx.ui.home.SourceMaterialAcivity;
import com.talnetra.fx.ui.home.TeachActivity;
import com.talnetra.fx.ui.home.TeachDetailActivity;
import com.talnetra.fx.ui.home.TeachDetailVedioActivity;
import com.talnetra.fx.ui.home.ThemeActivity;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.home.iview.StoreAreaHotSaleView;
import com.talnetra.fx.ui.home.iview.StoreAreaSingleViewView;
import com.talnetra.fx.ui.home.iview.StoreAreaSpecialViewView;
import com.talnetra.fx.ui.home.iview.StoreAreaView;
import com.talnetra.fx.ui.home.iview.StoreBrandView;
import com.talnetra.fx.ui.home.iview.StoreHotView;
import com.talnetra.fx.ui.home.iview.StoreIconView;
import com.talnetra.fx.ui.home.iview.StoreSeckillView;
import com.talnetra.fx.ui.home.iview.StoreSingleViewView;
import com.talnetra.fx.ui.me.AddFriendNewActivity;
import com.talnetra.fx.ui.search.SearchGoodsListActivityNew;
import com.talnetra.fx.ui.team.TeamActivity;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.view.dialog.FloatPermissionDialog;
import com.talnetra.fx.view.dialog.NavigationDialog;
import com.talnetra.fx.view.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The home store page, the link router, the update, the first-run dialogs, customer service. */
public class HomePageTest extends AppTestBase {
    @Test
    public void storePageShowsTheSeedTemplateAndAnAreaItsGoods() {
        signIn("13800000001");
        HomeActivity home = start(HomeActivity.class);
        ViewGroup root = blocks(home);
        List<String> shown = new ArrayList<>();
        // The last child of the block container is left out, so the expected list names only the
        // ten template blocks before it, in display order.
        for (int i = 0; i < root.getChildCount() - 1; i++) {
            shown.add(root.getChildAt(i).getClass().getSimpleName());
        }
        assertEquals("[StoreBannarView, StoreIconView, StoreBrandView, StoreHotView, StoreAreaView, StoreSingleViewView, "
                + "StoreSingleVedioView, StoreSeckillView, StoreAreaSpecialViewView, StoreAreaHotSaleView]", shown.toString());
        // The default search word arrives from the backend after the page starts, so it is polled
        // for rather than read once.
        waitFor(() -> text(home, R.id.tv_default_search_word).equals("T恤"));
        StoreAreaView area = block(root, StoreAreaView.class);
        waitFor(() -> texts(area).contains("城市轻行 女士纯棉圆领T恤"));
        // Picking another tab in the area's tab list must replace the goods, not add to them: the
        // wait below needs the new product present and the first tab's product gone.
        clickRow(area.tabrecyclerview, "男装");
        waitFor(() -> texts(area).contains("简素 男士短袖印花T恤") && !texts(area).contains("城市轻行"));
        // The hot-sale area lists its goods in the template's order.
        View hot = block(root, StoreAreaHotSaleView.class);
        waitFor(() -> texts(hot).contains("城市轻行 女士纯棉圆领T恤"));
        // Within the hot-sale block the hoodie's text must come before the T-shirt's, which is the
        // order the template gives them.
        assertTrue(texts(hot).indexOf("简素 男士连帽卫衣") < texts(hot).indexOf("城市轻行 女士纯棉圆领T恤"));
        // The seckill strip lists its round's goods; the brand block, with five brands, its title.
        View seckill = block(root, StoreSeckillView.class);
        waitFor(() -> texts(seckill).contains("城市轻行 女士纯棉圆领T恤"));
        // Only the title is checked for the brand block.
        assertEquals("品牌推荐", block(root, StoreBrandView.class).title.getText().toString());
    }

    @Test
    public void platesWithoutContentOrGoodsStillBuild() {
        signIn("13800000001");
        HomeActivity home = start(HomeActivity.class);
        Gson gson = new Gson();
        // Three plates with less and less data: no content list at all, an empty list, and one
        // content item with a name but no goods. Building each view must not throw, and that is
        // the whole assertion of this test.
        for (String plate : new String[]{"{}", "{mallPlateContentList: []}", "{mallPlateContentList: [{contentName: '女装'}]}"}) {
            new StoreAreaSingleViewView(home, gson.fromJson(plate, ResultByThemeCode.MallPlateContentBeanListBean.class));
        }
        // The special view gets a content item that carries only an image path.
        new StoreAreaSpecialViewView(home, gson.fromJson("{mallPlateContentList: [{imageUrl: '/special/denim.jpg'}]}",
                ResultByThemeCode.MallPlateContentBeanListBean.class));
    }

    @Test
    public void storeTemplateLinksReachTheirScreens() {
        signIn("13800000001");
        HomeActivity home = start(HomeActivity.class);
        ViewGroup root = blocks(home);
        ViewGroup icons = block(root, StoreIconView.class).ll_root;
        // Icon row children are addressed by position: the first opens the team screen and the
        // second the teaching screen.
        icons.getChildAt(0).performClick();
        next(TeamActivity.class);
        icons.getChildAt(1).performClick();
        next(TeachActivity.class);
        block(root, StoreHotView.class).img_left.performClick();
        next(CommissionProductActivity.class);
        block(root, StoreSingleViewView.class).getChildAt(0).performClick();
        // The first child of the single-view block routes to the theme screen and passes the
        // template's theme code as the themeCode extra.
        assertEquals("T2001", next(ThemeActivity.class).getIntent().getStringExtra("themeCode"));
    }

    @Test
    public void routerOpensTheScreenOfEachPath() {
        signIn("13800000001");
        HomeActivity home = start(HomeActivity.class);
        // Each row pairs a link path with the activity the router must start for it. Both
        // goodsList rows, one by category id and one by search word, reach the same search list.
        // The two learningDetail rows differ only in sourceId yet open the text and the video
        // detail screens, so the choice there depends on the source. The last row is a path with
        // no match, which ends on the no-data screen.
        Object[][] table = {
                {"/pages/theme/theme?themeCode=T2001", ThemeActivity.class},
                {"/pages/goodsDetail/goodsDetail?goodsSn=P10001", GoodsDetailsActivity.class},
                {"/pages/goodsList/goodsList?cid=1", SearchGoodsListActivityNew.class},
                {"/pages/category/category", GoodsActivity.class},
                {"/pages/goodsList/goodsList?word=T恤", SearchGoodsListActivityNew.class},
                {"/subPack/materialCenter/index", SourceMaterialAcivity.class},
                {"/subPack/learningCenter/index", TeachActivity.class},
                {"/pages/entrance/index", TeamActivity.class},
                {"/subPack/team/invite", AddFriendNewActivity.class},
                {"/pages/commissionRank/commissionRank", CommissionProductActivity.class},
                {"/subPack/learningCenter/learningDetail/learningDetail?sourceId=801", TeachDetailActivity.class},
                {"/subPack/learningCenter/learningDetail/learningDetail?sourceId=802", TeachDetailVedioActivity.class},
                {"/pages/somewhere/else", NoDataActivity.class},
        };
        for (Object[] row : table) {
            AndroidUtil.jumpNext(EventPages.PAGE_STORE, (String) row[0]);
            // The cast is unchecked because the table holds plain Objects; each pass consumes the
            // started activity before the next path is routed.
            next((Class<? extends Activity>) row[1]);
        }
        // The tab paths switch the bottom tab at once (EventBus delivers on the posting main thread).
        Object[][] tabs = {
                {"/pages/show", R.id.iv_tab_goods_icon_selected},
                {"/pages/entrance/cart", R.id.iv_tab_cart_icon_selected},
                {"/pages/member/index/index", R.id.iv_tab_my_icon_selected},
                {"/pages/index/index", R.id.iv_tab_home_icon_selected},
        };
        // The assertion runs straight after jumpNext with no wait; the tab table ends on the home
        // path, so the store tab is selected again when the loop finishes.
        for (Object[] row : tabs) {
            AndroidUtil.jumpNext(EventPages.PAGE_STORE, (String) row[0]);
            assertEquals(View.VISIBLE, home.findViewById((int) row[1]).getVisibility());
        }
    }

    @Test
    public void consentThenGuideShowOnFirstStartOnly() {
        signIn("13800000001");
        start(HomeActivity.class);
        // On a first start the consent dialog is the latest one shown, and it must carry the
        // agreement link text.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof FloatPermissionDialog);
        assertTrue(texts(consent.getWindow().getDecorView()).contains("《用户协议与隐私政策》"));
        // Confirming consent is what brings up the guide, so the guide is read as the next latest
        // dialog.
        consent.findViewById(R.id.btn_confirm).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof NavigationDialog);
        // Four taps on the guide's root view step through it and close it; fewer would leave it
        // showing and fail the check below.
        for (int step = 0; step < 4; step++) {
            guide.findViewById(R.id.rootView).performClick();
        }
        assertFalse(guide.isShowing());

        // Second start of HomeActivity in the same test: the count stays at 2, one consent and one
        // guide, so neither dialog is shown again once accepted.
        start(HomeActivity.class);
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof FloatPermissionDialog || d instanceof NavigationDialog).count());
    }

    @Test
    public void newerVersionOffersTheUpdateOnceAndInstallsTheDownload() {
        // The backend's update config offers version code 5 with force set to 0, a release note
        // and an APK address; the release note is what the dialog must show.
        backend.display.setConfig("YFBGUpdateAndroid", JsonParser.parseString(
                "{\"versionCode\": 5, \"versionName\": \"1.0.5\", \"updateDes\": \"修复已知问题\", \"force\": 0, \"downloadAddress\": \"https://pic.shop.example/app/fx-1.0.5.apk\"}"));
        signIn("13800000001");
        start(HomeActivity.class);
        // The update check answers asynchronously, so the test polls until an UpdateDialog is the
        // latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(texts(update.getWindow().getDecorView()).contains("修复已知问题"));

        Context app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before the right-hand button is pressed, and the
        // download request is counted right after that press.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        update.findViewById(R.id.btnRight).performClick();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is queued; its id and URI are then read back from the
        // DownloadManager query cursor, whose first row is that single request.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        Cursor queued = downloads.query(new DownloadManager.Query());
        queued.moveToFirst();
        long id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
        assertEquals("https://pic.shop.example/app/fx-1.0.5.apk", queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
        // Marking the shadow request successful and broadcasting ACTION_DOWNLOAD_COMPLETE with its
        // id is the system finishing the download; the install intent must follow, a VIEW intent
        // typed as an Android package archive.
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Intent install = started();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // The same version again: the stored code equals it, so no dialog.
        blocks(start(HomeActivity.class));
        // The count covers both starts of the test, so 1 means only the first start's dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateDialog).count());
    }

    @Test
    public void customerServiceGetsTheUserFromTheStorePage() {
        signIn("13800000001");
        HomeActivity home = start(HomeActivity.class);
        // The user id is loaded after start; the click waits for it because the expected toast
        // names the user id 1001.
        waitFor(() -> "1001".equals(UserCenter.getUserId()));
        click(home, R.id.clkf);
        assertToast("有范邦购客服 1001");
    }
}
