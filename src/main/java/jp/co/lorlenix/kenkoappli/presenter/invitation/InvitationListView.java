package jp.co.lorlenix.kenkoappli.presenter.invitation;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * View callbacks of {@link InvitationListPresenter}.
 */
public interface InvitationListView extends DelegateCallback {
}
