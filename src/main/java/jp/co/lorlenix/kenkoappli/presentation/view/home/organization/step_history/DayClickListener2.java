/*
 * Click listener that passes each click accepted by Butter Knife's debouncing base class to
 * onDayClicked on the graph view given at construction, along with the clicked view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DayClickListener2 extends DebouncingOnClickListener {
    final OrgBarGraphView$$ViewBinder.GraphViewBinding binder;
    final OrgBarGraphView view;

    DayClickListener2(OrgBarGraphView$$ViewBinder.GraphViewBinding binding, OrgBarGraphView target) {
        this.binder = binding;
        this.view = target;
    }

    @Override
    public void doClick(View clicked) {
        this.view.onDayClicked(clicked);
    }
}
