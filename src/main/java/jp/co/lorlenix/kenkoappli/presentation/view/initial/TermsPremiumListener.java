/*
 * Button listener that sends a debounced click to
 * TermsPrivacyPolicyForContractorsActivity.onPremiumTermsButton, keeping the view holder and
 * activity passed in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermsPremiumListener extends DebouncingOnClickListener {
  final TermsPrivacyPolicyForContractorsActivity$$ViewBinder.TermsPrivacyPolicyForContractorsViewHolder binder;

  final TermsPrivacyPolicyForContractorsActivity activity;

  TermsPremiumListener(TermsPrivacyPolicyForContractorsActivity$$ViewBinder.TermsPrivacyPolicyForContractorsViewHolder binder,
      TermsPrivacyPolicyForContractorsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // A tap arriving before the debouncing base class re-enables clicks is dropped, so a quick
    // double tap opens this only once.
    activity.onPremiumTermsButton();
  }
}
