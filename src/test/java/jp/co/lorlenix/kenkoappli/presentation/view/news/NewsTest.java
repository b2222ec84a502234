package jp.co.lorlenix.kenkoappli.presentation.view.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

/** News: the list the home opens shows the server's news, newest first; a tap opens the item's detail, which the server counts as read. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsTest {

    @Test
    public void newsListShowsTheServersNewsAndOpensADetail() throws Exception {
        SignedInApp app = new SignedInApp();
        Activity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app.context, false)).setup().get();
        Activity news = Robolectric.buildActivity(NewsActivity.class, NewsActivity.createIntent(home, false)).setup().get();
        SignedInApp.await(() -> SignedInApp.texts(news).contains("メンテナンスのお知らせ"));
        List<String> texts = SignedInApp.texts(news);
        assertTrue(texts.toString(), texts.indexOf("新しいコラム") >= 0
                && texts.indexOf("新しいコラム") < texts.indexOf("メンテナンスのお知らせ"));

        while (shadowOf(news).getNextStartedActivity() != null) {
            // screens the start and the home opened before
        }
        RecyclerView list = news.findViewById(R.id.newsList);
        // Each row takes the height of its content, so the news shows several rows on one screen.
        assertTrue(list.getChildAt(1).getGlobalVisibleRect(new Rect()));
        Activity contractor = Robolectric.buildActivity(ContractorNewsActivity.class, ContractorNewsActivity.createIntent(home, false)).setup().get();
        RecyclerView contractorList = contractor.findViewById(R.id.newsList);
        SignedInApp.await(() -> contractorList.getChildCount() > 1);
        assertTrue(contractorList.getChildAt(1).getGlobalVisibleRect(new Rect()));
        contractor.finish();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedInApp.await(() -> shadowOf(news).peekNextStartedActivity() != null);
        Intent next = shadowOf(news).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        SignedInApp.await(() -> SignedInApp.texts(detail).contains("新しいコラム"));
        assertTrue(SignedInApp.texts(detail).toString(), SignedInApp.texts(detail).contains("新しいコラム"));
        assertTrue("the server marks the opened item read", app.call("notification/whats-new/count", null).contains("\"newNotificationCount\":2"));
    }
}
