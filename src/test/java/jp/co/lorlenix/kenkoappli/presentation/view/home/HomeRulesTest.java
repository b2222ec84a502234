/*
 * Checks the rules behind the home screens without opening a screen. The week cards come from
 * HealthHistoryPresenter.getWeeklySteps reading StepHistoryEntity rows from the default Realm. The
 * premium home's task and content rules come from HomeSummary objects built on CA102Result JSON.
 * The option services come from an OrganizationTopModel built on CA175Result JSON. The app's today
 * is the date held in the SyncDateHolder singleton, so each date-dependent test sets it first and
 * the @After hook clears it. The step tests empty the StepHistoryEntity table before writing, so
 * only their own rows count.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.EnumSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import jp.co.lorlenix.kenkoappli.code.AffiliationType;
import jp.co.lorlenix.kenkoappli.code.HealthFeature;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.SyncDateHolder;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;
import jp.co.lorlenix.kenkoappli.presenter.HealthHistoryPresenter;
import jp.co.lorlenix.kenkoappli.presenter.HealthHistoryView;

/**
 * Rules of the home screens: the week cards of the standard home (which days, which figures), the task completion
 * and content fallback of the premium home, and the option services that show the organization home's menus.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    /**
     * Runs after every test: the holder is a shared singleton, so a date left in it would become
     * the next test's today.
     */
    @After
    public void forgetTheSyncDate() {
        SyncDateHolder.getInstance().setDate(null);
    }

    /** The app's "today" is the server date of the last sync. */
    private static void today(String dateTime) {
        SyncDateHolder.getInstance().setDate(DateUtils.parseDateTime(dateTime));
    }

    /**
     * Writes one day's row in its own transaction. The date string is the object's primary key, so
     * Realm refuses a second row for the same day, which is why each step test clears the table
     * first.
     */
    private static void putSteps(String date, int steps, int target, float calorie) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                StepHistoryEntity e = r.createObject(StepHistoryEntity.class, date);
                e.setStep(steps);
                e.setObjectiveValue(target);
                e.setCalorie(calorie);
            });
        }
    }

    private static List<StampCardModel> weekCards() {
        Context context = RuntimeEnvironment.getApplication();
        // The presenter needs a view, but only getWeeklySteps' return is checked here. A dynamic
        // proxy answers every HealthHistoryView method with null, so no view class has to be
        // built.
        HealthHistoryView view = (HealthHistoryView) Proxy.newProxyInstance(HealthHistoryView.class.getClassLoader(),
                new Class<?>[] {HealthHistoryView.class}, (p, m, a) -> null);
        return new HealthHistoryPresenter(context, view).getWeeklySteps();
    }

    private static void clearSteps() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Deletes every StepHistoryEntity in one transaction so rows written by an earlier
            // test cannot add to this test's weeks.
            realm.executeTransaction(r -> r.where(StepHistoryEntity.class).findAll().deleteAllFromRealm());
        }
    }

    private static HomeSummary summary(String json) {
        // Gson fills only the fields named in the JSON and leaves the rest unset, so a test names
        // just the flags and titles it cares about.
        return new HomeSummary(new Gson().fromJson(json, CA102Result.class), true);
    }

    private static EnumSet<CompletionTask> newlyCompleted(HomeSummary s) {
        // Copies into an EnumSet so that equals against EnumSet.of(...) holds whatever collection
        // getNewlyCompletedTasks returns.
        EnumSet<CompletionTask> set = EnumSet.noneOf(CompletionTask.class);
        set.addAll(s.getNewlyCompletedTasks());
        return set;
    }

    /**
     * A card is a week from Sunday to Saturday, listed newest day first (the stamps run Saturday to Sunday), so this
     * week's card holds today; earlier weeks follow only when they have steps, a gap does not end the list.
     */
    @Test
    public void thisWeeksCardRunsFromSaturdayBackToSundayAndHoldsToday() {
        clearSteps();
        // Today is a Wednesday, so this week runs from the Sunday three days back to the Saturday
        // three days ahead. The card lists that Saturday first and that Sunday seventh.
        today("2026-12-09 10:00:00"); // a Wednesday
        putSteps("2026-12-09", 4000, 8000, 120.9f);
        putSteps("2026-12-05", 9999, 8000, 300f);  // last week's Saturday
        putSteps("2026-11-20", 5000, 8000, 150f);  // three weeks back; the week two back has nothing

        List<StampCardModel> cards = weekCards();

        // Three cards: this week, last week holding its Saturday record, and the week three back
        // holding its Friday record. The empty week in between is skipped without ending the list.
        assertEquals(3, cards.size());
        StampCardModel thisWeek = cards.get(0);
        assertEquals(7, thisWeek.getStepList().size());
        assertEquals("2026-12-12", thisWeek.getStepList().get(0).getDateString());
        assertEquals("2026-12-06", thisWeek.getStepList().get(6).getDateString());
        assertTrue("this week's card lacks today", thisWeek.hasCurrentStep());
        // findCurrentStep picks today's entry out of the seven, so it returns the 4000 written for
        // the Wednesday.
        assertEquals(4000, thisWeek.findCurrentStep().getStepsValue());
        assertEquals("2026-12-05", cards.get(1).getStepList().get(0).getDateString());
        // Sums come back as the strings the card shows; a week with a single record sums to that
        // one value.
        assertEquals("9999", cards.get(1).getSumSteps());
        assertEquals("2026-11-21", cards.get(2).getStepList().get(0).getDateString());
        assertEquals("5000", cards.get(2).getSumSteps());
    }

    /**
     * A week's figures: the sum of its steps, an average over the days actually walked (a 0-step day does not
     * count), the calories cut to whole numbers, the highest of steps and goals for the graph; a week without any
     * record shows the no-data mark instead of zeros.
     */
    @Test
    public void weekFiguresAverageOnlyWalkedDaysAndAnEmptyWeekShowsNoData() {
        clearSteps();
        today("2026-12-09 10:00:00");
        putSteps("2026-12-06", 3001, 8000, 10.5f);
        putSteps("2026-12-07", 0, 8000, 0f);
        putSteps("2026-12-09", 4000, 9000, 120.9f);

        StampCardModel week = weekCards().get(0);
        // Worked figures: the sum is 3001 + 0 + 4000 = 7001. Only two days have steps, so the
        // average is 7001 / 2 = 3500.5, shown as 3500. The calories 10.5 + 0 + 120.9 = 131.4 show
        // as 131. The largest of all steps and goals is the 9000 goal.
        assertEquals("7001", week.getSumSteps());
        assertEquals("3500", week.getAveSteps());
        assertEquals("131", week.getSumCalorie());
        assertEquals(9000, week.getMaxWeekSteps());

        today("2027-03-10 10:00:00");
        List<StampCardModel> cards = weekCards();
        assertEquals("this week is listed even when empty, the empty weeks before it are not", 1, cards.size());
        // The no-data mark is read from the app's own string resource, so the test follows any
        // change to its text.
        String noData = RuntimeEnvironment.getApplication().getString(jp.co.lorlenix.kenkoappli.R.string.home_no_data_number);
        assertEquals(noData, cards.get(0).getSumSteps());
        assertEquals(noData, cards.get(0).getAveSteps());
        assertEquals(noData, cards.get(0).getSumCalorie());
    }

    /**
     * The premium home celebrates the tasks done since the last summary: on the first load every done task, later
     * only what the last summary lacked; a new comparison forgets the earlier result.
     */
    @Test
    public void newlyCompletedTasksAreThoseTheLastSummaryLacked() {
        HomeSummary before = summary("{\"loginCompletionFlag\":true}");
        // before has only the login done. now has login and walk done and eating sent as not done,
        // so eating never counts as newly completed.
        HomeSummary now = summary("{\"loginCompletionFlag\":true,\"stepAchievementFlag\":true,\"eatCompletionFlag\":false}");

        // With no earlier summary every done task counts: the login flag gives LOGIN and the step
        // achievement flag gives WALK.
        now.updateNewlyCompletedTasks(null);
        assertEquals(EnumSet.of(CompletionTask.LOGIN, CompletionTask.WALK), newlyCompleted(now));

        // Against before, LOGIN was already done, leaving WALK. The result replaces the one from
        // the null comparison rather than adding to it.
        now.updateNewlyCompletedTasks(before);
        assertEquals(EnumSet.of(CompletionTask.WALK), newlyCompleted(now));
        assertTrue(now.hasNewlyCompleted());

        // Compared with itself nothing is missing, so the set is emptied, which shows each call
        // starts afresh.
        now.updateNewlyCompletedTasks(now);
        assertFalse(now.hasNewlyCompleted());
    }

    /**
     * The premium home's column and recipes come from the server only while its content service is on and it sent
     * them; otherwise the last summary's content stays.
     */
    @Test
    public void withoutContentServiceTheHomeKeepsTheLastSummarysContent() {
        // The earlier summary, with the content service on and both titles set.
        HomeSummary last = summary("{\"columnTitle\":\"Walk more\",\"tanitaRecipeTitle\":\"Soup\","
                + "\"serviceAvailabilities\":{\"cmsAvailableFlag\":true}}");

        HomeSummary off = summary("{\"columnTitle\":\"Sleep well\",\"tanitaRecipeTitle\":\"Salad\","
                + "\"serviceAvailabilities\":{\"cmsAvailableFlag\":false}}");
        // With the content service off, both titles the server sent give way to last's.
        off.copyDefaultContent(last);
        assertEquals("Walk more", off.getColumnTitle());
        assertEquals("Soup", off.getTanitaRecipeTitle());

        HomeSummary onWithoutRecipe = summary("{\"columnTitle\":\"Sleep well\",\"serviceAvailabilities\":{\"cmsAvailableFlag\":true}}");
        // With it on, the column sent is kept, and only the recipe title the server left out is
        // taken from last.
        onWithoutRecipe.copyDefaultContent(last);
        assertEquals("Sleep well", onWithoutRecipe.getColumnTitle());
        assertEquals("Soup", onWithoutRecipe.getTanitaRecipeTitle());
    }

    /**
     * The organization home shows an option menu (e.g. the health points) only for a service the organization
     * offers, and only while the fetched top information is younger than a day; the type code becomes the
     * two-digit affiliation code.
     */
    @Test
    public void organizationOptionServicesLapseWithTheCache() {
        today("2026-12-09 10:00:00");
        // Organization type code 0 and one option service with code "01". The top information
        // counts as fetched at the today set just above.
        OrganizationTopModel top = new OrganizationTopModel(new Gson().fromJson("{\"organizationTypeCode\":0,"
                + "\"optionServices\":[{\"optionServiceCd\":\"01\",\"optionServiceUrl\":\"PC-7\"}]}", CA175Result.class));

        assertEquals(AffiliationType.DAIICHI, AffiliationType.fromCode(top.getAffiliationCode()));
        assertTrue(top.hasOptionService(HealthFeature.POINT));
        // Code "01" yields HealthFeature.POINT in this data. NO_SMOKING has no entry, so it stays
        // off whatever the cache age.
        assertFalse(top.hasOptionService(HealthFeature.NO_SMOKING));

        // One second short of 24 hours the service still shows; at exactly 24 hours it lapses, so
        // the age limit is exclusive.
        today("2026-12-10 09:59:59");
        assertTrue(top.hasOptionService(HealthFeature.POINT));
        today("2026-12-10 10:00:00");
        assertFalse("a day-old top information offers no option service", top.hasOptionService(HealthFeature.POINT));
    }
}
