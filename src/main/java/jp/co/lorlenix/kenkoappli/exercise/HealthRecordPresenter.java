/*
 * Relays exercise records between a screen and the presenter-layer HealthRecordPresenter, which
 * shares this class's simple name and is therefore written with its full package. Saves, loads and
 * settings go to that model, and results return through the HealthView overrides. CA163Result rows
 * are turned into ExerciseRecord objects before they reach the view.
 */
package jp.co.lorlenix.kenkoappli.exercise;

import android.content.Context;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;
import jp.co.lorlenix.kenkoappli.model.ExerciseRecord;
import jp.co.lorlenix.kenkoappli.model.ExerciseSelection;
import jp.co.lorlenix.kenkoappli.model.ExerciseUpdateModel;
import jp.co.lorlenix.kenkoappli.presenter.HealthView;

public final class HealthRecordPresenter extends CoreDelegate implements HealthView {
    private final HealthRecordView view;
    private final jp.co.lorlenix.kenkoappli.presenter.HealthRecordPresenter model;

    public HealthRecordPresenter(Context context, HealthRecordView view) {
        super(context, view);
        this.view = view;
        this.model = new jp.co.lorlenix.kenkoappli.presenter.HealthRecordPresenter(context, this);
    }

    public void reload() {
        model.fetchProfile();
    }

    public ExerciseSelection loadExerciseSetting() {
        return model.loadExerciseSetting();
    }

    /**
     * A saved profile is signalled to the view as onLoading.
     */
    @Override public void onProfileSaved() {
        view.onLoading();
    }

    @Override public void showRecordSaved(ExerciseUpdateModel detail) {
        view.showDetail(detail);
    }

    /**
     * The saved result comes back through showRecordSaved.
     */
    public void saveRecord(ExerciseUpdateModel detail) {
        model.saveRecord(detail);
    }

    @Override public void showRecords(List<CA163Result> results) {
        // Rows keep the order they arrive in; an empty list gives the view an empty list, and a
        // null list throws NullPointerException in the loop.
        List<ExerciseRecord> records = new LinkedList<>();
        for (CA163Result result : results) {
            records.add(new ExerciseRecord(result));
        }
        view.showItems(records);
    }

    /**
     * Both bounds go to loadRecords; the rows return through showRecords.
     */
    public void loadPeriod(Calendar start, Calendar end) {
        model.loadRecords(start, end);
    }

    public void saveExerciseSetting(ExerciseSelection selection) {
        model.saveExerciseSetting(selection);
    }
}
