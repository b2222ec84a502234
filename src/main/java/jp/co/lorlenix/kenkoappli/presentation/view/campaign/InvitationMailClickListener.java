/*
 * Passes a click on the mail invitation button on to
 * InvitationActivity.onInvitationMailButtonClick. Because it extends DebouncingOnClickListener,
 * doClick only runs through the debounced onClick, so a quick repeat tap is dropped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationMailClickListener extends DebouncingOnClickListener {
    final/* package */ InvitationActivity$$ViewBinder.InvitationUnbinder binder;
    final/* package */ InvitationActivity target;
    InvitationMailClickListener(InvitationActivity$$ViewBinder.InvitationUnbinder binder, InvitationActivity target) {
        this.binder = binder;
        this.target = target;
    }
    @Override
    public void doClick(View view) {
        this.target.onInvitationMailButtonClick(view);
    }
}
