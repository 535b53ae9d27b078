/*
 * Runs a single JUnit test from main so the app runs in Robolectric's sandbox, then exits with
 * status 0 on success or 1 on failure. The test may sign a user in and builds the package's launch
 * intent. For at most five activities, it starts the activity the intent names, prints its visible
 * view tree and waits for the app to start the next. The last activity can be drawn into a PNG
 * file.
 */
package com.talnetra.fx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (`mvn -q test-compile exec:java`): starts the manifest's launcher activity
 * under Robolectric against the backend stand-in, follows the activities the app starts, and
 * prints each screen's views and texts. -Dlauncher.screenshot=<file.png> saves the last screen;
 * -Dlauncher.mobile=<a seed user's mobile> starts with that user signed in, as a stored login.
 * It runs as a JUnit test only to get Robolectric's sandbox; surefire does not pick it up.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        // Stack traces of failures come before the summary line.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.out.println(result.wasSuccessful() ? "launcher run: OK" : "launcher run: FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        if (System.getProperty("launcher.mobile") != null) {
            signIn(System.getProperty("launcher.mobile"));
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // The hop cap ends the chain after five activities even if the app keeps starting more.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Built with the intent itself, so any extras the app passed reach the new activity.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("started " + type.getName());
            print(activity.getWindow().getDecorView(), "");
            intent = null;
            // Each activity gets five seconds of wall time, the main looper running in steps, to
            // start another; if none comes, intent stays null and the chain ends.
            long end = System.currentTimeMillis() + 5000;
            while (intent == null && System.currentTimeMillis() < end) {
                // An always-true condition makes waitFor run exactly one 100 ms looper step and
                // return.
                waitFor(() -> true);
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        String file = System.getProperty("launcher.screenshot");
        if (file != null && activity != null) {
            View root = activity.getWindow().getDecorView();
            // Clamped to at least 1x1, because createBitmap rejects a zero size when the view was
            // never laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up as resource names; text is quoted only when non-empty.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
