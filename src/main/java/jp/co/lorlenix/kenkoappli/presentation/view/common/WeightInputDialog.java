/*
 * Shows the weight entry dialog. onCreate builds a RendererPresenter with a WeightInputCallback.
 * onCreateDialog inflates and binds the layout with OK disabled, and each onResume asks the
 * presenter to load the profile. updateViews fills the targets, the latest values and the picker
 * from userData, and it enables OK only once userData is set. OK writes the picked weight into
 * userData and saves it. onSaveCompleted hides the progress dialog, notifies the listener and
 * closes.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Locale;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.BmiUtil;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.config2.RendererPresenter;

/**
 * <div>
 * 体重設定画面<br>
 * </div>
 */
public final class WeightInputDialog extends DialogFragment
{

	/** 表示用ロケール */
	private static final Locale locale = Locale.JAPAN;

	/** リスナー */
	private WeightSavedListener listener;

	/** プレゼンタ */
	private RendererPresenter presenter;

	/** ユーザデータ */
	UserProfileModel userData;

	/** 目標BMI */
	TextView mObjectiveBmi;

	/** 目標体重 */
	TextView mObjectiveWeight;

	/** 設定ボタン */
	View mOkButton;

	/** 最新BMI */
	TextView mPreviousBmi;

	/** 最新体重 */
	TextView mPreviousWeight;

	/** 体重設定 */
	WeightInputPicker mWeightInputPicker;

	/**
	 * <div>
	 * ユーザデータを画面に反映する<br>
	 * <div>
	 */
	final void updateViews()
	{
		// With no profile yet, nothing is shown, and OK stays disabled from onCreateDialog.
		if (userData == null)
		{
			return;
		}
		// OK becomes usable only here, so onOkButtonClicked can rely on userData being non-null.
		this.mOkButton.setEnabled(true);

		// 体重入力エリアの設定内容を取得・設定
		float height = userData.getHeight();
		float weight = userData.getWeight();

		// 目標体重の設定
		float objectiveWeight = userData.getObjectiveWeight();
		// The target weight is passed as a format argument to the string resource.
		String objectiveWeightText = getString(
				R.string.weight_input_target_weight,
				objectiveWeight);
		mObjectiveWeight.setText(objectiveWeightText);
		// 目標BMIの設定
		float objectiveBmi = BmiUtil.calculateBmi(height, objectiveWeight);
		String objectiveBmiText = getString(R.string.weight_input_target_bmi,
				objectiveBmi);
		mObjectiveBmi.setText(objectiveBmiText);
		// 最新体重の設定
		String previousWeightText = String.format(locale, "%.1fkg", weight);
		// Locale.JAPAN fixes '.' as the decimal mark. For example, 62.0 is shown as "62.0kg".
		mPreviousWeight.setText(previousWeightText);
		// 最新BMIの設定
		float previousBmi = BmiUtil.calculateBmi(height, weight);
		// Rounded to one decimal place with the same fixed locale.
		String previousBmiText = String.format(locale, "BMI: %.1f", previousBmi);
		mPreviousBmi.setText(previousBmiText);
		// 体重設定
		mWeightInputPicker.setWeightAndHeight(weight, height);

	}

	/**
	 * <div>
	 * 画面作成後処理<br>
	 * <div>
	 * 
	 * @param savedInstanceState インスタンスの保持データ
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// ウィンドウのサイズ・背景・アニメーションを設定
		Dialog dialog = getDialog();
		// Requires the dialog from onCreateDialog to exist, which it does by this point.
		Window window = dialog.getWindow();
		window.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Window animations come from the slide style resource.
		window.getAttributes().windowAnimations = R.style.Animation_Dialog_SlideY;

	}

	/**
	 * <div>
	 * ダイアログがアクティブになった時の処理<br>
	 * <div>
	 */
	@Override
	public void onResume()
	{
		super.onResume();

		// Reported on every resume, not only the first showing.
		InactivityTimer.onDialogFragmentShown(this);

		// Reloads the profile on every resume, so the shown values follow the latest saved data.
		this.presenter.loadProfile();
	}

	/**
	 * <div>
	 * 閉じるボタン処理<br>
	 * <div>
	 */
	void onCloseClicked()
	{
		this.dismiss();
	}

	/**
	 * <div>
	 * リスナーの設定<br>
	 * <div>
	 * 
	 * @param listener リスナー
	 */
	public void setListener(WeightSavedListener listener)
	{
		this.listener = listener;
	}


	/**
	 * <div>
	 * 入力された体重でユーザデータを更新します<br>
	 * <div>
	 * 
	 */
	void onOkButtonClicked()
	{

		// The host activity must be a BaseActivity, or this cast throws.
		BaseActivity activity = (BaseActivity) getActivity();
		activity.showProgressDialog();

		float weight = mWeightInputPicker.getWeight();
		// Writes into the same userData object that is then saved.
		this.userData.setWeight(weight);
		this.presenter.saveProfile(this.userData);
	}

	/**
	 * <div>
	 * 体重の変更が完了したことをここで通知します<br>
	 * <div>
	 */
	public void onSaveCompleted()
	{

		// Requires the dialog to still be attached to a BaseActivity when the save completes.
		BaseActivity activity = (BaseActivity) getActivity();
		// プログレスダイアログを非表示にする
		activity.dismissProgressDialog();

		// リスナーを通知
		if (this.listener != null)
		{
			// The listener is notified before dismiss, while the dialog is still attached.
			this.listener.onSaved();
		}

		// ダイアログを閉じる
		this.dismiss();
	}

	/**
	 * <div>
	 * 生成処理<br>
	 * <div>
	 * 
	 * @param savedInstanceState インスタンスの保持データ
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// プレゼンタの初期化
		BaseActivity activity = (BaseActivity) getActivity();
		// The callback gets this dialog and its activity, and it is the only link the presenter
		// has back to the dialog.
		WeightInputCallback callback = new WeightInputCallback(this, activity);
		this.presenter = new RendererPresenter(activity, callback);
	}
	
	
	/**
	 * <div>
	 * ダイアログ生成処理<br>
	 * <div>
	 * 
	 * @param savedInstanceState インスタンスの保持データ
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// ダイアログ生成
		Activity activity = getActivity();
		Dialog dialog = new Dialog(activity);
		// The no-title feature must be requested before setContentView. The layout must be set
		// before ButterKnife.bind, because the views are looked up in the dialog.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// コンテンツ設定
		dialog.setContentView(R.layout.common_fragment_weight_input);

		// Butter knife
		ButterKnife.bind(this, dialog);

		// ボタンを使用不可に
		this.mOkButton.setEnabled(false);

		// The returned dialog has OK disabled until updateViews receives profile data.
		return dialog;
	}

	/**
	 * <div>
	 * 体重の更新を通知するためのリスナ<br>
	 * <div>
	 */
	@FunctionalInterface
	public interface WeightSavedListener
	{

		/**
		 * <div>
		 * 更新を通知します<br>
		 * <div>
		 */
		void onSaved();
	}

}
