/*
 * Forwards a detail-button click to the adapter's action listener, passing the coupon id bound to
 * that row.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.coupon;

import android.view.View;

/**
 * 詳細のClickイベント実装クラス
 */
class DetailClickListener implements View.OnClickListener {

    private final CouponListAdapter adapter;
    private final CouponListAdapter.CouponViewHolder holder;

    // ---------- コンストラクタ ----------

    DetailClickListener(final CouponListAdapter adapter, final CouponListAdapter.CouponViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    // ---------- View.OnClickListener実装 ----------

    @Override
    public void onClick(final View v) {
        // The listener is looked up on each click rather than kept from construction, so the
        // current one is used; with none set, the click does nothing.
        if (this.adapter.listener != null) {
            this.adapter.listener.onDetailClick(this.holder.couponId);
        }
    }
}
