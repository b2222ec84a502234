/*
 * Question 17 view on the shared radio-button layout; it shows icon B where questions 14 and 16
 * hide the icon.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

final public class RiskCheckQ17 extends RiskCheckCommonRadioButton {

    public RiskCheckQ17(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        mQuestionnaire.setText(R.string.riskcheck_q17_detail);

        showIconB();

    }

    @Override
    protected boolean isValid(final boolean changed, final RiskCheckModel model) {

        // Valid whenever changed is true, even if getHda1cCode() is still null; with changed
        // false, a stored code is needed.
        return (changed || model.getHda1cCode() != null);
    }

    @Override
    protected int getQuestionNumber() {
        return 17;
    }
}
