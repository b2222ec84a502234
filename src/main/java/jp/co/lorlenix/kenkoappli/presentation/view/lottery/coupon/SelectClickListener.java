/*
 * Forwards a select-button click to the adapter's action listener, passing the coupon id that the
 * row's holder currently has.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.coupon;

import android.view.View;

/**
 * 選択ボタンのClickイベント実装クラス
 */
class SelectClickListener implements View.OnClickListener {

    private final CouponListAdapter adapter;
    private final CouponListAdapter.CouponViewHolder holder;

    // ---------- コンストラクタ ----------

    SelectClickListener(final CouponListAdapter adapter, final CouponListAdapter.CouponViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    // ---------- View.OnClickListener実装 ----------

    @Override
    public void onClick(final View v) {
        if (adapter.listener != null) {
            // couponId is read at click time, so it reflects the most recent bind of this recycled
            // row.
            adapter.listener.onSelectClick(holder.couponId);
        }
    }
}
