/*
 * Button listener that sends a debounced click to
 * TermsPrivacyPolicyDetailActivity.onAgreeButtonClicked, keeping the view holder and activity
 * passed in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermsPolicyDetailAgreeListener extends DebouncingOnClickListener {
  final TermsPrivacyPolicyDetailActivity$$ViewBinder.TermsPrivacyPolicyDetailViewHolder binder;

  final TermsPrivacyPolicyDetailActivity activity;

  TermsPolicyDetailAgreeListener(TermsPrivacyPolicyDetailActivity$$ViewBinder.TermsPrivacyPolicyDetailViewHolder binder,
      TermsPrivacyPolicyDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Calls the detail activity's agree handler, not the one on the contractors terms activity,
    // even though the method names match.
    activity.onAgreeButtonClicked();
  }
}
