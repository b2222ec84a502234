/*
 * Associates each screen key with the path string that getPath returns. The strings are used as
 * written and do not follow the constant names; for example, STANDARD_HOME gives "campaign_home"
 * and PREMIUM_HOME gives "honkaku_home". The blank lines only group the constants and mean nothing
 * to the code.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * 画面キー
 */
public enum PageKey {
    STANDARD_HOME("campaign_home"),
    PREMIUM_HOME("honkaku_home"),
    FACE_AI("face-ai"),

    REBORN_MAGIC("reborn_magic"),
    COLUMN("column"),
    TANITA("tanita"),
    FINC("finc"),
    CALORIE_CHECK("calorie_check"),
    DECEASE_RISK_CHECK("disease_risk_check"),
    MEDICINE("medicine"),
    MEDICAL_CHECKUP("medical_checkup"),
    ACTIVITY_REPORT("activity_report"),
    MEDICAL_SUPPORT("medical_support"),
    NOTIFICATION_DETAIL_URL("notification_detail_url"),
    MEDICAL_CHECKUP_TRIAL("medical_checkup_trial"),
    FAMILY_REGISTRATION("family_registration"),
    PASSWORD_CONFIRM("password_confirm"),
    LINK_N_COM("linkncom"),
    FRIEND_INVITATION("friend_invitaion"),

    CONTRACTOR_SITE("contractor_site"),
    FAQ("faq"),
    ORG_CALORIE_CHECK("calorie_check_webview"),
    STRETCH_MOVIE("stretch_movie"),
    EXERCISE_RECORD("exercise_record"), // 運動を記録する
    ORGANIZATION_HOME("organization_home"),
    CONVENIENCE("convenience"),
    CONVENIENCE_TOP("convenience_top"),
    CONVENIENCE_SEARCH("convenience_search"),
    OIKEN("oiken"),
    OIKEN_SEARCH_FAVORITE("oiken_search_favorite"),
    OIKEN_SEARCH("oiken_search"),

    POINT_SITE("point_site"),
    POINT_HISTORY("point_history"),
    STRESS_CHECK("stress_checker"),
    STOP_SMOKING("stop_smoking"),
    INSPECTION_SITE("inspection_site"),
    BIOMETRIC("biometric"),
    BRAINEXERCISE("brain_trainer_exercise_webview"),

    /**
     * The closing semicolon sits on its own line, so a new constant can follow this one after just
     * a comma.
     */
    QRCODE_ROUTE("qrcode_route")
    ;

    /**
     * Paths mix underscores and hyphens, as in "face-ai", so consumers must match them exactly,
     * and there is no lookup from path to constant.
     */
    private final String path;

    PageKey(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
