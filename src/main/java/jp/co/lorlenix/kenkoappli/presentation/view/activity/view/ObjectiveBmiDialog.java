/*
 * Lets the user pick a target BMI to one decimal place with two pickers and turns it into a target
 * weight from the profile height. onCreate builds a RendererPresenter with an
 * ObjectiveBmiCallback, onCreateDialog wires the views, and onResume loads the profile. The
 * callback then sets userData and calls updateViews. OK saves the weight through the presenter,
 * and onSaveCompleted notifies the listener and closes the dialog. The host must be a
 * BmiHistoryActivity that is also a BaseActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.NumberPicker;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.BmiUtil;
import jp.co.lorlenix.kenkoappli.config2.RendererPresenter;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;
import jp.co.lorlenix.kenkoappli.presentation.view.common.WeightInputDialog.WeightSavedListener;

/**
 * 目標BMI変更ダイアログ: 選んだ目標BMIを身長から目標体重にしてプロフィールに保存する。
 */
public final class ObjectiveBmiDialog extends DialogFragment {

	/** 体重の入力範囲(kg): 他の体重入力と同じ */
	private static final float MIN_WEIGHT = 20f;
	/**
	 * These weights bound the BMI picker: with the profile height, 20kg and 250kg give its lowest
	 * and highest whole BMI.
	 */
	private static final float MAX_WEIGHT = 250f;

	private WeightSavedListener listener;

	private RendererPresenter presenter;

	/** ユーザデータ */
	UserProfileModel userData;

	/** 選んだ目標BMIの目標体重 */
	TextView mObjectiveWeight;

	NumberPicker mIntPartPicker;

	NumberPicker mPointPartPicker;

	View mOkButton;

	public void setListener(WeightSavedListener listener) {
		this.listener = listener;
	}

	/**
	 * 読み込んだユーザデータの目標BMIをピッカーに反映する
	 */
	final void updateViews() {
		// Nothing is filled in until the profile arrives, and the OK button stays disabled until
		// then.
		if (userData == null) {
			return;
		}
		mOkButton.setEnabled(true);

		float height = userData.getHeight();
		// The low end rounds up and the high end truncates, so the whole-number BMIs at both ends
		// map to weights within 20 to 250kg.
		mIntPartPicker.setMinValue((int) Math.ceil(BmiUtil.calculateBmi(height, MIN_WEIGHT)));
		mIntPartPicker.setMaxValue((int) BmiUtil.calculateBmi(height, MAX_WEIGHT));
		// The stored weight becomes BMI tenths rounded to nearest, e.g. a BMI of 21.97 gives 220,
		// so the pickers show 22 and 0.
		int tenths = Math.round(BmiUtil.calculateBmi(height, userData.getObjectiveWeight()) * 10.0f);
		mIntPartPicker.setValue(tenths / 10);
		mPointPartPicker.setValue(tenths % 10);
		updateObjectiveWeight();
	}

	/**
	 * 選んだ目標BMIの体重 (BmiUtil.calculateBmi の逆、0.1kg 単位)
	 */
	private float getObjectiveWeight() {
		// For example, pickers at 22 and 0 with a height of 170cm give 22.0 × 1.7 × 1.7 = 63.58,
		// which rounds to 63.6kg.
		float bmi = mIntPartPicker.getValue() + mPointPartPicker.getValue() / 10.0f;
		float meters = userData.getHeight() / 100f;
		return Math.round(bmi * meters * meters * 10.0f) / 10.0f;
	}

	private void updateObjectiveWeight() {
		mObjectiveWeight.setText(getString(R.string.weight_input_target_weight, getObjectiveWeight()));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		BaseActivity activity = (BaseActivity) getActivity();
		presenter = new RendererPresenter(activity, new ObjectiveBmiCallback(this, activity));
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Activity activity = getActivity();
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_layout_customview_dialog_number_picker);

		mObjectiveWeight = dialog.findViewById(R.id.numberPickerTitle);
		mIntPartPicker = dialog.findViewById(R.id.intPartPicker);
		mPointPartPicker = dialog.findViewById(R.id.pointPartPicker);
		mOkButton = dialog.findViewById(R.id.numberPickerDone);
		// The decimal picker covers the tenths digit 0 to 9; the whole-number range is set only
		// once the height is known.
		mPointPartPicker.setMinValue(0);
		mPointPartPicker.setMaxValue(9);
		// A change in either picker recomputes the shown weight, so the title follows the current
		// choice.
		NumberPicker.OnValueChangeListener changeListener = (picker, oldVal, newVal) -> updateObjectiveWeight();
		mIntPartPicker.setOnValueChangedListener(changeListener);
		mPointPartPicker.setOnValueChangedListener(changeListener);
		mOkButton.setOnClickListener(v -> onOkButtonClicked());
		dialog.findViewById(R.id.numberPickerCancel).setOnClickListener(v -> dismiss());

		// ユーザデータを読み込むまでボタンを使用不可に
		mOkButton.setEnabled(false);

		// 目標BMIを選択中にする
		((BmiHistoryActivity) activity).selectObjectiveBmi();
		return dialog;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Window window = getDialog().getWindow();
		window.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.getAttributes().windowAnimations = R.style.Animation_Dialog_SlideY;
	}

	@Override
	public void onResume() {
		super.onResume();

		InactivityTimer.onDialogFragmentShown(this);

		// ユーザデータを読み込む (onWeightLoaded で updateViews)
		presenter.loadProfile();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		((BmiHistoryActivity) getActivity()).unselectObjectiveBmi();
	}

	/**
	 * 選んだ目標BMIの目標体重でユーザデータを更新します
	 */
	void onOkButtonClicked() {
		// The progress dialog stays up until onSaveCompleted hides it.
		BaseActivity activity = (BaseActivity) getActivity();
		activity.showProgressDialog();

		// userData is non-null here because the OK button is enabled only after updateViews has
		// run with loaded data.
		userData.setObjectiveWeight(getObjectiveWeight());
		// 保存結果は onSaveCompleted で受け取る
		presenter.saveProfile(userData);
	}

	/**
	 * 目標体重の保存完了
	 */
	void onSaveCompleted() {
		((BaseActivity) getActivity()).hideProgress();

		if (listener != null) {
			listener.onSaved();
		}
		// Dismissing triggers onDismiss, which clears the objective BMI selection in the activity.
		dismiss();
	}
}
