/*
 * Binds the history screen's views. The inherited result-view binding runs first, and then the
 * bottom button is wired so that a tap reaches the activity's onReCheckClicked through a debounced
 * listener. The object returned by bind is the unbinder for the whole screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * リスクチェック履歴画面アクティビティの ButterKnife情報。
 */
public final class RiskCheckHistoryActivity$$ViewBinder
		extends AbsRiskCheckResultActivity$$ViewBinder<RiskCheckHistoryActivity> {
	
	/**
	 * リスクチェック履歴画面アクティビティのビューをバインドする。
	 */
	@Override
	public Unbinder bind(
			final Finder finder,
			final RiskCheckHistoryActivity target,
			final Object source){
		return new HistoryBottomButtonBinder(target,
				finder, source);
	}
	
	/**
	 * リスクチェック履歴画面アクティビティの ButterKnife 情報。
	 */
	static final class HistoryBottomButtonBinder
			extends ResultViewUnbinder<RiskCheckHistoryActivity> {
		
		/**
		 * 下部ボタンに対するリスナーを設定する。
		 */
		HistoryBottomButtonBinder(final RiskCheckHistoryActivity target,
				final Finder finder,
				final Object source){
			// The parent constructor binds the shared result views before this button is looked
			// up.
			super(target, finder, source);
			final View view;
			// findRequiredView throws when checkResultBottomButton is missing, and the text names
			// the handler in that error.
			view = finder.findRequiredView(source,
					R.id.checkResultBottomButton, "method 'onReCheckClicked'");
			
			final ReCheckClickListener listener;
			// Passing this binder along means the listener holds both the binder and the target
			// activity.
			listener = new ReCheckClickListener(this, target);
			view.setOnClickListener(listener);
		}
	}
}
