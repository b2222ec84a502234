/*
 * Runnable that removes an AdviceCheckupExtensionView from the given WindowManager, so the removal
 * can be posted and run later.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.view.WindowManager;

class RemoveViewTask implements Runnable {
    final AdviceMyMedicalParamFragment fragment;
    final WindowManager windowManager;
    final AdviceCheckupExtensionView checkupView;

    RemoveViewTask(AdviceMyMedicalParamFragment fragment, WindowManager windowManager, AdviceCheckupExtensionView checkupView) {
        this.fragment = fragment;
        this.windowManager = windowManager;
        this.checkupView = checkupView;
    }

    @Override
    public void run() {
        // WindowManager.removeView throws IllegalArgumentException if the view is not currently
        // added to it, so this must run at most once per add.
        windowManager.removeView(checkupView);
    }
}
