/*
 * Closes NewsDetailActivity when the nav bar's left label is clicked, by calling finish on the
 * activity given at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

class NavLeftLabelListener implements NavBar.OnLeftClickListener {
    final NewsDetailActivity activity;

    NavLeftLabelListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
