/*
 * Question 14 view on the shared radio-button layout of RiskCheckCommonRadioButton: it sets its
 * own question text, hides the icon and reports question number 14.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

public final class RiskCheckQ14 extends RiskCheckCommonRadioButton {

    public RiskCheckQ14(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        mQuestionnaire.setText(R.string.riskcheck_q14_detail);
        hideIcon();
    }

    @Override
    protected boolean isValid(final boolean changed, final RiskCheckModel model) {

        // Valid once a fish intake code is stored; changed is ignored.
        return (model.getFishIntakeCode() != null);
    }

    @Override
    protected int getQuestionNumber() {
        return 14;
    }
}
