/*
 * Presents question 11 as a radio button choice: the constructor sets the question text and hides
 * the icon, and isValid accepts the question once the model holds a drinking code.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

/**
 * 問11（ラジオボタン形式）
 *
 * <ul>
 * <li>CommonRadioButtonを継承</li>
 * <li>回答が選択されていれば入力済みとする</li>
 * </ul>
 */
public final class RiskCheckQ11 extends RiskCheckCommonRadioButton {

	/**
	 * Constructor
	 *
	 * @param context
	 *            Context
	 * @param attrs
	 *            AttributeSet
	 */
	public RiskCheckQ11(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		// Title（質問内容）を表示
		mQuestionnaire.setText(R.string.riskcheck_q11_detail);

		// Hide question mark icon
		hideIcon();
	}

	@Override
	protected boolean isValid(final boolean isAlwaysValid, final RiskCheckModel riskCheckModel) {
		// isAlwaysValid is not consulted; the result is true only when the drinking code is
		// non-null.
		return riskCheckModel.getDrinkingCode() != null;
	}

	@Override
	protected int getQuestionNumber() {
		return 11;
	}
}
