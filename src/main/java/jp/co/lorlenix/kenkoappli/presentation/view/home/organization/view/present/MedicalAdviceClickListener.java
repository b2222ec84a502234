package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on the medical advice item to HealthPointActionView.onMedicalAdviceClicked.
 */
class MedicalAdviceClickListener extends b_2 {
  final HealthPointActionView$$ViewBinder.ViewUnbinder binder;
  final HealthPointActionView owner;

  MedicalAdviceClickListener(
      HealthPointActionView$$ViewBinder.ViewUnbinder binder,
      HealthPointActionView owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void a(View view) {
    owner.onMedicalAdviceClicked();
  }
}
