/*
 * Debounced click handler that forwards each accepted click to OrgMenuLottoView.onLottoClicked.
 * DebouncingOnClickListener drops rapid repeat taps before doClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LottoClickListener extends DebouncingOnClickListener {
  final OrgMenuLottoView view;

  final OrgMenuLottoView$$ViewBinder.OrgMenuLottoViewHolder binder;

  LottoClickListener(OrgMenuLottoView$$ViewBinder.OrgMenuLottoViewHolder binder,
      OrgMenuLottoView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    // The clicked View v is ignored, because the target view is fixed at construction.
    this.view.onLottoClicked();
  }
}
