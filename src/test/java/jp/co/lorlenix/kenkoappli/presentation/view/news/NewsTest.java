package jp.co.lorlenix.kenkoappli.presentation.view.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

/**
 * News: the list the home opens shows the server's news, newest first; a tap opens the item's detail, which the server counts as read.
 * The contractor's report shows the start and target BMI at one decimal, as the server answers them.
 */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void contractorReportShowsTheStartAndTargetBmiAtOneDecimal() throws Exception {
        SignedInApp app = new SignedInApp();
        app.call("account/own/update", "{\"birthDate\":\"1980-01-01\",\"height\":170,\"weight\":70,\"startWeight\":63.67,\"objectiveWeight\":61}");
        JSONObject bmi = new JSONObject(app.call("activity/activity-report/retrieve", null)).getJSONObject("result").getJSONObject("bmi");
        ActivityController<ContractorActivityReportActivity> report = Robolectric.buildActivity(ContractorActivityReportActivity.class).setup();
        TextView start = report.get().findViewById(R.id.start_bmi_text);
        TextView objective = report.get().findViewById(R.id.objective_bmi_text);
        SignedInApp.await(() -> start.getText().toString().equals(String.valueOf((float) bmi.optDouble("startValue"))));
        assertEquals(String.valueOf((float) bmi.getDouble("startValue")), start.getText().toString());
        assertEquals(String.valueOf((float) bmi.getDouble("objectiveValue")), objective.getText().toString());
        assertTrue(start.getText() + " " + objective.getText(), (start.getText() + " " + objective.getText()).matches("\\d+\\.\\d \\d+\\.\\d"));
        report.pause().stop().destroy();
    }
}
