/*
 * View callbacks for the email change, one for each successful step of EmailPresenter.
 */
package jp.co.lorlenix.kenkoappli.presenter;

/**
 * Eメール変更支援.
 */
public interface EmailView extends CompletionView {
    void onEmailChanged();
    void onTokenSent();
}
