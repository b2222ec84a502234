/*
 * Card page holding the advice and risk check buttons; it shows no stamp card, so its clear and
 * update hooks are empty and getCardData returns null. Clicks are forwarded to HomeActivity, and
 * applyPivotAndTranslation refreshes both buttons from the activity's current state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

/**
 * その他のカード
 */
public final class ExtraCardFragment extends AbsCardFragment {
	
	/**
	 * リスクチェック結果表示ボタン（リスク表示時のアイコン切り替えのために保持）
	 */
	DiseaseRiskCheckButton mDiseaseRiskCheckButton;
	
	/**
	 * マイヘルスチェック表示ボタン（リスク表示時のアイコン切り替えのために保持）
	 */
	MyHealthCheckAdviceButton mHealthCheckAdviceButton;
	
	void onAdviceClicked() {
		// Both click handlers cast getActivity to HomeActivity, so this page must be hosted by
		// one.
		final HomeActivity activity = (HomeActivity) getActivity();
		activity.requestStandardAdvice();
	}
	
	void onRiskCheckClicked() {
		// リスクチェック結果画面を開く
		final HomeActivity activity = (HomeActivity) getActivity();
		activity.openRiskCheckHistory(); 
	}
	
	/**
	 * ExtraCardFragmentを生成
	 * @param pageIndex
	 * @return 生成したFragment
	 */
	static Fragment newInstance(final int pageIndex) {
		final Bundle args = new Bundle();
		// The page index travels in the arguments Bundle under "KeyPageIndex", which the framework
		// restores when it re-creates the fragment.
		args.putInt("KeyPageIndex", pageIndex);
		final Fragment fragment = new ExtraCardFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		final View convertView = inflater.inflate(
				R.layout.home_fragment_extra_card, container, false);
		ButterKnife.bind(this, convertView);

		return convertView;
	}
	
	void applyPivotAndTranslation() {
		// マイヘルスチェック表示ボタンの再描画
		if (mHealthCheckAdviceButton != null) {
			mHealthCheckAdviceButton.refreshFromActivity();
		}
		// リスクチェック表示ボタンの再描画
		if (mDiseaseRiskCheckButton != null) {
			mDiseaseRiskCheckButton.updateIcon();
		}
	}
	
	@Override
	void clearView() {

	}

	@Override
	protected void updateView() {
		// nop.
	}

	@Override
	protected StampCardModel getCardData() {

		// No stamp card belongs to this page.
		return null;
	}

}
