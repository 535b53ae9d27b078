/*
 * A Robolectric test that walks a new user through registration, from the login screen to the
 * store choice that follows. It goes through the store-picking dialog, a refused mobile number,
 * the SMS code and an invite code. It then checks what the backend stored for the new user and how
 * the inviter's data tab counts them.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.login.ChooseStoreActivity;
import com.talnetra.fx.ui.login.LoginActivity;
import com.talnetra.fx.ui.login.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RegisterTest extends AppTestBase {
    @Test
    public void registerWithChosenStoresAndInviteCode() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.ll_register);
        RegisterActivity register = next(RegisterActivity.class);
        // Waits for the default store label to arrive before the store dialog is opened.
        waitFor(() -> text(register, R.id.tv_channel_tip).equals("有范邦购(默认)"));

        click(register, R.id.ll_more);
        RecyclerView stores = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        clickRow(stores, "有范精选旗舰店");
        // With all three chosen one by one, select-all clears them, and the first two are chosen again.
        clickRow(stores, "有范童装店");
        // With all three stores chosen, select-all clears every choice, so the two clicks that
        // follow are the only stores chosen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_all).performClick();
        clickRow(stores, "有范邦购");
        clickRow(stores, "有范精选旗舰店");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The label names the first chosen store and the count of stores chosen.
        assertEquals("有范邦购等2家店", text(register, R.id.tv_channel_tip));

        type(register, R.id.et_mobie, "13800000001");
        click(register, R.id.tv_checkcode);
        // An already-registered number is refused before any code is sent.
        assertToast("该手机号已注册，请直接登录");

        type(register, R.id.et_mobie, "13900000009");
        click(register, R.id.tv_checkcode);
        assertToast("验证码已发送");
        // The SMS code is read from the backend's record for this number.
        type(register, R.id.et_checkcode, backend.users.smsCode("13900000009"));
        type(register, R.id.et_invite, "FX1001");
        click(register, R.id.btn_register);
        next(ChooseStoreActivity.class);

        JsonObject user = backend.users.userByMobile("13900000009");
        // The user stores the two chosen stores as a JSON array of codes.
        assertEquals("[\"HQ08S032\",\"HQ01S116\"]", user.get("channelCodes").toString());
        // The invite code makes its owner the new user's superior, whose nickname is checked here.
        assertEquals("小范", backend.users.info(user).getAsJsonObject("supUserVo").get("nickName").getAsString());
        // 小范's data tab counts the new pusher among today's, beside 赵磊.
        signIn("13800000001");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_tab_data_bg);
        // The null check is needed because the data tab's item is not found until the tab's
        // content is shown.
        waitFor(() -> home.findViewById(R.id.pushHandsItemOne) != null && texts(home.findViewById(R.id.pushHandsItemOne)).contains("今日新增：2"));
    }
}
