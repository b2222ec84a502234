/*
 * Finishes the campaign list activity when the left label is clicked, so the activity's own
 * finish, with its modal-down transition, runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * キャンペーン一覧画面Activity ナビゲーションボタンクリック時のリスナークラス
 *
 */
class
CampaignListNavListener implements NavBar.OnLeftClickListener{

    final CampaignListActivity activity;

    CampaignListNavListener(final CampaignListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        this.activity.finish();
    }
}
