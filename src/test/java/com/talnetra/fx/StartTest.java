package com.talnetra.fx;

import com.talnetra.fx.ui.login.LoginActivity;
import com.talnetra.fx.ui.welcome.WelcomeActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void launchWithoutTokenOpensLogin() {
        start(WelcomeActivity.class);
        next(LoginActivity.class);
    }
}
