/*
 * Adapts the shared height-and-weight editor for the settings screen. It shows the left nav button
 * and the starting-weight input and copies that input into the profile when values are applied.
 * Saving goes through the presenter's settings save behind a progress dialog, and cancel just
 * closes the screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.BaseHeightAndWeightEditActivity;

public final class SettingHeightAndWeightEditActivity extends BaseHeightAndWeightEditActivity {
    @Override
    protected void cancelEdit() {
        finish();
    }

    @Override
    protected void saveProfile() {
        showProgressDialog();
        presenter.saveSettingProfile(profile);
    }

    @Override
    protected void onValuesApplied() {
        // The start weight is read from the input that onCreate makes visible.
        float currentWeightValue = initialWeightInput.getCurrentValue();
        profile.setStartWeight(currentWeightValue);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBarLeft.setVisibility(View.VISIBLE);
        initialWeightInput.setVisibility(View.VISIBLE);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingHeightAndWeightEditActivity.class);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }
}
