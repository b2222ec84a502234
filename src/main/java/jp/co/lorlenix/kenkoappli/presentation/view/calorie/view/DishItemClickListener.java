/*
 * Sends a debounced click on a dish item to the holder's onDishItemClicked. ButterKnife's
 * DebouncingOnClickListener calls doClick for the first of rapid repeated clicks only.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DishItemClickListener extends DebouncingOnClickListener {
    final DishAdapter$ViewHolder$$ViewBinder.ViewHolderUnbinder binder;
    final DishAdapter.ViewHolder holder;

    DishItemClickListener(DishAdapter$ViewHolder$$ViewBinder.ViewHolderUnbinder binder, DishAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onDishItemClicked();
    }
}
