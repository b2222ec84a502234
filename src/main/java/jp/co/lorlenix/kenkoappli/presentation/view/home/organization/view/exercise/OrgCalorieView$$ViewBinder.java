package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.f_2;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Adds a calorie click handler on top of the shared value view bindings.
 */
public final class OrgCalorieView$$ViewBinder extends AbsOrgValueView$$ViewBinder<OrgCalorieView> {
    @Override
    public Unbinder a(final f_2 finder, final OrgCalorieView target, final Object source) {
        return new OrgCalorieViewHolder(target, finder, source);
    }

    final static class OrgCalorieViewHolder extends AbsOrgValueView$$ViewBinder.AbsOrgValueViewHolder<OrgCalorieView> {

        private View calorieButton;

        OrgCalorieViewHolder(final OrgCalorieView target, final f_2 finder, final Object source) {
            super(target, finder, source);

            // The click goes to the title view, the same view restyled as a button in the calorie
            // view.
            calorieButton = finder.a(source, R.id.orgStepValueTitle, "method 'onCalorieClicked'");
            calorieButton.setOnClickListener(new CalorieClickListener(this, target));
        }
    }
}
