/*
 * Drives a health risk-check screen through ProfileView2 using chained server tasks.
 * loadHealthCheck first fetches the current status and only then saves the new check with that
 * status's version id. reload fetches the same status only to display it. loadLastRiskCheckDate
 * and loadCheckResult each make one request and show its result. All promise failures share one
 * fail callback.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA155Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.DiseaseRiskCheckModel;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

/**
 * ProfileView2を操作するPresenter
 */
public final class HealthCheckPresenter2 extends AccountPresenter {

    private final ProfileView2 view;
    /**
     * One fail callback created per presenter and reused by every promise. It reads view when a
     * failure occurs, not when it is created.
     */
    private final FailCallback<Throwable> errorHandler;

    public HealthCheckPresenter2(Context context, ProfileView2 view) {
        super(context, view);
        this.view = view;
        // Set after view so the lambda's captured this refers to a fully assigned view field by
        // the time any promise could fail.
        errorHandler = it -> notifyFailure(this.view, it);
    }

    public void loadHealthCheck(RiskCheckModel healthCheck, boolean isFirstTime) {
        fetchHealthCheck(true, healthCheck, isFirstTime);
    }


    public void loadLastRiskCheckDate() {
        final Promise cs = new AndroidDeferredManager()
                .when(new CA155FetchTask(this));
        cs.done((DoneCallback<CACommonResponse>) it -> {
            try {
                if (isResponseSuccess(it)) {
                    // The date string from CA155 is shown as a message as received, without any
                    // parsing. This catch handles only Exception, so an Error thrown here is not
                    // forwarded to notifyFailure.
                    String result = ((CA155Result) it.getResult()).getLastDiseaseRiskCheckDate();
                    view.showMessage(result);
                } else {
                    notifyApiFailure(view, it);
                }
            } catch (Exception e) {
                notifyFailure(view, e);
            }
        });
        cs.fail(errorHandler);
    }

    /**
     * サーバーからヘルスチェック状況を取得する。needsSaveがtrueなら保存処理を実行し、falseなら表示する。
     *
     * @param needsSave true -> 保存を行う
     */
    private void fetchHealthCheck(boolean needsSave, RiskCheckModel healthCheck, boolean isFirstTime) {

        final Promise cs =
                new AndroidDeferredManager().when(new FetchStatusTask2(this, isFirstTime));

        cs.done((DoneCallback<CACommonResponse>) it -> {
            try {
                // Status is fetched first in both modes. When saving, the save uses this status's
                // version id, so the save request is only sent after a successful fetch.
                if (isResponseSuccess(it)) {
                    final CA133Result result = (CA133Result) it.getResult();
                    final RiskCheckModel status = new RiskCheckModel(result);
                    if (needsSave) {
                        saveHealthCheck(status.getVersionId(), healthCheck);
                    } else {
                        // On a repeat load the status's Hba1c code is cleared before display, so
                        // only the first-time view shows it.
                        if (!isFirstTime) {
                            status.setHda1cCode(null);
                        }
                        view.showStatus(status);
                    }
                } else {
                    notifyApiFailure(view, it);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });

        cs.fail(errorHandler);
    }

    public void reload(boolean isFirstTime) {
        // Passes null for the model because it is only read in the save branch, which needsSave
        // false never enters.
        fetchHealthCheck(false, null, isFirstTime);
    }

    /**
     * ヘルスチェック結果情報を保存する
     * @param versionId CA133レスポンスのバージョンID
     * @param healthCheck 保存用ユーザープロフィール
     */
    private void saveHealthCheck(Integer versionId, RiskCheckModel healthCheck) {

        // Sends the caller's model with the version id taken from the preceding CA133 status.
        // onComplete is called only when this save succeeds.
        final Promise cs = new AndroidDeferredManager().when(new SaveCA134Task(this, healthCheck, versionId));

        cs.done((DoneCallback<CACommonResponse>) it -> {
            try {
                if (isResponseSuccess(it)) {
                    view.onComplete();
                } else {
                    notifyApiFailure(view, it);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });

        cs.fail(errorHandler);
    }

    public void loadCheckResult(RiskCheckModel healthCheck) {
        final Promise cs = new AndroidDeferredManager().when(new CA135FetchTask(this, healthCheck));
        cs.done((DoneCallback<CACommonResponse>) it -> {
            try {
                if (isResponseSuccess(it)) {
                    final CA135Result result = (CA135Result) it.getResult();
                    DiseaseRiskCheckModel model = new DiseaseRiskCheckModel(result);
                    view.showProfile(model);
                } else {
                    notifyApiFailure(view, it);
                }
            } catch (Exception e) {
                notifyFailure(view, e);
            }
        });
        cs.fail(errorHandler);
    }

}
