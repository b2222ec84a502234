package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.PointReportListViewModel;

/**
 * VIEW定義を行うインターフェース
 *
 */
public interface ResultView extends BaseView {
    /**
     * 項目が選択された時の処理を行うメソッドです。
     *
     * @param entry 選択された項目
     */
    void onInvitationSelected(PointReportListViewModel entry);
}
