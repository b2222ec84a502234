/*
 * Calorie tile. It turns the shared title into a white, button-styled label, sets the unit text
 * and shows a model's calorie value as digits.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;

public final class OrgCalorieView extends AbsOrgValueView {

    public OrgCalorieView(
            final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        mTitleView.setText(R.string.org_sports_consumed_calorie);
        mTitleView.setTextColor(0xFFFFFFFF);
        // setTextSize(float) takes scaled pixels, so 13 follows the user's font scale.
        mTitleView.setTextSize(13.0F);
        mTitleView.setBackgroundResource(R.drawable.selector_org_calorie_button);
        mUnitView.setText(R.string.org_sports_unit_calorie);
        setValue(0);
    }

    /**
     * The activity found from this view must be a HomeBaseActivity, or the cast throws.
     */
    void onCalorieClicked() {
        ((HomeBaseActivity) ViewUtils.findActivity(this)).showCalorieInfo();
    }

    @Override
    void setData(final StepCalorieModel model) {
        setValue((int) model.getCalorie());
    }
}
