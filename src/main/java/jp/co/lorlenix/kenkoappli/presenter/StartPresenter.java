/*
 * Chooses the first screen to show from stored account state.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.code.StartScreen;

public final class StartPresenter extends AccountPresenter {

    public StartPresenter(Context context, BaseView view) {
        super(context, view);
    }

    public StartScreen getStartScreen() {
        // Checks run in priority order: an introduce type wins over registration progress, which
        // wins over the insured-code check. A user with both an introduce type and registration
        // progress gets SALES_INVITATION.
        if (getIntroduceType() != null) return StartScreen.SALES_INVITATION;
        if (getInitialRegistrationProgress() != null) return StartScreen.PREMIUM_GUIDE;
        if (isContractorWithInsuredCode()) return StartScreen.INSURED_INVITATION;
        return StartScreen.GO_TO_HOME;
    }

}
