package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import static jp.co.lorlenix.kenkoappli.SignedInApp.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.commons.util.KeyStoreCipher;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeListActivity;
import standin.api.ApiStandIn;
import standin.device.AndroidKeyStoreStandIn;

/**
 * Recipes against the API stand-in: the recipe list and detail show the stand-in's recipes (a meal's check and advice
 * are in MealAndRecipeRulesTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MealAndRecipeTest {

    private String api;
    private String token;

    @Before
    public void signIn() throws Exception {
        AndroidKeyStoreStandIn.install();
        api = ApiStandIn.start();
        // A random insurance number makes a new account on each run; no token is sent, and
        // result.authToken is read from the reply.
        token = post(api + "auth/password/create", null, new JSONObject().put("insuranceNo", UUID.randomUUID().toString())
                .put("password", "pass1234")).getJSONObject("result").getString("authToken");
        KeyStoreCipher.initKeyStore(RuntimeEnvironment.getApplication());
        new PreferenceStorage(RuntimeEnvironment.getApplication()).putSecure("HEALTHY_AUTHORIZATION", token);
    }

    @Test
    public void aRecipeOpenedFromTheTopLeadsToTheRecipeList() throws Exception {
        // APP_TOP as the caller: this test expects the list button to show for that caller.
        Activity detail = SignedInApp.start(TanitaRecipeDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "REC002",
                TanitaRecipeDetailActivity.CallerType.APP_TOP));
        await(() -> texts(detail).contains("豆腐とわかめのみそ汁"));
        View listButton = detail.findViewById(R.id.tanita_recipe_detail_recipe_list_button);
        assertEquals(View.VISIBLE, listButton.getVisibility());
        listButton.performClick();
        // Runs work the click posted before the started intent is read.
        ShadowLooper.idleMainLooper();
        // Takes and consumes the next started intent, or null when none was started.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the recipe list did not open", next);
        assertEquals(TanitaRecipeListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The ranking lists the stand-in's recipe and, once it has, leaves no progress up; a touch on the recipe opens it. */
    @Test
    public void aRecipeChosenFromTheRankingOpensItsDetail() throws Exception {
        Activity list = SignedInApp.start(TanitaRecipeListActivity.newIntent(RuntimeEnvironment.getApplication()));
        // the calendar's month and the user's start date are loaded first
        await(() -> !SignedInApp.progressUp(list));
        ((TabLayout) list.findViewById(R.id.tanita_recipe_list_tab_layout)).getTabAt(1).select();
        // Waits on the ranking's row; the same lookup is repeated below to get the view itself.
        await(() -> find(list.getWindow().getDecorView(), "鶏むね肉の香味蒸し") != null);
        View item = find(list.getWindow().getDecorView(), "鶏むね肉の香味蒸し");
        assertNotNull("the ranking does not list the stand-in's recipe: " + texts(list), item);
        ShadowLooper.idleMainLooper();
        // The extra looper turn lets a progress that hides after the load finish before this
        // check.
        assertFalse("a progress stays up over the ranking it loaded", SignedInApp.progressUp(list));
        // The window draws, as the display would, and the pager's turn to the ranking comes to rest.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SignedInApp.save(list.getWindow().getDecorView(), new File("target/screens/tanitaRanking.png"));
        SignedInApp.touch(item);
        // The touch dispatches down and up at the row's centre, so only a row that takes real
        // touches starts the detail.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("the recipe did not open", next);
        Activity detail = SignedInApp.start(next);
        await(() -> texts(detail).contains("材料・分量（2人分）"));
        List<String> shown = texts(detail);
        // Texts come in depth-first view order, so the title is expected before any other shown
        // text.
        assertEquals("鶏むね肉の香味蒸し", shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("180", "25.1", "鶏むね肉", "ねぎをのせて10分蒸す。")));
        // scrolledTo is true only when the step's whole height shows after scrolling.
        assertTrue("the recipe's last step can't be scrolled to",
                SignedInApp.scrolledTo(find(detail.getWindow().getDecorView(), "ねぎをのせて10分蒸す。")));
        SignedInApp.save(detail.getWindow().getDecorView(), new File("target/screens/tanitaRecipeDetailSteps.png"));
        SignedInApp.touch(detail.findViewById(R.id.tanita_recipe_detail_button_close));
        assertTrue("閉じる did not close the recipe", detail.isFinishing());
    }

    /**
     * Exact text match on a shown TextView, so hidden copies with the same text are passed over.
     */
    static View find(View view, String text) {
        return SignedInApp.find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown());
    }

    /**
     * At most 100 rounds, each sleeping 20 ms and advancing the main looper 100 ms: about 10 s of
     * looper time. It returns quietly on timeout, so callers assert afterwards.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Posts JSON as UTF-8 with an optional bearer token and parses the whole reply; the \A
     * delimiter reads the stream as one token. An error status throws from getInputStream.
     */
    static JSONObject post(String url, String token, JSONObject body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            conn.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }
}
