package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.a.b_2;

class CalorieClickListener extends b_2 {
  final OrgCalorieView view;

  final OrgCalorieView$$ViewBinder.OrgCalorieViewHolder binder;

  CalorieClickListener(OrgCalorieView$$ViewBinder.OrgCalorieViewHolder binder,
      OrgCalorieView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void a(View v) {
    this.view.onCalorieClicked();
  }
}
