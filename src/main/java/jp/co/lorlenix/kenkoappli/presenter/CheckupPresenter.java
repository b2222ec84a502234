/*
 * Loads two pieces of account data in the background and passes them to an ErrorView: the last
 * checkup date, shown as a message, and the user's profile, which is saved locally before it is
 * shown. Each load starts a task through AndroidDeferredManager and attaches two callbacks to its
 * promise. The done callback checks the response, sending server-reported failures to
 * notifyApiFailure and exceptions thrown while handling the result to notifyFailure. The fail
 * callback reports errors from the task itself.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public final class CheckupPresenter extends AccountPresenter {
    private final ErrorView view;
    /**
     * Shared fail callback for both loads, built once in the constructor so that every task
     * failure is reported to the same view.
     */
    private final FailCallback<Throwable> errorHandler;

    public CheckupPresenter(final Context context,
                           final ErrorView view) {
        super(context, view);
        this.view = view;
        this.errorHandler = (e) -> this.notifyFailure(this.view, e);
    }

    /**
     * Turns the model's date strings into Date values and stores the profile. A null string stays
     * a null date instead of being parsed. The dates are set after the entity is built from the
     * model, so these parsed values are the ones that get saved.
     */
    private void saveUserProfile(final UserProfileModel model) {
        final String birthDateText = model.getBirthDate();
        final Date birthDate = birthDateText != null ? DateUtils.parseDate(birthDateText) : null;
        final String usageStartDateText = model.getApplicationUsageStartDate();
        final Date usageStartDate = usageStartDateText != null ? DateUtils.parseDate(usageStartDateText) : null;
        final ProfileEntity profile = new ProfileEntity(model);
        profile.setBirthDate(birthDate);
        profile.setApplicationUsageStartDate(usageStartDate);
        new ProfileDataSource().saveProfile(profile);
    }

    /**
     * Fetches the last medical checkup date and shows it as a message.
     */
    public void loadLastCheckupDate() {
        final Promise task = (new AndroidDeferredManager()).when(new LastCheckupTask(this));

        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // The result is cast to CA109Result; if the cast fails, the catch below
                    // reports the failure instead of showing a message.
                    final String date = ((CA109Result) response.getResult()).getLastMedicalCheckupDate();
                    view.showMessage(date);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        task.fail(errorHandler);
    }

    public void loadUserProfile() {
        final Promise task = (new AndroidDeferredManager()).when(new HomeInfoFetchTask(this));

        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    final CA002Result result = (CA002Result) response.getResult();
                    final UserProfileModel model = new UserProfileModel();
                    model.updateFromResult(result);
                    // Saving comes before showing, so if the save throws, the catch reports the
                    // failure and the profile is never shown.
                    saveUserProfile(model);
                    view.showUserProfile(model);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        task.fail(errorHandler);
    }
}
