/*
 * Maps request parameter keys to Japanese display labels. The keys are unique, so the static block
 * builds a complete map from key to constant. Labels repeat, however; three constants share the
 * coupon ID label, so a label cannot identify a constant. Constants are ordered alphabetically by
 * key, ignoring case, except the final one. The key has no getter and is reached only through
 * fromKey.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * パラメーターキー
 */
public enum ParamKey {
    ACTIVITYTYPE("activityType", "アクティビティ種別"),
    ADDRESS1("address1", "番地"),
    ADDRESS2("address2", "建物・マンション名"),
    BASEMYCOUPONID("baseMyCouponId", "クーポンID"),
    BASENOTIFICATIONID("baseNotificationId", "お知らせID"),
    BIRTHDATE("birthDate", "生年月日"),
    CITY("city", "市町村"),
    /**
     * This label, like those of CONFIRMPASSWORD, ONETIMETOKEN and PREFECTURECODE, ends with a
     * space that getLabel returns unchanged.
     */
    CONFIRMATIONLOGINPASSWORD("confirmationLoginPassword", "確認用パスワード "),
    CONFIRMPASSWORD("confirmPassword", "確認用パスワード "),
    COUPONID("couponId", "クーポンID"),
    EMAIL("email", "メールアドレス"),
    EVENTTYPE("eventType", "イベント種別"),
    EVENTVALUE("eventValue", "操作イベント値"),
    FETCHCOUNT("fetchCount", "取得件数"),
    FIRST_KANA("firstKana", "セイ"),
    FIRST_NAME("firstName", "姓"),
    FUNCTIONNAME("functionName", "登録対象機能"),
    GENDERCODE("genderCode", "性別"),
    HEIGHT("height", "身長"),
    INVITATIONCODE("invitationCode", "紹介コード"),
    LAST_KANA("lastKana", "メイ"),
    LAST_NAME("lastName", "名"),
    LOGINPASSWORD("loginPassword", "パスワード"),
    LOTTERYID("lotteryId", "抽選券ID"),
    LOTTERYTYPE("lotteryType", "保有抽選券タイプ"),
    MESSAGE("message", "紹介者へのメッセージ"),
    MONTHFROM("monthFrom", "取得開始月"),
    MONTHTO("monthTo", "取得終了月"),
    MYCOUPONID("myCouponId", "クーポンID"),
    NEWPASSWORD("newPassword", "新しいパスワード"),
    NOTIFICATIONID("notificationId", "お知らせID"),
    NOTIFICATIONTYPE("notificationType", "お知らせタイプ"),
    OBJECTIVEWEIGHT("objectiveWeight", "目標体重"),
    OBJECTNAME("objectName", "操作対象オブジェクト名"),
    OLDPASSWORD("oldPassword", "現在のパスワード"),
    ONETIMETOKEN("oneTimeToken", "ワンタイムトークン "),
    PASSWORD("password", "パスワード"),
    PREFECTURE("prefecture", "都道府県"),
    PREFECTURECODE("prefectureCode", "都道府県コード "),
    PUSHTOKEN("pushToken", "通知用デバイストークン"),
    QUANTITY("quantity", "単位"),
    REASON("reason", "退会理由"),
    REASONTYPE("reasonType", "退会理由の種別"),
    RECORDINGDATE("recordingDate", "登録対象日"),
    RECORDINGDATEFROM("recordingDateFrom", "取得開始日"),
    RECORDINGDATETO("recordingDateTo", "取得終了日"),
    RECORDINGHOUR("recordingHour", "登録時間帯"),
    RELATION("relation", "紹介者との関係"),
    SALESREPRESENTATIVECODE("salesRepresentativeCode", "営業担当者コード"),
    SCREENNAME("screenName", "画面名"),
    STARTWEIGHT("startWeight", "体重"),
    SYNCDATE("syncDate", "同期日時"),
    TRACKINGDEVICEID("trackingDeviceId", "トラッキングデバイス"),
    VALIDATIONFLAG("validationFlag", "バリデーションフラグ"),
    VERSIONID("versionId", "バージョンID"),
    WEIGHT("weight", "体重"),
    /**
     * The key differs from the constant name here: "healthInsuranceEmployeeNumber" resolves to
     * INSURANCEEMPLOYEENUMBER.
     */
    INSURANCEEMPLOYEENUMBER("healthInsuranceEmployeeNumber", "健保番号／社員番号");

    private final String key;
    private final String label;

    private static final Map<String, ParamKey> byKey = new HashMap<>(values().length);

    static {
        for (ParamKey paramKey : values()) {
            byKey.put(paramKey.key, paramKey);
        }
    }

    ParamKey(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The match on the key is exact and case-sensitive: "email" gives EMAIL, while "Email", null
     * or any unlisted key gives null.
     */
    public static ParamKey fromKey(String key) {
        return byKey.get(key);
    }
}
