/*
 * Question 16 view on the shared radio-button layout: it sets its question text, hides the icon
 * and is valid once the model's waist-circumference flag is non-null, ignoring changed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

public final class RiskCheckQ16 extends RiskCheckCommonRadioButton {

    public RiskCheckQ16(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        mQuestionnaire.setText(R.string.riskcheck_q16_detail);
        hideIcon();

    }

    @Override
    protected boolean isValid(final boolean changed, final RiskCheckModel model) {

        return (model.getWaistCircumferenceFlag() != null);
    }


    @Override
    protected int getQuestionNumber() {
        return 16;
    }
}
