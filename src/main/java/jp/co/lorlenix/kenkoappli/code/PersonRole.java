package jp.co.lorlenix.kenkoappli.code;

/**
 * 人物識別区分マスタ
 */
public enum PersonRole {

    /**
     * Only the order and names carry meaning, so renaming a constant changes valueOf and name().
     */
    CONTRACTOR,   // 契約者
    FAMILY,         // 家族
    INSURED         // 被保険者
}
