package jp.co.lorlenix.kenkoappli.presenter;

/**
 * <p>
 * {@link GracePeriodPresenter}から呼出された処理結果の表示・通知を行うインターフェース
 * </p>
 */
public interface GracePeriodView extends CompletionView {

   /**
    * <p>
    * 猶予期間切れダイアログを表示する。
    * </p>
    *
    * @param flag ダイアログ表示用フラグ
    */
   void showGraceExpiredDialog(boolean flag);

   /**
    * <p>
    * 猶予期限お知らせダイアログを表示する
    * </p>
    *
    * @param flag ダイアログ表示用フラグ
    * @param remainingGraceDays 猶予日数
    */
   void showGracePeriodDialog(boolean flag, int remainingGraceDays);

   /**
    * <p>
    * 契約者サイト未登録のお知らせを表示する。
    * </p>
    *
    */
   void showContractedSiteNotice();

   /**
    * <p>
    * 契約状態の判定完了を通知する
    * </p>
    *
    * @param authorization 認証情報
    * @param option 追加パラメータ
    * @param isContractor 契約者かどうか
    */
   void onContractChecked(String authorization, String option, boolean isContractor);

}
