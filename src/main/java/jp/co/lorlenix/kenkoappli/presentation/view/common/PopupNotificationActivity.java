/*
 * Base dialog fragment for a popup notification described by a PopupNotificationModel. It keeps
 * the model across recreation, and setupContent hands it to the hosting BaseActivity's
 * onStepNotification.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.model.PopupNotificationModel;

public abstract class PopupNotificationActivity extends BaseDialogFragment {

    protected PopupNotificationModel notificationModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        makeBackgroundTransparent();
    }

    /** Reads the model from the saved state, or from the arguments on first creation */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If neither source holds a model, this throws before super.onCreate runs, so the fragment
        // cannot start without one.
        Bundle bundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;

        if (bundle != null) {
            Serializable value = bundle.getSerializable("NotificationModel");
            notificationModel = (PopupNotificationModel) value;
        }
        if (notificationModel == null) {
            throw new IllegalArgumentException("No PopupNotificationModel");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back.
        outState.putSerializable("NotificationModel", notificationModel);
    }

    @Override
    public final void setupContent() {
        // The hosting activity must be a BaseActivity, or the cast fails.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.onStepNotification(notificationModel);
    }
}
