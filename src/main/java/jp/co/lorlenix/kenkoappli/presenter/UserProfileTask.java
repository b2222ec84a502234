/*
 * Background task that submits a CA003Body, built from a UserProfileModel and a non-standard flag,
 * with the presenter's bearer token. The flag is computed once in the constructor from the
 * profile's service type, falling back to the presenter's enrollee registration state, so later
 * profile changes do not alter it. A missing course type is only logged and sent to Crashlytics,
 * and the task still runs.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import com.crashlytics.android.Crashlytics;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca003DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

final class UserProfileTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA003Result>> {
    private static final String TAG = "ge";
    private final AccountPresenter presenter;
    private final UserProfileModel userProfile;
    private final boolean isNonStandard;

    UserProfileTask(AccountPresenter presenter, UserProfileModel userProfile) {
        this.presenter = presenter;
        this.userProfile = userProfile;
        // Evaluated on the constructing thread, before the background work starts.
        isNonStandard = isNonStandard(this.userProfile, presenter.isEnrolleeUserRegistered());
        if (this.userProfile.getCourseType() == null) {
            Logger.log(TAG, "No course type in UserProfileModel");
            // Recorded as a non-fatal Crashlytics report instead of being thrown, so construction
            // completes.
            Crashlytics.logException(new IllegalArgumentException("No course type in UserProfileModel"));
        }
    }

    // Without a service type on the profile, the enrollee flag decides
    private static boolean isNonStandard(UserProfileModel userProfile, boolean enrolleeRegistered) {
        ContractTier tier = userProfile.getServiceType();
        if (tier != null) {
            // Any tier other than STANDARD is non-standard. With no tier, a registered enrollee
            // counts as non-standard and an unregistered one does not.
            return !tier.equals(ContractTier.STANDARD);
        }
        return enrolleeRegistered;
    }

    @Override
    protected CACommonResponse<CA003Result> doInBackgroundSafe(Void... params)
            throws Exception {
        // The token is read when the task runs on the background thread, not when it was
        // constructed.
        String token = presenter.getBearerAuthorization();
        CA003Body body = new CA003Body(userProfile, isNonStandard);
        Ca003DataSource dataSource = new Ca003DataSource(presenter.context, presenter.listenerKey);
        return dataSource.submit(token, body);
    }
}
