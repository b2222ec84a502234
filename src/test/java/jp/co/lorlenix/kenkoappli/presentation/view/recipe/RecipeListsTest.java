package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnListActivity;

/**
 * Recipe and column lists from the screens that show them: each lists what the server answers for the category codes
 * the screen sends (convenience meal types and brands, Tanita cuisines, Finc and Lc categories, the column categories
 * and the user's bookmarked columns). A column's and a recipe's bookmark show their state and toggle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecipeListsTest {

    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp();
        // a registered member: the lists start from the profile's course
        app.call("account/own/update", "{\"lastName\":\"Yamada\",\"firstName\":\"Taro\",\"genderCode\":1,"
                + "\"birthDate\":\"1980-01-01\",\"courseType\":\"01\"}");
    }

    /** The convenience list of a meal type and brand shows that pair's recipes, not another's. */
    @Test
    public void convenienceListsShowTheMealTypeAndBrandChosen() throws Exception {
        List<String> balance = titles("convenience-recipe/list/retrieve?mealType=9802&brand=9701&startPageNo=1&fetchCount=20", null);
        List<String> healthy = titles("convenience-recipe/list/retrieve?mealType=9801&brand=9702&startPageNo=1&fetchCount=20", null);
        Activity list = SignedInApp.start(ConvenienceRecipeListActivity.createIntent(app.context, "9802", "9701"));
        assertShows(list, balance);
        assertFalse(SignedInApp.texts(list).containsAll(healthy));
        Activity other = SignedInApp.start(ConvenienceRecipeListActivity.createIntent(app.context, "9801", "9702"));
        assertShows(other, healthy);
    }

    /** The Tanita search for a cuisine lists the recipes the server finds for its code. */
    @Test
    public void tanitaSearchListsTheCuisineChosen() throws Exception {
        List<String> chinese = titles("recipe/list/retrieve?largeCategoryId=3&mealType=30&meatFlag=false&fishFlag=false&beansFlag=false"
                + "&startPageNo=1&fetchCount=50", "recipeList");
        Activity list = SignedInApp.start(TanitaRecipeListActivity.newIntent(app.context));
        ((TabLayout) list.findViewById(R.id.tanita_recipe_list_tab_layout)).getTabAt(2).select();
        SignedInApp.await(() -> list.findViewById(R.id.tanita_recipe_list_search_button_chinese) != null);
        ((ToggleButton) list.findViewById(R.id.tanita_recipe_list_search_button_chinese)).performClick();
        list.findViewById(R.id.tanita_recipe_list_search_button).performClick();
        assertShows(list, chinese);
    }

    /**
     * The Tanita calendar's 表示切替, touched, shows the week, and 次へ, touched, the next week: each lists the first recipe
     * the server answers for the week and, once it has, leaves no progress (dialog or loading bar) up.
     */
    @Test
    public void tanitaWeeksListTheirRecipesAndLeaveNoProgressUp() throws Exception {
        Activity list = SignedInApp.start(TanitaRecipeListActivity.newIntent(app.context));
        // the month and the user's start date load first
        SignedInApp.await(() -> !SignedInApp.progressUp(list));
        SignedInApp.touch(list.findViewById(R.id.tanita_recipe_calendar_monthly_switch_button));
        TextView week = list.findViewById(R.id.tanita_recipe_calendar_current_text);
        assertTrue("表示切替 did not show the week", week != null && week.isShown());
        String first = week.getText().toString();
        assertShows(list, weekTitles(first).subList(0, 1));
        SignedInApp.await(() -> !SignedInApp.progressUp(list));
        assertFalse("a progress stays up over the week it loaded", SignedInApp.progressUp(list));
        SignedInApp.touch(list.findViewById(R.id.tanita_recipe_calendar_next_button));
        assertNotEquals("次へ did not turn to the next week", first, week.getText().toString());
        assertShows(list, weekTitles(week.getText().toString()).subList(0, 1));
        SignedInApp.await(() -> !SignedInApp.progressUp(list));
        assertFalse("a progress stays up over the next week it loaded", SignedInApp.progressUp(list));
    }

    /** The titles the server answers for the Tanita week whose heading (its first day, yyyy/M/d, and maybe " - M/d") is given. */
    private List<String> weekTitles(String heading) throws Exception {
        String day = LocalDate.parse(heading.split(" - ")[0], DateTimeFormatter.ofPattern("yyyy/M/d")).toString();
        return titles("recipe/list/retrieve?largeCategoryId=1&yearMonth=" + day + "&startPageNo=1&fetchCount=7", "recipeList");
    }

    /** The Finc list shows the recipes of the user's course category, the Lc list those of its disease tab. */
    @Test
    public void fincAndLcListsShowTheirCategories() throws Exception {
        List<String> finc = titles("recipe/list/retrieve?largeCategoryId=4&categoryId=1&startPageNo=1&fetchCount=20", "recipeList");
        assertShows(SignedInApp.start(FincRecipeListActivity.createIntent(app.context)), finc);
        List<String> lc = titles("recipe/list/retrieve?largeCategoryId=5&categoryId=60&startPageNo=1&fetchCount=20", "recipeList");
        assertShows(SignedInApp.start(LcRecipeListActivity.newIntent(app.context)), lc);
    }

    /**
     * A touch on a Finc row (under the BMI tab, touched) opens its recipe, with its description, each heading before its
     * rows, and its last step is scrolled to; 閉じる, scrolled to, closes it.
     */
    @Test
    public void aTouchOnAFincRowOpensItsRecipe() throws Exception {
        Activity list = SignedInApp.start(FincRecipeListActivity.createIntent(app.context));
        SignedInApp.await(() -> shownText(list, "BMI") != null);
        SignedInApp.touch(shownText(list, "BMI"));
        SignedInApp.await(() -> SignedInApp.texts(list).contains("こんにゃくステーキ"));
        // The window draws, as the display would, and the pager's turn to the BMI page comes to rest.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SignedInApp.save(list.getWindow().getDecorView(), new File("target/screens/fincRecipeList.png"));
        while (Shadows.shadowOf(list).getNextStartedActivity() != null) {
            // the screens the list opened on its own
        }
        SignedInApp.touch(shownText(list, "こんにゃくステーキ"));
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(FincRecipeDetailActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        ActivityController<FincRecipeDetailActivity> detail = Robolectric.buildActivity(FincRecipeDetailActivity.class, next).setup();
        assertShows(detail.get(), Arrays.asList("こんにゃくステーキ", "低カロリーでかみごたえのある一品です。", "材料・分量（2人分）", "こんにゃく",
                "作り方", "両面を焼いて味をつける。"));
        List<String> read = SignedInApp.texts(detail.get());
        assertTrue("a heading stands after its rows: " + read, read.indexOf("材料・分量（2人分）") < read.indexOf("こんにゃく")
                && read.indexOf("こんにゃく") < read.indexOf("作り方") && read.indexOf("作り方") < read.indexOf("両面を焼いて味をつける。"));
        SignedInApp.save(detail.get().getWindow().getDecorView(), new File("target/screens/fincRecipeDetail.png"));
        assertTrue("the recipe's last step can't be scrolled to", scrolledTo(detail.get(), "両面を焼いて味をつける。"));
        SignedInApp.save(detail.get().getWindow().getDecorView(), new File("target/screens/fincRecipeDetailSteps.png"));
        SignedInApp.touch(detail.get().findViewById(R.id.finc_recipe_detail_button_close));
        assertTrue("閉じる did not close the recipe", detail.get().isFinishing());
        detail.pause().stop().destroy();
    }

    /**
     * A touch on an Lc row opens its recipe, with its description; a finger scrolls to its end, where the last step shows,
     * and the recipe read to its end is read at the server; 閉じる closes it.
     */
    @Test
    public void anLcRecipeReadToItsEndIsRead() throws Exception {
        Activity list = SignedInApp.start(LcRecipeListActivity.newIntent(app.context));
        assertShows(list, Collections.singletonList("ほうれん草とツナのおひたし"));
        while (Shadows.shadowOf(list).getNextStartedActivity() != null) {
            // the screens the list opened on its own
        }
        SignedInApp.touch(shownText(list, "ほうれん草とツナのおひたし"));
        // the list's click follows the row's pressed state
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(LcRecipeDetailActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        ActivityController<LcRecipeDetailActivity> detail = Robolectric.buildActivity(LcRecipeDetailActivity.class, next).setup();
        assertShows(detail.get(), Arrays.asList("ほうれん草とツナのおひたし", "糖質控えめの副菜です。", "ツナとあえる。"));
        SignedInApp.save(detail.get().getWindow().getDecorView(), new File("target/screens/lcRecipeDetail.png"));
        ScrollView page = detail.get().findViewById(R.id.recipeDetailScrollView);
        page.scrollTo(0, page.getChildAt(0).getHeight());
        assertTrue("the recipe's last step can't be scrolled to", scrolledTo(detail.get(), "ツナとあえる。"));
        SignedInApp.save(detail.get().getWindow().getDecorView(), new File("target/screens/lcRecipeDetailSteps.png"));
        SignedInApp.await(() -> detailSays("recipe/detail/retrieve?contentId=5060", "\"unreadFlag\":false"));
        assertTrue("the recipe read to its end is not read", detailSays("recipe/detail/retrieve?contentId=5060", "\"unreadFlag\":false"));
        SignedInApp.touch(detail.get().findViewById(R.id.btnClose));
        assertTrue("閉じる did not close the recipe", detail.get().isFinishing());
        detail.pause().stop().destroy();
    }

    /** Scrolls the screen's text onto the screen; true when it then shows whole. */
    private static boolean scrolledTo(Activity screen, String text) {
        return SignedInApp.scrolledTo(SignedInApp.find(screen.getWindow().getDecorView(),
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())));
    }

    /** The text shown on the screen's window (the pager's current page), or null. */
    private static View shownText(Activity screen, String text) {
        return SignedInApp.find(screen.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())
                && v.isShown() && v.getGlobalVisibleRect(new Rect()));
    }

    /** The column list shows a health category, a disease category, and as favourites the columns the user bookmarked. */
    @Test
    public void columnListsShowTheirCategoriesAndTheBookmarks() throws Exception {
        List<String> health = titles("column/list/retrieve?largeCategoryId=1&middleCategoryId=1&startPageNo=1&fetchCount=50", "columnList");
        List<String> disease = titles("column/list/retrieve?largeCategoryId=2&middleCategoryId=60&startPageNo=1&fetchCount=50", "columnList");
        Activity columns = SignedInApp.start(ColumnListActivity.createIntent(app.context));
        assertShows(columns, health);
        assertFalse("the disease tabs show under ヘルスケア", columns.findViewById(R.id.columnDiseaseTabs).isShown());
        columns.findViewById(R.id.diseaseButton).performClick();
        assertShows(columns, disease);
        assertTrue(columns.findViewById(R.id.columnDiseaseTabs).isShown());
        assertFalse(columns.findViewById(R.id.columnHealthCareTabs).isShown());

        app.call("column/bookmark", new JSONObject().put("contentId", "1062").toString());
        List<String> favourites = titles("column/list/retrieve?largeCategoryId=3&startPageNo=1&fetchCount=50", "columnList");
        columns.findViewById(R.id.favoriteButton).performClick();
        assertShows(columns, favourites);
        assertFalse(SignedInApp.texts(columns).containsAll(health));
    }

    /**
     * The bookmarks of a column (opened from its list) and of an Oiken recipe show with a size: a tap bookmarks the
     * content at the server and the mark looks other than before; a confirmed second tap takes it off again. The column's
     * back button shows, named, and a tap on it closes the column. The Oiken recipe is opened by a touch on its row in the
     * search's list; its step is scrolled to, and its back button (戻る) closes it.
     */
    @Test
    public void bookmarksShowTheirStateAndToggle() throws Exception {
        List<String> health = titles("column/list/retrieve?largeCategoryId=1&middleCategoryId=1&startPageNo=1&fetchCount=50", "columnList");
        Activity columns = SignedInApp.start(ColumnListActivity.createIntent(app.context));
        assertShows(columns, health);
        ListView rows = columns.findViewById(R.id.columnListView);
        rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0));
        Activity column = SignedInApp.start(Shadows.shadowOf(columns).getNextStartedActivity());
        assertShows(column, health.subList(0, 1));
        toggles(column, column.findViewById(R.id.btnBookmark), "column",
                "column/list/retrieve?largeCategoryId=3&startPageNo=1&fetchCount=50", health.get(0));
        View back = column.findViewById(R.id.btnBack);
        assertTrue("the back button is not named", back.getContentDescription().length() > 0);
        SignedInApp.tap(back);
        assertTrue(column.isFinishing());
        // opened from the home, as HomeNavigator opens it: a finger scrolls to the column's foot and taps its list button,
        // and the column read to its end is read at the server
        Activity fromHome = SignedInApp.start(ColumnDetailActivity.createIntent(app.context, "1001", ColumnDetailActivity.Caller.APP_TOP));
        ScrollView page = fromHome.findViewById(R.id.columnDetailScrollView);
        for (int swipe = 0; swipe < 2; swipe++) { // the header takes its height once the page scrolls, so the finger swipes on
            page.scrollTo(0, page.getChildAt(0).getHeight());
            ShadowLooper.idleMainLooper();
        }
        SignedInApp.save(fromHome.getWindow().getDecorView(), new File("target/screens/column-foot.png"));
        int title = ((TextView) fromHome.findViewById(R.id.txtColumnTitle)).getCurrentTextColor();
        assertTrue("the column's text is pale: " + Integer.toHexString(title), Color.alpha(title) == 255 && Color.red(title) < 0x80);
        View toList = fromHome.findViewById(R.id.btnColumnList);
        Rect shown = new Rect();
        assertTrue("the column list button can't be scrolled to", toList.getGlobalVisibleRect(shown) && shown.height() == toList.getHeight());
        SignedInApp.touch(fromHome.getWindow().getDecorView(), shown.exactCenterX(), shown.exactCenterY());
        assertEquals(ColumnListActivity.class.getName(), Shadows.shadowOf(fromHome).getNextStartedActivity().getComponent().getClassName());
        SignedInApp.await(() -> detailSays("column/detail/retrieve?contentId=1001", "\"unreadFlag\":false"));
        assertTrue("the column read to its end is not read", detailSays("column/detail/retrieve?contentId=1001", "\"unreadFlag\":false"));

        Activity search = SignedInApp.start(OikenRecipeSearchActivity.createIntent(app.context));
        SignedInApp.touch(search.findViewById(R.id.healthy_recipe_search_button));
        Activity oiken = SignedInApp.start(Shadows.shadowOf(search).getNextStartedActivity());
        assertShows(oiken, Collections.singletonList("野菜たっぷり豚汁"));
        SignedInApp.touch(shownText(oiken, "野菜たっぷり豚汁"));
        ActivityController<OikenRecipeDetailActivity> detail = Robolectric.buildActivity(OikenRecipeDetailActivity.class,
                Shadows.shadowOf(oiken).getNextStartedActivity()).setup();
        Activity recipe = detail.get();
        assertShows(recipe, Arrays.asList("野菜たっぷり豚汁", "野菜を切って煮る。"));
        SignedInApp.save(recipe.getWindow().getDecorView(), new File("target/screens/oikenRecipeDetail.png"));
        toggles(recipe, recipe.findViewById(R.id.oiken_recipe_detail_bookmark_view), "oiken-recipe",
                "healthy-recipe/bookmark/list/retrieve?fetchCount=20&offset=0", "野菜たっぷり豚汁");
        assertTrue("the recipe's step can't be scrolled to", scrolledTo(recipe, "野菜を切って煮る。"));
        SignedInApp.touch(recipe.findViewById(R.id.oiken_recipe_detail_back_button));
        assertTrue("戻る did not close the recipe", recipe.isFinishing());
        detail.pause().stop().destroy();
        assertFalse("a dialog stayed up", ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Taps the bookmark on (saving the screen): the server's bookmark list then holds the title and the mark looks
     * other than before; a confirmed tap takes it off again.
     */
    private void toggles(Activity screen, View bookmark, String name, String list, String title) throws Exception {
        int off = colour(bookmark);
        SignedInApp.touch(bookmark);
        SignedInApp.await(bookmark::isSelected);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        SignedInApp.save(screen.getWindow().getDecorView(), new File("target/screens/" + name + "-bookmark.png"));
        assertTrue(name + ": the bookmark was not added", bookmark.isSelected() && app.call(list, null).contains(title));
        assertNotEquals(name + ": the bookmark looks the same on and off", off, colour(bookmark));
        SignedInApp.touch(bookmark);
        SignedInApp.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        SignedInApp.await(() -> !bookmark.isSelected());
        assertFalse(name + ": the bookmark was not taken off", app.call(list, null).contains(title));
        assertEquals(off, colour(bookmark));
    }

    private boolean detailSays(String path, String part) {
        try {
            return app.call(path, null).contains(part);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The colour at the middle of a view, as it draws. */
    private static int colour(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The titles the server answers for a list call (the list under a name of the result, or the result itself). */
    private List<String> titles(String path, String name) throws Exception {
        JSONObject answer = new JSONObject(app.call(path, null));
        JSONArray rows = name == null ? answer.getJSONArray("result") : answer.getJSONObject("result").getJSONArray(name);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            titles.add(rows.getJSONObject(i).getString("title"));
        }
        assertFalse("the server has nothing for " + path, titles.isEmpty());
        return titles;
    }

    private static void assertShows(Activity screen, List<String> titles) throws InterruptedException {
        // the list lays out on the next frames
        SignedInApp.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return SignedInApp.texts(screen).containsAll(titles);
        });
        assertTrue(titles + " not in " + SignedInApp.texts(screen), SignedInApp.texts(screen).containsAll(titles));
    }
}
