/*
 * Checks where the welcome screen leads: with no stored token it moves on to login, and with a
 * signed-in token it loads the user before moving on to home.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;

import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.login.LoginActivity;
import com.talnetra.fx.ui.welcome.WelcomeActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void launchWithoutTokenOpensLogin() {
        start(WelcomeActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void launchWithTokenLoadsUserThenOpensHome() {
        signIn("13800000001");
        start(WelcomeActivity.class);
        next(HomeActivity.class);
        // These values are read back from UserCenter, so they show that the user, the mentor and
        // the user type were all fetched on the way to home.
        assertEquals("小范", UserCenter.getUserInfo().getUserVo().getNickName());
        assertEquals("范老师", UserCenter.getSupUserVoBean().getNickName());
        assertEquals(1, UserCenter.getUserType());
    }
}
