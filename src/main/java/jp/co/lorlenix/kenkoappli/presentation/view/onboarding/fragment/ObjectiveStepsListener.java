/*
 * Forwards a tap on the aboutObjectiveStep view of WalkThroughFragment to onObjectiveStepsClicked,
 * which opens a new TargetStepsInfoDialog through the hosting BaseActivity; ButterKnife's
 * debouncing base class gates each call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ObjectiveStepsListener extends DebouncingOnClickListener {
    final WalkThroughFragment$$ViewBinder.WalkThroughClickBinding binder;
    final WalkThroughFragment fragment;

    ObjectiveStepsListener(WalkThroughFragment$$ViewBinder.WalkThroughClickBinding binder, WalkThroughFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onObjectiveStepsClicked();
    }
}
