/*
 * Closes the campaign list screen when the MessageDialog it is attached to is closed;
 * CampaignListActivity installs it in showDialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

class
CampaignListDialogListener implements MessageDialog.CloseListener{

    final CampaignListActivity activity;

    CampaignListDialogListener(final CampaignListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        this.activity.finish();
    }
}
