package jp.co.zennolor.pstc.multiwarelibrary.a;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 内部ログ出力管理用クラス。
 */
public class AuthLog {

    /**
     * 内部ログタイプ
     */
    private static final String LOG_AUTH_START = "認証開始"; // 認証開始
    private static final String LOG_AUTH_END = "認証終了"; // 認証終了
    private static final String LOG_AUTH_API_START = "認証API開始"; // 認証API開始
    private static final String LOG_AUTH_API_END = "認証API終了"; // 認証API終了
    private static final String LOG_ACCESS_TOKEN_API_START = "アクセストークン取得API開始"; // アクセストークン取得API開始
    private static final String LOG_ACCESS_TOKEN_API_END = "アクセストークン取得API終了"; // アクセストークン取得API終了
    private static final String LOG_RE_ACCESS_TOKEN_API_START = "再アクセストークン取得API開始"; // 再アクセストークン取得API開始
    private static final String LOG_RE_ACCESS_TOKEN_API_END = "再アクセストークン取得API終了"; // 再アクセストークン取得API終了
    private static final String LOG_REFRESH_TOKEN_CHECK_API_START = "リフレッシュトークンチェックAPI開始"; // リフレッシュトークンチェックAPI開始
    private static final String LOG_REFRESH_TOKEN_CHECK_API_END = "リフレッシュトークンチェックAPI終了"; // リフレッシュトークンチェックAPI終了
    private static final String LOG_OTHER_SYSTEM_AUTH_API_START = "他システム認証API開始"; // 他システム認証API開始
    private static final String LOG_OTHER_SYSTEM_AUTH_API_END = "他システム認証API終了"; // 他システム認証API終了
    private static final String LOG_STEP_START = "歩数取得開始"; // 歩数取得開始
    private static final String LOG_STEP_END = "歩数取得終了"; // 歩数取得終了
    private static final String LOG_STEP_API_START = "歩数取得API開始"; // 歩数取得API開始
    private static final String LOG_STEP_API_END = "歩数取得API終了"; // 歩数取得API終了
    private static final String LOG_RE_STEP_API_START = "再歩数取得API開始"; // 再歩数取得API開始
    private static final String LOG_RE_STEP_API_END = "再歩数取得API終了"; // 再歩数取得API終了
    private static final String LOG_PREFERENCE_KEYS_CHECK = "preferenceKeysの値チェック"; // preferenceKeysの値チェック
    private static final String LOG_FORMAT_CHECK = "formatの値チェック"; // formatの値チェック
    private static final String LOG_AUTHORIZE_PARAMITERES_CHECK = "authorizeParametersの値チェック"; // authorizeParametersの値チェック
    private static final String LOG_VIEW_CONTROLLER_CHECK = "activity/viewControllerの値チェック"; // activity/viewControllerの値チェック
    private static final String LOG_TARGET_CHECK = "targetの値チェック"; // targetの値チェック

    /**
     * ログフォーマット
     */
    private static final String LOG_FORMAT = "[@DATE] [@CATEGORY] [@DETAIL]"; // ログフォーマット

    /**
     * ログ情報
     * @param category カテゴリ
     * @return ログ情報
     */
    public static String formatLog(String category) {
        return formatLogWithDetail(category, null);
    }

    /**
     * ログ情報
     * @param category カテゴリ
     * @param detail 詳細情報
     * @return ログ情報
     */
    public static String formatLogWithDetail(String category, String detail) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe.
        // The category and detail are substituted literally, so '$' or '\' in them is kept as is.
        // A null category throws.
        return LOG_FORMAT.replaceAll("@DATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS", Locale.JAPAN)
                .format(Calendar.getInstance().getTime()))
                .replace("@CATEGORY", category)
                .replace("@DETAIL", !CommonUtils.isNotEmpty(detail)?"":detail);
    }

    /**
     * ログ：認証開始
     * @return ログ情報
     */
    public static String authStartMessage() {
        // Called from AuthorizeTask.start before the parameter check runs.
        return formatLog(LOG_AUTH_START);
    }

    /**
     * ログ：認証終了
     * @return ログ情報
     */
    public static String authEndMessage() {
        // Called from notifyCallback on every completion path, success or failure.
        return formatLog(LOG_AUTH_END);
    }

    /**
     * ログ：アクセストークン取得API開始
     * @return ログ情報
     */
    public static String accessTokenApiStartMessage() {
        return formatLog(LOG_ACCESS_TOKEN_API_START);
    }

    /**
     * ログ：アクセストークン取得API終了
     * @param detail 詳細情報
     * @return ログ情報
     */
    public static String accessTokenApiEndMessage(String detail) {
        // Detail may be null. It then renders as empty brackets.
        return formatLogWithDetail(LOG_ACCESS_TOKEN_API_END, detail);
    }


    /**
     * ログ：再アクセストークン取得API開始
     * @return ログ情報
     */
    public static String reAccessTokenApiStartMessage() {
        return formatLog(LOG_RE_ACCESS_TOKEN_API_START);
    }

    /**
     * ログ：再アクセストークン取得API終了
     * @param detail 詳細情報
     * @return ログ情報
     */
    public static String reAccessTokenApiEndMessage(String detail) {
        return formatLogWithDetail(LOG_RE_ACCESS_TOKEN_API_END, detail);
    }

    /**
     * ログ：歩数取得開始
     * @return ログ情報
     */
    public static String stepStartMessage() {
        // Logged by startFetch before the callback is stored and before validation.
        return formatLog(LOG_STEP_START);
    }

    /**
     * ログ：歩数取得終了
     * @return ログ情報
     */
    public static String stepEndMessage() {
        // Logged by GetStepTask.notifyCallback just before the callback is invoked.
        return formatLog(LOG_STEP_END);
    }

    /**
     * ログ：歩数取得API開始
     * @return ログ情報
     */
    public static String stepApiStartMessage() {
        return formatLog(LOG_STEP_API_START);
    }

    /**
     * ログ：歩数取得API終了
     * @param detail 詳細情報
     * @return ログ情報
     */
    public static String stepApiEndMessage(String detail) {
        return formatLogWithDetail(LOG_STEP_API_END, detail);
    }

    /**
     * ログ：再歩数取得API開始
     * @return ログ情報
     */
    public static String reStepApiStartMessage() {
        return formatLog(LOG_RE_STEP_API_START);
    }

    /**
     * ログ：再歩数取得API終了
     * @param detail 詳細情報
     * @return ログ情報
     */
    public static String reStepApiEndMessage(String detail) {
        return formatLogWithDetail(LOG_RE_STEP_API_END, detail);
    }

    /**
     * ログ：preferenceKeysの値チェック
     * @return ログ情報
     */
    public static String preferenceKeysCheckMessage() {
        return formatLog(LOG_PREFERENCE_KEYS_CHECK);
    }

    /**
     * ログ：authorizeParametersの値チェック
     * @return ログ情報
     */
    public static String authorizeParametersCheckMessage() {
        return formatLog(LOG_AUTHORIZE_PARAMITERES_CHECK);
    }

    /**
     * ログ：リフレッシュトークンチェックAPI開始
     * @return ログ情報
     */
    public static String refreshTokenCheckApiStartMessage() {
        return formatLog(LOG_REFRESH_TOKEN_CHECK_API_START);
    }

    /**
     * ログ：リフレッシュトークンチェックAPI終了
     * @param detail 詳細情報
     * @return ログ情報
     */
    public static String refreshTokenCheckApiEndMessage(String detail) {
        return formatLogWithDetail(LOG_REFRESH_TOKEN_CHECK_API_END, detail);
    }

    /**
     * ログ：他システム認証API開始
     * @return ログ情報
     */
    public static String otherSystemAuthApiStartMessage() {
        return formatLog(LOG_OTHER_SYSTEM_AUTH_API_START);
    }

    /**
     * ログ：他システム認証API終了
     * @param detail 詳細情報
     * @return ログ情報
     */
    public static String otherSystemAuthApiEndMessage(String detail) {
        return formatLogWithDetail(LOG_OTHER_SYSTEM_AUTH_API_END, detail);
    }

    /**
     * ログ：認証API開始
     * @return ログ情報
     */
    public static String authApiStartMessage() {
        return formatLog(LOG_AUTH_API_START);
    }

    /**
     * ログ：認証API終了
     * @param detail 詳細情報
     * @return ログ情報
     */
    public static String authApiEndMessage(String detail) {
        return formatLogWithDetail(LOG_AUTH_API_END, detail);
    }

    /**
     * ログ：activity/viewControllerの値チェック
     * @return ログ情報
     */
    public static String viewControllerCheckMessage() {
        return formatLog(LOG_VIEW_CONTROLLER_CHECK);
    }

    /**
     * ログ：targetの値チェック
     * @return ログ情報
     */
    public static String targetCheckMessage() {
        return formatLog(LOG_TARGET_CHECK);
    }

    /**
     * ログ：formatの値チェック
     * @return ログ情報
     */
    public static String formatCheckMessage() {
        return formatLog(LOG_FORMAT_CHECK);
    }
}
