/*
 * Relays debounced taps on the completion screen's OK button to
 * PassUpdateDoneActivity.okButtonClicked with the tapped view. PassUpdateDoneActivity$$ViewBinder
 * attaches it and removes it on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PassUpdateDoneClickListener extends DebouncingOnClickListener {
    final PassUpdateDoneActivity$$ViewBinder.PassUpdateDoneBinding binding;
    final PassUpdateDoneActivity activity;

    PassUpdateDoneClickListener(PassUpdateDoneActivity$$ViewBinder.PassUpdateDoneBinding binding, PassUpdateDoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.okButtonClicked(view);
    }
}
