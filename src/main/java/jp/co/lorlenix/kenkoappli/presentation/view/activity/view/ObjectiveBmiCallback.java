/*
 * Presenter callback for ObjectiveBmiDialog. A loaded profile is written straight into the
 * dialog's package-private userData field and then fills its pickers. A finished save is passed on
 * to the dialog's onSaveCompleted.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.WeightInputPresenterBase;

/**
 * Objective BMI presenter callback.
 */
class ObjectiveBmiCallback extends WeightInputPresenterBase {
    final ObjectiveBmiDialog dialog;

    ObjectiveBmiCallback(ObjectiveBmiDialog dialog, BaseActivity activity) {
        super(activity);
        this.dialog = dialog;
    }

    @Override
    public void onProfileSaved() {
        dialog.onSaveCompleted();
    }

    @Override
    public void onWeightLoaded(UserProfileModel userData) {
        dialog.userData = userData;
        dialog.updateViews();
    }
}
