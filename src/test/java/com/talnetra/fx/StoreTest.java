/*
 * Signs in, picks a store on the store-choice screen and checks three things: the choice is kept
 * in UserCenter, the backend records it as the last login channel, and the store's display
 * settings reach the home tabs.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.login.ChooseStoreActivity;

import org.junit.Test;

public class StoreTest extends AppTestBase {
    @Test
    public void chosenStoreIsKeptAndSentOnLaterRequests() {
        signIn("13800000001");
        ChooseStoreActivity choose = start(ChooseStoreActivity.class);
        clickRow(choose.findViewById(R.id.recyclerview), "有范精选旗舰店");
        HomeActivity home = next(HomeActivity.class);
        assertEquals("HQ01S116", UserCenter.getChannelCode());
        // The backend's copy shows that the channel was sent to the server, not only cached on the
        // device.
        assertEquals("HQ01S116", backend.users.userByMobile("13800000001").get("lastLoginChannel").getAsString());
        // The store's display configuration ("0") reaches home only if the channel arrives with the request.
        waitFor(() -> home.findViewById(R.id.ll_tab_cart_bg).getVisibility() == View.GONE);
    }
}
