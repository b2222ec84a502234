/*
 * Holds the one process-wide list of stamp cards for the home screen and keeps it trimmed to a
 * base date. Cards enter through addCard, addNoDataCard and mergeCards; mergeCards overwrites an
 * existing card that has the same latest date instead of appending a second one. setDate removes
 * every card except the first whose latest date is before the new base date. Each add, overwrite,
 * batch removal and clear fires the single registered OnCardsChangedListener. getDateRange works
 * back from the newest non-error card to find the next span of days to load, bounded below by the
 * base date or, without one, by two months before today.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;

public enum CardStore {
	/**
	 * The single enum constant makes the card list, listener, base date and ready flag one state
	 * shared by every caller in the process.
	 */
	INSTANCE;
	
	private static final String className = CardStore.class.getName();
	
	/**
	 * カードデータ
	 */
	private final List<StampCardModel> cards = new ArrayList<>();
	
	/**
	 * カード変更リスナー
	 */
	private OnCardsChangedListener changeListener;
	
	/**
	 * 基準日<br>
	 * これより前の日付のカードは除外する<br>
	 * null時は基準日なし
	 */
	private Date currentDate;
	/**
	 * データ読み込みの準備が整っているか否か
	 */
	private boolean ready;
	
	/**
	 * データ読み込みの準備が整っているか否かを設定する
	 * 
	 * @param ready
	 */
	public void setReady(boolean ready) {
		this.ready = ready;
	}
	
	/**
	 * 基準日を設定し、基準日より前の日付のカードを除外する<br>
	 * 
	 * @param calendar 基準日を格納したCalendar<br>
	 *                 null時は何もしない
	 */
	public void setDate(final Calendar calendar) {
		// null指定時は何もしない
		if (calendar == null) {
			return;
		}
		
		final Date newDate = calendar.getTime();
		// 設定日付に変更が無い場合は何もしない
		if (Objects.equals(newDate, currentDate)) {
			return;
		}
		
		// 日付を保持
		currentDate = newDate;
		
		// 先頭カードは削除しない
		final StampCardModel dummyCard = getFirstCard();
		
		// フィルタリング（基準日より前の日付のカードを除外）
		final int cardCount = getCardCount();
		// Targets are gathered first and removed afterwards, because removing from cards inside
		// the for-each would throw ConcurrentModificationException.
		final HashSet<StampCardModel> removeTargets = new HashSet<>(cardCount);
		for (final StampCardModel card : cards) {
			// 先頭カードは削除しない
			if (card == dummyCard) {
				continue;
			}
			
			// 有効な日付かつ基準日を満たしていれば保持
			if (isDateAllowed(card)) {
				continue;
			}
			
			// 削除対象カードを別のセットに詰める
			removeTargets.add(card);
		}
		
		// フィルタ対象カードが無ければ何もしない
		if (removeTargets.isEmpty()) {
			return;
		}
		
		// 削除対象カードを一括削除
		removeCards(removeTargets);
	}
	
	/**
	 * 末尾から遡って最初に見つかったエラーカード以外のカードを返す<br>
	 * 見つからない場合はnullを返す<br>
	 * 
	 * @return
	 */
	StampCardModel findProperCard() {
		// カードが存在しなければnullを返す
		if (cards.isEmpty()) {
			return null;
		}
		
		// 最後から先頭に遡って最初に発見したカードを返す
		for (int i = cards.size() - 1; i >= 0; i--) {
			final StampCardModel pointer = cards.get(i);
			
			// エラーカードは無視
			if (pointer.isErrorCard()) {
				continue;
			}
			
			// エラーカードでなければ発見したカードとして返す
			return pointer;
		}
		
		// 見つからなければnullを返す
		return null;
	}
	
	/**
	 * 該当カードリストから先頭カードを返す
	 * 
	 * @return
	 */
	StampCardModel getFirstCard() {
		return getCardAt(0);
	}
	
	/**
	 * 該当カードリストから末尾カードを返す
	 * 
	 * @return
	 */
	StampCardModel getLastCard() {
		if (cards.isEmpty()) {
			return null;
		}
		final int index = cards.size() - 1;
		return cards.get(index);
	}
	
	/**
	 * 該当カードリストの総数を返す
	 * 
	 * @return
	 */
	int getCardCount() {
		return cards.size();
	}
	
	/**
	 * 末尾カードがエラーカード（歩数データ無しカード）か否か
	 * @return
	 */
	boolean isLastCardEmpty() {
		final StampCardModel lastCard = getLastCard();
		// An empty list counts as "not an error card", so addNoDataCard still adds to an empty
		// list.
		if (lastCard == null) {
			return false;
		}
		return lastCard.isErrorCard();
	}
	
	/**
	 * データ読み込みの準備が整っているか否か<br>
	 */
	public boolean isReady() {
		return ready;
	}
	
	/**
	 * 該当カードリストから指定したインデックスに該当するカードを返す<br>
	 * 
	 * @param index カードインデックス
	 * @return
	 */
	StampCardModel getCardAt(final int index) {
		// 負のインデックスをnullで返す
		if (index < 0) {
			return null;
		}
		// 範囲外のインデックスをnullで返す
		if (index >= cards.size()) {
			return null;
		}
		
		return cards.get(index);
	}
	
	/**
	 * カードデータのクリア
	 */
	public void clear() {
		cards.clear();
		// リスナーが登録済みなら通知
		if (changeListener != null) {
			// The listener runs before currentDate is reset, so it sees an empty list while the
			// old base date is still set; after clear, the next non-null setDate always filters.
			changeListener.onCardsChanged();
		}
		// フィルタリング用の日付もクリア
		currentDate = null;
	}
	
	/**
	 * カードデータの追加し、その際にカード変更リスナーを呼び出す<br>
	 * 
	 * @param card 追加するカードデータ
	 */
	void addCard(final StampCardModel card) {
		cards.add(card);
		// リスナーが登録済みなら通知
		if (changeListener != null) {
			changeListener.onCardsChanged();
		}
	}
	
	/**
	 * 指定したカードデータの日付が基準日以降か否かを返す
	 * 
	 * @param card
	 * @return
	 */
	private boolean isDateAllowed(final StampCardModel card) {
		// 基準日の制限が無い場合は常に有効で返す
		if (currentDate == null) {
			return true;
		}
		// null（日付なし）のカードは無効で返す
		final Date cardDate = card.getLatestDate();
		// With a base date set, a card without a latest date is removed by setDate unless it is
		// the first card.
		if (cardDate == null) {
			return false;
		}
		
		// 基準日がカードの日付より後でなければ有効（同日は有効）
		return !currentDate.after(cardDate);
	}
	
	/**
	 * 指定したカードデータと同じ日付を持ったカードが既に存在すれば、それを返す<br>
	 * 
	 * @param newCard 比較対象のカードデータ
	 * @return 既存のカードデータ
	 */
	private StampCardModel findCardWithSameDate(final StampCardModel newCard) {
		final Date destDate = newCard.getLatestDate();
		for (final StampCardModel old : cards) {
			// Returns the first match in list order; Objects.equals lets a card with no latest
			// date match an existing card that also has none.
			if (Objects.equals(old.getLatestDate(), destDate)) {
				return old;
			}
		}
		return null;
	}
	
	/**
	 * 歩数データ無しカードの追加<br>
	 * 末尾カードが既にエラーカードの場合は追加しない<br>
	 * 
	 * @param context
	 */
	void addNoDataCard(final Context context) {
		// 末尾カードが既にエラーカードの場合は、エラーカードの追加処理を行わない
		if (isLastCardEmpty()) {
			return;
		}

		final StampCardModel noDataCard = new StampCardModel();
		// The card gets an empty step list and one placeholder string for total steps, calories
		// and average steps; no date is set on it.
		noDataCard.setStepList(new LinkedList<>());

		// エラーカードフラグON
		noDataCard.setErrorCard(true);

		// 文字列のみ使用
		final String nullValue = context.getString(R.string.home_no_data_number);
		// 歩数に表示
		noDataCard.setSumSteps(nullValue);
		// カロリーに表示
		noDataCard.setSumCalorie(nullValue);
		// 平均歩数にも表示
		noDataCard.setAveSteps(nullValue);

		addCard(noDataCard);
	}
	
	/**
	 * 指定したカードデータ群を削除し、カード変更リスナーを呼び出す<br>
	 * 
	 * @param removeTargets 削除対象のカードデータ群
	 */
	private void removeCards(final Collection<StampCardModel> removeTargets) {
		// Only called from setDate with a non-empty set, so each notification here follows a real
		// removal request.
		cards.removeAll(removeTargets);
		// リスナーが登録済みなら通知
		if (changeListener != null) {
			changeListener.onCardsChanged();
		}
	}
	
	/**
	 * 指定したカードデータ群を内部状態に反映する<br>
	 * <br>
	 * 自身に同じ日付のカードが存在する場合は上書き、無い場合は新規追加する<br>
	 * 上書き、追加ごとにカード変更リスナーを呼び出す<br>
	 * 
	 * @param someDay 指定したカードデータ群
	 */
	void mergeCards(final Collection<StampCardModel> someDay) {
		for (final StampCardModel newCard : someDay) {
			// 同じ日付のカードが存在するか否かで処理を振り分け
			final StampCardModel oldCard = findCardWithSameDate(newCard);
			if (oldCard == null) {
				addCard(newCard);
				continue;
			}
			
			// 既存カードデータの上書き
			oldCard.copyFrom(newCard);
			
			// リスナーが登録済みなら通知
			if (changeListener != null) {
				changeListener.onCardsChanged();
			}
		}
	}
	
	/**
	 * カード変更リスナーの登録
	 * 
	 * @param listener 設定するリスナー
	 */
	public void setChangeListener(final OnCardsChangedListener listener) {
		this.changeListener = listener;
	}
	
	/**
	 * カード変更リスナーの解除<br>
	 * 登録中のリスナーと一致する場合のみ解除する<br>
	 * 
	 * @param listener 解除するリスナー
	 */
	void removeChangeListener(final OnCardsChangedListener listener) {
		// The identity check stops a listener that has already been replaced from clearing its
		// successor.
		if (changeListener == listener) {
			changeListener = null;
		}
	}
	
	static interface OnCardsChangedListener {
		/**
		 * カードデータが変化した時に呼び出す<br>
		 */
		void onCardsChanged();
	}
	
	/**
	 * 読み込み対象の日付範囲を求める
	 * 
	 * @return 日付範囲の両端。
	 *         対象範囲が無い場合はnull。
	 */
	Pair<Date, Date> getDateRange() {
		// 有効なカードが無い場合は対象範囲なし
		final StampCardModel proper = findProperCard();
		if (proper == null) {
			return null;
		}
		// The range is anchored on the earliest date of the newest non-error card.
		final Date displayDate = proper.getEarliestDate();
		// 日付が無い場合は対象範囲なし
		if (displayDate == null) {
			return null;
		}
		
		// If that earliest date is day D, the candidate range is D-70 through D-1; D itself is
		// excluded since its data is already present.
		final Date fromDate = DateUtils.addDays(displayDate, -70);
		// 既存データは含めない
		final Date toDate = DateUtils.addDays(displayDate, -1);
		
		// 取得下限日：基準日、基準日が無い場合は本日の２ヶ月前
		final Date baseDate = currentDate;
		final Date basicDate;
		if (baseDate == null) {
			final Date today = DateUtils.getCurrentDate();
			if (today == null) {
				return null;
			}
			// Without a base date the floor is the start of the day two months before today; a
			// null current date ends the search.
			basicDate = DateUtils.startOfDay(DateUtils.addMonths(today, -2));
		} else {
			// Cloned so the returned Pair never shares the mutable Date held in currentDate.
			basicDate = (Date) baseDate.clone();
		}
		// With a floor at D, toDate D-1 lies before it and null is returned: nothing is left to
		// load.
		if (toDate.before(basicDate)) {
			/*
			 * 対象範囲が下限日より過去方向である場合、取得すべきデータはもう無い
			 */
			return null;
		}
		// 下限日に応じて対象範囲の最古の日付を修正
		final Date correctedFrom = fromDate.before(basicDate) ? (Date) basicDate.clone() : fromDate;
		
		return new Pair<>(correctedFrom, toDate);
	}
}
