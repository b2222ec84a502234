/*
 * Background step of RegistrationPresenter2.updateProfile. It fetches the profile and decides from
 * the contract tier and the presenter's contractEffective flag whether the profile can stay as it
 * is. Otherwise it resends the profile through sendProfile.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;

class ProfileCheckTask extends DeferredAsyncTask<Void, Void, Boolean> {

    final RegistrationPresenter2 presenter;

    ProfileCheckTask(RegistrationPresenter2 presenter) {
        this.presenter = presenter;
    }

    // Returns true when the profile is left as it is, false after it was sent
    @Override
    protected Boolean doInBackgroundSafe(Void... as) throws IOException, CoreServerException {
        CA002Result ca002Result = presenter.fetchProfile();
        // A failed fetch becomes an exception, so the promise is rejected instead of resolving
        // with a value.
        if (ca002Result == null) {
            throw new RuntimeException("Failed to get profile.");
        }

        ContractTier contractTier = ContractTier.fromCode(ca002Result.getServiceType());
        // The update is skipped only when the tier is neither PRIMARY nor SECONDARY and the
        // contract is effective. For example, a PRIMARY tier is always resent, whatever the
        // contract state.
        if (contractTier != ContractTier.PRIMARY && contractTier != ContractTier.SECONDARY && presenter.contractEffective) {
            return true;
        }
        if (!presenter.sendProfile(ca002Result)) {
            throw new RuntimeException("Failed to update profile.");
        }
        return false;
    }
}
