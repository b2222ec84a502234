/*
 * Relays presenter results to WeightInputDialog: a saved profile ends in onSaveCompleted, and a
 * loaded profile is stored on the dialog before updateViews redraws from it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/**
 * Weight input presenter callback.
 */
class WeightInputCallback extends WeightInputPresenterBase {
    final WeightInputDialog dialog;

    WeightInputCallback(WeightInputDialog dialog, BaseActivity activity) {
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
