/*
 * Binds the result screen's views. The inherited result-view binding runs first, and then the
 * bottom button is wired so that a tap reaches the activity's onClickBackFooter through a
 * debounced listener. The object returned by bind serves as the unbinder for the whole screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * リスクチェック結果画面アクティビティの ButterKnife 情報。
 */
public final class RiskCheckResultActivity$$ViewBinder extends AbsRiskCheckResultActivity$$ViewBinder<RiskCheckResultActivity> {
	
	/**
	 * リスクチェック結果画面アクティビティのビューをバインドする。
	 */
	@Override
	public Unbinder bind(
			final Finder finder,
			final RiskCheckResultActivity target,
			final Object source){
		
		return new ResultBottomButtonBinder(target,
				finder, source);
	}
	
	/**
	 * リスクチェック結果画面アクティビティの ButterKnife 情報。
	 */
	static final class ResultBottomButtonBinder extends ResultViewUnbinder<RiskCheckResultActivity> {
		
		/**
		 * 'もどる' の ButterKnife 情報オブジェクトコンストラクタ。
		 *   ボタンに対するリスナーを設定する。
		 */
		ResultBottomButtonBinder(final RiskCheckResultActivity target,
				final Finder finder,
				final Object source){
			// The parent constructor binds the shared result views before the bottom button is
			// looked up.
			super(target, finder, source);
			final View view;
			// findRequiredView throws when checkResultBottomButton is absent, and the text names
			// the handler in that error.
			view = finder.findRequiredView(source,
					R.id.checkResultBottomButton, "method 'onClickBackFooter'");
			
			final ResultBackFooterClickListener listener;
			// This binder is handed to the listener together with the target activity.
			listener = new ResultBackFooterClickListener(this, target);
			view.setOnClickListener(listener);
		}
	}
}
