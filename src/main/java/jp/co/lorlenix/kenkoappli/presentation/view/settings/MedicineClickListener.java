/*
 * Forwards a tap to ContractorHelpActivity.onAboutMedicineClick with the tapped view, after
 * DebouncingOnClickListener has dropped clicks that arrive in quick succession.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineClickListener extends DebouncingOnClickListener {
  final ContractorHelpActivity$$ViewBinder.ViewUnbinder binder;

  final ContractorHelpActivity activity;

  MedicineClickListener(ContractorHelpActivity$$ViewBinder.ViewUnbinder binder,
      ContractorHelpActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Delegates straight to the activity; the binder reference is not read here.
   */
  @Override
  public void doClick(View view) {
    activity.onAboutMedicineClick(view);
  }
}
