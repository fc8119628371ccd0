/*
 * Starts the server first and stops it in a finally block, so it is shut down even when a screen
 * fails. start opens the launch intent's activity, then asks waitForNextScreen for the activity
 * that the current one starts and opens that too. The loop ends on the first screen that starts
 * nothing within ten seconds of looper time. That last screen's decor view is walked by
 * collectTexts and then drawn into the picture.
 */
package com.privonor.fancyquotesmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

/**
 * The README's start command, not a test: hosts the app in Robolectric against the stand-in server, launches
 * the launcher activity as a new user would, follows the app to the first screen that waits for input, prints
 * that screen's activity and visible texts, and saves its picture as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = null;
            while (next != null) {
                // Each next screen is built from the intent that started it, so extras passed
                // between screens reach it; setup runs it through create, start and resume.
                screen = Robolectric.buildActivity(next.getComponent() == null ? null
                        : Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
                next = waitForNextScreen(app);
            }
            List<String> texts = new ArrayList<>();
            View root = screen.getWindow().getDecorView();
            collectTexts(root, texts);
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : texts) {
                System.out.println("  " + text);
            }
            File picture = new File("target/start-screen.png");
            picture.getParentFile().mkdirs();
            // The decor view is measured and laid out at 1080 by 1920 pixels before drawing, so
            // the picture has that exact size whatever layout the window had.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + picture.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Lets the app run for up to ten seconds of its time; returns the screen it opens, or null if it waits. */
    private static Intent waitForNextScreen(Application app) throws InterruptedException {
        // 100 steps of 100 ms give the ten seconds of looper time; the short real sleep between
        // steps lets background threads such as network calls post their results to the looper.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedActivity();
            // Starts without a component, such as implicit intents, are taken off the queue but
            // not followed.
            if (started != null && started.getComponent() != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses count too; empty texts are left out, and the list
        // follows depth-first child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
