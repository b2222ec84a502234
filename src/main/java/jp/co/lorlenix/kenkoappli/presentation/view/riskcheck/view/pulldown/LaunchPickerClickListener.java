/*
 * Click listener on the pull-down's text view that opens the picker. As a
 * DebouncingOnClickListener, it handles clicks in doClick rather than in onClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaunchPickerClickListener extends DebouncingOnClickListener {
  final CommonPullDownView$$ViewBinder.PickerUnbinder binder;
  final CommonPullDownView pickerView;

  LaunchPickerClickListener(CommonPullDownView$$ViewBinder.PickerUnbinder binder,
    CommonPullDownView pickerView) {
    this.binder = binder;
    this.pickerView = pickerView;
  }

  @Override
  public void doClick(View view) {
    pickerView.launchPicker();
  }
}
