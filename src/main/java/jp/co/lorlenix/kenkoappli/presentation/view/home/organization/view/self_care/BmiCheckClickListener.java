/*
 * Click handler for the BMI check entry. The debouncing base class drops rapid repeat taps, and
 * each tap it lets through calls the fragment's onBmiCheckClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BmiCheckClickListener extends DebouncingOnClickListener {
  final SelfCareFragment$$ViewBinder.SelfCareFragmentUnbinder listener;

  final SelfCareFragment target;

  BmiCheckClickListener(SelfCareFragment$$ViewBinder.SelfCareFragmentUnbinder listener, SelfCareFragment target) {
    this.listener = listener;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBmiCheckClicked();
  }
}
