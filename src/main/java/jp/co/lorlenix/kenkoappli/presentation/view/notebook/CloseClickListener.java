/*
 * Routes a click on the camera screen's close button to
 * NotebookCameraActivity.onCameraActivityClose, which ends that screen as cancelled; the
 * debouncing base class drops rapid repeat clicks.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.notebook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {

    final NotebookCameraActivity$$ViewBinder.CameraUnbinder binder;
    final NotebookCameraActivity activity;

    CloseClickListener(NotebookCameraActivity$$ViewBinder.CameraUnbinder binder, NotebookCameraActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCameraActivityClose();
    }
}
