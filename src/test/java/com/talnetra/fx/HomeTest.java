/*
 * Checks HomeActivity's bottom tab bar and its exit. Each tab must show its own fragment in the
 * fragment container, and the purchase marquee must fill from the backend. Two back presses end in
 * System.exit, caught through a temporary SecurityManager.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.home.fragment.StoreFragment;
import com.talnetra.fx.ui.home.fragment.lazy.HomeFragmentLazy;
import com.talnetra.fx.ui.me.fragment.MeFragmentNew;
import com.talnetra.fx.ui.shopping.fragment.ShoppingCartFragment;
import com.talnetra.fx.ui.team.fragment.PushHandsDataFragment;

import org.junit.Test;

import java.security.Permission;

public class HomeTest extends AppTestBase {
    /**
     * Returns the class of the first fragment in the container that is not hidden, or null if none
     * is; tabs are told apart by which fragment is visible, so fragments kept but hidden do not
     * count.
     */
    private static Class<?> shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && !f.isHidden()) {
                return f.getClass();
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchMarqueeShowsAndDoubleBackExits() {
        signIn("13800000001");
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> texts(home.findViewById(R.id.marquee)).contains("范老师 刚刚购买了 森野 女士高腰直筒牛仔裤"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_tab_cart_bg).getVisibility());
        int[] tabs = {R.id.ll_tab_goods_bg, R.id.ll_tab_data_bg, R.id.ll_tab_cart_bg, R.id.ll_tab_my_bg, R.id.ll_tab_home_bg};
        Class<?>[] fragments = {HomeFragmentLazy.class, PushHandsDataFragment.class, ShoppingCartFragment.class, MeFragmentNew.class, StoreFragment.class};
        // tabs and fragments are parallel arrays: clicking tabs[i] must show fragments[i]. The
        // loop ends on the home tab, whose fragment is the store page.
        for (int i = 0; i < tabs.length; i++) {
            click(home, tabs[i]);
            // Copied into a local on each pass so the lambda captures a fixed value.
            Class<?> fragment = fragments[i];
            waitFor(() -> shown(home) == fragment);
        }

        // The first back press only warns with a toast.
        home.onBackPressed();
        assertToast("再按一次退出");
        SecurityManager system = System.getSecurityManager();
        // checkPermission does nothing, so every other check passes, including the later restore
        // of the old manager; checkExit turns the exit call into an exception carrying its status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The second back press must call exit; reaching fail means it did not, and the catch
            // requires status 0.
            home.onBackPressed();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so a failing assertion does not leave exit blocked for later
            // tests.
            System.setSecurityManager(system);
        }
        assertTrue(home.isFinishing());
    }
}
