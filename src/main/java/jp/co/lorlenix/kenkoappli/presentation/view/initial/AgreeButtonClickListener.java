/*
 * Forwards an accepted tap on the terms screen's agree button to
 * AbsTermsActivity.agreeButtonClicked, passing the tapped view along.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreeButtonClickListener extends DebouncingOnClickListener {
    final AbsTermsActivity$$ViewBinder.AbsTermsViewUnbinder unbinder;
    final AbsTermsActivity activity;
    
    AgreeButtonClickListener(final AbsTermsActivity$$ViewBinder.AbsTermsViewUnbinder unbinder, final AbsTermsActivity activity) {
        super();
        this.unbinder = unbinder;
        this.activity = activity;
    }
    
    @Override
    public void doClick(final View view) {
        // The ButterKnife base class filters out rapid repeat taps before this runs, so the
        // activity sees one call per accepted tap.
        this.activity.agreeButtonClicked(view);
    }
}
