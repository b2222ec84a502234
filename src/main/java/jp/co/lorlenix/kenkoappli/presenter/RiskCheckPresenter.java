/*
 * Drives the risk check screen with two separate background loads. loadLastCheckDate reads the
 * last check date from a CA-155 result, and loadRiskCheckResult turns a CA-133 result into a
 * RiskCheckModel. Both follow the same pattern: a successful response goes to the ExerciseView, an
 * unsuccessful one to notifyApiFailure, and a callback exception or rejected promise to
 * notifyFailure. The two methods share no state, so they can be called in either order.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA155Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * リスクチェック画面のPresenterクラスです。
 *
 */
public final class RiskCheckPresenter extends AccountPresenter {
    /** VIEWオブジェクト */
    private final ExerciseView view;

    /**
     * コンストラクタ
     * @param context コンテキスト
     * @param view VIEW
     */
    public RiskCheckPresenter(Context context, ExerciseView view) {
        super(context, view);
        this.view = view;
    }

    /** リスクチェック実行日の取得 */
    public void loadLastCheckDate() {
        // プロフィール情報に保存したリスクチェックの最終実行日を取得します。
        Promise task
                = new AndroidDeferredManager().when(new ProfileFetchTask3(this));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    CA155Result result = (CA155Result) response.getResult();
                    // A successful response with a null result throws NullPointerException here
                    // and is reported through the catch. A null date string is passed to the view
                    // unchanged.
                    String lastDiseaseRiskCheckDate = result.getLastDiseaseRiskCheckDate();
                    // 取り出したリスクチェックの最終実行日 表示
                    view.showLastCheckDate(lastDiseaseRiskCheckDate);
                } else {
                    // エラーの場合はエラーを表示
                    notifyApiFailure(view, response);
                }
            } catch (Exception e) {
                // エラーの場合はエラーを表示
                notifyFailure(view, e);
            }
        });
        task.fail((FailCallback<Throwable>) t -> {
            // エラーの場合はエラーを表示
            notifyFailure(view, t);
        });
    }

    /** リスクチェック結果の取得 */
    public void loadRiskCheckResult() {
        // リスクチェック結果の取得
        Promise task
                = new AndroidDeferredManager().when(new ConfigFetchTask(this));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) { // 成功したのか
                    CA133Result result = (CA133Result) response.getResult();
                    // The model is built from the CA-133 result on each call and nothing is
                    // cached, so every call repeats the request.
                    RiskCheckModel riskCheckModel = new RiskCheckModel(result);
                    // リスクチェック結果の表示
                    view.showRecord(riskCheckModel);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Exception e) {
                // エラーの場合はエラーを表示
                notifyFailure(view, e);
            }
        });
        task.fail((FailCallback<Throwable>) t -> {
            // エラーの場合はエラーを表示
            notifyFailure(view, t);
        });
    }
}
