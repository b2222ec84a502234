/*
 * Debounced click handler that calls onOkButtonClicked on the AbsPrmPassAuthActivity it was built
 * with. DebouncingOnClickListener ignores further clicks in quick succession.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OkButtonClickListener extends DebouncingOnClickListener {

    final AbsPrmPassAuthActivity$$ViewBinder.PasswordAuthUnbinder binding;
    final AbsPrmPassAuthActivity activity;

    OkButtonClickListener(final AbsPrmPassAuthActivity$$ViewBinder.PasswordAuthUnbinder binding, final AbsPrmPassAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onOkButtonClicked();
    }
}
