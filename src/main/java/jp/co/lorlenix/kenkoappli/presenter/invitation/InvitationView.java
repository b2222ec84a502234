/*
 * Callbacks InvitationDetailPresenter drives: QR errors, validation errors, success and finished
 * reloads each reach one method.
 */
package jp.co.lorlenix.kenkoappli.presenter.invitation;

import jp.co.lorlenix.kenkoappli.config2.ManagedListener;

/**
 * View callbacks of {@link InvitationDetailPresenter}.
 */
public interface InvitationView extends ManagedListener {

    void showMessage(String msg);
    void showTitle(String title);
    void showEmpty();
    void showRefreshed();
}
