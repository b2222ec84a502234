/*
 * Checks the meal photo flow from analysis to calorie advice against the same API that the screens
 * call. The test draws a photo, puts it in CaloriePhotoHolder as the camera screen would, and
 * opens the analysis screen, which fills its dish list from the API. It then asks the API directly
 * with the same photo to learn the expected dishes and calories. It compares those with the list
 * rows and with the energy that the advice screen shows after the check button is tapped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import static jp.co.lorlenix.kenkoappli.SignedInApp.await;
import static jp.co.lorlenix.kenkoappli.SignedInApp.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CaloriePhotoHolder;

/** A meal photo is analysed into dishes, and the dishes are checked for calories (the meal advice). */
@RunWith(RobolectricTestRunner.class)
public class MealPhotoTest {

    @Test
    public void aPhotoGivesDishesAndACalorieCheck() throws Exception {
        // Provides the signed-in context used below and call(), which posts to the API as the
        // signed-in user.
        SignedInApp app = new SignedInApp();
        // An 800 px wide photo, the width the upload scales to, handed on as the camera screen does (onPictureReady).
        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(180, 90, 30));
        new Canvas(photo).drawCircle(400, 300, 200, paint);
        CaloriePhotoHolder.INSTANCE.setBitmap(photo);
        // A null path leaves the bitmap as the only source of the photo.
        CaloriePhotoHolder.INSTANCE.setPath(null);

        Activity analysis = SignedInApp.start(MealPhotoAnalysisResultActivity.createIntent(app.context, null));
        // The check button starts enabled; the dish list is filled when the analysis answers.
        ListView list = analysis.findViewById(R.id.analysisDishList);
        // The analysis answers asynchronously; the test waits until at least one row exists.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);

        // The stand-in's answer for the same photo, sent as the upload sends it (JPEG at quality 50, Base64).
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Encoded as the upload does it, so that the direct request sends the same photo as the
        // screen's request.
        photo.compress(Bitmap.CompressFormat.JPEG, 50, jpeg);
        JsonObject body = new JsonObject();
        body.addProperty("photoData", Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        body.addProperty("mealDate", "2026-12-14");
        JsonObject answer = new JsonParser().parse(app.call("calorie-check/meal-photo/analyze", body.toString())).getAsJsonObject();
        // The dish list's rows as its adapter draws them.
        List<String> dishes = new ArrayList<>();
        // Each row is built through getView with no view to reuse, and its texts are collected, so
        // dishes holds every text the rows show.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            dishes.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        int calories = 0;
        // An empty result would let the loop below pass without checking anything and leave
        // calories at 0, so it is ruled out first.
        assertFalse(answer.toString(), answer.getAsJsonObject("result").getAsJsonArray("analysisResults").size() == 0);
        for (JsonElement dish : answer.getAsJsonObject("result").getAsJsonArray("analysisResults")) {
            // Only the first menu of each dish counts. For example, first menus of 300 and 150
            // caloriePerUnit give 450, and the advice must show "450kcal".
            JsonObject menu = dish.getAsJsonObject().getAsJsonArray("menus").get(0).getAsJsonObject();
            assertTrue(dishes.toString(), dishes.contains(menu.get("menuName").getAsString()));
            calories += menu.get("caloriePerUnit").getAsInt();
        }

        analysis.findViewById(R.id.analysisCheckCalorie).performClick();
        // Runs the click's posted work before the started activity is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(analysis).getNextStartedActivity();
        assertNotNull("the calorie check did not open", next);
        Activity advice = SignedInApp.start(next);
        TextView energy = advice.findViewById(R.id.mealAdviceEnergy);
        // The energy arrives asynchronously; an empty text means it has not arrived yet.
        await(() -> energy.getText().length() > 0);
        assertEquals(calories + "kcal", energy.getText().toString());
    }
}
