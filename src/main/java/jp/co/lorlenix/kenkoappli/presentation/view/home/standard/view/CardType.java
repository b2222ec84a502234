package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

/**
 * カードType
 *
 * <p>{@link CardPagerAdapter} で扱うカード種別
 */
enum CardType {

    /** 健康カード */
    HEALTHY_CARD,

    /** 楽しいコンテンツカード */
    FUN_CARD,

}
