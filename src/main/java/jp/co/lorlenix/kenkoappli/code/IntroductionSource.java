/*
 * Lists three introduction sources as plain constants with no codes or lookup.
 */
package jp.co.lorlenix.kenkoappli.code;

public enum IntroductionSource {
    SALES_INTRODUCE,   // 営業から紹介
    CAMPAIGN,    // キャンペーン
    ORGANIZATION_ID;    // 団体ID
}
