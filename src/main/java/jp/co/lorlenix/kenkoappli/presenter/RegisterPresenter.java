/*
 * Presenter for the registration screens. Each public load or save method starts one background
 * task. Its done callback checks isResponseSuccess, converts the result into a model or updates
 * stored account state, then calls the matching RegisterView method. Unsuccessful responses go to
 * notifyApiFailure, and task errors or exceptions inside a callback go to notifyFailure. The view
 * is fixed at construction, and the Context-only constructor leaves it null, so the methods that
 * report to a view need the two-argument constructor.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA105Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA106Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.model.EnrolleeUserModel;
import jp.co.lorlenix.kenkoappli.model.InsuredModel;
import jp.co.lorlenix.kenkoappli.model.InviteMailModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public final class RegisterPresenter extends AccountPresenter {
    /**
     * Null when built by the Context-only constructor, which suits only the flag methods that
     * never touch the view.
     */
    private final RegisterView view;

    public RegisterPresenter(Context context) {
        // Registers under the class's simple name instead of a view, so the view field stays null.
        super(context, RegisterPresenter.class.getSimpleName());
        view = null;
    }

    /**
     * Fetches the insured list via FetchCa105Task and shows it as InsuredModel entries through
     * showCourseList.
     */
    public void loadInsuredList() {
        Promise promise = new AndroidDeferredManager()
                .when(new FetchCa105Task(this));
        promise.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    // A successful response whose result is null still produces an empty list, so
                    // the view receives an empty list in that case.
                    ArrayList insuredList = new ArrayList();
                    if ((response != null) && (response.getResult() != null)) {
                        List results = (List) response.getResult();
                        Iterator iterator = results.iterator();
                        while (iterator.hasNext()) {
                            // Each element is cast to CA105Result; an element of another type
                            // throws ClassCastException, which the catch below reports.
                            CA105Result result = (CA105Result) iterator.next();
                            InsuredModel insured = new InsuredModel(result);
                            insuredList.add(insured);
                        }
                    }
                    view.showCourseList(insuredList);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

    /**
     * Loads step details via FetchCa106Task and passes them to showStepInfo as an InviteMailModel.
     */
    public void loadStepDetail() {
        Promise promise = new AndroidDeferredManager()
                .when(new FetchCa106Task(this));
        promise.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    CA106Result result =
                            (CA106Result) response.getResult();
                    InviteMailModel inviteMail = new InviteMailModel(result);
                    view.showStepInfo(inviteMail);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

    /**
     * Sends the enrollee and value via WeightFetchTask. On success, the invite fields of the
     * CA104Result are copied into the UserProfileModel singleton before onInviteAccepted is
     * called.
     */
    public void acceptInvite(EnrolleeUserModel enrollee, String value) {
        Promise promise = new AndroidDeferredManager()
                .when(new WeightFetchTask(this, enrollee, value));
        promise.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    CA104Result result =
                            (CA104Result) response.getResult();
                    UserProfileModel userProfile = UserProfileModel.getInstance();
                    // The version id is cleared before the invite values are set; the cast gives
                    // null the Integer type for the call.
                    userProfile.setVersionId((Integer) null);
                    userProfile.setInviteServiceCode(result.getInviteServiceCode());
                    userProfile.setInviteUserMngNo(result.getInviteUserMngNo());
                    userProfile.setInviteRelationshipCode(result.getInviteRelationshipCode());
                    // The view is told only after the profile holds the new invite values, so its
                    // handler can read them.
                    view.onInviteAccepted();
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

    /**
     * Clears the enrollee register flag, then marks the enrollee confirmed, both through
     * AccountPresenter state and without a server call.
     */
    public void confirmEnrollee() {
        clearEnrolleeRegisterFlag();
        markEnrolleeConfirmed();
    }

    /**
     * Sets the enrollee register flag to false directly, with no request.
     */
    public void resetEnrolleeRegisterFlag() {
        setEnrolleeRegisterFlag(false);
    }

    /**
     * Loads user info via FetchCa107Task; the view gets a ContractorEmailModel plus the current
     * isContractor value.
     */
    public void loadUserInfo() {
        Promise promise = new AndroidDeferredManager()
                .when(new FetchCa107Task(this));
        promise.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    CA107Result result =
                            (CA107Result) response.getResult();
                    ContractorEmailModel contractorEmail =
                            new ContractorEmailModel(result);
                    // isContractor is read when the response is handled, not when the load
                    // started.
                    boolean contractor = isContractor();
                    view.showUserInfo(contractorEmail, contractor);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

    /**
     * Constructor for screens that receive results; every promise callback in this class reports
     * to this view.
     */
    public RegisterPresenter(Context context, RegisterView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Saves the enrollee via WeightSaveTask. On success the contract validity date is reset, and
     * when clearProfile is true the profile-registered state is also cleared, before onStepSaved.
     */
    public void saveStep(EnrolleeUserModel enrollee, boolean clearProfile) {
        Promise promise = new AndroidDeferredManager()
                .when(new WeightSaveTask(this, enrollee));
        promise.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    // These state changes run before the view call, so onStepSaved already sees
                    // the updated state.
                    resetContractValidityDate();
                    if (clearProfile) {
                        clearProfileRegistered();
                    }
                    view.onStepSaved();
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

    /**
     * Posts the contractor email model via PostCa108Task and calls onProfileSaved on success; the
     * response result itself is not read.
     */
    public void saveProfile(ContractorEmailModel contractorEmail) {
        Promise promise = new AndroidDeferredManager()
                .when(new PostCa108Task(this, contractorEmail));
        promise.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    view.onProfileSaved();
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }
}
