/*
 * Pairs each function constant with the path text reported for it. No map leads from a path back
 * to a constant.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * 機能キー: the function that an operation log entry reports. A function named like a PageKey
 * screen has that screen's path.
 */
public enum WebPage {
    /**
     * Paths do not always follow the constant names. FACE_AI uses a hyphen, DECEASE_RISK_CHECK
     * reports disease_risk_check, STRESS_CHECK reports stress_checker and ORG_CALORIE_CHECK
     * reports calorie_check_webview. Reports must therefore take getPath, not name().
     */
    CAMPAIGN_HOME("campaign_home"),
    HONKAKU_HOME("honkaku_home"),
    FACE_AI("face-ai"),
    REBORN_MAGIC("reborn_magic"),
    COLUMN("column"),
    TANITA("tanita"),
    FINC("finc"),
    EXERCISE_RECORD("exercise_record"),
    RUNNING("running"),
    CYCLING("cycling"),
    SWIMMING("swimming"),
    WORKOUT("workout"),
    YOGA("yoga"),
    HANDGRIP("handgrip"),
    CALORIE_CHECK("calorie_check"),
    DECEASE_RISK_CHECK("disease_risk_check"),
    MEDICINE("medicine"),
    MEDICAL_CHECKUP("medical_checkup"),
    MEDICAL_CHECKUP_TRIAL("medical_checkup_trial"),
    ACTIVITY_REPORT("activity_report"),
    MEDICAL_SUPPORT("medical_support"),
    DISNEY_ON("disney_on"),
    DISNEY_OFF("disney_off"),
    FAMILY_REGISTRATION("family_registration"),
    NOTIFICATION("notification"),
    PASSWORD_FORGET("password_forget"),
    LINK_N_COM("linkncom"),
    FRIEND_INVITATION("friend_invitaion"),
    CONTRACTOR_SITE("contractor_site"),
    FAQ("faq"),
    ORG_CALORIE_CHECK("calorie_check_webview"),
    STRETCH_MOVIE("stretch_movie"),
    QRCODE("qrcode"),
    ORGANIZATION_HOME("organization_home"),
    CONVENIENCE_TOP("convenience_top"),
    CONVENIENCE_SEARCH("convenience_search"),
    OIKEN_SEARCH_FAVORITE("oiken_search_favorite"),
    OIKEN_SEARCH("oiken_search"),
    POINT_SITE("point_site"),
    POINT_HISTORY("point_history"),
    STRESS_CHECK("stress_checker"),
    STOP_SMOKING("stop_smoking"),
    OIKEN("oiken"),
    CONVENIENCE("convenience"),
    INSPECTION_SITE("inspection_site"),
    TRY_BIOMETRIC("try_biometric"),
    USE_BIOMETRIC("use_biometric"),
    BRAINEXERCISE("brain_trainer_exercise_webview");

    private final String path;

    WebPage(String path) {
        this.path = path;
    }

    /**
     * Changing a path string changes what every operation log entry for that function reports.
     */
    public String getPath() {
        return path;
    }
}
