/*
 * Closes the licence screen when the nav bar's left button is tapped, finishing the activity first
 * and then applying the PUSH_RIGHT transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

class OssLicenceNavBarListener implements NavBar.OnLeftClickListener {
    final OssLicenceActivity activity;

    OssLicenceNavBarListener(OssLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
        activity.applyTransition(TransitionType.PUSH_RIGHT);
    }
}
