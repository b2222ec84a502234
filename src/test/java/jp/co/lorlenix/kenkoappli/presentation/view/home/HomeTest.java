package jp.co.lorlenix.kenkoappli.presentation.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;

/** Home: after the start and a sign-in, the standard home comes up with this week's stamps and opens the news. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void standardHomeComesUpAfterSignInAndOpensTheNews() throws Exception {
        SignedInApp app = new SignedInApp();
        Activity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app.context, false)).setup().get();
        SignedInApp.await(() -> !SignedInApp.texts(home).isEmpty());
        assertTrue(SignedInApp.texts(home).toString(), SignedInApp.texts(home).stream().anyMatch(t -> t.contains("〜")));

        home.findViewById(R.id.homeNewsButton).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
    }
}
