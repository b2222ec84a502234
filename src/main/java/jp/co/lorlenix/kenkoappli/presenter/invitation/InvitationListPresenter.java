package jp.co.lorlenix.kenkoappli.presenter.invitation;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

/**
 * Delegate for the invitation list view.
 */
public final class InvitationListPresenter extends CoreDelegate {

    /**
     * Kept for subclasses of nothing; the view is also passed to the superclass, so this field
     * only gives a typed handle to the same object.
     */
    private final InvitationListView view;

    /**
     * Constructor.
     *
     * @param context the {@link Context}.
     * @param view    the {@link InvitationListView}.
     */
    public InvitationListPresenter(Context context, InvitationListView view) {
        super(context, view);
        this.view = view;
    }
}
