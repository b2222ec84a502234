package jp.co.lorlenix.kenkoappli.presenter;

/**
 * View told how the enrollee migration of completeRegistration ended.
 */
public interface CompletionView extends BaseView {

    /** 移行を行わなかったことを通知します。 */
    void onMigrationSkipped();

    /** 移行が完了したことを通知します。 */
    void onMigrationDone();
}
