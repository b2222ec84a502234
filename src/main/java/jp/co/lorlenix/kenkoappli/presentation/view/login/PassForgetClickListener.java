/*
 * Passes debounced taps on the submit button to PassForgetActivity.sendButtonClicked with the
 * tapped view. PassForgetActivity$$ViewBinder creates it during bind and detaches it in unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PassForgetClickListener extends DebouncingOnClickListener {
    final PassForgetActivity$$ViewBinder.PassForgetBinding binding;
    final PassForgetActivity activity;

    PassForgetClickListener(PassForgetActivity$$ViewBinder.PassForgetBinding binding, PassForgetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.sendButtonClicked(view);
    }
}
