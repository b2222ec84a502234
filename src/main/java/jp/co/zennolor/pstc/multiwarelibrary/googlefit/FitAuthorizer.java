/*
 * Starts the Google Fit authorization flow and turns its redirect back into a final status.
 * execute launches GooglefitActivity and gives it the first parameter, which that activity uses as
 * its redirect URL. The activity later answers with a VIEW intent whose "code" query parameter
 * carries a status string. handleIntent decodes that status, replays any "subscribelog" entries to
 * the debug log and finishes the task with it. checkParameters holds the validation rules for the
 * request.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthorizeTask;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;

public class FitAuthorizer extends AuthorizeTask {
    public FitAuthorizer(Activity activity, List<String> parameters, List<String> preferenceKeys, boolean logDebug, IAuthorizeCallback callback) {
        super(activity, parameters, preferenceKeys, logDebug, callback);
    }

    @Override
    protected boolean checkParameters() {
        RequestValidator validator = new RequestValidator(this);
        // The checks run left to right and stop at the first false: an activity, the first
        // parameter filled (argument 1), then overall readiness.
        return validator.checkActivity() && validator.checkPrimaryFilled(1) && validator.isReady();
    }

    @Override
    protected void execute() {
        // A null list throws instead of producing a failure status. An empty list would instead
        // fail at get(0) with IndexOutOfBoundsException.
        if (this.parameters == null) {
            throw new IllegalArgumentException("authorizeParameters is null.");
        }
        Intent intent = new Intent(this.activity, GooglefitActivity.class);
        // The extra key must match the one GooglefitActivity.onCreate reads, because that value
        // becomes the URL that finishWithResult parses and redirects to.
        intent.putExtra("fajt03re3rtjtq0aehfaertrf3r30t4t", this.parameters.get(0));
        this.activity.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        String code;
        String action = intent.getAction();
        boolean isActionView = action != null && action.equals("android.intent.action.VIEW");
        Uri uri = intent.getData();
        Result.Status status = null;
        // A missing URI or a missing "code" parameter clears isActionView, so the task ends as
        // FAIL_OTHER.
        if (uri == null) {
            isActionView = false;
        } else {
            code = uri.getQueryParameter("code");
            if (code == null) {
                isActionView = false;
            } else {
                // Maps the string written by Status.getString in finishWithResult back to a
                // Status. A null result also falls through to FAIL_OTHER below.
                status = Result.Status.getStatus(code);
            }
        }
        // Log entries are replayed before the task finishes, whether the outcome is success or
        // failure.
        String[] subscribeLogs = intent.getStringArrayExtra("subscribelog");
        if (subscribeLogs != null) {
            for (String subscribeLog : subscribeLogs) {
                logDebug(subscribeLog);
            }
        }
        if (!isActionView || status == null) {
            finishWithStatus(Result.Status.FAIL_OTHER);
        } else {
            finishWithStatus(status);
        }
    }
}
