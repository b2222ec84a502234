/*
 * Supplies the pages of the home card pager. Type cards come first and are built from the enabled
 * set in a fixed order, healthy and then fun. Stamp cards follow and are counted live from the
 * shared CardStore singleton. A page position becomes a stamp index by subtracting the type-card
 * count, and the position helpers below all use that offset. The adapter listens to the store and
 * rebuilds every page on each change.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.support.v13.app.FragmentStatePagerAdapter;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * CardPagerAdapter
 *
 * <p>カードのPagerAdapter。先頭に種別カード、その後にスタンプカードが並ぶ
 */
final class CardPagerAdapter extends FragmentStatePagerAdapter implements CardStore.OnCardsChangedListener {

    /** カード一覧 */
    private final List<CardType> cards = new LinkedList<>();
    /** スタンプカードに渡すフラグ */
    private final boolean stampEnabled;

    /**
     * コンストラクタ
     *
     * @param fm fragment-manager
     * @param enabledCards cards
     * @param stampEnabled true or false
     */
    CardPagerAdapter(FragmentManager fm, Collection<CardType> enabledCards, boolean stampEnabled) {
        super(fm);
        // The order is fixed here, not taken from the collection, so the healthy card comes before
        // the fun card when both are enabled, and each type is added at most once.
        if (enabledCards.contains(CardType.HEALTHY_CARD)) {
            cards.add(CardType.HEALTHY_CARD);
        }
        if (enabledCards.contains(CardType.FUN_CARD)) {
            cards.add(CardType.FUN_CARD);
        }
        this.stampEnabled = stampEnabled;
    }

    @Override public void onCardsChanged() {
        // Called on every store change; together with getItemPosition() returning -2, every page is rebuilt.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count changes whenever the store changes; ViewPager expects notifyDataSetChanged
        // after such a change, and onCardsChanged provides it.
        return getCardTypeCount() + CardStore.INSTANCE.getCardCount();
    }

    @Override
    public Fragment getItem(int position) {
        int cardTypeCount = getCardTypeCount();
        // Example with both type cards: positions 0 and 1 return type cards, and position 2 is
        // stamp index 0 and the first stamp page.
        if (position < cardTypeCount) {
            return createCardFragment(position);
        }

        // If the store has no card at that index, the page is null instead of a fragment.
        if (CardStore.INSTANCE.getCardAt(toCardIndex(position)) == null) {
            return null;
        }

        boolean firstStampPage = position == cardTypeCount;
        return StampCardFragment.newInstance(position, firstStampPage, stampEnabled);
    }

    @Override
    public int getItemPosition(Object object) {
        // 更新の度に全ページを作り直す（POSITION_NONE）
        return -2;
    }

    /**
     * 種別カードの Fragment を作成する
     *
     * @param position カード位置
     * @return Fragment
     */
    private Fragment createCardFragment(int position) {
        if (position >= getCardTypeCount()) {
            throw new IllegalArgumentException("Not implemented yet : page=" + position);
        }
        switch (cards.get(position)) {
            case HEALTHY_CARD:
                return ExtraCardFragment.newInstance(position);
            case FUN_CARD:
                return FunContentCard.newInstance(position);
            default:
                return null;
        }
    }

    /**
     * ページ位置をスタンプカードのインデックスに変換する
     *
     * @param position ポジション
     * @return スタンプカードのインデックス
     */
    int toCardIndex(int position) {
        // Example with one type card: page 3 maps to stamp index 2, and page 0 would give -1.
        return position - getCardTypeCount();
    }

    /**
     * 最初のスタンプカードのページ位置
     *
     * @return ページ位置
     */
    int getStampStartIndex() {
        return getCardTypeCount();
    }

    /**
     * 最初のスタンプカードのページか
     *
     * @param position ポジション
     * @return 種別カードのページなら null、それ以外は最初のスタンプカードのページかどうか
     */
    Boolean checkFirstStampPage(int position) {
        int cardTypeCount = getCardTypeCount();
        if (position < cardTypeCount) {
            return null;
        }
        else {
            // Example with two type cards: position 1 gives null, 2 gives true and 5 gives false.
            return position == cardTypeCount;
        }
    }

    /**
     * 最初のスタンプカードより後のページか
     *
     * @param position ポジション
     * @return true or false
     */
    boolean isStampPage(int position) {
        // The comparison is strict, so the first stamp page itself returns false; with two type
        // cards only positions 3 and up return true.
        return position > getCardTypeCount();
    }

    /**
     * 種別カードの数
     *
     * @return カード一覧の件数
     */
    private int getCardTypeCount() {
        return cards.size();
    }
}
