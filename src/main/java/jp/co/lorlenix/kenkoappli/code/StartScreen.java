package jp.co.lorlenix.kenkoappli.code;

/**
 * The trailing comma after the last constant is legal Java.
 */
public enum StartScreen {
    SALES_INVITATION,   // 営業紹介特典
    PREMIUM_GUIDE,    // プレミアムプランのご案内
    INSURED_INVITATION,    // 被保険者紹介特典
    GO_TO_HOME,   // ホーム画面へ遷移
}
