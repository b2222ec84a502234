/*
 * Decides what the app may show from the contract state and tells a GracePeriodView. validate
 * reads the authorization and calls validateContract. If the stored validity date is missing or
 * past, validateContract first fetches contract information and saves it; otherwise it posts the
 * check to the handler. Both paths end in checkStatus, which may show a once-a-day site notice, a
 * once-only grace dialog or the grace-expired dialog, and otherwise reports onContractChecked.
 * Shared preferences keep the validity date, the shown date and the shown flag between runs.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.os.Handler;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.code.ContractStatus;
import jp.co.lorlenix.kenkoappli.code.RegistrationState;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA101Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 *
 * <p>
 * アプリの使用制限を行うためにAPIの処理の実行、取得値の判断・分岐を行うPresenterクラス
 * </p>
 *
 */
public class GracePeriodPresenter extends AccountPresenter {

    /** ログ用タグ */
    private static final String TAG = "Ge";
    /** ハンドラ */
    private static final Handler handler = new Handler();
    /** 結果通知先View */
    private final GracePeriodView view;

    /**
     *
     * <p>
     * コンストラクタ<br>
     * </p>
     *
     * @param context 画面のコンテキスト
     * @param view 本Presenterが生成されたときのView<br>
     *
     */
    public GracePeriodPresenter(Context context, GracePeriodView view) {
        // The view also goes to the superclass, while this class keeps its own typed reference for
        // the GracePeriodView callbacks.
        super(context, view);
        this.view = view;
    }

    /**
     * <p>
     * 猶予日数を取得する。
     * </p>
     *
     * @return 猶予日数
     */
    private int getGracePeriodDays() {
        // Gives 0 when nothing is stored under the key, and that 0 is then what the grace dialog
        // receives.
        return this.prefs.getInt("HEALTHY_GRACE_PERIOD_DAYS", 0);
    }

    /**
     * 猶予期限お知らせダイアログの表示状態を取得する
     * @return 猶予期限お知らせダイアログの表示状態
     */
    private boolean isGracePeriodDialogShown() {
        // Stays false until markGracePeriodDialogShown writes true. Nothing in this class sets it
        // back, so after the first display the grace dialog is skipped.
        return this.prefs.getBoolean("GRACE_PERIOD_DIALOG_SHOWN", false);
    }

    /**
     * <p>
     * 有効期間外かの判定を行う。<br>
     * </p>
     *
     * @return TRUE：有効期間外<br>
     * FALSE：有効期間外ではない<br>
     *
     */
    private boolean isContractExpired() {

        // clearPreferenceKeys writes 0 here, so the next validateContract fetches contract
        // information again. A non-zero value outside validity also forces that fetch.
        long contractEnd = this.prefs.getLong("HEALTHY_CONTRACT_VALIDITY_DATE", 0L);

        // 未保存(0)の場合は期限切れとして扱う
        if (contractEnd == 0) return true;

        // 契約期限切れの判定を行う
        return !DateUtils.isWithinValidity(contractEnd);
    }

    /**
     * 猶予期限お知らせダイアログの表示状態を保存する
     */
    private void markGracePeriodDialogShown() {
        this.prefs.putBoolean("GRACE_PERIOD_DIALOG_SHOWN", true);
    }

    /**
     * 契約状態をチェックする
     */
    private void checkStatus(String authorization, String option, boolean showDialog) {
        ContractStatus status = getContractValidity();

        // With no status, neither a dialog nor onContractChecked is sent, so the view gets no
        // completion for this check.
        if (null == status) {
            Logger.warn(TAG, "Invalid resultCode");
            return;
        }

        // When showDialog is false the whole switch is skipped, and every non-null status,
        // GRACE_EXPIRED included, goes on to onContractChecked.
        if (showDialog) {

            // Read once and passed as the flag to both grace dialogs. The VALID notice does not
            // use it.
            boolean dialogFlag = isFamily();

            switch (status) {
                case VALID:
                    // 未登録の契約者の場合のみお知らせを表示する
                    if (getContractedSiteAccountFlag()
                            == RegistrationState.UNREGISTERED && isContractor()) {
                        // 当日のお知らせ中でないかチェック
                        if (!DateUtils.isToday(this.getContractedSiteShownDate())) {
                            // Example: for an unregistered contractor whose saved shown date is
                            // yesterday, the notice appears and today's date is saved, so a second
                            // check later the same day shows nothing.
                            this.view.showContractedSiteNotice();
                            // お知らせ表示を1日1回とするため、表示日を保存する
                            this.saveContractedSiteShownDate(DateUtils.formatDate(DateUtils.now()));
                        }
                    }

                    break;
                case GRACE_PERIOD:
                    // 猶予期限お知らせダイアログは一度だけ表示する
                    if (!this.isGracePeriodDialogShown()) {
                        // This is the stored day count, 0 when none has been saved.
                        int graceDays = this.getGracePeriodDays();
                        this.view.showGracePeriodDialog(dialogFlag, graceDays);
                        // お知らせ表示を1回とするため、表示状態を保存する
                        this.markGracePeriodDialogShown();
                    }

                    break;
                case GRACE_EXPIRED:
                    // 猶予期間切れの場合は以降の通知を行わない
                    this.view.showGraceExpiredDialog(dialogFlag);
                    // Returning here skips onContractChecked, so with showDialog true the flow
                    // ends at this dialog.
                    return;
                // Any other status shows nothing and goes on to the completion report.
                default:
                    break;
            }
        }

        boolean contractor = isContractor();

        // option is passed through unchanged. The validate path always sends null.
        this.view.onContractChecked(authorization, option, contractor);
    }

    /**
     * <p>
     * 契約状態の判定を行う。必要な場合は契約情報(CA101)を取得してから判定する。
     * </p>
     */
    final void validateContract(final String authorization, final String option, final boolean showDialog) {
        // A stored date still within validity skips the network call entirely.
        if (isContractExpired()) {

            // 契約情報を取得する
            final Promise task = new AndroidDeferredManager().when(new ActivityInfoFetchTask(GracePeriodPresenter.this, authorization));
            // On success the fetched result is saved before checkStatus runs. Any exception from
            // saving or checking is caught, reported to the view and logged.
            task.done(new DoneCallback<CACommonResponse>() {
                @Override
                public void onDone(CACommonResponse response) {
                    try {
                        if (isResponseSuccess(response)) {
                            saveContractValidity((CA101Result) response.getResult());
                            GracePeriodPresenter.this.checkStatus(authorization, option, showDialog);
                        } else {
                            // A non-success response stops here: checkStatus is not called and the
                            // view only receives the API failure.
                            notifyApiFailure(view, response);
                        }
                    } catch (Throwable e) {
                        notifyFailure(view, e);
                        Logger.error(TAG, "Failed on contract validation", e);
                    }
                }
            });

            // A failure of the task itself is reported to the view, but unlike the catch above it
            // is not logged.
            task.fail(new FailCallback<Throwable>() {
                @Override
                public void onFail(Throwable e) {
                    notifyFailure(view, e);
                }
            });
        } else {
            // CA101を呼び出さずに判定を行う。
            handler.post(() -> {
                // Posting keeps checkStatus from running inside the caller's own call, so in both
                // branches the view hears back after validateContract has returned.
                checkStatus(authorization, option, showDialog);
            });
        }
    }

    /**
     * <p>
     * 認証情報を用いて契約状態の判定を行う。
     * </p>
     *
     * @param showDialog ダイアログ表示を行うかどうか
     */
    public final void validate(boolean showDialog) {
        // 認証情報取得
        String authorization = getAuthorization();
        // The authorization is read afresh on each call, and option is always null on this path.
        this.validateContract(authorization, null, showDialog);
    }

    /**
     * <p>
     * 保存済みの有効期間終了日をクリアする。
     * </p>
     */
    public final void clearPreferenceKeys() {
        // 確認済み有効期間終了日をクリアする
        this.prefs.putLong("HEALTHY_CONTRACT_VALIDITY_DATE", 0L);
    }
}
