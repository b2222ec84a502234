/*
 * Drives the profile and account screens: each public action builds a background task, runs it
 * with a fresh AndroidDeferredManager and reports to the MainView. Done handlers check
 * isResponseSuccess, send an unsuccessful response to notifyApiFailure and route any exception to
 * notifyFailure; fail handlers route the thrown error to notifyFailure, except loadMember, which
 * shows the header on RetryException. The secret question and answer are read from the prefs
 * inherited from AccountPresenter. handleErrorResponse turns a validation failure into per-field
 * labels, and saveProfileToCache merges a submitted profile into the cached one.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.text.TextUtils;

import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.DoneCallback;
import org.jdeferred.android.AndroidDeferredManager;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.code.ParamKey;
import jp.co.lorlenix.kenkoappli.code.ResultCode;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA104Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA108Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorFields;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorGlobal;
import jp.co.lorlenix.kenkoappli.data.entity.response.Errors;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;

public final class ProfileInfoPresenter extends AccountPresenter {

    /**
     * Thrown by ProfileLoadTask when the member is not a contractor; loadMember's fail handler
     * treats it as an expected outcome and shows the header instead of an error.
     */
    static final class RetryException extends Exception {
        // This class intentionally has nothing.
    }

    static final String[] ERROR_FIELD_NAMES = {
            "HEALTHY_CONTRACT_VALIDITY_DATE",
            "HEALTHY_FRIEND_INTRODUCE_CODE",
            "HEALTHY_INSURED_INTRODUCE_CODE",
            "HEALTHY_SALES_INTRODUCE_CODE",
            "HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE",
            "HEALTHY_STEP_COUNT_SETTING_CALLER",
            "HEALTHY_USER_REGIST_ADDING_INFO_FLAG"
    };

    /**
     * Taken once from the enum so handleErrorResponse can compare the response status string
     * against it ignoring case.
     */
    private static final String VALIDATION_FAILURE_NAME = ResultCode.VALIDATION_FAILURE.name();

    final MainView view;

    public ProfileInfoPresenter(Context context, MainView view) {
        super(context, view);
        this.view = view;
    }

    public SecretQuestion getSecretQuestion() {
        String secreteQuestion = prefs.getString("SecreteQuestionCode");
        return SecretQuestion.fromCode(secreteQuestion);
    }

    public void loadInitialProfile() {
        AndroidDeferredManager asyncRunner = new AndroidDeferredManager();
        Promise job = asyncRunner.when(new FetchAccountTask(this));
        // The raw CACommonResponse is cast to CA002Result; a result of another type fails at the
        // cast, and the catch reports it through notifyFailure.
        job.done((DoneCallback<CACommonResponse>) ca002Result -> {
            try {
                if (isResponseSuccess(ca002Result)) {
                    CA002Result version = (CA002Result) ca002Result.getResult();
                    view.showVersion(version);
                } else {
                    notifyApiFailure(view, ca002Result);
                }
            } catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        job.fail((FailCallback<Throwable>) (t) -> {
            notifyFailure(view, t);
        });
    }

    public void registerProfile(CA003Body requestModel) {
        // The flag is written into the caller's body object; registration sends true, while
        // updateProfile sends false.
        requestModel.setValidationFlag(true);
        ProfileRegisterTask profileRegisterTask = new ProfileRegisterTask(this, requestModel);
        // Success and unsuccessful responses are both handled inside ProfileRegisterCallback, so
        // only the promise's fail path is wired here.
        ProfileRegisterCallback registerCallback = new ProfileRegisterCallback(
                this, this, view
        );
        AndroidDeferredManager asyncRunner = new AndroidDeferredManager();
        Promise job = asyncRunner.when(profileRegisterTask);
        job.done(registerCallback);
        job.fail((FailCallback<Throwable>) (t) -> {
            notifyFailure(view, t);
        });
    }

    public void loadMember() {
        // The bearer authorization value serves as the member code for both the CA101 and CA107
        // requests in ProfileLoadTask.
        String memberCode = getBearerAuthorization();
        ProfileLoadTask profileLoadTask = new ProfileLoadTask(this, memberCode);
        AndroidDeferredManager asyncRunner = new AndroidDeferredManager();
        Promise job = asyncRunner.when(profileLoadTask);
        job.done((DoneCallback<CACommonResponse>) ca107Result -> {
            try {
                if (isResponseSuccess(ca107Result)) {
                    CA107Result member = (CA107Result) ca107Result.getResult();
                    view.showMember(member);
                } else {
                    notifyApiFailure(view, ca107Result);
                }
            } catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        job.fail((FailCallback<Throwable>) (t) -> {
            // RetryException means the CA101 check found a non-contractor, so CA107 was never
            // requested and the header is shown instead of an error.
            if (t instanceof RetryException) {
                view.showHeader();
            } else {
                notifyFailure(view, t);
            }
        });
    }

    public String getSecretAnswer() {
        return prefs.getString("SecreteAnswer");
    }

    final void handleErrorResponse(final CACommonResponse<?> ca003Result) {
        final String status = ca003Result.getStatus();
        // A status other than VALIDATION_FAILURE, or any global error below, goes to the generic
        // notifyApiFailure; only pure field errors become labels.
        if (!VALIDATION_FAILURE_NAME.equalsIgnoreCase(status)) {
            notifyApiFailure(view, ca003Result);
            return;
        }
        // Assumes errors and its field list are present whenever the status is VALIDATION_FAILURE.
        Errors errors = ca003Result.getErrors();
        List<ErrorGlobal> globalError = errors.getGlobal();
        if (null != globalError && !globalError.isEmpty()) {
            notifyApiFailure(view, ca003Result);
            return;
        }
        Map<ParamKey, String> errorMessages = new EnumMap<>(ParamKey.class);
        final List<ErrorFields> fieldErrors = errors.getFields();
        for (final ErrorFields field : fieldErrors) {
            String key = field.getField();
            // Server errors on lastName and lastKana are relabelled as firstName and firstKana, so
            // they share the ParamKey of those fields.
            if (TextUtils.equals(key, "lastName")) {
                key = "firstName";
            } else if (TextUtils.equals(key, "lastKana")) {
                key = "firstKana";
            }
            ParamKey paramKey = ParamKey.fromKey(key);
            // Fields with no matching ParamKey are dropped without any message.
            if (null == paramKey) {
                continue;
            }
            String errorMessage = NetworkUtil.getErrorMessage(field);
            // Messages for one key are joined, each ending in the Japanese full stop: errors X on
            // lastName then Y on firstName give "X。Y。" under the firstName key.
            if (errorMessages.containsKey(paramKey)) {
                errorMessage = errorMessages.get(paramKey) + errorMessage;
            }
            errorMessage += "。";
            errorMessages.put(paramKey, errorMessage);
        }
        // The EnumMap keeps labels in ParamKey declaration order; an empty map is still passed
        // when every field was dropped.
        view.showLabels(errorMessages);
    }

    /**
     * Body values supply gender, height, weights and birth date; the response supplies service
     * type, usage start date and the organization flag.
     */
    static void saveProfileToCache(final CA003Body body, final CA003Result result) {
        final Integer gender = body.getGenderCode();
        final float height = body.getHeight();
        final float weight = body.getWeight();
        final float targetWeight = body.getObjectiveWeight();
        final String birth = body.getBirthDate();
        final String healthAngelType = result.getServiceType();
        final String healthAngelStartDate = result.getApplicationUsageStartDate();
        final boolean isTie = result.isOrganizationServiceUseFlag();
        // With no cached profile, a new entity is built from all values with one constructor
        // argument left null and the date strings passed unparsed.
        ProfileModel profileModel = loadProfile();
        final ProfileEntity profileEntity;
        if (null == profileModel) {
            profileEntity =
                    new ProfileEntity(
                            gender, height, weight, targetWeight, birth,
                            healthAngelType, healthAngelStartDate, null, isTie);

        } else {
            // With a cached profile, it is copied and only the body fields and usage start date
            // are overwritten; service type and the organization flag from this response are not
            // applied in this branch.
            profileEntity = new ProfileEntity(profileModel);
            profileEntity.setGenderCode(gender);
            profileEntity.setHeight(height);
            profileEntity.setWeight(weight);
            profileEntity.setObjectiveWeight(targetWeight);
            profileEntity.setBirthDate(DateUtils.parseDate(birth));
            profileEntity.setApplicationUsageStartDate(DateUtils.parseDate(healthAngelStartDate));

        }
        saveProfile(profileEntity);
    }

    public void updateProfile(CA003Body requestModel) {
        // The same mutated body is handed to ContractUpdateCallback, so the callback sees the flag
        // as false.
        requestModel.setValidationFlag(false);
        ContractUpdateTask contractUpdateTask = new ContractUpdateTask(this, requestModel);
        ContractUpdateCallback updateCallback =
                new ContractUpdateCallback(this, this, view, requestModel);

        AndroidDeferredManager asyncRunner = new AndroidDeferredManager();
        Promise job = asyncRunner.when(contractUpdateTask);
        job.done(updateCallback);
        job.fail((FailCallback<Throwable>) (t) -> {
            notifyFailure(view, t);
        });
    }

    public void submitAnswer(final OnboardingStep tutorialCode) {
        AndroidDeferredManager asyncRunner = new AndroidDeferredManager();
        Promise job = asyncRunner.when(new SubmitTask(this, tutorialCode));
        // Success carries nothing to the view but the footer; the response content is not read.
        job.done((DoneCallback<CACommonResponse>) ca158Response -> {
            try {
                if (isResponseSuccess(ca158Response)) {
                    view.showFooter();
                } else {
                    notifyApiFailure(view, ca158Response);
                }

            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        job.fail((FailCallback<Throwable>) (t) -> {
            notifyFailure(view, t);
        });
    }

    public void submitHealthSetting(final CA104Body requestModel) {
        ProfileUpdateTask profileUpdateTask = new ProfileUpdateTask(this, requestModel);
        AndroidDeferredManager asyncRunner = new AndroidDeferredManager();
        Promise job = asyncRunner.when(profileUpdateTask);
        job.done((DoneCallback<CACommonResponse>) ca104Response -> {
            try {
                if (isResponseSuccess(ca104Response)) {
                    // The stored contract validity date is reset only on success and before the
                    // returned profile is shown; a failed update leaves it untouched.
                    resetContractValidityDate();
                    CA104Result profile = (CA104Result) ca104Response.getResult();
                    view.showProfile(profile);
                } else {
                    notifyApiFailure(view, ca104Response);
                }
            } catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        job.fail((FailCallback<Throwable>) (t) -> {
            notifyFailure(view, t);
        });
    }

    public void submitAccountSetting(final CA108Body requestModel) {
        AndroidDeferredManager asyncRunner = new AndroidDeferredManager();
        Promise job = asyncRunner.when(new SaveRequestTask(this, requestModel));
        job.done((DoneCallback<CACommonResponse>) ca108Response -> {
            try {
                if (isResponseSuccess(ca108Response)) {
                    // showEmpty is the only success signal; no response data is passed on.
                    view.showEmpty();
                } else {
                    notifyApiFailure(view, ca108Response);
                }
            } catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        job.fail((FailCallback<Throwable>) (t) -> {
            notifyFailure(view, t);
        });
    }
}
