/*
 * Checks an authorization task's or a step task's inputs before it runs, taking the activity,
 * parameter list and preference keys from whichever task it is built with. Each check logs its
 * step through that task's logDebug and returns a boolean. Callers chain the checks with && and
 * stop at the first failure, as AuthorizeTask.checkParameters does.
 */
package jp.co.zennolor.pstc.multiwarelibrary.a;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;

public class RequestValidator {
    private Activity activity;
    private IAuthorizeCallback callback;
    private IGetStepCallback stepCallback;
    /**
     * Authorization parameters or step parameters, depending on the constructor.
     */
    private List<String> primaryList;
    private List<String> secondaryList;
    private int mode;
    private String startDate;
    private String endDate;
    /**
     * Exactly one of task and reporter is set, and that one receives report's log lines.
     */
    private AuthorizeTask task;
    private GetStepTask reporter;

    public RequestValidator(AuthorizeTask authorizeTask) {
        task = authorizeTask;
        activity = task.activity;
        primaryList = task.parameters;
        secondaryList = task.preferenceKeys;
        callback = task.callback;
    }

    /**
     * Step requests also carry a date range, a mode and a callback; the authorization constructor
     * leaves these null or 0.
     */
    public RequestValidator(GetStepTask reporter, String startDate, String endDate, int mode, IGetStepCallback stepCallback) {
        this.reporter = reporter;
        activity = this.reporter.activity;
        primaryList = this.reporter.stepParameters;
        secondaryList = this.reporter.preferenceKeys;
        this.startDate = startDate;
        this.endDate = endDate;
        this.mode = mode;
        this.stepCallback = stepCallback;
    }

    private void report(String reportString) {
        if (task != null)
            task.logDebug(reportString);
        else if (reporter != null)
            reporter.logDebug(reportString);
    }

    public boolean checkActivity() {
        report(AuthLog.viewControllerCheckMessage());
        return (activity != null);
    }

    /**
     * Needs exactly limitSize entries, none null or empty; a longer list fails as well.
     */
    public boolean checkPrimaryFilled(int limitSize) {
        report(AuthLog.authorizeParametersCheckMessage());

        if (primaryList == null || primaryList.size() != limitSize) return false;

        for (String item: primaryList) {
            if (CommonUtils.isEmpty(item)) return false;
        }

        return true;
    }

    public boolean isReady() {
        return true;
    }

    /**
     * Extra entries beyond limitSize are allowed; only the first limitSize are checked.
     */
    public boolean checkPrimaryAtLeast(int limitSize) {
        report(AuthLog.authorizeParametersCheckMessage());

        if (primaryList == null || primaryList.size() < limitSize) return false;

        for (int i = 0; i < limitSize; i++) {
            if (CommonUtils.isEmpty(primaryList.get(i))) return false;
        }

        return true;
    }

    /**
     * A null date fails, because isValidDate catches the parse exception and returns false.
     */
    public boolean checkDatesValid() {
        report(AuthLog.targetCheckMessage());
        return (CommonUtils.isValidDate(startDate) && CommonUtils.isValidDate(endDate));
    }

    public boolean checkSecondaryFilled(int limitSize) {
        report(AuthLog.preferenceKeysCheckMessage());

        if (secondaryList == null || secondaryList.size() != limitSize) return false;

        for (String item: secondaryList) {
            if (CommonUtils.isEmpty(item)) return false;
        }

        return true;
    }

    /**
     * Unlike the other checks, this one logs nothing.
     */
    public boolean isDateRangeValid() {
        return (CommonUtils.isWithinRange(startDate, endDate));
    }

    /**
     * Only 1 and 2 pass; 0, left by the authorization constructor, fails.
     */
    public boolean isModeOneOrTwo() {
        report(AuthLog.formatCheckMessage());
        return (mode == 1 || mode == 2);
    }

    public boolean hasStepCallback() {
        return stepCallback != null;
    }
}
