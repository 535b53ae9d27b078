/*
 * Tests the material screens against the seeded backend: the brand and show feeds under the home
 * goods tab, the material centre with paging, search and brand filters, post details with likes
 * and video, the user's own materials, and publishing a post. Lists are read through rows(), which
 * walks the adapter's item count, so rows off screen count too. Backend behaviour is altered in
 * two ways, by a reflective one-shot failing route and by calling the API service directly. Upload
 * completion is driven by calling the activity's callback.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.google.gson.Gson;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.home.ImageTextDetailActivity;
import com.talnetra.fx.ui.home.SourceMaterialAcivity;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.home.fragment.lazy.HomeBrandFragment;
import com.talnetra.fx.ui.home.fragment.lazy.HomeShowLazyFragment;
import com.talnetra.fx.ui.home.iview.StoreSingleVedioView;
import com.talnetra.fx.ui.me.GoodsDetailVedioNewActivity;
import com.talnetra.fx.ui.me.MaterialVedioActivity;
import com.talnetra.fx.ui.me.SourceManageActivity;
import com.talnetra.fx.ui.publish.PublishActivity;
import com.talnetra.fx.ui.publish.RelatedActivity;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.home.presenter.SourceMaterialPresenter;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.utils.AndroidUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;

import cn.jzvd.JzvdStd;

/** Material feeds, posts, my materials and publishing. */
public class MaterialTest extends AppTestBase {
    /**
     * Polls until a fragment of the given type with a created view sits among the child fragments
     * of any top-level fragment. Only one level of nesting is searched, and when several match,
     * the last one met is returned. The one-element array carries the find out of the lambda.
     */
    private static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child) && child.getView() != null) {
                        found[0] = child;
                    }
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The texts of every row of the list, as its adapter binds them. */
    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // The adapter is checked on each pass, so a list without one yields the empty string
        // instead of failing; each row's texts are appended with no separator.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.append(allTexts(bound(list, i)));
        }
        return out.toString();
    }

    @Test
    public void brandTabListsOnlyThatBrand() {
        signIn("13800000000");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_tab_goods_bg);
        View brand = fragment(home, HomeBrandFragment.class).getView();
        RecyclerView list = brand.findViewById(R.id.list_goods);
        // The first brand tab lists the posts of every brand.
        waitFor(() -> rows(list).contains("城市轻行：通勤衬衫三种穿法"));
        assertTrue(rows(list).contains("森野：高腰牛仔裤显瘦实测"));
        // Tabs: 全部, then the brands of the store's brand-officer posts, newest first: 城市轻行, 森野, 简素.
        ViewGroup[] tab = new ViewGroup[1];
        // The tab strip sits a few layers inside the indicator: the loop follows first children
        // down at most four levels and stops early at a view that is not a group. The wait ends
        // when that view is a group of four children, the all tab plus the three brands.
        waitFor(() -> {
            View v = brand.findViewById(R.id.indicator);
            for (int depth = 0; depth < 4 && v instanceof ViewGroup; depth++) {
                v = ((ViewGroup) v).getChildAt(0);
            }
            return v instanceof ViewGroup && (tab[0] = (ViewGroup) v).getChildCount() == 4;
        });
        ViewGroup tabs = tab[0];
        // Child 2 is the second brand, counting the all tab as child 0.
        tabs.getChildAt(2).performClick();
        // Wait until the first brand's posts are gone; the list must then keep the chosen brand's
        // post and drop the personal post.
        waitFor(() -> !rows(list).contains("城市轻行"));
        assertTrue(rows(list).contains("森野：高腰牛仔裤显瘦实测"));
        assertFalse(rows(list).contains("小范的周末穿搭"));
    }

    @Test
    public void showFeedListsPushersPostsAndOpensPublish() {
        signIn("13800000000");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_tab_goods_bg);
        // The brand fragment is waited for first so the goods tab has built its page before
        // ll_disc switches it to the show feed.
        fragment(home, HomeBrandFragment.class);
        click(home, R.id.ll_disc);
        View show = fragment(home, HomeShowLazyFragment.class).getView();
        RecyclerView list = show.findViewById(R.id.recyclerview_show);
        waitFor(() -> rows(list).contains("通勤包里有什么"));
        assertTrue(rows(list).contains("小范的周末穿搭"));
        // The show feed holds pushers' posts, so the brand post must be absent.
        assertFalse(rows(list).contains("城市轻行：通勤衬衫三种穿法"));
        show.findViewById(R.id.btn_publish).performClick();
        next(PublishActivity.class);
    }

    @Test
    public void materialCentrePagesAndFilters() throws Exception {
        signIn("13800000000");
        HomeActivity home = start(HomeActivity.class);
        AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/subPack/materialCenter/index");
        SourceMaterialAcivity centre = next(SourceMaterialAcivity.class);
        RecyclerView list = centre.findViewById(R.id.recyclerview);
        waitFor(() -> rows(list).contains("城市轻行：纯棉T恤上身"));
        assertFalse(rows(list).contains("简素：印花T恤和卫衣")); // the oldest of 6, pages of 5
        // A page the server refuses ends the load, and the next pull asks for it again.
        refuseOnce("display/getMallSourceMaterialListByPage");
        // The pull is made after the refusal is armed, so it is this load-more request that fails.
        View pull = centre.findViewById(R.id.pulltorefreshlayout);
        pullUp(pull);
        // The footer's loading text shows during the refused request and must clear once it fails,
        // which proves the load ended instead of hanging.
        assertTrue(texts(pull).contains("正在加载..."));
        waitFor(() -> !texts(pull).contains("正在加载..."));
        // The second pull asks for the same page, now answered by the original route, and brings
        // in the sixth and oldest post.
        pullUp(pull);
        waitFor(() -> rows(list).contains("简素：印花T恤和卫衣"));
    }

    @Test
    public void aBrandTabNarrowsTheSearchWordsMaterials() {
        SourceMaterialAcivity centre = search("穿搭");
        RecyclerView list = centre.findViewById(R.id.recyclerview);
        waitFor(() -> rows(list).contains("简素：印花T恤和卫衣"));
        // A filter reset and then closed without confirming changes nothing.
        click(centre, R.id.ll_filter);
        tap(popup(R.id.btn_cancle).findViewById(R.id.btn_cancle));
        tap(popup().findViewById(R.id.view_click));
        // With this brand chosen, the search word's results shrink to the posts the backend files
        // under it; the title alone does not decide it, as the post named after that brand is not
        // among them.
        clickRow(centre.findViewById(R.id.tabrecyclerview), "森野");
        waitFor(() -> !rows(list).contains("简素：印花T恤和卫衣"));
        assertTrue(rows(list).contains("小范的周末穿搭"));
        assertFalse(rows(list).contains("森野：高腰牛仔裤显瘦实测"));
        // The filter confirmed after the tab keeps the tab's brand.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        click(centre, R.id.ll_filter);
        tap(popup(R.id.btn_confirm).findViewById(R.id.btn_confirm));
        waitFor(() -> list.getAdapter() != shown);
        assertFalse(rows(list).contains("简素：印花T恤和卫衣"));
    }

    @Test
    public void aWordWithoutMaterialsShowsOnlyTheEmptyState() {
        SourceMaterialAcivity centre = search("无此素材");
        RecyclerView tabs = centre.findViewById(R.id.tabrecyclerview);
        // Both conditions are needed: the empty state shows, and the brand tab list has an
        // adapter, so the later change of adapter is measurable.
        waitFor(() -> centre.findViewById(R.id.ll_noresource).getVisibility() == View.VISIBLE && tabs.getAdapter() != null);
        // The brand filter can also answer after the empty page.
        RecyclerView.Adapter<?> first = tabs.getAdapter();
        SourceQueryBuilder query = new SourceQueryBuilder();
        query.setWord("无此素材");
        // A second brand lookup for the same word is sent through a new presenter bound to the
        // same activity; its answer replaces the tab adapter, and the tab list must end hidden.
        new SourceMaterialPresenter(centre).getBrandCode(query);
        waitFor(() -> tabs.getAdapter() != first);
        assertEquals(View.GONE, tabs.getVisibility());
    }

    /** The material centre opened by a search for that word, signed in. */
    private SourceMaterialAcivity search(String word) {
        // Signs in and starts HomeActivity before the centre is built directly with the word
        // extra; setup takes it through creation to a resumed, visible state.
        signIn("13800000000");
        start(HomeActivity.class);
        Intent search = new Intent(RuntimeEnvironment.getApplication(), SourceMaterialAcivity.class).putExtra("word", word);
        return Robolectric.buildActivity(SourceMaterialAcivity.class, search).setup().get();
    }

    /** A finger pulling the list up past its footer, at the list's end. */
    private static void pullUp(View pull) {
        RecyclerView list = pull.findViewById(R.id.recyclerview);
        waitFor(() -> {
            // Scrolls in large steps until the list cannot move further down, so the pull begins
            // at the list's end.
            list.scrollBy(0, 10000);
            return !list.canScrollVertically(1);
        });
        // The drag spans 200dp in pixels: at a density of 2 the finger goes down at y 400 and
        // moves up to y 0. All three events share one timestamp.
        float far = 200 * pull.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, far, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 0, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    /** The backend refuses the next request to that path, as a busy server does, then answers as before. */
    @SuppressWarnings("unchecked")
    private void refuseOnce(String path) throws Exception {
        // routes is a private map of Backend, read by reflection to keep the current handler for
        // the path.
        Field routes = Backend.class.getDeclaredField("routes");
        routes.setAccessible(true);
        Backend.Route route = ((Map<String, Backend.Route>) routes.get(backend)).get(path);
        // The one-shot handler first puts the kept handler back, then throws, so this request
        // fails with code 500 and the next request to the path is served as before.
        backend.on(path, call -> {
            backend.on(path, route);
            throw new Backend.Fail("500", "系统繁忙");
        });
    }

    @Test
    public void likingTwiceCountsOnce() {
        signIn("13800000000");
        HomeActivity home = start(HomeActivity.class);
        AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/subPack/materialCenter/index");
        RecyclerView list = next(SourceMaterialAcivity.class).findViewById(R.id.recyclerview);
        // Opens the post from the material centre, where it shows 2 likes on arrival.
        bound(list, "森野：高腰牛仔裤显瘦实测").performClick();
        ImageTextDetailActivity post = next(ImageTextDetailActivity.class);
        waitFor(() -> text(post, R.id.tv_user_num).equals("2人点赞"));
        // One tap on the like area raises the count to 3.
        click(post, R.id.fl_zan);
        waitFor(() -> text(post, R.id.tv_user_num).equals("3人点赞"));
        // The same user's like sent once more (a second tap racing the first answer) still counts once.
        okhttp3.RequestBody again = okhttp3.RequestBody.create(com.talnetra.fx.api.ApiRetrofit.JSON, "{\"sourceId\":\"503\",\"isLike\":1}");
        assertEquals(3, com.talnetra.fx.api.ApiRetrofit.getInstance().getApiService()
                .mallMaterialSourceLike(again).blockingFirst().getResult().getTotal());
        assertEquals(3, backend.materials.material("503").getAsJsonArray("likes").size());
    }

    @Test
    public void videoPostPlaysItsVideo() {
        signIn("13800000000");
        HomeActivity home = start(HomeActivity.class);
        AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/subPack/materialCenter/index");
        RecyclerView list = next(SourceMaterialAcivity.class).findViewById(R.id.recyclerview);
        bound(list, "通勤包里有什么").performClick();
        GoodsDetailVedioNewActivity post = next(GoodsDetailVedioNewActivity.class);
        JzvdStd player = post.findViewById(R.id.view_mv);
        // The player's data source is set once the post loads; its URL is the image host from the
        // fx.imageUrl system property joined to the post's relative video path.
        waitFor(() -> player.jzDataSource != null);
        assertEquals(System.getProperty("fx.imageUrl") + "/sources/material/512.mp4", player.jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void storeVideoBlockPlaysItsVideo() {
        signIn("13800000000");
        HomeActivity home = start(HomeActivity.class);
        // A plate built from JSON with one content item holding relative video and cover paths;
        // the expected URL is the relative video path behind a fixed host.
        ResultByThemeCode.MallPlateContentBeanListBean block = new Gson().fromJson(
                "{\"mallPlateContentList\":[{\"urlWebsite\":\"/video/store.mp4\",\"imageUrl\":\"/video/store.jpg\"}]}",
                ResultByThemeCode.MallPlateContentBeanListBean.class);
        StoreSingleVedioView view = new StoreSingleVedioView(home, block);
        // Clicking the block's first child opens the video player screen with that URL.
        view.getChildAt(0).performClick();
        MaterialVedioActivity player = next(MaterialVedioActivity.class);
        assertEquals("https://pic.storefront.example/video/store.mp4",
                ((JzvdStd) player.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void myMaterialsListsByStatusAndDeletes() {
        signIn("13800000001");
        SourceManageActivity mine = start(SourceManageActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerview_show);
        // The user's two materials load asynchronously, so the count is polled.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Tapping the rejected material shows its rejection reason as a toast.
        bound(list, "被驳回的素材").performClick();
        assertToast("该素材经审核存在违规内容，审核失败");
        bound(list, "被驳回的素材").findViewById(R.id.lin_delete).performClick();
        // Deleting asks for confirmation; the positive button sends the delete, after which the
        // row leaves the list and the backend no longer has material 513.
        clickDialog(R.id.positive);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(backend.materials.material("513") == null);
    }

    @Test
    public void publishWithoutMediaOrTextStaysOff() {
        signIn("13800000001");
        PublishActivity publish = start(PublishActivity.class);
        // With no media and no text the publish button starts disabled, and clicking it must bring
        // up no dialog.
        assertFalse(publish.findViewById(R.id.publish).isEnabled());
        click(publish, R.id.publish);
        // The condition is already true, so this only passes once through waitFor before the
        // dialog check.
        waitFor(() -> true);
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }

    @Test
    public void publishedPostShowsInMyMaterials() throws Exception {
        signIn("13800000001");
        PublishActivity publish = start(PublishActivity.class);
        File photo = new File(publish.getCacheDir(), "look.jpg");
        // A three-byte file in the cache directory is the photo the picker hands back.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // onAddClick starts the picker; its intent is taken from the started-activity queue and
        // answered with the file path under selectItems.
        publish.onAddClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        type(publish, R.id.title, "周末穿搭");
        type(publish, R.id.content, "白T配牛仔裤");
        click(publish, R.id.addLink);
        RelatedActivity related = next(RelatedActivity.class);
        // RelatedActivity's search hint is polled until it holds the default word, so that screen
        // has loaded before its result is delivered.
        waitFor(() -> "T恤".equals(String.valueOf(((TextView) related.findViewById(R.id.editText)).getHint())));
        // What RelatedActivity hands back when a product of its search is ticked.
        ArrayList<SearchStoreGoodsInfo> goods = new ArrayList<>();
        goods.add(new Gson().fromJson(backend.catalog.goodsInfo(backend.catalog.product("P10001")), SearchStoreGoodsInfo.class));
        Intent linked = new Intent().putExtra("serializable", goods);
        // Delivered with RelatedActivity's start intent so the publish screen takes it as that
        // screen's result.
        shadowOf(publish).receiveResult(related.getIntent(), Activity.RESULT_OK, linked);
        RecyclerView tags = publish.findViewById(R.id.tagRecyclerView);
        // After the link the tag list holds three items and the publish button becomes enabled.
        waitFor(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 3);
        assertTrue(publish.findViewById(R.id.publish).isEnabled());
        click(publish, R.id.publish);
        // No OSS credentials are issued here, so the upload hand-off ends in the retry state.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(publish.getString(R.string.upload_wrong)));
        publish.onFinish(true, photo.getPath()); // what UploadAliyun reports for a stored file
        // After onFinish reports success for the stored photo, the dialog turns to the share
        // prompt; its button leads to the user's materials, where the new post is listed.
        waitFor(() -> allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(publish.getString(R.string.share_material)));
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        SourceManageActivity mine = next(SourceManageActivity.class);
        bound((RecyclerView) mine.findViewById(R.id.recyclerview_show), "周末穿搭");
        // The new post is material 514 in the backend, and its media path sits under the pusher
        // folder of user 1001.
        com.google.gson.JsonObject post = backend.materials.material("514");
        assertEquals(2, post.get("status").getAsInt()); // in review
        assertTrue(post.get("media").toString().contains("sources/pusher/material/1001/"));
    }
}
