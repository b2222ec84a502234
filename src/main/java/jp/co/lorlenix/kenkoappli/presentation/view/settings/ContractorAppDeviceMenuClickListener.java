/*
 * Forwards a debounced click to ContractorSettingMenuActivity.appDeviceMenuClick, without passing
 * on the clicked view. ButterKnife's DebouncingOnClickListener ignores any click that comes in
 * before the last accepted one has been released on the main thread.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorAppDeviceMenuClickListener extends DebouncingOnClickListener {
  final ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder binder;

  final ContractorSettingMenuActivity activity;

  ContractorAppDeviceMenuClickListener(ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder binder,
      ContractorSettingMenuActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler takes no arguments, so which view fired is not passed on.
    activity.appDeviceMenuClick();
  }
}
