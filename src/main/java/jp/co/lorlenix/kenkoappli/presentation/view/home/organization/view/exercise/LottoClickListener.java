package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.a.b_2;

class LottoClickListener extends b_2 {
  final OrgMenuLottoView view;

  final OrgMenuLottoView$$ViewBinder.OrgMenuLottoViewHolder binder;

  LottoClickListener(OrgMenuLottoView$$ViewBinder.OrgMenuLottoViewHolder binder,
      OrgMenuLottoView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void a(View v) {
    this.view.onLottoClicked();
  }
}
