/*
 * Forwards a click that DebouncingOnClickListener lets through to the camera screen's close
 * handler.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to CameraActivity.onCloseClicked.
 */
class CameraCloseListener extends DebouncingOnClickListener {
    final CameraActivity$$ViewBinder.CameraUnbinder binder;
    final CameraActivity target;

    CameraCloseListener(CameraActivity$$ViewBinder.CameraUnbinder binder, CameraActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped because onCloseClicked takes no argument.
        target.onCloseClicked();
    }
}
