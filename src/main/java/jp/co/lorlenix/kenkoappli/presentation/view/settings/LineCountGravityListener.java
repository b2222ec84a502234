/*
 * After each global layout of a person row, checks how many lines the name text takes; exactly two
 * lines switches its gravity to START, while any other count leaves the gravity unchanged.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.Gravity;
import android.view.ViewTreeObserver;

class LineCountGravityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final InsuredPersonListAdapter adapter;
    final InsuredPersonListAdapter.InsuredPersonViewHolder holder;

    LineCountGravityListener(InsuredPersonListAdapter adapter, InsuredPersonListAdapter.InsuredPersonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        if (holder.nameText.getLineCount() == 2) {
            holder.nameText.setGravity(Gravity.START);
        }
    }
}
