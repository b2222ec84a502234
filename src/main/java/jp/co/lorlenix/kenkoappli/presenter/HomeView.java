package jp.co.lorlenix.kenkoappli.presenter;

/**
 * Home用View
 */
 public interface HomeView extends BaseView {
    /**
     * プログレス表示します。
     */
    void showLoading();
    /**
     * 画面を表示します。
     */
    void showHome();
}
