/*
 * Builds the HTTP header pairs sent with API calls: the stored authorization, a fixed app version
 * literal, the device id read through GenericResponseDataSource, and the configured company code.
 * Every value is read again on each getHeaders call, so a changed token or device id appears in
 * the next list.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.util.Pair;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.config.ApiConfig;
import jp.co.lorlenix.kenkoappli.data.datasource.GenericResponseDataSource;

/**
 * ヘッダパラメーターPresenter
 */
public final class HeaderPresenter extends AccountPresenter {
    /**
     * TAG
     */
    private static final String TAG = "bk";
    /**
     * コンストラクタ
     *
     * @param context Android Activity context
     */
    public HeaderPresenter(Context context) {
        super(context, TAG);
    }
    /**
     * 認証トークン、アプリバージョン、端末ID、会社コードのヘッダを返します。
     *
     * @return パラメータ
     */
    public List<Pair<String, String>> getHeaders() {
        String token = getAuthorization();
        Pair<String, String> headerToken = new Pair<>("Authorization", token);
        Pair<String, String> headerDate = new Pair<>("AppVersion", "4.3.0");
        String deviceId = new GenericResponseDataSource(context, TAG).getDeviceId();
        Pair<String, String> headerDevice = new Pair<>("DeviceId", deviceId);
        String company = ApiConfig.company.getCode();
        Pair<String, String> headerSystem = new Pair<>("CompanyCode", company);
        // Insertion order into the LinkedList fixes the header order as Authorization, AppVersion,
        // DeviceId, CompanyCode.
        List<Pair<String, String>> headers = new LinkedList<>();
        headers.add(headerToken);
        headers.add(headerDate);
        headers.add(headerDevice);
        headers.add(headerSystem);
        return headers;
    }
}
