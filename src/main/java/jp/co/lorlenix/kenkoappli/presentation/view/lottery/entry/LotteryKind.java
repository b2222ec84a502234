package jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry;

/**
 * くじ引きの種類クラス
 */

public enum LotteryKind {

    /**
     * 標準
     */
    STANDARD,

    /**
     * プレミアム
     */
    PREMIUM,

    /**
     * 組織
     */
    ORGANIZATION,

    /**
     * クーポン一覧
     */
    COUPON_LIST
}
