/*
 * Debounced click handler that forwards a close-button click to the AbsPrmPassAuthActivity it was
 * built with, by calling onCloseButtonClick. DebouncingOnClickListener ignores further clicks in
 * quick succession.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseButtonClickListener extends DebouncingOnClickListener {

    final AbsPrmPassAuthActivity$$ViewBinder.PasswordAuthUnbinder binding;
    final AbsPrmPassAuthActivity activity;

    CloseButtonClickListener(final AbsPrmPassAuthActivity$$ViewBinder.PasswordAuthUnbinder binding, final AbsPrmPassAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseButtonClick();
    }
}
