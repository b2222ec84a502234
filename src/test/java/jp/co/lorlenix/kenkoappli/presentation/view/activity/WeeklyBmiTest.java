/*
 * Drives the BMI history screen against the app's server calls and compares what the screen holds
 * with what the server answers. Each test first stores a profile through SignedInApp.call, then
 * opens BmiHistoryActivity and waits until BmiHistoryStore has a month loaded. One test matches
 * the month's week records to the weekly BMI answer. The others set the objective BMI or the
 * weight through the screen's picker dialogs and read the saved values back from the account.
 * Dialogs are found through ShadowDialog and waited for with SignedInApp.await, since the screen
 * opens them only after loading.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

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
import jp.co.lorlenix.kenkoappli.commons.util.BmiUtil;
import jp.co.lorlenix.kenkoappli.domain.model.BmiRecord;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/** The BMI history's weeks (Sunday to Saturday) carry the weekly BMI the server answers for them. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyBmiTest {

    @Test
    public void eachWeekOfTheMonthShowsItsBmi() throws Exception {
        SignedInApp app = new SignedInApp();
        app.call("account/own/update", "{\"lastName\":\"Yamada\",\"firstName\":\"Taro\",\"genderCode\":1,\"birthDate\":\"1980-01-01\","
                + "\"height\":170}");
        // Stores an exercise record dated today, so the current month has an activity record
        // before its weeks are asked for.
        app.call("exercise/record/update", new JSONObject().put("recordingDate", LocalDate.now().toString()).put("exerciseType", "40")
                .put("minute", 65).toString());
        // monthFrom and monthTo are both the current month, so the answer holds that month's weeks
        // only.
        JSONArray weeks = new JSONObject(app.call("activity/weekly-bmi/retrieve?monthFrom=" + YearMonth.now() + "&monthTo=" + YearMonth.now(),
                null)).getJSONArray("result");

        SignedInApp.start(new Intent(app.context, BmiHistoryActivity.class));
        // The screen loads its history after start, so the test waits until the store holds at
        // least one month.
        SignedInApp.await(() -> BmiHistoryStore.INSTANCE.getMonthCount() > 0);
        MonthlyBmiData month = BmiHistoryStore.INSTANCE.getMonth(0);
        assertNotNull("no BMI history", month);
        // the server's weeks fill the month's week slots: none is added beside them
        assertEquals(month.toString(), weeks.length(), month.getWeekCount());
        // Week i on the screen is paired with the server's week i, so both must list the weeks in
        // the same order.
        for (int i = 0; i < weeks.length(); i++) {
            BmiRecord record = month.getRecord(i);
            // Each record's date must fall on a Sunday, and its day of month must equal the day of
            // the server's recordingDateFrom.
            assertEquals(Calendar.SUNDAY, record.getDate().get(Calendar.DAY_OF_WEEK));
            JSONObject week = weeks.getJSONObject(i);
            assertEquals(LocalDate.parse(week.getString("recordingDateFrom")).getDayOfMonth(), record.getDate().get(Calendar.DAY_OF_MONTH));
            // The ternary's type is Float, so a null bmi must stay null on the screen, and any
            // other value is compared with Float.equals, exactly, after narrowing the server's
            // double to float.
            assertEquals(week.isNull("bmi") ? null : (float) week.getDouble("bmi"), record.getBmi());
        }
    }

    /** The objective BMI set twice in a session is saved each time, and the history shows the saved target as a number, after a login too. */
    @Test
    public void objectiveBmiIsSetTwice() throws Exception {
        SignedInApp app = new SignedInApp();
        app.call("account/own/update", "{\"lastName\":\"Yamada\",\"firstName\":\"Taro\",\"genderCode\":2,\"birthDate\":\"1980-01-01\","
                + "\"height\":160,\"weight\":60,\"objectiveWeight\":58}");
        // setup drives the activity through create, start and resume, and the controller is kept
        // so the activity can be torn down at the end.
        ActivityController<BmiHistoryActivity> history = Robolectric.buildActivity(BmiHistoryActivity.class).setup();
        TextView target = history.get().findViewById(R.id.objectiveBmiValue);
        SignedInApp.await(() -> BmiHistoryStore.INSTANCE.getMonthCount() > 0);
        // Two values are set in the same session, so the second save must also go through after
        // the first one has reloaded the screen.
        for (int bmi : new int[] {21, 19}) {
            target.performClick();
            // The done button is awaited until enabled, as the dialog may show before it accepts
            // input.
            SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.numberPickerDone) != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.numberPickerDone).isEnabled());
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((NumberPicker) dialog.findViewById(R.id.intPartPicker)).setValue(bmi);
            ((NumberPicker) dialog.findViewById(R.id.pointPartPicker)).setValue(0);
            // The pager's fragment is taken before the save, so the wait below can tell when it
            // has been replaced.
            Object page = history.get().getSupportFragmentManager().findFragmentById(R.id.bmiViewPager);
            dialog.findViewById(R.id.numberPickerDone).performClick();
            SignedInApp.await(() -> !dialog.isShowing());
            // The save reloads the history's records as a task; once they are in, its pages are built anew.
            SignedInApp.await(() -> history.get().getSupportFragmentManager().findFragmentById(R.id.bmiViewPager) != page);
            JSONObject held = new JSONObject(app.call("account/own/retrieve", null)).getJSONObject("result");
            // The account keeps a height and an objective weight, so the test derives the BMI back
            // from them with BmiUtil and allows a difference of 0.1.
            float saved = BmiUtil.calculateBmi((float) held.getDouble("height"), (float) held.getDouble("objectiveWeight"));
            assertEquals(bmi, saved, 0.1f);
            // Gender 2 was stored with the profile, and the save must leave it as it was.
            assertEquals("the save reset the gender", 2, held.getInt("genderCode"));
            // The screen's text must be the string resource formatted with the derived BMI, not
            // with the picked integer.
            assertEquals(app.context.getString(R.string.bmi_objective_value, saved), target.getText().toString());
        }

        // A login starts without a held profile (the sign-in clears it): the next history shows the stored target.
        UserProfileModel.clearInstance();
        ActivityController<BmiHistoryActivity> next = Robolectric.buildActivity(BmiHistoryActivity.class).setup();
        assertEquals(target.getText().toString(), ((TextView) next.get().findViewById(R.id.objectiveBmiValue)).getText().toString());
        // Both activities are torn down, the later one first.
        next.pause().stop().destroy();
        history.pause().stop().destroy();
    }

    @Test
    public void weightSavedOnTheBmiScreenShowsInItsWeek() throws Exception {
        SignedInApp app = new SignedInApp();
        app.call("account/own/update", "{\"lastName\":\"Yamada\",\"firstName\":\"Taro\",\"genderCode\":1,\"birthDate\":\"1980-01-01\","
                + "\"height\":170,\"weight\":70,\"objectiveWeight\":65}");
        ActivityController<BmiHistoryActivity> controller = Robolectric.buildActivity(BmiHistoryActivity.class,
                new Intent(app.context, BmiHistoryActivity.class)).setup();
        BmiHistoryActivity screen = controller.get();
        // The weight button stays disabled until the history has loaded.
        SignedInApp.await(() -> screen.findViewById(R.id.bmiWeightInputButton).isEnabled());
        // By finger: 閉じる keeps the weight held; the second time the pickers are turned to 68.4 and OK saves it.
        for (boolean save : new boolean[] {false, true}) {
            SignedInApp.touch(screen.findViewById(R.id.bmiWeightInputButton));
            // getShownDialogs also keeps dialogs shown earlier, so only a dialog still showing and
            // holding an enabled OK button counts.
            SignedInApp.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.weight_input_ok_button) != null
                    && d.findViewById(R.id.weight_input_ok_button).isEnabled()));
            Dialog input = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.weight_input_ok_button) != null).findFirst().get();
            NumberPicker kg = input.findViewById(R.id.weightIntegerPicker);
            NumberPicker tenths = input.findViewById(R.id.weightDecimalPicker);
            if (save) {
                // From the 70 kg profile weight, two steps down give 68 and four steps up on the
                // tenths give 4, read back as 68 + 4 / 10 = 68.4.
                turn(kg, -2);
                turn(tenths, 4);
                assertEquals(68.4, kg.getValue() + tenths.getValue() / 10.0, 0.01);
            }
            SignedInApp.touch(input.findViewById(save ? R.id.weight_input_ok_button : R.id.weightInputCloseButton));
            SignedInApp.await(() -> !input.isShowing());
            assertFalse((save ? "OK" : "閉じる") + " left the dialog up", input.isShowing());
            // After 閉じる the account still holds 70, and after OK it holds 68.4.
            assertEquals(save ? 68.4 : 70, new JSONObject(app.call("account/own/retrieve", null)).getJSONObject("result").getDouble("weight"), 0.01);
        }

        // this week as the server answers it, and as the screen reloaded it
        JSONArray weeks = new JSONObject(app.call("activity/weekly-bmi/retrieve?monthFrom=" + YearMonth.now() + "&monthTo=" + YearMonth.now(),
                null)).getJSONArray("result");
        // Index of today's Sunday-first week: getValue() % 7 turns Sunday into 0 and Monday to
        // Saturday into 1 to 6, the blanks before the 1st. If the 1st is a Wednesday (3) and today
        // is the 10th, (10 + 3 - 1) / 7 = 1, the second week.
        int i = (LocalDate.now().getDayOfMonth() + LocalDate.now().withDayOfMonth(1).getDayOfWeek().getValue() % 7 - 1) / 7;
        JSONObject week = weeks.getJSONObject(i);
        assertEquals(68.4, week.getDouble("weight"), 0.01);
        // Boxed as a Float so it can be compared with the record's BMI by equals, exactly.
        Float bmi = (float) week.getDouble("bmi");
        // The screen's reload finishes later than the save, so the test waits until the record
        // shows the server's value.
        SignedInApp.await(() -> bmi.equals(BmiHistoryStore.INSTANCE.getMonth(0).getRecord(i).getBmi()));
        assertEquals(bmi, BmiHistoryStore.INSTANCE.getMonth(0).getRecord(i).getBmi());
        controller.pause().stop().destroy();
        // Destroying the screen must leave no dialog showing.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }

    /** A finger's taps on the picker's row above (a step down) or below (a step up) the value. */
    private static void turn(NumberPicker picker, int steps) {
        int[] at = new int[2];
        // Window coordinates are used because the touch goes to the picker's root view.
        picker.getLocationInWindow(at);
        for (int i = 0; i < Math.abs(steps); i++) {
            // x is the picker's middle, and y lies at one sixth of its height for a step down or
            // five sixths for a step up; for a 180 pixel picker that is 30 or 150 below its top.
            SignedInApp.touch(picker.getRootView(), at[0] + picker.getWidth() / 2f, at[1] + picker.getHeight() * (steps < 0 ? 1 : 5) / 6f);
            // the wheel turns as it is drawn
            SignedInApp.drawFrames(picker.getRootView());
        }
    }
}
