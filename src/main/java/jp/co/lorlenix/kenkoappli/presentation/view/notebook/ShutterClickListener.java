/*
 * Routes a click on the shutter button to NotebookCameraActivity.onShutterClicked; the debouncing
 * base drops rapid repeats, and the activity's ready flag blocks overlapping captures.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.notebook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShutterClickListener extends DebouncingOnClickListener {

    final NotebookCameraActivity$$ViewBinder.CameraUnbinder binder;
    final NotebookCameraActivity activity;

    ShutterClickListener(NotebookCameraActivity$$ViewBinder.CameraUnbinder binder, NotebookCameraActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onShutterClicked();
    }
}
