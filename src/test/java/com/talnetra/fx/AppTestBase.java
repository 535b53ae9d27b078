package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.ui.home.HomeActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs the app under Robolectric against the backend stand-in on 127.0.0.1, as the app's host
 * would: activities are started from the intents the app itself sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // The app reads its image host (fx.imageUrl) once, so one stand-in serves the pictures
        // and videos of the whole run; each test's stand-in names them there.
        if (System.getProperty("fx.imageUrl") == null) {
            System.setProperty("fx.imageUrl", new Backend().start().root());
        }
        backend = new Backend().start();
        // A new test is a new app process: nothing of the last one's user stays in memory, and
        // ButterKnife's click debounce (a static flag re-set by a posted task) starts enabled.
        UserCenter.clear();
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        System.setProperty("fx.baseUrl", backend.baseUrl());
        ApiRetrofit.getInstance().UpdateApiServer();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Signs the seed user of that mobile in and stores the session where the app's login puts it. */
    protected JsonObject signIn(String mobile) {
        JsonObject user = backend.users.userByMobile(mobile);
        UserCenter.cacheToken(backend.signIn(user));
        UserCenter.cacheChannelCode(user.get("lastLoginChannel").getAsString());
        UserCenter.cacheUserId(user.get("id").getAsString());
        return user;
    }

    /**
     * Runs the main looper, with its clock, at least one step and then until done holds (the
     * app's requests run on io threads and post their results to it).
     */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        do {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!done.getAsBoolean());
    }

    /**
     * What WeChat Pay's notice would do, which can't come here (the stand-in answers unpaid): the
     * order of that tid, waiting for payment, waits for shipping.
     */
    protected void paid(String tid) {
        JsonObject order = backend.orders.order(tid);
        assertEquals("WAIT_BUYER_PAY", order.get("logicStatus").getAsString());
        order.addProperty("logicStatus", "WAIT_SELLER_SEND_GOODS");
        order.addProperty("status", "WAIT_SELLER_SEND_GOODS");
        order.addProperty("statusStr", "待发货");
    }

    /** Waits for the app to start an activity of the given class, then starts it as the system would. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null && started[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        tap(view);
    }

    /**
     * Taps the view, then runs what the tap posted to the main looper: ButterKnife's click
     * listeners ignore every later tap (in this test or the next) until that has run.
     */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void assertToast(String text) {
        waitFor(() -> text.equals(toast()));
        assertEquals(text, toast());
    }

    /** The latest toast's text; Blankj's ToastUtils puts it in the message view of its own layout. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits for the list to hold a row with that text, scrolling down to it; past the last row it
     * looks again from the top (a reloaded list changes rows already looked at).
     */
    protected static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        int[] at = {0};
        waitFor(() -> {
            while (list.getAdapter() != null && at[0] < list.getAdapter().getItemCount()) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at[0]);
                if (holder == null) {
                    list.scrollToPosition(at[0]);
                    return false;
                }
                if (texts(holder.itemView).contains(text)) {
                    return (row[0] = holder.itemView) != null;
                }
                at[0]++;
            }
            at[0] = 0;
            return false;
        });
        return row[0];
    }

    /** Clicks the list's row with that text, as row finds it. */
    protected static void clickRow(RecyclerView list, String text) {
        row(list, text).performClick();
    }

    /** Every text shown under the view, for finding labels and list rows. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Row pos bound by its adapter apart from the list (for lists laid out below the screen). */
    protected static View bound(RecyclerView rows, int pos) {
        RecyclerView.Adapter adapter = rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    /** Waits for a row holding the text, bound as above. */
    protected static View bound(RecyclerView rows, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                if (allTexts(found[0] = bound(rows, i)).contains(text)) {
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The next activity the app starts, once it has, without starting it. */
    protected static Intent started() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Hands the result the callee finished with back to the caller that started it for one. */
    protected static void returnResult(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Types the code into the scanner stub the app opened, sends it and hands the result back to caller. */
    protected static void scan(Activity caller, String code) {
        CaptureActivity scan = next(CaptureActivity.class);
        ViewGroup form = (ViewGroup) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(code);
        form.getChildAt(2).performClick();
        returnResult(caller, scan);
    }

    /** Waits for the latest dialog to show a view of that id, then taps it. */
    protected static void clickDialog(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** The content of the latest popup if it is showing, else null. */
    private static View shownPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /** The content of the latest popup once it shows. */
    protected static View popup() {
        waitFor(() -> shownPopup() != null);
        return shownPopup();
    }

    /** The content of the latest popup once it shows a view of that id. */
    protected static View popup(int id) {
        waitFor(() -> shownPopup() != null && shownPopup().findViewById(id) != null);
        return shownPopup();
    }

    /** The store page's template blocks, once loaded. */
    protected static ViewGroup blocks(HomeActivity home) {
        ViewGroup root = home.findViewById(R.id.ll_root);
        waitFor(() -> root.getChildCount() > 1);
        return root;
    }

    /** The first block of that type. */
    protected static <T extends View> T block(ViewGroup blocks, Class<T> type) {
        for (int i = 0; i < blocks.getChildCount(); i++) {
            if (type.isInstance(blocks.getChildAt(i))) {
                return type.cast(blocks.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Home's cart tab, once the cart has arrived. */
    protected HomeActivity cart(String mobile) {
        signIn(mobile);
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_tab_cart_bg);
        waitFor(() -> texts(home.findViewById(R.id.bottom_layout)).contains("合计"));
        return home;
    }

    /** Every text under the view, shown or not. */
    protected static String allTexts(View view) {
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
