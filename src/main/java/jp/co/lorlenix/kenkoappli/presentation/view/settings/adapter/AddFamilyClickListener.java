/*
 * Forwards clicks from a bound view to an add-family view holder of EditFamilyRecyclerViewAdapter
 * instead of to an activity. The holder and its binding are both fixed at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the add-family row; forwards to the holder's add callback.
 */
class AddFamilyClickListener extends DebouncingOnClickListener {
    final EditFamilyRecyclerViewAdapter$AddFamilyViewHolder$$ViewBinder.AddFamilyViewHolderUnbinder binder;
    final EditFamilyRecyclerViewAdapter.AddFamilyViewHolder target;

    AddFamilyClickListener(EditFamilyRecyclerViewAdapter$AddFamilyViewHolder$$ViewBinder.AddFamilyViewHolderUnbinder binder,
            EditFamilyRecyclerViewAdapter.AddFamilyViewHolder target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * Runs only for taps the debouncing base class accepts. The view is not forwarded because
     * onAddFamilyClick takes no argument.
     */
    @Override
    public void doClick(View view) {
        target.onAddFamilyClick();
    }
}
