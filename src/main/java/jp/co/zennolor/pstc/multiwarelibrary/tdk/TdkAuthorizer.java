/*
 * Drives the login flow for this service within AuthorizeTask. checkParameters validates the
 * request. execute launches TDKAuthActivity with four request parameters and the first preference
 * key as extras. handleIntent receives the intent that TDKAuthActivity.finishWithResult sends,
 * checks where it came from, and passes the status in its code query parameter to
 * finishWithStatus.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthorizeTask;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;

public class TdkAuthorizer extends AuthorizeTask {

    /**
     * コンストラクタ
     * @param activity 後続のActivityに処理を引き継ぐためにこのActivityを保持
     * @param parameters 認証パラメータ
     */
    public TdkAuthorizer(Activity activity, List<String> parameters,
        List<String> preferenceKeys, boolean needLog, IAuthorizeCallback callback) {
        super(activity, parameters, preferenceKeys, needLog, callback);
    }

    /**
     * TDK認証から戻ってきた際に呼び出される。有効な呼び出しかをチェックした後、認証結果を呼び出し元に返す。
     * @param intent TDK認証から戻ってきたときの情報
     */
    @Override
    public void handleIntent(Intent intent) {
        // デバッグログを引き継ぐ。
        ArrayList<String> deveopLogList = intent.getStringArrayListExtra("TDK_DEBUG_LOGLIST");
        if (deveopLogList != null) {
            logDebugList(deveopLogList);
        }
        // リダイレクト元のチェック
        Result.Status status;
        // parameters.get(3) is the callback URL handed to TDKAuthActivity, so an intent whose data
        // has a different origin is rejected before anything else is read from it.
        if (!CommonUtils.isSameOrigin(intent.getData(), parameters.get(3))) {
            status = Result.Status.FAIL_INVALID_REDIRECT_URI;
        } else {
            // 想定処理から呼び出されたかのチェック
            boolean isValidAction = true;
            Result.Status codeStatus = null;

            String action = intent.getAction();

            // Any failed check clears the flag, and a cleared flag or an unknown code leads to
            // FAIL_OTHER.
            if (action == null || !action.equals(Intent.ACTION_VIEW)) {
                isValidAction = false;
            }

            Uri uri = intent.getData();
            if (uri == null) {
                isValidAction = false;
            }

            String authCode = uri.getQueryParameter("code");
            if (authCode == null) {
                isValidAction = false;
            } else {
                // Maps the code string back to a status; a value getStatus does not recognize
                // yields null, which also ends in FAIL_OTHER.
                codeStatus = Result.Status.getStatus(authCode);
            }

            // On success, the status chosen by TDKAuthActivity is reported unchanged, for example
            // SUCCESS after a token was saved.
            if (isValidAction && codeStatus != null) {
                // 認証結果のコードをそのまま返す
                finishWithStatus(codeStatus);
                return;
            }else {
                status = Result.Status.FAIL_OTHER;
            }
        }
        finishWithStatus(status);
    }

    /**
     * リクエスト時のパラメータが正しいかをチェックする。
     * @return 全てのチェック結果がOKの場合にtrue 以外の場合false
     */
    @Override
    protected boolean checkParameters() {

        // リクエスト時のパラメータチェック
        RequestValidator validator = new RequestValidator(this);

        // The counts match execute, which reads four entries of parameters and one of
        // preferenceKeys.
        return validator.checkActivity()
                && validator.checkPrimaryFilled(4)
                && validator.checkSecondaryFilled(1)
                && validator.isReady();
    }

    /**
     * TDK認証画面へ遷移
     */
    @Override
    protected void execute() {
        Intent intent = new Intent(activity, TDKAuthActivity.class);
        intent.putExtra("gaewrtapfafe33", parameters.get(0));
        intent.putExtra("fdagtejpf34", parameters.get(1));
        intent.putExtra("j0a387uq34tagf",          parameters.get(2));
        intent.putExtra("37efaj3r534tejafpa9",   parameters.get(3));
        intent.putExtra("3874gaear4aeag4gdt2", preferenceKeys.get(0));
        activity.startActivity(intent);
    }
}
