/*
 * Drives the healthy-recipe search, results and favourites screens against server answers fetched
 * through the same SignedInApp, a risk check with only one blood-pressure box filled, and the
 * step-history store's week grouping. Expected ids come from calling the list endpoints directly.
 * The screens' ids are read from every RecyclerView adapter under the window, so a match means one
 * list holds exactly the server's first page, in its order. Each screen test builds its own
 * SignedInApp, while the week test uses the shared StepHistoryStore instance and clears it first.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.StepHistoryStore;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ09BloodPressure;

/**
 * Oiken recipe search and favourites list the recipes the server pages out, a half-filled risk check is not sent,
 * and the step history groups a Sunday-to-Saturday week as its bars draw it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OikenRiskCheckAndWeekTest {

    @Test
    public void oikenSearchListsTheServersRecipes() throws Exception {
        SignedInApp app = new SignedInApp();
        Activity search = SignedInApp.start(OikenRecipeSearchActivity.createIntent(app.context));
        // Drains the starts made while the search screen opened, then taps the search button, so
        // the intent returned is the one that tap started, or null if none came.
        Intent list = startedBy(search, R.id.healthy_recipe_search_button);
        assertNotNull("search opened no list", list);

        Activity results = SignedInApp.start(list);
        // Expected ids are the server's first page (20 from offset 0), in its order; the
        // assertFalse that follows keeps an empty answer from matching an empty adapter.
        List<Long> all = ids(app.call("healthy-recipe/list/retrieve?fetchCount=20&offset=0", null), "recipes", "id");
        assertFalse(all.isEmpty());
        // contains compares whole lists with List.equals, so some RecyclerView must hold exactly
        // these ids in this order; an extra, missing or reordered row fails.
        SignedInApp.await(() -> listed(results).contains(all));
        assertTrue(listed(results).toString(), listed(results).contains(all));
        // a row takes its content's height, not the list's
        SignedInApp.await(() -> SignedInApp.find(results.getWindow().getDecorView(), v -> v instanceof RecyclerView && v.isShown()
                && ((RecyclerView) v).getChildCount() > 0) != null);
        // Takes the first attached row of the first shown, non-empty RecyclerView, the same view
        // the wait above looked for.
        View row = ((RecyclerView) SignedInApp.find(results.getWindow().getDecorView(), v -> v instanceof RecyclerView
                && v.isShown() && ((RecyclerView) v).getChildCount() > 0)).getChildAt(0);
        int height = row.getHeight();
        // Measures again with the row's own width fixed and no height limit; a row stretched to
        // its parent's height would measure shorter than its laid-out height and fail the
        // equality.
        row.measure(View.MeasureSpec.makeMeasureSpec(row.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(row.getMeasuredHeight(), height);
        // and the list shows at least one whole row
        SignedInApp.save(results.getWindow().getDecorView(), new File("target/screens/oiken-list.png"));
        assertTrue("a row is " + height + " px, the list " + ((View) row.getParent()).getHeight(), height <= ((View) row.getParent()).getHeight());
        // the list's own search word can be typed in (SignedInApp.type refuses a field too small to tap)
        SignedInApp.type(results.findViewById(R.id.oiken_recipe_list_condition_word_edittext), "サラダ");
    }

    @Test
    public void oikenFavouritesListTheBookmarkedRecipes() throws Exception {
        SignedInApp app = new SignedInApp();
        // Bookmarks recipe 2 at the server before the screen opens, so the screen's first load
        // already includes it.
        app.call("healthy-recipe/bookmark", "{\"recipeId\":2,\"bookmarkFlag\":true}");
        Activity favourites = SignedInApp.start(OikenRecipeFavoriteActivity.createIntent(app.context));
        List<Long> marked = ids(app.call("healthy-recipe/bookmark/list/retrieve?fetchCount=20&offset=0", null),
                "recipeBookmarks", "recipeId");
        // Exactly [2]: the new account must hold no other bookmark, or both this and the list
        // match below fail.
        assertEquals(Arrays.asList(2L), marked);
        SignedInApp.await(() -> listed(favourites).contains(marked));
        assertTrue(listed(favourites).toString(), listed(favourites).contains(marked));
        // each row shows its recipe's energy as the server gives it (rounded to its format's digits)
        JSONObject energy = new JSONObject(app.call("healthy-recipe/bookmark/list/retrieve?fetchCount=20&offset=0", null)).getJSONObject("result")
                .getJSONArray("recipeBookmarks").getJSONObject(0).getJSONObject("recipe").getJSONArray("nutritions").getJSONObject(0);
        // Takes the first nutrition of the first bookmark and expects its value rounded to a whole
        // number by Math.round and its format's unit as separate texts; a value of 245.6 with unit
        // kcal must show "246" and "kcal".
        List<String> shown = Arrays.asList(String.valueOf(Math.round(energy.getDouble("value"))), energy.getJSONObject("format").getString("unit"));
        SignedInApp.await(() -> SignedInApp.texts(favourites).containsAll(shown));
        SignedInApp.save(favourites.getWindow().getDecorView(), new File("target/screens/oikenFavourites.png"));
        assertTrue(shown + " not in " + SignedInApp.texts(favourites), SignedInApp.texts(favourites).containsAll(shown));
    }

    @Test
    public void halfFilledRiskCheckIsNotSent() throws Exception {
        SignedInApp app = new SignedInApp();
        // Saves only age, gender, height and weight, so the blood-pressure answers start empty.
        app.call("disease-risk-check/input-data/update", "{\"age\":55,\"genderCode\":1,\"height\":170,\"weight\":65}");
        Activity check = SignedInApp.start(RiskCheckActivity.createIntent(app.context, MembershipType.STANDARD, true));
        // Empties the queue of screens started during start-up, so the null check on
        // peekNextStartedActivity below sees only what the result button starts.
        while (shadowOf(check).getNextStartedActivity() != null) {
            // the launcher's own routing is not this job
        }
        RiskCheckQ09BloodPressure pressure = bloodPressure(check);
        // Waits until the latest dialog is down, so a dialog showing after the click can only come
        // from that click.
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        ((EditText) pressure.findViewById(R.id.layoutHighPressure).findViewById(R.id.riskCheckEditText)).setText("135");
        // Only the high value is filled; the low box is still empty when the result button is
        // pressed.
        check.findViewById(R.id.riskCheckGotoResult).performClick();

        // No dialog up and no started screen mean nothing went out; the blood-pressure question's
        // own warning must show instead.
        assertFalse("a half-filled check was sent", ShadowDialog.getLatestDialog().isShowing());
        assertNull("a half-filled check opened its result", shadowOf(check).peekNextStartedActivity());
        assertEquals(View.VISIBLE, pressure.findViewById(R.id.txtWarning).getVisibility());
    }

    @Test
    public void stepHistoryWeekRunsSundayToSaturday() {
        StepHistoryStore store = StepHistoryStore.INSTANCE;
        // The store is one shared instance, so records left by earlier use would otherwise add
        // weeks to the count.
        store.clear();
        // Sunday the 13th and Saturday the 19th are one week; Monday the 14th does not start another.
        store.addRecords(Arrays.asList(day("2026-12-13"), day("2026-12-14"), day("2026-12-19")));
        assertEquals(1, store.weekCount());
    }

    private static StepCalorieModel day(String date) {
        // Only recordingDate bears on the week count; step and objectiveValue just fill the
        // CA007Result that Gson builds for the model.
        return new StepCalorieModel(new Gson().fromJson("{\"recordingDate\":\"" + date + "\",\"step\":5000,\"objectiveValue\":8000}",
                CA007Result.class));
    }

    /** The screen the tap on the view starts (the launcher's own routing drained first). */
    private static Intent startedBy(Activity activity, int viewId) throws InterruptedException {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // not this job's
        }
        activity.findViewById(viewId).performClick();
        // Waits for the start the click queues, then takes it off the queue; if none came, null is
        // returned.
        SignedInApp.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The recipe ids in the stand-in's answer. */
    private static List<Long> ids(String answer, String listName, String idName) throws Exception {
        // Reads each item's idName field as a long, in array order; with org.json a missing list
        // or field throws JSONException.
        JSONArray items = new JSONObject(answer).getJSONObject("result").getJSONArray(listName);
        List<Long> out = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            out.add(items.getJSONObject(i).getLong(idName));
        }
        return out;
    }

    /** The recipe ids each list of the screen holds (its adapter's stable ids). */
    private static List<List<Long>> listed(Activity activity) {
        List<List<Long>> lists = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lists);
        return lists;
    }

    private static void collect(View view, List<List<Long>> lists) {
        // A RecyclerView with an adapter is recorded and not walked further; one without an
        // adapter is walked as a plain ViewGroup. getItemId returns NO_ID unless the adapter
        // supplies ids, so only a list keyed by recipe id can match.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                ids.add(adapter.getItemId(i));
            }
            lists.add(ids);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    private static RiskCheckQ09BloodPressure bloodPressure(Activity check) {
        // Only direct children of the question container are searched, not views nested deeper.
        ViewGroup questions = check.findViewById(R.id.riskCheckQuestions);
        for (int i = 0; i < questions.getChildCount(); i++) {
            if (questions.getChildAt(i) instanceof RiskCheckQ09BloodPressure) {
                return (RiskCheckQ09BloodPressure) questions.getChildAt(i);
            }
        }
        throw new AssertionError("no blood pressure question");
    }
}
