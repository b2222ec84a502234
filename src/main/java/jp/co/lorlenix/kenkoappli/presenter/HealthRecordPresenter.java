/*
 * Drives the health record screen. loadRecords, fetchProfile and saveRecord each start a
 * background task through AndroidDeferredManager and report to the HealthView. Each done callback
 * checks isResponseSuccess and sends the result to the view on success, or calls notifyApiFailure
 * otherwise. Exceptions in a callback and rejected promises both go to notifyFailure.
 * loadExerciseSetting and saveExerciseSetting keep the last chosen exercise in preferences as
 * ExerciseType ordinals under three keys, so both methods must agree on those keys and on the enum
 * order.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.model.ExerciseSelection;
import jp.co.lorlenix.kenkoappli.model.ExerciseUpdateModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * ヘルスレコード画面のPresenterクラスです。
 *
 */
public final class HealthRecordPresenter extends AccountPresenter {
    /** VIEWオブジェクト */
    private final HealthView view;

    /**
     * コンストラクタ
     * @param context コンテキスト
     * @param view VIEW
     */
    public HealthRecordPresenter(Context context, HealthView view) {
        // The view is also passed to the base constructor, and this field keeps it typed as
        // HealthView for the callbacks.
        super(context, view);
        this.view = view;
    }

    /**
     * 健康管理記録取得処理（非同期）を行う。
     * @param from 取得開始日
     * @param to 取得終了日
     */
    public void loadRecords(Calendar from, Calendar to) {
        // 健康管理記録取得処理の実行
        Promise task
                = new AndroidDeferredManager().when(new LoadRecordsTask(this, from, to));
        // The raw cast means the list reaches showRecords without a type check, and its element
        // type comes from LoadRecordsTask, which returns CA163Result items.
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) { // 成功時
                    // 取得に成功したことをVIEWに伝える
                    view.showRecords((List) response.getResult());
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                // 取得に失敗したことをVIEWに伝える
                notifyFailure(view, e);
            }
        });
        // Reached when LoadRecordsTask throws, for example an IOException or CoreServerException
        // from the CA-163 request.
        task.fail((FailCallback<Throwable>) t -> {
            // 取得に失敗したことをVIEWに伝える
            notifyFailure(view, t);
        });
    }

    /** プロフィール情報取得処理（非同期）を行う。 */
    public void fetchProfile() {
        /*
         * プロフィール情報取得（002）の実行
         */
        Promise task
                = new AndroidDeferredManager().when(new FetchProfileTask(this));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) { // 成功時
                    // Order matters here: the profile is saved first, then UserProfileModel is
                    // updated, and only then does onProfileSaved run. If saveProfile throws, the
                    // last two steps are skipped and the catch reports the error.
                    CA002Result result = (CA002Result) response.getResult();
                    AccountPresenter.saveProfile(new ProfileEntity(result));
                    // ステートを更新する
                    UserProfileModel.getInstance().updateFromResult(result);

                    // UI更新
                    view.onProfileSaved();
                } else { // エラー時
                    notifyApiFailure(view, response);
                }
            } catch (Exception e) {  // エラー時
                // This catches Exception only, unlike loadRecords and saveRecord, which catch
                // Throwable, so an Error raised in this callback is not caught here.
                notifyFailure(view, e);
            }
        });
        task.fail((FailCallback<Throwable>) t -> {
            // エラー時
            notifyFailure(view, t);
        });
    }

    /**
     * 前回入力した種目と部位の設定整形・取出処理を行う。
     * @return ExerciseSelection 前回入力した種目と部位
     */
    public ExerciseSelection loadExerciseSetting() {
        // 前回入力した種目を取得する。
        int parentIndex = prefs.getInt("ParentExercise", -1);
        // 前回入力した種目データがない場合
        if (parentIndex < 0) {
            // Null means no saved selection. The default of -1 works because a valid ordinal is
            // never negative.
            return null;
        }

        // The child indexes are optional: -1 means none was saved, which happens when
        // saveExerciseSetting removed the key.
        int swimmingIndex = prefs.getInt("SwimmingChildExercise", -1);
        int muscleIndex = prefs.getInt("MuscleChildExercise", -1);

        // A stored index outside ExerciseType.values() throws ArrayIndexOutOfBoundsException, and
        // the catch below turns it into null. For example, a saved 7 with only five constants
        // returns null rather than a partial selection.
        try {
            ExerciseType parent = ExerciseType.values()[parentIndex];
            ExerciseType swimmingChild = swimmingIndex < 0 ? null : ExerciseType.values()[swimmingIndex];
            ExerciseType muscleChild = muscleIndex < 0 ? null : ExerciseType.values()[muscleIndex];

            return new ExerciseSelection(parent, swimmingChild, muscleChild);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 健康管理記録の保存処理（非同期）を行う。
     * @param exerciseUpdateModel 運動記録画面入力モデル
     */
    public void saveRecord(ExerciseUpdateModel exerciseUpdateModel) {
        // 健康管理記録の保存処理
        Promise task
                = new AndroidDeferredManager().when(new SaveExerciseTask(this, exerciseUpdateModel));
        // On success the view gets the model that was sent, because CA-164 returns
        // CACommonResponse<Void> with no data to show.
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) { // 成功時
                    // UIへ結果を通知する。
                    view.showRecordSaved(exerciseUpdateModel);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {  // 異常時
                // UIへ結果を通知する。
                notifyFailure(view, e);
            }
        });
        task.fail((FailCallback<Throwable>) t -> {
            // UIへ結果を通知する。
            notifyFailure(view, t);
        });
    }

    /**
     * 種目と部位の設定を行う。
     * @param record 種目選択項目モデルデータ
     */
    public void saveExerciseSetting(ExerciseSelection record) {
        // Saved as an ordinal to match the index read in loadExerciseSetting; a null parent
        // throws a NullPointerException here.
        int parentValue = record.getParent().ordinal();
        // Writing the parent key is what lets loadExerciseSetting return a selection, since
        // without it that method returns null whatever the child keys hold.
        prefs.putInt("ParentExercise", parentValue);

        ExerciseType swimmingValue = record.getStroke();
        // A null child removes its key instead of storing a value, so an older child choice cannot
        // be read back with a new parent.
        if (swimmingValue != null) {
            // Ordinals tie the saved data to ExerciseType's declaration order, so inserting a
            // constant earlier in the enum shifts what old values load as.
            int value = swimmingValue.ordinal();
            prefs.putInt("SwimmingChildExercise", value);
        } else {
            prefs.remove("SwimmingChildExercise");
        }

        ExerciseType muscleValue = record.getBodyPart();
        if (muscleValue != null) {
            int value = muscleValue.ordinal();
            prefs.putInt("MuscleChildExercise", value);
        } else {
            prefs.remove("MuscleChildExercise");
        }
    }
}
