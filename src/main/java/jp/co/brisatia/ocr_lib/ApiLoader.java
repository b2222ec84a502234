/*
 * Runs one HTTP call on a loader worker thread and hands the parsed JSON reply back through the
 * loader's delivery path. loadInBackground calls fetchResult, which picks requestPost when the
 * method is exactly "POST" and requestGet for any other value. Both requests send the same five
 * headers, whose names and values come from string resources. Both return null on a non-200
 * status, an I/O failure or a body that cannot be parsed. The last delivered reply is cached in
 * result, so onStartLoading can hand it out again without a new request; onReset clears it, and
 * deliverJson drops deliveries once the loader has been reset.
 */
package jp.co.brisatia.ocr_lib;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API通信をするLoaderのクラス
 */
class ApiLoader extends AsyncTaskLoader {

    /** APIのURL */
    private String url;
    /** APIのHTTPメソッド */
    private String method;
    /** APIのリクエストボディ */
    private String body;
    /** 結果 */
    private JSONObject result;
    /** 会社コード */
    private String companyCode;
    /** 端末固有のID。 */
    private String deviceId;
    /** アクセストークン */
    private String token;
    /** コンテキスト */
    private Context context;
    /** アプリバージョン */
    private String appVersion;

    /**
     * コンストラクタ
     *
     * @param context 利用するアプリケーションコンテキスト
     * @param url     APIのURL
     * @param method  APIのHTTPメソッド
     * @param body    APIのリクエストボディ
     */
    ApiLoader(Context context, String url, String method, String body, String companyCode, String deviceId, String token, String appVersion) {
        // Stores every argument unchanged. No request is sent until the loader is started and
        // forceLoad runs loadInBackground.
        super(context);
        this.context = context;
        this.url = url;
        this.method = method;
        this.body = body;
        this.companyCode = companyCode;
        this.deviceId = deviceId;
        this.token = token;
        this.appVersion = appVersion;
    }

    /**
     * GET リクエスト
     *
     * @return サーバーからの返却JSONObject
     */
    private JSONObject requestGet() {
        // Declared outside the try so the finally block can disconnect it whether the call returns
        // a reply, is rejected or throws.
        HttpURLConnection conn = null;
        int responseCode;

        try {
            // URLオブジェクトを生成
            URL apiUrl = new URL(url);

            // HttpURLConnectionオブジェクトを生成
            conn = (HttpURLConnection) apiUrl.openConnection();

            // HTTPメソッドを指定
            conn.setRequestMethod(method);
            // HTTPリダイレクトを許可するかどうか指定
            conn.setInstanceFollowRedirects(false);

            // ヘッダー
            conn.setRequestProperty(context.getString(StringResourceIds.app_version), appVersion);
            conn.setRequestProperty(context.getString(StringResourceIds.device_id), deviceId);
            conn.setRequestProperty(context.getString(StringResourceIds.company_code), companyCode);
            // The header value is the resource prefix joined directly to the token, so any
            // separator between them must be part of the resource string.
            conn.setRequestProperty(context.getString(StringResourceIds.authorization), context.getString(StringResourceIds.authorization_value) + token);
            conn.setRequestProperty(context.getString(StringResourceIds.content_type), context.getString(StringResourceIds.content_type_value));

            // 接続
            conn.connect();

            // ステータスコードを判定
            responseCode = conn.getResponseCode();

            // 200以外は失敗
            if (responseCode != 200) {
                // Any status other than exactly 200 yields null, including other 2xx codes.
                // Redirect statuses also land here, because instance redirect following is turned
                // off above.
                Log.e(getClass().getSimpleName(), "invalid response code in requestGet. responseCode: " + responseCode);
                return null;
            }

            // BufferedInputStream
            BufferedInputStream in = new BufferedInputStream(conn.getInputStream());

            // バイトデータを読み込み
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the body in 1024-byte chunks until read returns -1 at end of stream; the n >
            // 0 check skips zero-length reads.
            byte[] buf = new byte[1024];

            int n;
            while ((n = in.read(buf)) != -1) {
                if (n > 0) {
                    out.write(buf, 0, n);
                }
            }

            // Bytes are decoded with the platform default charset before parsing. A body that is
            // not a JSON object throws JSONException, which is caught below and turns into null.
            return new JSONObject(new String(out.toByteArray()));

        } catch (IOException | JSONException e) {
            // I/O failures and parse failures both end here and fall through to the final return
            // null, so callers cannot tell a network failure from a bad body.
            Log.e(getClass().getSimpleName(), "error occurred in requestGet. e: " + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        // Reached only after a caught exception; every successful or rejected path has already
        // returned.
        return null;
    }

    /**
     * POST リクエスト
     *
     * @return サーバーからの返却JSONObject
     */
    private JSONObject requestPost() {
        HttpURLConnection conn = null;
        int responseCode;

        try {
            // URLオブジェクトを生成
            URL apiUrl = new URL(url);

            // HttpURLConnectionオブジェクトを生成
            conn = (HttpURLConnection) apiUrl.openConnection();

            // HTTPメソッドを指定
            conn.setRequestMethod(method);
            // HTTPリダイレクトを許可するかどうか指定
            conn.setInstanceFollowRedirects(false);

            // ヘッダ
            conn.setRequestProperty(context.getString(StringResourceIds.app_version), appVersion);
            conn.setRequestProperty(context.getString(StringResourceIds.device_id), deviceId);
            conn.setRequestProperty(context.getString(StringResourceIds.company_code), companyCode);
            conn.setRequestProperty(context.getString(StringResourceIds.authorization), context.getString(StringResourceIds.authorization_value) + token);
            conn.setRequestProperty(context.getString(StringResourceIds.content_type), context.getString(StringResourceIds.content_type_value));

            // 出力有効
            conn.setDoInput(true);
            // setDoOutput must be true before getOutputStream so a body can be written. The
            // request method itself still comes from the method field.
            conn.setDoOutput(true);

            // 接続
            conn.connect();

            // 書き込み
            OutputStream out = conn.getOutputStream();
            PrintStream ps = new PrintStream(conn.getOutputStream());
            // PrintStream encodes the body with the platform default charset. The streams are
            // closed before the response code is read so that the request body is complete.
            ps.print(body);
            ps.close();
            out.close();

            // ステータスコードを判定
            responseCode = conn.getResponseCode();

            // 200以外は失敗
            if (responseCode != 200) {
                Log.e(getClass().getSimpleName(), "invalid response code in requestPost. responseCode: " + responseCode);
                return null;
            }

            // BufferedInputStream
            BufferedInputStream in = new BufferedInputStream(conn.getInputStream());

            // バイトデータを読み込み
            ByteArrayOutputStream out2 = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];

            int n;
            while ((n = in.read(buf)) != -1) {
                if (n > 0) {
                    out2.write(buf, 0, n);
                }
            }

            // Same parsing rule as requestGet: any body that is not a JSON object becomes null
            // through the catch.
            return new JSONObject(new String(out2.toByteArray()));

        } catch (IOException | JSONException e) {
            Log.e(getClass().getSimpleName(), "error occurred in requestGet. e: " + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return null;
    }

    /**
     * 非同期で結果を取得
     *
     * @return JSONObject サーバーからの帰り値
     */
    public JSONObject fetchResult() {
        // Only the exact, case-sensitive "POST" selects requestPost. "post", GET or any other
        // value goes through requestGet with that value set as the connection method, and a null
        // method throws NullPointerException.
        result = method.equals("POST") ? requestPost() : requestGet();
        return result;
    }

    /**
     * 指定した{@link JSONObject}の後処理を実施し、結果のコールバックを返却を行う
     *
     * @param data 結果データ
     */
    public void deliverJson(JSONObject data) {
        //呼び出し中に再生成されていないか確認
        if (isReset()) {
            // After reset the data is neither cached nor delivered, so a reset loader hands out
            // nothing stale.
            return;
        }
        // Caching the delivered value, even a null one, lets onStartLoading decide on the next
        // start whether to deliver again or reload.
        result = data;
        super.deliverResult(result);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deliverResult(Object data) {
        // Every result, including null from a failed request, is routed through deliverJson so the
        // reset check and caching apply. The cast assumes the value is a JSONObject or null.
        deliverJson((JSONObject) data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object loadInBackground() {
        // Runs on the loader's worker thread, so the blocking HTTP calls stay off the main thread.
        return fetchResult();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onReset() {
        super.onReset();
        // Clearing the cache makes the next onStartLoading send a fresh request instead of handing
        // out the old reply.
        result = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStartLoading() {
        // 最後に保持していた結果がnullでなければ、配信する
        if (result != null) {
            // A cached reply is handed out at once when loading starts again.
            deliverJson(result);
        }

        // A new request starts when the content-changed flag was set or nothing is cached. A
        // failed request stores null through deliverJson, so the next start retries it.
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStopLoading() {
        // Stopping cancels any load still running, but the cached result is kept so the next start
        // can deliver it again.
        cancelLoad();
    }

}
