package jp.co.lorlenix.kenkoappli.presenter;

/**
 * 画面の再表示を行うVIEWインターフェースです。
 *
 */
public interface RefreshView extends BaseView {
    /** 画面を再表示 */
    void onRefresh();
}
