/*
 * Forwards header send-button taps to whatever listener the adapter holds when the tap happens. A
 * listener set after the row is built still receives them, and with none set taps do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

class InsuredInviteClickListener implements View.OnClickListener {
    final InsuredPersonListAdapter.InsuredPersonViewHolder holder;
    final InsuredPersonListAdapter adapter;

    InsuredInviteClickListener(InsuredPersonListAdapter.InsuredPersonViewHolder holder, InsuredPersonListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(v);
        }
    }
}
