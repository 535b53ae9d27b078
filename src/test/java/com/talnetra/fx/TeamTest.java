/*
 * Exercises the team screens against the backend's seeded users, orders and members. Each test
 * signs in, then reaches its screen either through the data tab (dataTab) or through
 * AndroidUtil.jumpNext with a page path. It polls with waitFor until the answers fill the lists,
 * then checks row order, counts and which activity opens next. The column helper turns a
 * RecyclerView into a list-like string of one text per row, and the sidebar tests touch a letter
 * at a computed height to filter or scroll.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.home.TeachActivity;
import com.talnetra.fx.ui.home.TeachDetailActivity;
import com.talnetra.fx.ui.home.TeachDetailVedioActivity;
import com.talnetra.fx.ui.home.CommissionProductActivity;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.me.TeamCouponActivity;
import com.talnetra.fx.ui.team.ConsumerDataActivity;
import com.talnetra.fx.ui.team.PushHandActivity;
import com.talnetra.fx.ui.team.PushHandsListActivity;
import com.talnetra.fx.ui.team.PushHandsMemberActivity;
import com.talnetra.fx.ui.team.SupervisorActivity;
import com.talnetra.fx.ui.team.TeamActivity;
import com.talnetra.fx.ui.team.widget.SidebarView;
import com.talnetra.fx.utils.AndroidUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.robolectric.Shadows.shadowOf;

/** The data tab, my pushers and consumers, a pusher's detail, the mentor, the team page, learning, ranking. */
public class TeamTest extends AppTestBase {
    /**
     * Returns once the data tab has content: the block is looked up only after the click and the
     * wait, because the views the tests read do not exist before the tab is built.
     */
    private HomeActivity dataTab(String mobile) {
        signIn(mobile);
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_tab_data_bg);
        waitFor(() -> home.findViewById(R.id.pushHandsItemOne) != null);
        return home;
    }

    @Test
    public void dashboardShowsTeamFigures() {
        HomeActivity home = dataTab("13800000000");
        // The root view covers the whole window, so the active-user line and the mentor's name are
        // found wherever they sit in the tab.
        View root = home.findViewById(R.id.pushHandsItemOne).getRootView();
        // 范老师: 5 direct pushers + 1 of theirs, 2 joined today; 2 customers, 1 active.
        waitFor(() -> texts(root).contains("当前活跃用户：1"));
        String shown = texts(home.findViewById(R.id.pushHandsItemOne));
        assertTrue(shown, shown.contains("6") && shown.contains("今日新增：2"));
        waitFor(() -> texts(root).contains("范老师"));
    }

    @Test
    public void wechatNumberAskedOnceAndSaved() {
        // Blanking the stored WeChat number before sign-in is what makes the data tab ask for one.
        backend.users.userById("1000").addProperty("userWeChatNo", "");
        HomeActivity home = dataTab("13800000000");
        waitFor(() -> texts(home.findViewById(R.id.pushHandsItemOne)).contains("今日新增"));
        // The first load is allowed to finish, and the tab is left and entered again, before the
        // test waits for the prompt.
        click(home, R.id.ll_tab_home_bg);
        click(home, R.id.ll_tab_data_bg);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_code)).setText("fan_new");
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        // UserCenter is checked first to show the local copy was updated, then the backend to show
        // the new number was sent.
        waitFor(() -> "fan_new".equals(UserCenter.getUserBean().getUserWeChatNo()));
        assertEquals("fan_new", backend.users.userById("1000").get("userWeChatNo").getAsString());
    }

    @Test
    public void pushersSortByPinyinAndLetterFilters() {
        HomeActivity home = dataTab("13800000000");
        click(home, R.id.pushHandsItemOne);
        PushHandsListActivity list = next(PushHandsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        // Five rows are the direct pushers only; the indirect one counted on the dashboard is not
        // listed here.
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        // The order is by pinyin initial: a, chen, li, wang, xiao. The Latin name sorts by its own
        // letters.
        assertEquals("[Amy, 陈静, 李娜, 王小明, 小范]", column(rows, R.id.name));
        SidebarView sidebar = list.findViewById(R.id.sidebarView);
        // The sidebar is split into 27 equal slots. 11.5/27 of its height is the centre of slot
        // 11; counting A as slot 0, slot 11 is L.
        float y = sidebar.getHeight() * 11.5f / 27; // "L"
        sidebar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        // One ACTION_DOWN is enough for the sidebar to filter the list down to the members under
        // that letter.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("[李娜]", column(rows, R.id.name));
        clickRow(rows, "李娜");
        PushHandsMemberActivity member = next(PushHandsMemberActivity.class);
        assertEquals("李娜的详情", text(member, R.id.tv_titile));
    }

    @Test
    public void memberDetailListsTheirSales() {
        HomeActivity home = dataTab("13800000000");
        click(home, R.id.pushHandsItemOne);
        RecyclerView rows = next(PushHandsListActivity.class).findViewById(R.id.recycle_view);
        clickRow(rows, "王小明");
        PushHandsMemberActivity member = next(PushHandsMemberActivity.class);
        // The member screen keeps its sales list inside its first fragment, so the list is reached
        // through that fragment's view.
        RecyclerView sales = member.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycle_view);
        waitFor(() -> sales.getAdapter().getItemCount() == 1);
        String order = allTexts(bound(sales, 0));
        assertTrue(order, order.contains("S2003") && order.contains("城市轻行 女士宽松条纹衬衫"));
    }

    @Test
    public void consumersNewestLoginFirstThenCoupons() {
        HomeActivity home = dataTab("13800000000");
        click(home, R.id.pushHandsItemTwo);
        ConsumerDataActivity consumers = next(ConsumerDataActivity.class);
        waitFor(() -> text(consumers, R.id.tv_tab_consumer_num).equals("我的消费者(2人)"));
        RecyclerView rows = consumers.findViewById(R.id.recycle_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // By pinyin, qian would come before sun. This order therefore shows the list is sorted by
        // last login, newest first.
        assertEquals("[孙悦, 钱多多]", column(rows, R.id.name));
        click(consumers, R.id.tv_coupon);
        next(TeamCouponActivity.class);
    }

    @Test
    public void mentorNumberCopiedAndWechatOpened() {
        // This account has a mentor, so the header shows the mentor line, and a click on it opens
        // the mentor screen.
        HomeActivity home = dataTab("13800000001");
        waitFor(() -> text(home, R.id.tv_wx_code).equals("我的导师：范老师"));
        click(home, R.id.container_header);
        SupervisorActivity mentor = next(SupervisorActivity.class);
        assertEquals("微信：fan_teacher", text(mentor, R.id.tv_wx_code));
        click(mentor, R.id.tv_add);
        // Confirming the dialog both copies the WeChat id and launches WeChat, so the toast, the
        // clipboard and the next started intent are all checked after this one click.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertToast("内容已复制");
        ClipboardManager clip = (ClipboardManager) mentor.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("fan_teacher", clip.getText().toString());
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the target package is compared, so any activity of that app meets the check.
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
    }

    @Test
    public void teamPageSortsMembersAndLetterScrolls() {
        signIn("13800000000");
        HomeActivity home = start(HomeActivity.class);
        // The team page is opened by a page path through jumpNext, the same route the learning and
        // ranking tests use below; home is started first.
        AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/pages/entrance/index");
        TeamActivity team = next(TeamActivity.class);
        click(team, R.id.tv_next);
        // The team activity stays open behind the add-friend screen, so the test keeps reading its
        // views afterwards.
        next(com.talnetra.fx.ui.me.AddFriendNewActivity.class);
        ((androidx.viewpager.widget.ViewPager) team.findViewById(R.id.viewpager)).setCurrentItem(1);
        ListView members = team.findViewById(R.id.listView_users);
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getCount() == 5);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // Names are taken from the adapter's items rather than from row views, so the order
            // check needs no layout.
            names.append(((com.talnetra.fx.ui.team.enty.TeamMemberBean.UserSalesVoListBean) members.getAdapter().getItem(i)).getNickName()).append(' ');
        }
        // This is the same pinyin order as the pusher list.
        assertEquals("Amy 陈静 李娜 王小明 小范 ", names.toString());
        // 陈静's sales: her order S2004 (119 + 69).
        assertEquals("188.0", ((TextView) members.getAdapter().getView(1, null, members).findViewById(R.id.tv_num)).getText().toString());
        // The sidebar holds the server's initials in list order: 小范 王小明 陈静 李娜 Amy; "L" selects 李娜.
        SidebarView sidebar = team.findViewById(R.id.sidebarView_main);
        // With five slots, 3.5/5 of the height is the centre of slot 3, counting from 0.
        sidebar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, sidebar.getHeight() * 3.5f / 5, 0));
        // In the sorted list (a, chen, li, wang, xiao) position 2 is the L member, so the sidebar
        // moves the selection to her row.
        waitFor(() -> members.getSelectedItemPosition() == 2);
        // Position 3 is the fourth member, whose order S2003 should then appear on the pusher
        // screen.
        members.performItemClick(members, 3, 3);
        PushHandActivity pusher = next(PushHandActivity.class);
        assertTrue(text(pusher, R.id.tv_header_name).endsWith("王小明"));
        View sales = pusher.findViewById(R.id.fl_container);
        waitFor(() -> texts(sales).contains("S2003"));
    }

    @Test
    public void learningCentreListsByTabAndOpensDetail() throws Exception {
        signIn("13800000000");
        HomeActivity home = start(HomeActivity.class);
        AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/subPack/learningCenter/index");
        TeachActivity teach = next(TeachActivity.class);
        // The first tab's list sits in the first fragment of the learning screen.
        RecyclerView rows = teach.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("[视频：三分钟学会发素材, 新手推手第一课：如何分享商品]", column(rows, R.id.tv_title));
        clickRow(rows, "新手推手第一课：如何分享商品");
        TeachDetailActivity detail = next(TeachDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_head_title).equals("新手推手第一课：如何分享商品"));
        // The video lesson plays a video that the stand-in's host serves.
        clickRow(rows, "视频：三分钟学会发素材");
        VideoView player = next(TeachDetailVedioActivity.class).findViewById(R.id.surface_view);
        waitFor(() -> shadowOf(player).getVideoPath() != null);
        // A real HTTP request to the player's path checks that the video is served: status 200 and
        // an mp4 content type.
        HttpURLConnection video = (HttpURLConnection) new URL(shadowOf(player).getVideoPath()).openConnection();
        assertEquals(200, video.getResponseCode());
        assertEquals("video/mp4", video.getContentType());
    }

    @Test
    public void commissionRankingIsByCommission() {
        signIn("13800000000");
        HomeActivity home = start(HomeActivity.class);
        AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/pages/commissionRank/commissionRank");
        CommissionProductActivity rank = next(CommissionProductActivity.class);
        RecyclerView rows = rank.findViewById(R.id.recyclerview_show);
        waitFor(() -> rows.getAdapter().getItemCount() >= 6);
        // The names are compared in the list's order, which is by commission, highest first.
        assertEquals("[森野 女士高腰直筒牛仔裤, 简素 男士连帽卫衣, 城市轻行 女士宽松条纹衬衫, 森野 女士A字半身裙, 城市轻行 女士纯棉圆领T恤, 简素 男士短袖印花T恤]", column(rows, R.id.tv_name));
    }

    /** The text of the view with that id in each row that has one. */
    private static String column(RecyclerView rows, int id) {
        // Builds a string shaped like List.toString from the text of view id in each row.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // A RecyclerView only binds rows near the visible area, so each position is scrolled
            // to and its holder awaited before it is read.
            rows.scrollToPosition(i);
            int at = i;
            waitFor(() -> rows.findViewHolderForAdapterPosition(at) != null);
            TextView view = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
            // Rows without the view are skipped, so headers or other row types add nothing.
            if (view != null) {
                // The separator goes before every item except the first. Two rows with "a" and "b"
                // give "[a, b]", and no matching rows give "[]".
                out.append(out.length() == 0 ? "" : ", ").append(view.getText());
            }
        }
        return "[" + out + "]";
    }
}
