/*
 * Button listener that sends a debounced click to
 * TermsPrivacyPolicyForContractorsActivity.onAgreeButtonClicked, keeping the view holder and
 * activity passed in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermsContractorAgreeListener extends DebouncingOnClickListener {
  final TermsPrivacyPolicyForContractorsActivity$$ViewBinder.TermsPrivacyPolicyForContractorsViewHolder binder;

  final TermsPrivacyPolicyForContractorsActivity activity;

  TermsContractorAgreeListener(TermsPrivacyPolicyForContractorsActivity$$ViewBinder.TermsPrivacyPolicyForContractorsViewHolder binder,
      TermsPrivacyPolicyForContractorsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Uses the same activity and view holder types as TermsContractorListener and
    // TermsPremiumListener; only the method called differs.
    activity.onAgreeButtonClicked();
  }
}
