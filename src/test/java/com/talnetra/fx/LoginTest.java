/*
 * Exercises SMS login against the test backend: a pusher's login, a customer who agrees to become
 * a pusher, the refusals for an empty phone and a wrong code, and the agreement page. Codes are
 * read from the backend's user store. Results are checked through UserCenter and the stored user
 * record.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talnetra.fx.ui.login.ChooseStoreActivity;
import com.talnetra.fx.ui.login.LoginActivity;
import com.talnetra.fx.ui.login.LoginPermissionActivity;
import com.talnetra.fx.view.dialog.LoginCustomerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTestBase {
    /**
     * Starts the login screen, requests a code for the number and requires the sent toast before
     * handing the activity back for the code step.
     */
    private LoginActivity sendCode(String mobile) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_mobie, mobile);
        click(login, R.id.tv_checkcode);
        assertToast("验证码已发送");
        return login;
    }

    @Test
    public void pusherLogsInWithSmsCode() {
        LoginActivity login = sendCode("13800000001");
        // The code typed is whatever the backend issued for this number.
        type(login, R.id.et_checkcode, backend.users.smsCode("13800000001"));
        click(login, R.id.btn_login);
        next(ChooseStoreActivity.class);
        // After login the pusher lands on the store picker, and UserCenter holds the channel code.
        assertEquals("HQ08S032", UserCenter.getChannelCode());
        assertTrue(UserCenter.isLogin());
    }

    @Test
    public void customerWhoAcceptsBecomesPusher() {
        LoginActivity login = sendCode("13800000002");
        type(login, R.id.et_checkcode, backend.users.smsCode("13800000002"));
        click(login, R.id.btn_login);
        // This number belongs to a customer, so login raises a dialog first; confirming it turns
        // the user into a pusher, stored as type "1".
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginCustomerDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        next(ChooseStoreActivity.class);
        assertEquals("1", backend.users.userByMobile("13800000002").get("type").getAsString());
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_login);
        assertToast("请输入手机号码");
        type(login, R.id.et_mobie, "13800000001");
        click(login, R.id.tv_checkcode);
        assertToast("验证码已发送");
        // The wrong code is chosen so it can never equal the issued one: if the backend issued
        // "000000" the test types "111111", otherwise "000000".
        type(login, R.id.et_checkcode, "000000".equals(backend.users.smsCode("13800000001")) ? "111111" : "000000");
        click(login, R.id.btn_login);
        assertToast("验证码错误");
        // The refused login leaves no token behind: it stays the empty string.
        assertEquals("", UserCenter.getToken());
    }

    @Test
    public void agreementOpensFromLogin() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.ll_permission);
        LoginPermissionActivity agreement = next(LoginPermissionActivity.class);
        assertEquals("有范邦购用户协议及隐私政策概要", text(agreement, R.id.tv_head_title));
        // The page body must contain the full agreement summary string resource.
        assertTrue(texts(agreement.getWindow().getDecorView()).contains(agreement.getString(R.string.agreement_summary)));
    }
}
