/*
 * Extends the shared value-view binding for OrgCalorieView by attaching a click listener to its
 * title view. Unbinding is inherited and clears only the three shared fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgCalorieView$$ViewBinder extends AbsOrgValueView$$ViewBinder<OrgCalorieView> {
    @Override
    public Unbinder bind(final Finder finder, final OrgCalorieView target, final Object source) {
        return new OrgCalorieViewHolder(target, finder, source);
    }

    final static class OrgCalorieViewHolder extends AbsOrgValueView$$ViewBinder.AbsOrgValueViewHolder<OrgCalorieView> {

        private View calorieButton;

        OrgCalorieViewHolder(final OrgCalorieView target, final Finder finder, final Object source) {
            super(target, finder, source);

            // The clickable view is orgStepValueTitle, the same view bound as mTitleView, so the
            // styled title itself acts as the button.
            calorieButton = finder.findRequiredView(source, R.id.orgStepValueTitle, "method 'onCalorieClicked'");
            calorieButton.setOnClickListener(new CalorieClickListener(this, target));
        }
    }
}
