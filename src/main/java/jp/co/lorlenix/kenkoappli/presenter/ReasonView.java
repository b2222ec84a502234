package jp.co.lorlenix.kenkoappli.presenter;

/**
 * 理由送信画面 向けインターフェース.
 *
 */
public interface ReasonView extends BaseView {

    /**
     * 理由が送信した場合の画面制御.
     */
    void onReasonSent();
}
