/*
 * Drives the income, withdrawal, level and coupon screens against the backend, reading outcomes
 * from dialogs, toasts, started intents and the backend's stored account. Shared helpers keep the
 * steps in order: withdraw reaches the withdrawal screen the way a user does and waits for its
 * first answer, dialog waits for a showing dialog of the wanted type, and key types into the
 * six-box code entries. Balance checks read the backend after each action, so the numbers chain
 * across steps, such as a balance minus the withdrawn amount. The tall screen configuration lets
 * every row be laid out at once.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.me.CommissionRuleActivity;
import com.talnetra.fx.ui.me.CouponStatusActivity;
import com.talnetra.fx.ui.me.IncomeManageNewActivity;
import com.talnetra.fx.ui.me.LevelDetailActivity;
import com.talnetra.fx.ui.me.SetWithdrawPwdActivity;
import com.talnetra.fx.ui.me.TeamCouponActivity;
import com.talnetra.fx.ui.me.WithdrawActivity;
import com.talnetra.fx.ui.me.widget.VerifyDialog;
import com.talnetra.fx.ui.me.widget.VerifyErrorDialog;
import com.talnetra.fx.ui.me.widget.VerifyPswDialog;
import com.talnetra.fx.ui.me.widget.WithDrawSuccessDialog;
import com.talnetra.fx.ui.search.SearchGoodsListActivityNew;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Income, withdrawal and its password, pusher level, coupons. A tall screen shows whole lists. */
@Config(qualifiers = "h1280dp")
public class WalletTest extends AppTestBase {
    private static int rows(RecyclerView list) {
        // Gives 0 before an adapter is set, so polling conditions can run before the list is ready
        // without throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Types a code into a six-box entry, one key at a time ('\b' deletes). */
    private static void key(View entry, String code) {
        TextView input = entry.findViewById(R.id.et_code);
        for (char c : code.toCharArray()) {
            if (c == '\b') {
                input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                // Each digit is set alone, so the entry sees one change per character, as it would
                // from typing.
                input.setText(String.valueOf(c));
            }
        }
    }

    private static <T> T dialog(Class<T> type) {
        // Matching both the type and the showing state means a dialog left over from an earlier
        // step does not satisfy the wait.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Waits for the answer to the screen's first request (its loading dialog closes). */
    private static void settled() {
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The withdrawal screen as the income screen opens it for the signed-in user. */
    private WithdrawActivity withdraw(String mobile) {
        signIn(mobile);
        // The me tab is found by the user's nickname, which is looked up in the backend by mobile
        // number.
        tap(MeTest.me(start(HomeActivity.class), backend.users.userByMobile(mobile).get("nickName").getAsString())
                .findViewById(R.id.tab_income_manage));
        IncomeManageNewActivity income = next(IncomeManageNewActivity.class);
        // The account (balance, WeChat bound) decides what the withdraw button does.
        waitFor(() -> !text(income, R.id.tv_balance).isEmpty());
        click(income, R.id.tv_withdraw_to_wx);
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        // Whether a withdrawal password is set comes back before the first tap.
        settled();
        return withdraw;
    }

    @Test
    public void incomeListsRecordsByTypeAndDateAndBindsWechat() {
        signIn("13800000001");
        IncomeManageNewActivity income = start(IncomeManageNewActivity.class);
        RecyclerView list = income.findViewById(R.id.recycle_view);
        // The list shows three records under the first tab.
        waitFor(() -> rows(list) == 3);
        // An order reward shows the reward, the order's amount below it.
        assertTrue(allTexts(bound(list, "+¥7.9")).contains("¥79.00"));
        // The account (balance) comes in its own answer, apart from the list.
        waitFor(() -> !text(income, R.id.tv_balance).isEmpty());
        // The balance comes from the account answer, not from the records.
        assertEquals("128.5", text(income, R.id.tv_balance));
        // A commission settlement shows its order's amount too.
        click(income, R.id.tv_tab2);
        waitFor(() -> rows(list) == 1 && texts(list).contains("佣金结算"));
        assertTrue(allTexts(bound(list, "+¥19.9")).contains("¥199.00"));
        // The third tab shows the finished record only.
        click(income, R.id.tv_tab3);
        waitFor(() -> rows(list) == 1 && texts(list).contains("已完成"));
        click(income, R.id.lin_select_data);
        // The first date chip picks a period with no records, so the list empties and the no-data
        // view shows.
        tap(((ViewGroup) income.findViewById(R.id.flowlayout_date)).getChildAt(0));
        waitFor(() -> rows(list) == 0);
        assertEquals(View.VISIBLE, income.findViewById(R.id.tv_nodata).getVisibility());
        click(income, R.id.tv_tips);
        assertEquals("佣金规则", text(next(CommissionRuleActivity.class), R.id.tv_head_title));

        // Not bound yet: withdrawing asks WeChat, whose answer comes back through WXEntryActivity.
        click(income, R.id.tv_withdraw_to_wx);
        // Robolectric has no WeChat installed, so the bind attempt ends with this toast. The auth
        // reply is then fed straight into WXEntryActivity.
        assertToast("微信未安装,请先安装微信");
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1000";
        wx.onResp(resp);
        // The first code belongs to a WeChat account already bound to someone else and is refused.
        // The second code is accepted.
        assertToast("该微信号已经绑定过了");
        resp.code = "wx-code-1001";
        wx.onResp(resp);
        waitFor(() -> {
            // The tap is repeated until the binding is saved; then the withdraw button opens
            // WithdrawActivity instead of asking WeChat again.
            tap(income.findViewById(R.id.tv_withdraw_to_wx));
            return MeTest.nextStarted() == WithdrawActivity.class;
        });
    }

    @Test
    public void withdrawalRefusesEmptyOrTooMuchAndWrongPasswordAndLowersTheBalance() {
        WithdrawActivity withdraw = withdraw("13800000000");
        click(withdraw, R.id.tv_withdraw);
        assertToast("提现不能为空");
        // 2680.6 is 0.1 above the balance of 2680.5, which is 2580.5 plus the 100 withdrawn below,
        // so it is refused.
        type(withdraw, R.id.et_withdraw_num, "2680.6");
        click(withdraw, R.id.tv_withdraw);
        assertToast("输入金额不可大于提现金额");

        // A leading zero is dropped and the rest of the amount kept.
        type(withdraw, R.id.et_withdraw_num, "0100");
        assertEquals("100", text(withdraw, R.id.et_withdraw_num));
        click(withdraw, R.id.tv_withdraw);
        // 654321 is the wrong password, so the error dialog appears; tv_again returns to the
        // password entry.
        key(dialog(VerifyPswDialog.class).findViewById(R.id.pc_1), "654321");
        tap(dialog(VerifyErrorDialog.class).findViewById(R.id.tv_again));
        // The right password is pasted in one go: it fills all six boxes.
        ((TextView) dialog(VerifyPswDialog.class).findViewById(R.id.pc_1).findViewById(R.id.et_code)).setText("123456");
        assertTrue(texts(dialog(WithDrawSuccessDialog.class).getWindow().getDecorView()).contains("100"));
        JsonObject account = backend.users.userByMobile("13800000000").getAsJsonObject("account");
        // 2680.5 − 100 = 2580.5, and the withdrawn total rises by the same 100, from 5969.7 to
        // 6069.7.
        assertEquals(2580.5, account.get("balance").getAsDouble(), 0.001);
        assertEquals(6069.7, account.get("totalWithdraw").getAsDouble(), 0.001);
    }

    @Test
    public void withdrawalPasswordIsSetAfterSmsCheckAndTwoDifferentEntriesAreRefused() {
        WithdrawActivity withdraw = withdraw("13800000003");
        // This user has no withdrawal password, so the first attempt asks for an SMS code instead
        // of a password.
        type(withdraw, R.id.et_withdraw_num, "20");
        click(withdraw, R.id.tv_withdraw);
        VerifyDialog sms = dialog(VerifyDialog.class);
        tap(sms.findViewById(R.id.verify_btn));
        // The code is read from the backend only once it has been issued, and is then typed into
        // the entry.
        waitFor(() -> backend.users.smsCode("13800000003") != null);
        key(sms.findViewById(R.id.pc_1), backend.users.smsCode("13800000003"));
        tap(sms.findViewById(R.id.tv_next));

        SetWithdrawPwdActivity set = next(SetWithdrawPwdActivity.class);
        assertEquals(View.INVISIBLE, set.findViewById(R.id.tv_error).getVisibility());
        key(set.findViewById(R.id.cus_new_pwd), "135790");
        // 135790 and 135791 differ in the last digit, so saving must show the error line.
        key(set.findViewById(R.id.cus_again_pwd), "135791");
        click(set, R.id.tv_sure);
        assertEquals(View.VISIBLE, set.findViewById(R.id.tv_error).getVisibility());
        // Deleting the last digit and typing 0 makes the second entry match the first.
        key(set.findViewById(R.id.cus_again_pwd), "\b0");
        click(set, R.id.tv_sure);
        assertToast("保存成功");

        // Set: the withdrawal screen hears of it (MeEvent) and asks for it on the next try.
        settled();
        click(withdraw, R.id.tv_withdraw);
        key(dialog(VerifyPswDialog.class).findViewById(R.id.pc_1), "135790");
        dialog(WithDrawSuccessDialog.class);
        // 50 − 20 = 30: the new password unlocks the same withdrawal.
        assertEquals(30, backend.users.userByMobile("13800000003").getAsJsonObject("account").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void levelPageShowsTheRaisedLevelUntilConfirmed() {
        signIn("13800000001");
        LevelDetailActivity level = start(LevelDetailActivity.class);
        // The level-up dialog is recognised by its positive button, so the wait ignores the
        // loading dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.positive) != null);
        Dialog raised = ShadowDialog.getLatestDialog();
        assertTrue(texts(raised.getWindow().getDecorView()).contains("您已升级为中级推手"));
        assertEquals("小范", text(level, R.id.tv_name));
        // The backend still holds the raised level at this point, before the user confirms it.
        assertEquals(3, backend.users.userByMobile("13800000001").get("pusherNewLevel").getAsInt());
        tap(raised.findViewById(R.id.positive));
        settled();

        LevelDetailActivity again = start(LevelDetailActivity.class);
        waitFor(() -> "小范".equals(text(again, R.id.tv_name)));
        // Shown dialogs build up over both visits, so a count of exactly one proves the second
        // visit did not show the notice again.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(shown -> allTexts(shown.getWindow().getDecorView()).contains("您已升级为")).count());
    }

    @Test
    public void couponTabsListOnlyTheirStatusAndUseOpensTheMatchingGoods() {
        signIn("13800000001");
        CouponStatusActivity coupons = start(CouponStatusActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recyclerview_conpon_status);
        waitFor(() -> rows(list) == 3);
        click(coupons, R.id.lin_tab2);
        // The second tab lists one used coupon, and its row shows 15.
        waitFor(() -> rows(list) == 1 && texts(list).contains("已使用") && texts(list).contains("15"));
        click(coupons, R.id.lin_tab3);
        waitFor(() -> rows(list) == 1 && texts(list).contains("已过期") && texts(list).contains("50"));
        click(coupons, R.id.lin_tab1);
        waitFor(() -> rows(list) == 3);
        // A brand-limited coupon opens the goods search filtered by its brands, which travel as
        // one string joined by '|'.
        tap(row(list, "品牌适用").findViewById(R.id.lin_coupon_pic));
        Intent use = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchGoodsListActivityNew.class.getName(), use.getComponent().getClassName());
        assertEquals("SENYE|CSQX", use.getStringExtra("brand"));
        assertTrue(use.getBooleanExtra("isFromCoupon", false));
    }

    @Test
    public void couponCentreListsOpenBatchesWithCountdownAndSharesOne() {
        signIn("13800000001");
        TeamCouponActivity centre = start(TeamCouponActivity.class);
        RecyclerView list = centre.findViewById(R.id.recyclerview_conpon);
        waitFor(() -> rows(list) == 2 && list.getChildCount() == 2);
        // The first batch ends within hours and shows a running hh:mm:ss countdown; the pattern
        // allows 04 or 05 because the countdown keeps ticking while the test runs.
        waitFor(() -> texts(list.getChildAt(0)).matches("(?s).*0[45]:\\d\\d:\\d\\d后过期.*"));
        // Longer spans show as whole days instead of a countdown.
        assertTrue(texts(list.getChildAt(1)).contains("3天后过期"));
        tap(list.getChildAt(0).findViewById(R.id.lin_coupon_pic));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share instanceof SharePopup && share.isShowing());
        // The coupon share popup offers WeChat chat only; the friend-circle option is hidden.
        assertEquals(View.GONE, share.getContentView().findViewById(R.id.friendCircle).getVisibility());
        assertEquals(View.VISIBLE, share.getContentView().findViewById(R.id.weChat).getVisibility());
    }
}
