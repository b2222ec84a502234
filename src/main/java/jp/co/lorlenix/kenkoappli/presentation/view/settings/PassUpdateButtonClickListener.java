/*
 * Passes taps on the password update button, with the tapped view, to
 * PassUpdateActivity.onUpdatePasswordButtonClicked. The debounced base class lets only one tap per
 * burst through.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PassUpdateButtonClickListener extends DebouncingOnClickListener {
    final PassUpdateActivity$$ViewBinder.PassUpdateBinding finder;
    final PassUpdateActivity activity;

    PassUpdateButtonClickListener(PassUpdateActivity$$ViewBinder.PassUpdateBinding finder, PassUpdateActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onUpdatePasswordButtonClicked(view);
    }
}
