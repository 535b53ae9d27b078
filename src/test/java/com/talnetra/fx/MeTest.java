/*
 * Tests the Me tab of HomeActivity and the screens it opens: account figures, invite-code copy,
 * the coupon reminder, settings, profile edits, invite binding, About with its guide, feedback and
 * back door, cooperation requests and address management. Navigation is checked either with next()
 * on the expected activity or with nextStarted(), which drains Robolectric's started-activity
 * queue and returns the class of the last explicit intent. me() waits for the loaded personal
 * centre by its name field, and settings() signs in, opens that page and taps the settings icon.
 * Backend state is read back through backend.users after each change.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.ui.back.BackDoorActivity;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.login.ChooseStoreActivity;
import com.talnetra.fx.ui.login.LoginActivity;
import com.talnetra.fx.ui.me.AboutActivity;
import com.talnetra.fx.ui.me.AddFriendNewActivity;
import com.talnetra.fx.ui.me.AddressManageActivity;
import com.talnetra.fx.ui.me.CooperateSubmitActivity;
import com.talnetra.fx.ui.me.CouponStatusActivity;
import com.talnetra.fx.ui.me.EditAddressActivity;
import com.talnetra.fx.ui.me.EditNameActivity;
import com.talnetra.fx.ui.me.IncomeManageNewActivity;
import com.talnetra.fx.ui.me.InviteCodeActivity;
import com.talnetra.fx.ui.me.LevelDetailActivity;
import com.talnetra.fx.ui.me.SettingActivity;
import com.talnetra.fx.ui.me.SettingFirstActivity;
import com.talnetra.fx.ui.me.SourceManageActivity;
import com.talnetra.fx.ui.me.SubmitActivity;
import com.talnetra.fx.ui.me.SuggestionSubmitActivity;
import com.talnetra.fx.ui.me.TeamCouponActivity;
import com.talnetra.fx.ui.me.UserGuideActivity;
import com.talnetra.fx.ui.me.enty.AddressBean;
import com.talnetra.fx.ui.me.fragment.MeFragmentNew;
import com.talnetra.fx.ui.me.image.ImageSelectorActivity;
import com.talnetra.fx.ui.me.widget.CouponExpiryDialog;
import com.talnetra.fx.ui.order.OrderListActivity;
import com.talnetra.fx.ui.order.ReturnGoodsOrderListActivity;
import com.talnetra.fx.ui.team.SupervisorActivity;
import com.talnetra.fx.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The Me page and what opens from it. A tall screen shows whole lists. */
@Config(qualifiers = "h1280dp")
public class MeTest extends AppTestBase {
    /** Home's tab 4 once the personal centre has loaded. */
    static View me(HomeActivity home, String name) {
        // Tab 4 is opened, then the fragment manager is polled for a MeFragmentNew whose view
        // exists and whose name field shows the given name; the name check tells that the page has
        // loaded. If several match, the last one met is returned.
        click(home, R.id.ll_tab_my_bg);
        View[] me = new View[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MeFragmentNew && f.getView() != null) {
                    me[0] = f.getView();
                }
            }
            return me[0] != null && name.equals(((TextView) me[0].findViewById(R.id.tv_name)).getText().toString());
        });
        return me[0];
    }

    /** Settings, reached from the Me page of the signed-in user. */
    private SettingFirstActivity settings(String mobile) {
        signIn(mobile);
        HomeActivity home = start(HomeActivity.class);
        // The expected name is the nickName the backend stores for this mobile, so me() waits for
        // that user's data.
        tap(me(home, backend.users.userByMobile(mobile).get("nickName").getAsString()).findViewById(R.id.im_setting));
        return next(SettingFirstActivity.class);
    }

    /** The class of the activity the app started last (null when none; permission requests aside). */
    static Class<?> nextStarted() {
        Intent last = null;
        // Each call empties the queue: intents with no component, such as permission requests, are
        // skipped and the last explicit one is kept, so a later call sees only starts made after
        // this one.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i.getComponent() != null ? i : last;
        }
        try {
            // Null when nothing explicit was started; a class name that cannot be loaded fails the
            // test as an AssertionError.
            return last == null ? null : Class.forName(last.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mePageShowsAccountCopiesInviteCodeRemindsOfCouponsAndOpensEveryEntry() {
        signIn("13800000001");
        HomeActivity home = start(HomeActivity.class);
        View me = me(home, "小范");
        // The account figures come from the seeded user: invite code, balance and group count.
        assertEquals("FX1001", ((TextView) me.findViewById(R.id.tv_visit_code)).getText().toString());
        assertEquals("128.5", ((TextView) me.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("2", ((TextView) me.findViewById(R.id.tv_cardLn_group_num)).getText().toString());
        // The coupon label counts the backend's cards of kind "1" for this user, so it follows the
        // seed data.
        assertEquals("活动优惠券 " + backend.users.coupons.cards(backend.users.userByMobile("13800000001"), "1").size(),
                ((TextView) me.findViewById(R.id.tv_count_coupon)).getText().toString());

        // One batch of the issuing centre expires within a day: reminded, and on to the centre.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CouponExpiryDialog);
        // tv_next leaves the reminder for the issuing centre, which must be the last screen
        // started.
        clickDialog(R.id.tv_next);
        assertEquals(TeamCouponActivity.class, nextStarted());

        tap(me.findViewById(R.id.tv_copy));
        assertToast("复制邀请码成功");
        // The copy must also reach the clipboard, not only show the toast.
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("FX1001", clipboard.getText().toString());

        // entries and screens are parallel, 20 each: tapping entries[i] must start screens[i].
        // Several entries share a screen; for example index 2, the profile image, opens settings
        // like the setting and name icons do.
        int[] entries = {R.id.im_setting, R.id.im_modify_name, R.id.profile_image, R.id.im_push_hand_level, R.id.lin_about,
                R.id.lin_user_guide, R.id.tab_income_manage, R.id.tv_income, R.id.lin_personal_coupon, R.id.lin_cooperate,
                R.id.tv_to_detail, R.id.lin_tab_add_member, R.id.ll_order, R.id.lin_source_manage, R.id.lin_address_manage,
                R.id.ll_tab_order_bg_1, R.id.ll_tab_order_bg_4, R.id.ll_tab_order_bg_5, R.id.tab_dispatch_card, R.id.tab_team};
        Class<?>[] screens = {SettingFirstActivity.class, SettingFirstActivity.class, SettingFirstActivity.class, LevelDetailActivity.class,
                AboutActivity.class, UserGuideActivity.class, IncomeManageNewActivity.class, IncomeManageNewActivity.class,
                CouponStatusActivity.class, CooperateSubmitActivity.class, AddFriendNewActivity.class, AddFriendNewActivity.class,
                OrderListActivity.class, SourceManageActivity.class, AddressManageActivity.class, OrderListActivity.class,
                OrderListActivity.class, ReturnGoodsOrderListActivity.class, TeamCouponActivity.class, SupervisorActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(me.findViewById(entries[i]));
            // nextStarted() drains the queue on each pass, so every check sees only the screen its
            // own tap started.
            assertEquals(screens[i], nextStarted());
        }
    }

    @Test
    public void settingsSetWechatSwitchStoreAndClearCache() {
        SettingFirstActivity settings = settings("13800000001");
        // The settings page masks the middle four digits of the phone.
        assertEquals("138****0001", text(settings, R.id.tv_phone_code));
        assertEquals("范老师", text(settings, R.id.tv_pusher_name));

        click(settings, R.id.tv_edit);
        // The WeChat edit dialog appears asynchronously; its text is set straight on the field,
        // and confirming must reach the backend's userWeChatNo.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_code)).setText("xiaofan_new");
        clickDialog(R.id.sure);
        waitFor(() -> "xiaofan_new".equals(backend.users.userByMobile("13800000001").get("userWeChatNo").getAsString()));

        click(settings, R.id.container_channel);
        ChooseStoreActivity choose = next(ChooseStoreActivity.class);
        clickRow(choose.findViewById(R.id.recyclerview), "有范精选旗舰店");
        // Choosing a store finishes the picker; returnResult hands its result back to settings,
        // whose channel name must then show the chosen store.
        waitFor(choose::isFinishing);
        returnResult(settings, choose);
        assertEquals("有范精选旗舰店", text(settings, R.id.tv_channel_name));

        click(settings, R.id.tv_clear_data);
        // Clearing the cache asks for confirmation first.
        clickDialog(R.id.btn_confirm);
        assertToast("清理完成");
    }

    @Test
    public void loggingOutLeavesOnlyTheLoginScreen() {
        SettingFirstActivity settings = settings("13800000001");
        click(settings, R.id.tv_login_out);
        next(LoginActivity.class);
        assertTrue(settings.isFinishing()); // back from login leads to no signed-out screen
        // UserCenter is signed out, so a fresh WelcomeActivity routes straight to login.
        assertFalse(UserCenter.isLogin());
        start(WelcomeActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void profileRefusesAnEmptyNicknameAndSavesANewOne() {
        click(settings("13800000001"), R.id.tv_info);
        SettingActivity profile = next(SettingActivity.class);
        click(profile, R.id.header_image);
        // The header image opens the image selector.
        assertEquals(ImageSelectorActivity.class, nextStarted());

        click(profile, R.id.lin_modify_name);
        EditNameActivity edit = next(EditNameActivity.class);
        // A nickname of one space counts as empty and is refused.
        type(edit, R.id.et_code, " ");
        click(edit, R.id.tv_finish);
        assertToast("请输入用户昵称");
        type(edit, R.id.et_code, "小范范");
        click(edit, R.id.tv_finish);
        // The edited name comes back to the profile as the activity result.
        returnResult(profile, edit);
        assertEquals("小范范", text(profile, R.id.tv_name));
        // The sex wheel confirmed as it opens keeps the sex it shows.
        click(profile, R.id.lin_sex);
        tap(popup(R.id.pvPickView).findViewById(R.id.tv_sure));
        assertEquals("男", text(profile, R.id.tv_sex));

        click(profile, R.id.tv_sure);
        assertToast("修改成功");
        assertEquals("小范范", backend.users.userByMobile("13800000001").get("nickName").getAsString());
        // The kept sex is saved to the backend as gender "0".
        assertEquals("0", backend.users.userByMobile("13800000001").get("gender").getAsString());
    }

    @Test
    public void inviteCodeUnknownIsRefusedAndKnownBinds() {
        SettingFirstActivity settings = settings("13800000003");
        // User 13800000003 opens the invite-code screen from the pusher-code field.
        click(settings, R.id.et_pusher_code);
        InviteCodeActivity invite = next(InviteCodeActivity.class);
        type(invite, R.id.et_code, "FX9999");
        click(invite, R.id.tv_sure);
        // An unknown code is refused by toast and the screen stays open for another try.
        assertToast("邀请码不存在");

        type(invite, R.id.et_code, "FX1001");
        click(invite, R.id.tv_sure);
        // A known code asks for confirmation; once confirmed the screen finishes, the backend
        // records inviter 1001, and settings shows that inviter's name after the result returns.
        clickDialog(R.id.tv_sure);
        waitFor(invite::isFinishing);
        assertEquals(1001, backend.users.userByMobile("13800000003").get("inviter").getAsInt());
        returnResult(settings, invite);
        assertEquals("小范", text(settings, R.id.tv_pusher_name));
    }

    @Test
    public void aboutShowsVersionAndOpensGuideFeedbackAndBackDoor() {
        AboutActivity about = start(AboutActivity.class);
        // About runs without signing in; the version label must read 1.0.3.
        assertEquals("版本号：1.0.3", text(about, R.id.tv_version));
        click(about, R.id.lin_user_guide);
        assertEquals(UserGuideActivity.class, nextStarted());
        click(about, R.id.lin_advice);
        assertEquals(SuggestionSubmitActivity.class, nextStarted());
        // Five clicks on the image open the back door screen.
        for (int i = 0; i < 5; i++) {
            click(about, R.id.im);
        }
        next(BackDoorActivity.class);
    }

    @Test
    public void userGuideShowsTheBundledEntries() {
        click(start(AboutActivity.class), R.id.lin_user_guide);
        UserGuideActivity guide = next(UserGuideActivity.class);
        View lin = guide.findViewById(R.id.lin);
        // The guide lists five entries.
        assertEquals(5, ((android.view.ViewGroup) lin).getChildCount());
        assertTrue(texts(lin).contains("如何成为推手"));
    }

    @Test
    public void feedbackRefusesEmptyTextAndIsSent() {
        signIn("13800000001");
        click(start(AboutActivity.class), R.id.lin_advice);
        SuggestionSubmitActivity feedback = next(SuggestionSubmitActivity.class);
        click(feedback, R.id.tv_submit);
        // Empty feedback is refused by toast.
        assertToast("请输入内容");
        click(feedback, R.id.rl_camera);
        assertEquals(ImageSelectorActivity.class, nextStarted());

        type(feedback, R.id.et_content, "希望增加夜间模式");
        click(feedback, R.id.tv_submit);
        // A sent request lands on the shared submit screen, titled for its kind, and the backend
        // keeps the content as its first feedback entry.
        assertEquals("意见反馈", text(next(SubmitActivity.class), R.id.tv_head_title));
        assertEquals("希望增加夜间模式", backend.users.feedback.get(0).get("content").getAsString());
    }

    @Test
    public void cooperationRequestIsSent() {
        signIn("13800000001");
        CooperateSubmitActivity cooperate = start(CooperateSubmitActivity.class);
        type(cooperate, R.id.et_name, "王经理");
        click(cooperate, R.id.tv_submit);
        // Without a phone the request is refused; with one it is sent and stored with that number.
        assertToast("请输入手机号");
        type(cooperate, R.id.et_phone, "13900000000");
        type(cooperate, R.id.et_content, "门店联营");
        click(cooperate, R.id.tv_submit);
        assertEquals("商务合作", text(next(SubmitActivity.class), R.id.tv_head_title));
        assertEquals("13900000000", backend.users.cooperations.get(0).get("mobile").getAsString());
    }

    @Test
    public void addressesAreAddedEditedDeletedWithOneDefaultAndPickedForCheckout() {
        signIn("13800000001");
        // A controller keeps the list screen alive across the sub-screens; pause and resume make
        // it reload after each change.
        ActivityController<AddressManageActivity> controller = Robolectric.buildActivity(AddressManageActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerview_address);
        // The seeded address must be listed before any change.
        row(list, "天河路385号");

        click(controller.get(), R.id.tv_add_address);
        EditAddressActivity add = next(EditAddressActivity.class);
        type(add, R.id.et_name, "小范");
        click(add, R.id.tv_sava);
        // Save checks the receiver phone, then the region; each missing field gets its own toast.
        assertToast("请输入收货人手机号");
        type(add, R.id.et_phone, "13800000001");
        click(add, R.id.tv_sava);
        assertToast("请选择省市区");
        click(add, R.id.tv_select_city);
        // Confirming the region dialog straight away fills the field with the region asserted
        // below.
        clickDialog(R.id.tv_select);
        assertEquals("广东省 | 广州市 | 越秀区", text(add, R.id.tv_select_city));
        type(add, R.id.et_address, "北京路1号");
        // The checkbox makes the new address the default.
        click(add, R.id.checkbox);
        click(add, R.id.tv_sava);
        assertToast("保存成功");

        controller.pause().resume();
        View added = row(list, "北京路1号");
        // Only one address is default: the new one shows the default mark and the seeded one loses
        // it.
        assertEquals(View.VISIBLE, added.findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.GONE, row(list, "天河路385号").findViewById(R.id.tv_default).getVisibility());

        tap(added.findViewById(R.id.lin_edit));
        EditAddressActivity edit = next(EditAddressActivity.class);
        type(edit, R.id.et_address, "北京路2号");
        click(edit, R.id.tv_edit_sava);
        assertToast("修改成功");
        controller.pause().resume();
        tap(row(list, "北京路2号").findViewById(R.id.lin_edit));

        edit = next(EditAddressActivity.class);
        // rl_edit deletes the address after confirmation; with the default address gone, the
        // default mark returns to the seeded address.
        click(edit, R.id.rl_edit);
        clickDialog(R.id.btn_confirm);
        waitFor(edit::isFinishing);
        controller.pause().resume();
        waitFor(() -> !texts(list).contains("北京路2号"));
        assertEquals(View.VISIBLE, row(list, "天河路385号").findViewById(R.id.tv_default).getVisibility());

        // In pick mode with id 2, tapping a row ends the screen with RESULT_OK and the chosen
        // AddressBean under "serializable", whose id must be 2.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class)
                .putExtra("isSelect", true).putExtra("id", 2);
        AddressManageActivity select = Robolectric.buildActivity(AddressManageActivity.class, pick).setup().get();
        tap(row(select.findViewById(R.id.recyclerview_address), "天河路385号"));
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        AddressBean picked = (AddressBean) shadowOf(select).getResultIntent().getSerializableExtra("serializable");
        assertEquals(2, picked.getAddressId());
    }
}
