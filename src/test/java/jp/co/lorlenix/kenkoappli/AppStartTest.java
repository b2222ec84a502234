/*
 * Starts the app the way a device launch does and checks which activity the manifest's launcher
 * intent names, then follows the one activity that activity starts next. The keystore and
 * ApiStandIn are set up first, before any activity is built. SignedInApp.start builds each
 * activity from its intent and idles the main looper. SignedInApp.await polls until the launcher
 * has started its next activity. collectTexts then walks the reached screen's view tree, so its
 * visible texts are printed beside the saved PNG.
 */
package jp.co.lorlenix.kenkoappli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.api.ApiStandIn;
import standin.device.AndroidKeyStoreStandIn;

/**
 * The app's start, as the README's start command runs it: the application and the launcher activity come up from the
 * manifest, against the API stand-in, and the launcher routes on. Prints the screen reached and its texts, and saves
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherComesUpFromTheManifestAndRoutesOn() throws Exception {
        AndroidKeyStoreStandIn.install();
        ApiStandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        // Confirms that the manifest's application class is the one in use and not a plain
        // Application.
        assertTrue(context instanceof KenkoApplication);

        // getLaunchIntentForPackage returns null when no activity declares MAIN/LAUNCHER, which
        // the next assertion reports.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Activity splash = SignedInApp.start(launch);
        assertEquals("jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity",
                splash.getClass().getName());

        // The launcher routes on once its task (the local data's clearing) has ended.
        SignedInApp.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The peek inside await leaves the intent queued; this call takes it off, so it is read
        // only after the routing has happened.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the launcher did not route on", next);
        Activity screen = SignedInApp.start(next);

        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Visible texts: " + texts);
        // The relative path resolves against the working directory; save creates the missing
        // directories.
        File png = new File("target/start-screen.png");
        SignedInApp.save(screen.getWindow().getDecorView(), png);
        System.out.println("Saved: " + png.getAbsolutePath());
    }

    /**
     * Depth-first in layout order: an invisible or gone view is skipped with its whole subtree,
     * and a TextView adds its text only when non-empty. A gone layout holding a "Next" button adds
     * nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
