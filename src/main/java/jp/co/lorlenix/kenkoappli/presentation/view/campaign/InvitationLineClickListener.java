/*
 * Passes a click on the LINE invitation button on to
 * InvitationActivity.onInvitationLineButtonClick. Because it extends DebouncingOnClickListener,
 * doClick only runs through the debounced onClick, so a quick repeat tap is dropped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationLineClickListener extends DebouncingOnClickListener {
    final/* package */ InvitationActivity$$ViewBinder.InvitationUnbinder binder;
    final/* package */ InvitationActivity target;
    InvitationLineClickListener(InvitationActivity$$ViewBinder.InvitationUnbinder binder, InvitationActivity target) {
        this.binder = binder;
        this.target = target;
    }
    @Override
    public void doClick(View view) {
        this.target.onInvitationLineButtonClick(view);
    }
}
