/*
 * Callbacks DetailPresenter drives: an onboarding step, a profile, a send without validation, and
 * the empty notice.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public interface DetailView extends DelegateCallback {


    void showDetail(final OnboardingStep result);

    void showItem(final UserProfileModel item);

    void sendProfileWithoutValidation();

    void onEmpty();
}
