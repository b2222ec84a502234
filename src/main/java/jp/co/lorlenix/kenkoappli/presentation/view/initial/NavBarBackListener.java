/*
 * Closes the terms screen when the NavBar's left button is tapped, by calling finish on the
 * AbsTermsActivity given at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

class NavBarBackListener implements NavBar.OnLeftClickListener {
    final AbsTermsActivity activity;
    
    NavBarBackListener(final AbsTermsActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onLeftClick() {
        this.activity.finish();
    }
}
