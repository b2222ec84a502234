/*
 * Loads, invites and saves family members for the signed-in account, running each server call as a
 * background task and routing the results to a FamilyInfoView. loadFamilyList and inviteFamily
 * hand success and failure to separate callback classes, while sendFamilyInfo handles its response
 * inline. When a save fails, buildErrorMessage builds one text from the server errors: global
 * messages joined by newlines, or field messages ordered by ErrorFieldComparator and grouped under
 * a circled-number header per family entry, falling back to a string resource. Conversion helpers
 * map between server records and FamilyInfoModel in both directions.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA125BodyFamilyInfo;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA124ResultFamilyInfo;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorFields;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorGlobal;
import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;

public final class FamilyInfoPresenter extends AccountPresenter {

    /**
     * Static, so one value is shared by every instance of this presenter; null until something
     * assigns it.
     */
    static Integer cachedPendingRequestCode;
    static Integer cachedPendingResultCode;

    /**
     * Fourteen entries that circledNumber indexes directly. indexOfFamilyField yields only 0 to
     * 12, so buildErrorMessage never reaches index 13.
     */
    private static final String[] CIRCLED_NUMBERS = {
            "\u24EA", "\u2460", "\u2461", "\u2462", "\u2463",
            "\u2464", "\u2465", "\u2466", "\u2467", "\u2468",
            "\u2469", "\u246A", "\u246B", "\u246C"
    };

    /**
     * The same object passed to the base class, kept with its FamilyInfoView type so onSuccess can
     * be called on it.
     */
    FamilyInfoView familyInfoView;

    public FamilyInfoPresenter(Context context, FamilyInfoView view) {
        super(context, view);
        this.familyInfoView = view;
    }

    /**
     * Results go to CA124Callback and errors to FamilyInfoErrorForwarder, and each of them
     * receives this presenter.
     */
    public void loadFamilyList() {
        Promise j1 = new AndroidDeferredManager().when(new FetchCa124Task(this));
        j1.done(new CA124Callback(this));
        j1.fail(new FamilyInfoErrorForwarder(this));
    }

    /**
     * Same promise pattern as loadFamilyList, using FetchCa126Task, ResultCallback and
     * PresenterErrorCallback.
     */
    public void inviteFamily() {
        Promise j1 = new AndroidDeferredManager().when(new FetchCa126Task(this));
        j1.done(new ResultCallback(this));
        j1.fail(new PresenterErrorCallback(this));
    }

    /**
     * Success goes to familyInfoView.onSuccess(); a failed response or any throwable from the callback
     * goes to the failure path.
     */
    public void sendFamilyInfo(final List<FamilyInfoModel> models) {
        Promise j1 = new AndroidDeferredManager().when(new ProfileLoadTask2(this, models));
        j1.done((DoneCallback<CACommonResponse>) response -> {
            try {

                if (isResponseSuccess(response)) {
                    familyInfoView.onSuccess();
                } else {
                    // The failed response is copied into a new one that keeps status, errors and
                    // server date but has its result set to true before it goes to
                    // notifyApiFailure. The original result is not passed on.
                    CACommonResponse newResponse = new CACommonResponse<>();
                    newResponse.setStatus(response.getStatus());
                    newResponse.setErrors(response.getErrors());
                    newResponse.setServerDate(response.getServerDate());
                    newResponse.setResult(true);
                    notifyApiFailure(familyInfoView, newResponse);
                }
            } catch (final Throwable e) {
                notifyFailure(familyInfoView, e);
            }
        });
        j1.fail((FailCallback<Throwable>) e -> notifyFailure(familyInfoView, e));
    }

    /**
     * Wraps each model in a new CA125BodyFamilyInfo in input order. An empty list gives an empty
     * list, and a null list throws NullPointerException.
     */
    List<CA125BodyFamilyInfo> toBodyFamilyInfos(List<FamilyInfoModel> models) {
        List<CA125BodyFamilyInfo> infos = new ArrayList<>();
        for (FamilyInfoModel model : models) {
            CA125BodyFamilyInfo info = new CA125BodyFamilyInfo();
            info.setModel(model);
            infos.add(info);
        }
        return infos;
    }

    @Override
    protected String buildErrorMessage(final CACommonResponse<?> response) {
        String message = null;
        if (response != null) {
            List<ErrorGlobal> globalError = response.getErrors().getGlobal();
            List<ErrorFields> fieldError = response.getErrors().getFields();

            if (globalError != null && !globalError.isEmpty()) {
                StringBuilder messageBuilder = new StringBuilder();
                for (int i = 0; i < globalError.size(); i++) {
                    messageBuilder.append(globalError.get(i).getMessage());
                    if (i < (globalError.size() - 1)) {
                        messageBuilder.append("\n");
                    }
                }
                message = messageBuilder.toString();
            } else if (fieldError != null && !fieldError.isEmpty()) {
                StringBuilder messageBuilder = new StringBuilder();
                List<ErrorFields> sortedFieldError = sortFields(fieldError);
                for (int i = 0; i < sortedFieldError.size(); i++) {
                    // A field such as familyInfo[1].name maps to 2, so the header shows the second
                    // family number, and a field outside familyInfo maps to 0. For example, two
                    // errors on familyInfo[1] give one header line followed by both messages, each
                    // on its own line, with no trailing newline.
                    int infoIndex = indexOfFamilyField(sortedFieldError.get(i).getField());
                    String title = familyHeaderText(context, infoIndex);
                    // Each family header is written only once
                    if (-1 == messageBuilder.indexOf(title)) {
                        messageBuilder.append(title);
                        messageBuilder.append("\n");
                    }
                    messageBuilder.append(NetworkUtil.getErrorMessage(sortedFieldError.get(i)));
                    if (i < (sortedFieldError.size() - 1)) {
                        messageBuilder.append("\n");
                    }
                }
                message = messageBuilder.toString();
            }
        }
        // Reached when response is null or when both error lists are null or empty; the text then
        // comes from string resource LM0001.
        if (message == null) {
            message = context.getString(R.string.LM0001);
        }
        return message;
    }

    /**
     * Formats the family header string resource with the circled number for idx as its argument.
     */
    private static String familyHeaderText(Context ctx, int idx) {
        return ctx.getString(R.string.settings_menu_user_edit_family_family_header, circledNumber(idx));
    }

    /**
     * An idx outside 0 to 13 throws ArrayIndexOutOfBoundsException.
     */
    private static String circledNumber(int idx) {
        return CIRCLED_NUMBERS[idx];
    }

    // Maps an error field path to its 1-based family number, or 0 when it names no family entry
    private int indexOfFamilyField(String f) {
        // f must not be null. Each prefix includes the closing bracket, so familyInfo[10] does not
        // match the familyInfo[1] test and reaches its own branch.
        if (f.startsWith("familyInfo[0]")) {
            return 1;
        } else if (f.startsWith("familyInfo[1]")) {
            return 2;
        } else if (f.startsWith("familyInfo[2]")) {
            return 3;
        } else if (f.startsWith("familyInfo[3]")) {
            return 4;
        } else if (f.startsWith("familyInfo[4]")) {
            return 5;
        } else if (f.startsWith("familyInfo[5]")) {
            return 6;
        } else if (f.startsWith("familyInfo[6]")) {
            return 7;
        } else if (f.startsWith("familyInfo[7]")) {
            return 8;
        } else if (f.startsWith("familyInfo[8]")) {
            return 9;
        } else if (f.startsWith("familyInfo[9]")) {
            return 10;
        } else if (f.startsWith("familyInfo[10]")) {
            return 11;
        } else if (f.startsWith("familyInfo[11]")) {
            return 12;
        } else {
            return 0;
        }
    }

    /**
     * A null input yields an empty list rather than null, and each record is copied into a new
     * FamilyInfoModel in order.
     */
    List<FamilyInfoModel> toFamilyViews(List<CA124ResultFamilyInfo> CA124info) {
        List<FamilyInfoModel> familyViews = new ArrayList<>();
        if (CA124info != null) {
            for (CA124ResultFamilyInfo res : CA124info) {
                FamilyInfoModel info = new FamilyInfoModel();
                info.copyFrom(res);
                familyViews.add(info);
            }
        }
        return familyViews;
    }

    /**
     * Sorts a copy, so the caller's list keeps its order. Collections.sort is stable, so errors
     * the comparator ranks as equal keep their server order.
     */
    private List<ErrorFields> sortByPosition(List<ErrorFields> icv15Errors) {
        List<ErrorFields> sortedIcv15Errors = new ArrayList<>();
        sortedIcv15Errors.addAll(icv15Errors);
        Collections.sort(sortedIcv15Errors, new ErrorFieldComparator(this));
        return sortedIcv15Errors;
    }
    /**
     * Ordering step used by buildErrorMessage; it delegates to sortByPosition.
     */
    private List<ErrorFields> sortFields(List<ErrorFields> fieldError) {
        return sortByPosition(fieldError);
    }
}
