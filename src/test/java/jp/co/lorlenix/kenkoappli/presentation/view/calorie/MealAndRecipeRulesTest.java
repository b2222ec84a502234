/*
 * Checks meal photo analysis, meal advice, recipe bookmarks and the recipe calendar against the
 * API that ApiStandIn.start brings up. Before each test, signIn registers a fresh account, stores
 * its token in PreferenceStorage and keeps the token and base address in fields, so tests can post
 * the same requests the screens send and compare the answers. Meals are built in memory with dish
 * and opened in MealPhotoAnalysisResultActivity. adviceFor follows the meal check into the advice
 * screen, while rowOf, rowIn and barEnd read what the screens display. The calendar test calls
 * MonthCalendarBuilder directly, without a screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.KeyStoreCipher;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137ResultSearchResult;
import jp.co.lorlenix.kenkoappli.model.AnalysisResultModel;
import jp.co.lorlenix.kenkoappli.model.SearchResultModel;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.MonthCalendarBuilder;
import jp.co.lorlenix.kenkoappli.presenter.recipe.CalendarItem;
import standin.api.ApiStandIn;
import standin.device.AndroidKeyStoreStandIn;

/**
 * The rules meals and recipes rest on: the candidate a user picks for a dish is the one checked, dishes can be
 * removed until nothing is left to check, a checked meal's advice and each nutrient's gauge follow the server's answer,
 * a recipe bookmark is added at once but removed only after confirming, and the recipe calendar lays any month out on
 * the same 7 x 6 grid.
 */
@RunWith(RobolectricTestRunner.class)
public class MealAndRecipeRulesTest {

    /**
     * Base address returned by ApiStandIn.start, to which request paths are appended.
     */
    private String api;
    /**
     * Token of the account registered in signIn, sent with the test's own requests.
     */
    private String token;

    @Before
    public void signIn() throws Exception {
        // The key store is installed before KeyStoreCipher.initKeyStore, as Robolectric provides
        // no Android key store.
        AndroidKeyStoreStandIn.install();
        api = ApiStandIn.start();
        // A random insurance number registers a new account for each test, so nothing one test
        // saves is seen by another.
        token = MealAndRecipeTest.post(api + "auth/password/create", null, new JSONObject().put("insuranceNo", UUID.randomUUID().toString())
                .put("password", "pass1234")).getJSONObject("result").getString("authToken");
        KeyStoreCipher.initKeyStore(RuntimeEnvironment.getApplication());
        // The token is stored under HEALTHY_AUTHORIZATION only after the cipher has been
        // initialised above.
        new PreferenceStorage(RuntimeEnvironment.getApplication()).putSecure("HEALTHY_AUTHORIZATION", token);
    }

    /** The candidate chosen in the dish's menu popup replaces the first guess in the list and in the meal check. */
    @Test
    public void theCandidateChosenForADishIsTheOneChecked() throws Exception {
        AnalysisResultModel meal = new AnalysisResultModel("2026-12-14");
        // The first menu listed is the first guess, and 焼き鮭 is a second candidate for the same
        // dish.
        meal.addDish(dish(0, "ごはん", "{\"menuCode\":\"M001\",\"menuName\":\"ごはん\",\"unit\":\"1杯\",\"caloriePerUnit\":252},"
                + "{\"menuCode\":\"M003\",\"menuName\":\"焼き鮭\",\"unit\":\"1切れ\",\"caloriePerUnit\":133}"));
        Activity analysis = SignedInApp.start(MealPhotoAnalysisResultActivity.createIntent(RuntimeEnvironment.getApplication(), meal));
        View row = rowOf(analysis, "ごはん");
        // The row first shows the first guess, at 252 kcal.
        assertEquals("252kcal", ((TextView) row.findViewById(R.id.menuCalorie)).getText().toString());

        row.findViewById(R.id.dishItem).performClick();
        // Clicks post their work to the main looper, and idling it runs that work before the
        // dialog is looked up.
        ShadowLooper.idleMainLooper();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull("the candidate menus did not open", popup);
        ListView candidates = popup.findViewById(R.id.dishMenuList);
        assertEquals(2, candidates.getAdapter().getCount());
        // rowIn climbs from the 焼き鮭 text to the candidate row holding a check button, and that
        // row's button is clicked.
        rowIn(popup.getWindow().getDecorView(), "焼き鮭", R.id.menuCheckButton).findViewById(R.id.menuCheckButton).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse("the popup stayed open", popup.isShowing());
        row = rowOf(analysis, "焼き鮭");
        assertEquals("133kcal", ((TextView) row.findViewById(R.id.menuCalorie)).getText().toString());
        // The dish number shown stays 1 after the candidate is replaced.
        assertEquals("1", ((TextView) row.findViewById(R.id.menuDishId)).getText().toString());

        TextView energy = adviceFor(analysis).findViewById(R.id.mealAdviceEnergy);
        // An energy of 133 kcal shows the check sent the chosen menu, not the first guess at 252.
        assertEquals("the meal check counted another menu than the one chosen", "133kcal", energy.getText().toString());
    }

    /** Each dish can be removed from the meal; the check is offered only while a dish is left. */
    @Test
    public void removedDishesLeaveTheCheckAndTheLastOneDisablesIt() throws Exception {
        AnalysisResultModel meal = new AnalysisResultModel("2026-12-14");
        // Two dishes of 252 and 40 kcal make 292 kcal together.
        meal.addDish(dish(0, "ごはん", "{\"menuCode\":\"M001\",\"menuName\":\"ごはん\",\"unit\":\"1杯\",\"caloriePerUnit\":252}"));
        meal.addDish(dish(1, "みそ汁", "{\"menuCode\":\"M002\",\"menuName\":\"みそ汁\",\"unit\":\"1杯\",\"caloriePerUnit\":40}"));
        Activity analysis = SignedInApp.start(MealPhotoAnalysisResultActivity.createIntent(RuntimeEnvironment.getApplication(), meal));
        View check = analysis.findViewById(R.id.analysisCheckCalorie);
        assertTrue(check.isEnabled());

        // Removing ごはん leaves only みそ汁.
        rowOf(analysis, "ごはん").findViewById(R.id.deleteDishButton).performClick();
        ShadowLooper.idleMainLooper();
        ListView dishes = analysis.findViewById(R.id.analysisDishList);
        assertEquals(1, dishes.getAdapter().getCount());
        assertTrue("the check was withdrawn while a dish is left", check.isEnabled());
        TextView energy = adviceFor(analysis).findViewById(R.id.mealAdviceEnergy);
        // With only the 40 kcal dish left, the advice must read 40kcal and not 292.
        assertEquals("a removed dish was still counted", "40kcal", energy.getText().toString());

        rowOf(analysis, "みそ汁").findViewById(R.id.deleteDishButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, dishes.getAdapter().getCount());
        // Once the list is empty, the check button must be disabled.
        assertFalse("an empty meal can still be checked", check.isEnabled());
    }

    /**
     * A meal is checked and its advice shown: the server's message, and for each nutrient a gauge that runs from 0 to
     * 200 % of its share, its bar ending at the intake the server answered.
     */
    @Test
    public void eachNutrientGaugeFollowsItsIntake() throws Exception {
        AnalysisResultModel meal = new AnalysisResultModel("2026-12-14");
        meal.addDish(dish(0, "焼き鮭", "{\"menuCode\":\"M003\",\"menuName\":\"焼き鮭\",\"unit\":\"1切れ\",\"caloriePerUnit\":133}"));
        Activity analysis = SignedInApp.start(MealPhotoAnalysisResultActivity.createIntent(RuntimeEnvironment.getApplication(), meal));
        Activity advice = adviceFor(analysis);
        assertEquals("133kcal", ((TextView) advice.findViewById(R.id.mealAdviceEnergy)).getText().toString());

        // The test sends the same menu to the advice call itself, to learn the message and intakes
        // to expect.
        JSONObject answer = MealAndRecipeTest.post(api + "calorie-check/meal-advice/retrieve", token, new JSONObject()
                .put("mealDate", "2026-12-14").put("menus", new JSONArray().put(new JSONObject().put("menuCode", "M003"))))
                .getJSONObject("result");
        assertEquals(answer.getString("shortMessage"), ((TextView) advice.findViewById(R.id.mealAdviceMessage)).getText().toString());
        JSONArray nutrients = answer.getJSONArray("nutrients");
        assertTrue(nutrients.length() > 0);
        for (int i = 0; i < nutrients.length(); i++) {
            JSONObject nutrient = nutrients.getJSONObject(i);
            String name = nutrient.getString("name");
            // barEnd measures the bar on a canvas 200 wide, and its right edge must equal the
            // intake amount within 1.
            assertEquals(name + " bar", nutrient.getInt("intakeAmount"), barEnd(advice, name), 1f);
        }
    }

    /**
     * By finger: the advice shows a row for every nutrient the server answered; its 終了 (below them) records the meal and
     * asks for the nutrients to watch, and the one picked (脂質, short in this meal) is saved as the advice closes.
     */
    @Test
    public void theAdviceShowsEveryNutrientAndItsFinishSavesTheNutrientToWatch() throws Exception {
        AnalysisResultModel meal = new AnalysisResultModel("2026-12-14");
        meal.addDish(dish(0, "焼き鮭", "{\"menuCode\":\"M003\",\"menuName\":\"焼き鮭\",\"unit\":\"1切れ\",\"caloriePerUnit\":133}"));
        Activity analysis = SignedInApp.start(MealPhotoAnalysisResultActivity.createIntent(RuntimeEnvironment.getApplication(), meal));
        // Under Robolectric the touch only records the next intent, so the advice screen is
        // started from that intent here.
        SignedInApp.touch(analysis.findViewById(R.id.analysisCheckCalorie));
        Activity advice = SignedInApp.start(shadowOf(analysis).getNextStartedActivity());
        SignedInApp.await(() -> ((TextView) advice.findViewById(R.id.mealAdviceEnergy)).getText().length() > 0);
        JSONObject body = new JSONObject().put("mealDate", "2026-12-14").put("menus", new JSONArray().put(new JSONObject().put("menuCode", "M003")));
        JSONArray nutrients = MealAndRecipeTest.post(api + "calorie-check/meal-advice/retrieve", token, body).getJSONObject("result").getJSONArray("nutrients");
        for (int i = 0; i < nutrients.length(); i++) {
            // Each nutrient answered must have a row whose balance view has a height.
            View row = rowIn(advice.findViewById(R.id.mealAdviceIntakeNutrients), nutrients.getJSONObject(i).getString("name"), R.id.nutrientBalance);
            assertTrue(nutrients.getJSONObject(i).getString("name") + " has no room", row.findViewById(R.id.nutrientBalance).getHeight() > 0);
        }

        SignedInApp.touch(advice.findViewById(R.id.mealAdviceFinish));
        // 終了 shows the list of nutrients to watch, and that dialog is awaited by its close button.
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bewareNutrientClose) != null);
        Dialog beware = ShadowDialog.getLatestDialog();
        assertTrue("終了 did not ask for the nutrients to watch", beware.isShowing() && beware.findViewById(R.id.bewareNutrientClose) != null);
        SignedInApp.touch(rowIn(beware.getWindow().getDecorView(), "脂質", R.id.bewareNutrientCheck).findViewById(R.id.bewareNutrientCheck));
        SignedInApp.touch(beware.findViewById(R.id.bewareNutrientClose));
        // The advice closes once the choice is saved.
        SignedInApp.await(advice::isFinishing);
        assertTrue("the advice stayed open", advice.isFinishing() && !ShadowDialog.getLatestDialog().isShowing());
        // The advice answer must list exactly the saved choice, 脂質, and nothing else.
        assertEquals("[\"脂質\"]", MealAndRecipeTest.post(api + "calorie-check/meal-advice/retrieve", token, body).getJSONObject("result")
                .getJSONArray("bewareNutrient").toString());
    }

    /** A bookmark is added with one tap; taking it off asks first, and only a confirmed removal is sent. */
    @Test
    public void aBookmarkIsAddedAtOnceAndRemovedOnlyWhenConfirmed() throws Exception {
        // Recipe 1 is opened as if from the recipe list.
        Activity detail = SignedInApp.start(OikenRecipeDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 1,
                OikenRecipeDetailActivity.RecipeEntryPoint.RECIPE_LIST));
        View bookmark = detail.findViewById(R.id.oiken_recipe_detail_bookmark_view);
        // The recipe's name appearing shows that its detail has loaded.
        MealAndRecipeTest.await(() -> MealAndRecipeTest.find(detail.getWindow().getDecorView(), "野菜たっぷり豚汁") != null);
        assertFalse(bookmark.isSelected());

        SignedInApp.touch(bookmark);
        MealAndRecipeTest.await(bookmark::isSelected);
        assertTrue("the bookmark was not added", bookmark.isSelected());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.oiken_recipe_detail_bookmark_balloon).getVisibility());
        // Lets the work left over from the add finish before the next tap.
        ShadowLooper.idleMainLooper();

        SignedInApp.touch(bookmark);
        ShadowLooper.idleMainLooper();
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("removing the bookmark did not ask", ask);
        // The negative button declines the removal.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // A removal is sent with a progress dialog at once; declining leaves the asking dialog the last one.
        assertFalse(ask.isShowing());
        assertSame("a removal was sent though the user declined", ask, ShadowDialog.getLatestDialog());
        assertTrue("the bookmark was removed though the user declined", bookmark.isSelected());

        SignedInApp.touch(bookmark);
        ShadowLooper.idleMainLooper();
        ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms, and the removal is sent.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The mark clears only once the removal has gone through.
        MealAndRecipeTest.await(() -> !bookmark.isSelected());
        assertFalse("the confirmed removal did not take", bookmark.isSelected());
    }

    /**
     * A month's calendar is 7 weekday headers and 42 cells: blanks up to the first's weekday (Sunday first), the days
     * numbered 1 to the month's length, then blanks. Months before and after the current one are laid out alike.
     */
    @Test
    public void aMonthCalendarStartsOnTheFirstsWeekdayAndFillsSixWeeks() {
        // August 2020 starts on a Saturday and has 31 days (37 cells used), February 2037 on a Sunday with 28, and
        // February 2024 on a Thursday with 29.
        for (LocalDate first : new LocalDate[] {LocalDate.of(2020, 8, 1), LocalDate.of(2037, 2, 1), LocalDate.of(2024, 2, 1)}) {
            Calendar month = DateUtils.getCalendar();
            // clear empties every field, so no time of day is left in the date.
            month.clear();
            // Calendar months count from zero, hence the minus one; the 15th is simply a day
            // inside the month.
            month.set(first.getYear(), first.getMonthValue() - 1, 15);
            List<CalendarItem> cells = MonthCalendarBuilder.getMonthCalendarCells(month.getTime());
            // 7 weekday headers plus 6 rows of 7 cells make 49.
            assertEquals(first.toString(), 49, cells.size());

            // DayOfWeek values run from Monday 1 to Sunday 7, so % 7 gives the blanks before the
            // 1st in a Sunday-first week: 6 for a Saturday, 0 for a Sunday, 4 for a Thursday.
            int blanks = first.getDayOfWeek().getValue() % 7;
            List<String> days = new ArrayList<>();
            // Every cell after the headers must be a CalendarItem.Day, or the cast fails.
            for (CalendarItem cell : cells.subList(7, 49)) {
                days.add(((CalendarItem.Day) cell).getDay());
            }
            for (int i = 0; i < 42; i++) {
                // With 4 blanks, cell 4 gives day 1 and cell 32 gives day 29 of a 29-day month;
                // days below 1 or past the month's length expect an empty label.
                int day = i - blanks + 1;
                String expected = day >= 1 && day <= first.lengthOfMonth() ? String.valueOf(day) : "";
                assertEquals(first + " cell " + i + " of " + days, expected, days.get(i));
                // A cell may be selectable only when it holds a day.
                assertEquals(first + " cell " + i + " selectable", !expected.isEmpty(), cells.get(7 + i).isEffectiveDay());
            }
        }
    }

    private static float barEnd(Activity advice, String nutrient) {
        View gauge = rowIn(advice.findViewById(R.id.mealAdviceIntakeNutrients), nutrient, R.id.nutrientBalance)
                .findViewById(R.id.nutrientBalance);
        List<RectF> bars = new ArrayList<>();
        // The canvas reports a fixed 200 x 40 size whatever layout gave the gauge, and records
        // each rectangle the gauge draws instead of painting it.
        Canvas canvas = new Canvas() {
            @Override
            public int getWidth() {
                return 200;
            }

            @Override
            public int getHeight() {
                return 40;
            }

            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                // Each rectangle is copied, so later changes to the passed RectF leave the
                // recorded one as it was drawn.
                bars.add(new RectF(rect));
            }

            @Override
            public void drawRect(RectF rect, Paint paint) {
                bars.add(new RectF(rect));
            }
        };
        // Drawing the gauge fills the list in drawing order, with the background first and then
        // the bar.
        gauge.draw(canvas);
        // An empty bar (no intake) is not drawn.
        assertTrue("background and bar of " + nutrient + ": " + bars, bars.size() == 1 || bars.size() == 2);
        // The bar's right edge, in the canvas's units of 200 wide, is its end; with no bar drawn,
        // the end is 0.
        return bars.size() == 2 ? bars.get(1).right : 0f;
    }

    private static Activity adviceFor(Activity analysis) throws Exception {
        // The click only records the started intent, which is then started here.
        analysis.findViewById(R.id.analysisCheckCalorie).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(analysis).getNextStartedActivity();
        assertNotNull("the meal check did not open", next);
        Activity advice = SignedInApp.start(next);
        TextView energy = advice.findViewById(R.id.mealAdviceEnergy);
        // The energy text is filled once the advice answer has come back.
        MealAndRecipeTest.await(() -> energy.getText().length() > 0);
        return advice;
    }

    private static View rowOf(Activity analysis, String menu) {
        // The list sits below the photo, off the test screen: it is given room so its rows are made.
        View dishes = analysis.findViewById(R.id.analysisDishList);
        // A fixed 480 x 800 measure and layout give the list room to create its rows.
        dishes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        dishes.layout(0, 0, 480, 800);
        return rowIn(dishes, menu, R.id.deleteDishButton);
    }

    /** The shown row (within root) that holds the text and a view of the given id. */
    private static View rowIn(View root, String text, int id) {
        View row = MealAndRecipeTest.find(root, text);
        assertNotNull("no row shows " + text, row);
        // Climbs from the text's view through its parents until the subtree holds a view with the
        // id, which is taken as the row.
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static SearchResultModel dish(int index, String word, String menus) {
        // word and menus are spliced into the JSON text unescaped, so they must already be valid
        // JSON as they stand; index is passed to SearchResultModel with the parsed result.
        return new SearchResultModel(index, new Gson().fromJson("{\"searchWord\":\"" + word + "\",\"menus\":[" + menus + "]}",
                CA137ResultSearchResult.class));
    }
}
