package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.domain.model.BmiRecord;

/** The BMI history's weeks (Sunday to Saturday) carry the weekly BMI the server answers for them. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyBmiTest {

    @Test
    public void eachWeekOfTheMonthShowsItsBmi() throws Exception {
        SignedInApp app = new SignedInApp();
        app.call("account/own/update", "{\"lastName\":\"Yamada\",\"firstName\":\"Taro\",\"genderCode\":1,\"birthDate\":\"1980-01-01\","
                + "\"height\":170}");
        app.call("exercise/record/update", new JSONObject().put("recordingDate", LocalDate.now().toString()).put("exerciseType", "40")
                .put("minute", 65).toString());
        JSONArray weeks = new JSONObject(app.call("activity/weekly-bmi/retrieve?monthFrom=" + YearMonth.now() + "&monthTo=" + YearMonth.now(),
                null)).getJSONArray("result");

        SignedInApp.start(new Intent(app.context, BmiHistoryActivity.class));
        SignedInApp.await(() -> BmiHistoryStore.INSTANCE.getMonthCount() > 0);
        MonthlyBmiData month = BmiHistoryStore.INSTANCE.getMonth(0);
        assertNotNull("no BMI history", month);
        // the server's weeks fill the month's week slots: none is added beside them
        assertEquals(month.toString(), weeks.length(), month.getWeekCount());
        for (int i = 0; i < weeks.length(); i++) {
            BmiRecord record = month.getRecord(i);
            assertEquals(Calendar.SUNDAY, record.getDate().get(Calendar.DAY_OF_WEEK));
            JSONObject week = weeks.getJSONObject(i);
            assertEquals(LocalDate.parse(week.getString("recordingDateFrom")).getDayOfMonth(), record.getDate().get(Calendar.DAY_OF_MONTH));
            assertEquals(week.isNull("bmi") ? null : (float) week.getDouble("bmi"), record.getBmi());
        }
    }

    @Test
    public void weightSavedOnTheBmiScreenShowsInItsWeek() throws Exception {
        SignedInApp app = new SignedInApp();
        app.call("account/own/update", "{\"lastName\":\"Yamada\",\"firstName\":\"Taro\",\"genderCode\":1,\"birthDate\":\"1980-01-01\","
                + "\"height\":170,\"weight\":70,\"objectiveWeight\":65}");
        ActivityController<BmiHistoryActivity> controller = Robolectric.buildActivity(BmiHistoryActivity.class,
                new Intent(app.context, BmiHistoryActivity.class)).setup();
        BmiHistoryActivity screen = controller.get();
        SignedInApp.await(() -> screen.findViewById(R.id.bmiWeightInputButton).isEnabled());
        screen.findViewById(R.id.bmiWeightInputButton).performClick();
        SignedInApp.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.weight_input_ok_button) != null));
        Dialog input = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.weight_input_ok_button) != null).findFirst().get();
        SignedInApp.await(() -> input.findViewById(R.id.weight_input_ok_button).isEnabled());
        ((NumberPicker) input.findViewById(R.id.weightIntegerPicker)).setValue(68);
        ((NumberPicker) input.findViewById(R.id.weightDecimalPicker)).setValue(4);
        input.findViewById(R.id.weight_input_ok_button).performClick();
        SignedInApp.await(() -> !input.isShowing());

        // this week as the server answers it, and as the screen reloaded it
        JSONArray weeks = new JSONObject(app.call("activity/weekly-bmi/retrieve?monthFrom=" + YearMonth.now() + "&monthTo=" + YearMonth.now(),
                null)).getJSONArray("result");
        int i = (LocalDate.now().getDayOfMonth() + LocalDate.now().withDayOfMonth(1).getDayOfWeek().getValue() % 7 - 1) / 7;
        JSONObject week = weeks.getJSONObject(i);
        assertEquals(68.4, week.getDouble("weight"), 0.01);
        Float bmi = (float) week.getDouble("bmi");
        SignedInApp.await(() -> bmi.equals(BmiHistoryStore.INSTANCE.getMonth(0).getRecord(i).getBmi()));
        assertEquals(bmi, BmiHistoryStore.INSTANCE.getMonth(0).getRecord(i).getBmi());
        controller.pause().stop().destroy();
    }
}
