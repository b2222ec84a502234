/*
 * Shows a just-computed risk check result and keeps at most one such screen registered through the
 * static currentInstance. onCreate finishes any earlier instance, registers itself and draws the
 * result. finish clears the registration. The bottom button opens a result dialog. returnToHome
 * picks the home screen that matches the inherited origination, and the PRM_ADVICE popup action
 * opens the advice screen. createIntent packs the result, origination, checkup flag, age and
 * gender text into extras.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.DiseaseRiskCheckModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog.RiskCheckResultDialog;

/**
 * リスクチェック結果画面アクティビティ。
 */
public final class RiskCheckResultActivity
		extends AbsRiskCheckResultActivity {
	
	/** 表示中の画面インスタンス。 */
	@SuppressLint("StaticFieldLeak")
	private static RiskCheckResultActivity
			currentInstance;
	
	/** 表示中の画面インスタンスを終了する。 */
	public static void finishCurrentInstance(){
		// The static field is read once into a local. With no registered instance there is nothing
		// to do.
		final Activity activity = currentInstance;
		if(activity == null){
			return;
		}
		// An instance that is already finishing only has its reference cleared and is not finished
		// a second time.
		if(activity.isFinishing()){
			currentInstance = null;
			return;
		}
		// This calls the override below, which clears currentInstance because the reference
		// matches.
		currentInstance.finish();
	}
	
	/** 派生元のホーム画面へ戻る。 */
	public void returnToHome(){
		final Intent intent;
		// Any origination other than the three cases leaves intent null, and then the method does
		// nothing.
		switch(origination){
			case STANDARD:
				intent = HomeActivity.createForceExtraCardIntent(this);
				break;
			case PREMIUM:
				intent = ContractorHomeActivity.createIntent(this);
				break;
			case ORGANIZATION:
				intent = OrganizationTopActivity.createIntent(this);
				break;
			default:
				intent = null;
				break;
		}
		
		if(intent != null){
			// CLEAR_TOP together with SINGLE_TOP reuses an existing home screen and removes the
			// screens above it, instead of stacking a new copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			finish();
			// The push-right transition is applied right after finish, so it animates this
			// screen's exit.
			applyTransition(TransitionType.PUSH_RIGHT);
		}
	}
	
	/**
	 * アドバイスの表示を要求する。
	 */
	public void requestAdvice(){
		// Advice goes through showDialogIfNotVisible. The PRM_ADVICE case in onPopupAction is the
		// one that opens the advice screen.
		showDialogIfNotVisible(FeatureMenu.PRM_ADVICE);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onPopupAction(final FeatureMenu popupType){
		
		// The progress dialog is dismissed for every popup type, before the type is dispatched.
		dismissProgressDialog();
		switch(popupType){
			case PRM_ADVICE:
				final Intent aIntent;
				aIntent = AdviceActivity.createIntentWithRiskFlag(
						this, origination, true);
				startActivity(aIntent);
				break;
			
			default:
				super.onPopupAction(popupType);
				break;
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void finish(){
		super.finish();
		// The reference is cleared only when it points at this instance, so a newer screen's
		// registration survives an older screen finishing.
		if(currentInstance == this){
			currentInstance = null;
		}
	}
	
	/** 下部ボタンを押したとき、結果ダイアログを表示する。 */
	void onClickBackFooter(){
		final FragmentManager manager;
		manager = this.getFragmentManager();
		final RiskCheckResultDialog dialog;
		// The inherited checkupHasDone flag goes to the dialog, which is shown with a null tag.
		dialog = RiskCheckResultDialog.newInstance(
				checkupHasDone);
		dialog.show(manager, null);
	}

	/** 画面作成時、以前のインスタンスを終了して自インスタンスを保持する。 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// A second result screen first finishes the earlier one, so only the newest stays
		// registered.
		if(currentInstance != null && currentInstance != this){
			finishCurrentInstance();
		}
		currentInstance = this;
		// Content is set up before showProfileAndResult, the same order that the history screen
		// uses.
		setupContent(R.string.riskcheck_result_title, R.string.riskcheck_exit);
		showProfileAndResult();
	}

	/**
	 * 結果画面アクティビティ起動 Intent を組み立てる。
	 * @param context アプリケーションコンテキスト。
	 * @param simulationResult シミュレーション実行結果リスクチェックモデル。
	 * @param origination 派生元ホーム画面種別。
	 * @param checkupHasDone 健康診断結果を入力済みであるか。
	 * @return インテント。
	 */
	static Intent createIntent(final Context context,
			final DiseaseRiskCheckModel simulationResult,
			final MembershipType origination, final boolean checkupHasDone,
			final int age, final String genderCode){
		final Intent intent;
		intent = new Intent(context, RiskCheckResultActivity.class);
		// Each value goes under its own key, and genderCode is stored under GenderText.
		intent.putExtra("RiskCheckModel", simulationResult);
		intent.putExtra("OriginationHome", origination);
		intent.putExtra("CheckupHasDone", checkupHasDone);
		intent.putExtra("AgeValue", age);
		intent.putExtra("GenderText", genderCode);
		return intent;
	}
}
