/*
 * First-run version of the height and weight edit screen, filling in the base class's hooks.
 * Cancelling opens home by plan, and saving shows progress and sends the profile through
 * presenter.saveInitialProfile. Applying values also copies the entered weight into the profile's
 * start weight.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 初回身長体重編集画面アクティビティクラス
 */
public final class InitialHeightAndWeightEditActivity extends BaseHeightAndWeightEditActivity {

	/**
	 * インテントを生成
	 */
	public static Intent createIntent(final Context context) {
		return new Intent(context, InitialHeightAndWeightEditActivity.class);
	}
	
	
	@Override
	protected void cancelEdit() {
		openHomeByPlan();
	}
	
	@Override
	protected void saveProfile() {
		showProgressDialog();
		presenter.saveInitialProfile(profile);
	}

	@Override
	protected void onValuesApplied() {
		final float weightValue = weightInput.getCurrentValue();
		// The start weight is taken from the current weight entry, and the separate initial weight
		// input is hidden in onCreate.
		profile.setStartWeight(weightValue);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		navBarLeft.setVisibility(View.VISIBLE);
		initialWeightInput.setVisibility(View.GONE);
	}

	/**
	 * @return true(クリアする)
	 */
	@Override
	protected boolean shouldClearBackStack() {
		return true;
	}

}
