/*
 * Handles OK on the movie error dialog. It resets isVideoLoaded before restoreContent, so no
 * presenter request is sent and the next play loads the video again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.DialogInterface;

class MovieErrorDialogListener implements DialogInterface.OnClickListener {
    final FincRecipeDetailActivity activity;

    MovieErrorDialogListener(FincRecipeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.isVideoLoaded = false;
        activity.restoreContent();
    }
}
