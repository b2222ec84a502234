/*
 * Login screen that turns a user ID and password into a stored access token. onCreate reads the
 * client credentials, callback URL and token storage key from intent extras that
 * TdkAuthorizer.execute fills, and it wires the confirm button. startLogin validates the input and
 * enqueues the token request. OauthTokenCallback then closes the dialog and, on success, calls
 * finishWithResult. The error text survives recreation through the saved instance state.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Pattern;

import jp.co.zennolor.pstc.multiwarelibrary.LayoutIds;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.ViewIds;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

public class TDKAuthActivity extends AppCompatActivity {

    /**
     * Bundle key under which the visible error text is saved and restored.
     */
    private static final String ERROR_MESSAGE = "TDK_ERROR_MESSAGE";
    private ProgressDialog progressDialog;
    private Handler handler;

    private String clientId;
    private String clientSecret;
    private String scope;
    private String callbackUrl;

    ArrayList<String> debugLog;

    EditText userIdField;
    EditText passwordField;

    /**
     * Set from the intent in onCreate and read by OauthTokenCallback as the preference key for the
     * token.
     */
    String tokenStorageKey;

    /**
     * プログレスダイアログを閉じ、メンバ変数のプログレスダイアログをnull化
     */
    final void dismissProgressDialog() {
        // Call this only after showProgressDialog; because the field is set to null here, each
        // dismiss must be paired with a new show.
        progressDialog.dismiss();
        progressDialog = null;
    }



    /**
     * 入力チェックを行った後APIリクエストを行う
     * @param userId ユーザーID
     * @param password パスワード
     */
    final void startLogin(String userId, String password) {

        // 入力値検証
        String errorMessage = validateInput(userId, password);
        if (CommonUtils.isNotEmpty(errorMessage)) {
            ((TextView) findViewById(ViewIds.errorMsg)).setText(errorMessage);
            return;
        }

        // API生成
        TdkApi api = TdkApiFactory.createApi();

        // The literal "password" is passed with the user's credentials, and toMap() yields the
        // HashMap that requestAccessToken sends as its body.
        TokenRequestBody requestBody = new TokenRequestBody("password", userId, password);

        // TDK認証ログ出力
        debugLog.add(AuthLog.authApiStartMessage());

        // The dialog is not cancelable, so the user waits until OauthTokenCallback dismisses it on
        // a response or a failure.
        showProgressDialog();

        // oauthのトークン取得
        retrofit2.Call<OauthAccessTokenResponse> action = api.requestAccessToken(CommonUtils.encodeBasicHeader(clientId, clientSecret), clientId, requestBody.toMap());
        action.enqueue(new OauthTokenCallback(this));

    }

    /**
     * IDとパスワードの入力値チェックを行う。
     * @param id ユーザーID
     * @param password パスワード
     * @return OK：null 以外：エラーメッセージ
     */
    private String validateInput(String id, String password) {
        // 未入力チェック
        if (CommonUtils.isEmpty(id)) {
            // The ID is checked before the password, so when both are empty only the ID message
            // appears.
            return "ユーザーIDを入力してください。";
        }

        if (CommonUtils.isEmpty(password)) {
            return "パスワードを入力してください。";
        }

        // 全角文字チェック
        Pattern p = Pattern.compile("^[a-zA-Z0-9 -/:-@\\[-\\`\\{-\\~]+$");
        // The pattern allows only printable ASCII, from space through tilde, and its anchors make
        // find() require every character to match; for example, an ID with one full-width letter
        // fails here.
        if (!p.matcher(id).find()) {
            return "ユーザーIDは半角で入力してください。";
        }

        if (!p.matcher(password).find()) {
            return "パスワードは半角で入力してください。";
        }

        return null;
    }



    /**
     * TDK認証終了。認証結果をコールバックURLのクエリパラメータに記載して呼び出し元に返し、自身を終了する。
     * @param status 認証結果
     */
    final void finishWithResult(Result.Status status) {

        Uri uri = Uri.parse(callbackUrl);
        if (uri != null && uri.getAuthority() != null && uri.getScheme() != null) {
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder.authority(uri.getAuthority())
                    .scheme(uri.getScheme())
            .appendQueryParameter("code", status.getString());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putStringArrayListExtra("TDK_DEBUG_LOGLIST", debugLog);
            intent.setData(uriBuilder.build());
            startActivity(intent);
        }
        // The activity finishes even when the callback URL lacks a scheme or authority and no
        // intent is sent.
        this.finish();
    }

    /**
     * プログレスダイアログを表示させ、メンバ変数にプログレスダイアログを追加する。
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("ユーザー認証中");
        progressDialog.setCancelable(false);
        progressDialog.setMessage("しばらくお待ち下さい");
        progressDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.multiwarelibrary);

        Intent intent = getIntent();
        clientId = intent.getStringExtra("gaewrtapfafe33");
        clientSecret = intent.getStringExtra("fdagtejpf34");
        scope = intent.getStringExtra("j0a387uq34tagf");
        callbackUrl = intent.getStringExtra("37efaj3r534tejafpa9");
        tokenStorageKey = intent.getStringExtra("3874gaear4aeag4gdt2");

        debugLog = new ArrayList<>();
        userIdField = (EditText) findViewById(ViewIds.id);
        passwordField = (EditText) findViewById(ViewIds.password);
        handler = new Handler();

        Button btn = (Button) findViewById(ViewIds.confirm_button);
        btn.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the text saved in onSaveInstanceState, so a recreated screen still shows the
        // last message.
        String error = savedInstanceState.getString(ERROR_MESSAGE);
        ((TextView) findViewById(ViewIds.errorMsg)).setText(error);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ERROR_MESSAGE, ((TextView) findViewById(ViewIds.errorMsg)).getText().toString());
    }
}
