/*
 * Home screen fragment that shows a pager of cards with a bottom panel for the selected week;
 * pages below cardTypes.size() hold extra cards and the rest are stamp cards. onCreate reads flags
 * from saved state or arguments and fills cardTypes, then onCreateView binds views and links a
 * CardPagerAdapter to the shared CardStore.INSTANCE. Pager callbacks (onPageSelected, onDragEnded)
 * go through updatePosition, which sets the dim overlay, focuses the current page and queues a
 * delayed slide-in on the handler. loadCards merges the activity's cards into CardStore and then
 * redraws the bottom panel.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.model.HomeStatusModel;
import jp.co.lorlenix.kenkoappli.model.ProgressState;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

/**
 * Subclasses supply the theme flag, button images and background; the theme flag is read in
 * onCreateView before the adapter is built.
 */
public abstract class HomeFragment extends BaseCardFragment
    implements CardViewPager.OnFlickListener, BottomViewContainer.SlideInListener {

  static final String TAG = HomeFragment.class.getName();

  //***********************
  // Child Views
  //***********************

  private final Handler handler = new Handler();

  /**
   * Assigned by the generated binder during ButterKnife.bind in onCreateView; they are null before
   * that.
   */
  View mFragmentRootView;
  ImageView mBackgroundView;
  View mDimOverlayView;
  CardViewPager mCardViewPager;
  BottomViewContainer mBottomViewContainer;
  View mLotteryBadge;
  ImageView mCampaignButton;
  ImageView mMyHealthyCheckButton;

  /**
   * Range last sent to trackEvent by requestDateRange; saveCards formats the same pair, and
   * startDate decides whether a new range is already covered.
   */
  private Date startDate;
  private Date endDate;

  //***********************
  // Flags
  //***********************

  private Boolean onExtraCard;

  private boolean showLastWeek;

  /**
   * Restored from saved state when present; premium users get no HEALTHY_CARD page and a different
   * button action.
   */
  protected boolean premiumUser;

  /**
   * Extra card kinds; the set's size is the number of leading extra pages and the default landing
   * page index.
   */
  private final Set<CardType> cardTypes  = EnumSet.noneOf(CardType.class);

  //***********************
  // View Components
  //***********************

  protected CardPagerAdapter adapter;
  /**
   * Page index waiting for the 400 ms slide-in, or null when nothing is queued; scheduleSlideIn
   * compares against it to avoid restarting the timer.
   */
  Integer pendingSlideIndex;
  /**
   * Built once with this fragment and reused for every postDelayed call.
   */
  private final Runnable slideInRunnable = new HomeSlideInRunnable(this);

  public abstract void refreshBackground();
  protected abstract void applyButtonImages();
  protected abstract boolean isDisneyTheme();

  //***********************
  // Super Class Overrides
  //***********************

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Saved state wins over arguments; since onSaveInstanceState stores only PremiumUser, a
    // recreated fragment reads OnExtraCard and ShowLastWeek as false.
    Bundle args = savedInstanceState;
    if (args == null) {
      args = getArguments();
    }
    if (args != null) {
      onExtraCard = args.getBoolean("OnExtraCard", false);
      showLastWeek = args.getBoolean("ShowLastWeek", false);
      premiumUser = args.getBoolean("PremiumUser", false);
    }

    // Example: a non-premium user who is offline gets both kinds, so two extra pages; a premium
    // user who is online gets none, so the total is 0.
    if (!premiumUser) {
      cardTypes.add(CardType.HEALTHY_CARD);
    }

    // Fun-Card
    if (!NetworkUtil.isOnline()) {
      cardTypes.add(CardType.FUN_CARD);
    }

    // Publishes the extra-page count to StampCardFragment through a static setter.
    StampCardFragment.setPageIndex(getCardTypeTotal());
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    final ViewGroup view = (ViewGroup)inflater.inflate(R.layout.home_fragment_common, container,false);
    ButterKnife.bind(this, view);

    final boolean disney = isDisneyTheme();
    if (disney) {
      // With the themed layout, children may draw outside the root's bounds.
      view.setClipChildren(false);
    }

    final FragmentManager fm = getFragmentManager();
    adapter = new CardPagerAdapter(fm, cardTypes, disney);
    mCardViewPager.setAdapter(adapter);
    mCardViewPager.setOnFlickListener(this);
    mBottomViewContainer.setOnSlideInListener(this);

    // CardStore is a shared singleton, so the adapter registered here is removed again in
    // onDestroy to keep the store from holding it.
    CardStore.INSTANCE.setChangeListener(adapter);

    mBottomViewContainer.setSkinMode(disney);
    applyButtonImages();

    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops any queued slide-in so it cannot run after the fragment is destroyed.
    handler.removeCallbacksAndMessages(null);
    CardStore.INSTANCE.removeChangeListener(adapter);
  }

  //***********************
  // Interface Implementation
  //***********************

  @Override
  public void onDragStarted() {
    Logger.log(TAG, "<<< onStartDragging()");

    // A drag cancels the pending slide-in; clearing both the index and the handler queue lets the
    // next settled page schedule afresh.
    pendingSlideIndex = null;
    handler.removeCallbacksAndMessages(null);
    final int position = getCurrentPosition();

    // A non-null result means the current page is a stamp page, where the bottom panel fades out
    // during the drag.
    if (adapter.checkFirstStampPage(position) != null) {
      mBottomViewContainer.fadeOut();
    }

    // With a null status the lotto mode is cleared and the badge hidden while dragging.
    updateLottery(null);
  }

  /**
   * @return 現在の選択位置
   */
  public int getCurrentPosition() {
    // Before the pager is bound the fallback is the first page after the extra cards.
    return (mCardViewPager == null) ?
        getCardTypeTotal() : mCardViewPager.getSelectedPosition();
  }

  /**
   * カードが選択されているか否か
   * @return カードが選択されていればtrue
   */
  public boolean isOnCardPage() {

    // True only for indexes 0 to count-1, the extra-card pages.
    return getCurrentPosition() < getCardTypeTotal();
  }

  /**
   * 全カードを再描画する
   */
  public void updateCards() {
    adapter.notifyDataSetChanged();
  }

  /**
   * 保存済みの歩数を読み直し、今週の歩数・カロリー表示に反映する
   */
  public void refreshStepCount() {
    loadCards();
  }

  public void resetThisWeekView() {
    mBottomViewContainer.resetThisWeek();
  }

  public void addNoDataCard() {
    final Activity activity = getActivity();
    CardStore.INSTANCE.addNoDataCard(activity);
  }

  public void reloadData() {
    // Order: status and CardStore's ready flag first, then missing advice, then the card merge,
    // then the page-0 pivot, then the optional jump to last week.
    refreshStatus();

    final HomeActivity a = (HomeActivity)getActivity();
    a.loadAdviceIfMissing();
    loadCards();
    applyExtraCardPivot();
    if (showLastWeek) {
      showPastWeek();
    }

    // Guarded because the pager field is null until the views are bound.
    if (mCardViewPager != null) {
      final AbsCardFragment f = mCardViewPager.getCurrentFragment();
      if (f != null) {
        f.clearView();
      }
    }
  }

  //***********************
  // Event Handlers
  //***********************

  /**
   * キャンペーンボタン押下
   */
  final void onCampaignClicked() {
    if ((HomeActivity) getActivity() != null) {
      ((BaseActivity) getActivity()).openExternalUrl("https://campaign.example/covid19/");
    }
  }

  public void setExtraCardFlag(final Boolean flag) {
    onExtraCard = flag;
  }

  private void showPastWeek() {

    // A card at index 1 is required; with fewer than two cards nothing changes.
    if (CardStore.INSTANCE.getCardCount() < 2) return;

    // The page after the stamp start shows card index 1, whose data goes to the past-week panel.
    showPage(adapter.getStampStartIndex() + 1);

    StampCardModel card = CardStore.INSTANCE.getCardAt(1);
    mBottomViewContainer.setDataPastWeek(card);
  }

  final void onPremiumButtonClicked() {

    // Premium users refresh the activity display; others jump to page 0 when a healthy card
    // exists.
    if (premiumUser) {
      ((HomeActivity) getActivity()).refreshDisplay();
    } else {
      showHealthyCard();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    int index;
    // onExtraCard is consumed once: true lands on page 0, anything else on page count, then it
    // becomes null so later resumes use the default. Example: two extras and no flag give index 2.
    if ((onExtraCard != null) && onExtraCard) {
      index = 0;
    } else {
      index = getCardTypeTotal();
    }
    onExtraCard = null;

    final int pageIndex = index;
    // Posted so setCurrentItem runs from the pager's message queue instead of during the resume
    // call.
    mCardViewPager.post(() -> showPage(pageIndex));

    mBottomViewContainer.refresh();
    // Cleared so the scheduleSlideIn reached via updatePosition is not skipped as a repeat of the
    // old index.
    pendingSlideIndex = null;

    updatePosition(index);
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only premiumUser survives recreation; the other flags fall back to false in onCreate.
    outState.putBoolean("PremiumUser", premiumUser);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    // Cards load once the view exists, because loadCards reads the pager and the bottom panel.
    loadCards();
  }

  //***********************
  // Internal Methods
  //***********************

  private void showPage(final int index) {
    mCardViewPager.setCurrentItem(index);
    adapter.notifyDataSetChanged();
  }

  private int getCardTypeTotal() {
    return cardTypes.size();
  }

  private void showHealthyCard() {
    // Only non-premium users have HEALTHY_CARD in the set, so for premium users this returns
    // without moving.
    if (cardTypes.isEmpty()) return;
    if (!cardTypes.contains(CardType.HEALTHY_CARD)) return;
    showPage(0);
    mBottomViewContainer.refresh();
  }

  private void requestDateRange() {
    final Pair<Date, Date> dates = CardStore.INSTANCE.getDateRange();
    // A null range from CardStore means the period exceeds its limit, so nothing is tracked.
    if (dates == null) {
      Logger.log(TAG, "Duration exceeds the limit");
      return;
    }
    final Date s = dates.first;
    final Date e = dates.second;
    // Skipped unless the new start is strictly earlier than the stored start; an equal or later
    // start counts as already covered.
    if ((startDate != null) && !startDate.after(s)) {
      Logger.log(TAG, "The duration has been covered by past data");
      return;
    }
    startDate = s;
    endDate = e;

    final String ds = DateUtils.formatDate(startDate);
    final String de = DateUtils.formatDate(endDate);
    ((HomeActivity)getActivity()).trackEvent(ds, de);
  }

  private void applyExtraCardPivot() {
    // Page 0 is an extra page only when the set is non-empty, and the pivot applies only if that
    // page holds an ExtraCardFragment.
    if (cardTypes.isEmpty()) return;
    final AbsCardFragment f = mCardViewPager.getFragmentAt(0);
    if (!(f instanceof ExtraCardFragment)) return;
    ((ExtraCardFragment)f).applyPivotAndTranslation();
  }

  private void refreshStatus() {
    final HomeActivity a = (HomeActivity) getActivity();
    final HomeStatusModel hsm = a.getHomeStatus();
    if (hsm != null) {
      final boolean enabled = hsm.isCampaignEnable();
      // The ready flag follows the campaign switch; a missing status counts as not ready.
      CardStore.INSTANCE.setReady(enabled);
    } else {
      CardStore.INSTANCE.setReady(false);
    }

    updateLottery(hsm);

    // スライドインしていた場合の復帰
    if (getCurrentPosition() != adapter.getStampStartIndex() + 1) {
      mBottomViewContainer.resetPastWeek();
    }
  }

  private void loadCards() {
    final HomeActivity a = (HomeActivity) getActivity();
    final List<StampCardModel> cards = a.getCards();

    CardStore.INSTANCE.mergeCards(cards);

    updateBottomView(true);
  }

  private void updateLottery(final HomeStatusModel status) {
    updateLottoMode(status);
    updateLotteryBadge(status);
  }

  private void updateLottoMode(final HomeStatusModel status) {
    final int current = mCardViewPager.getCurrentItem();
    final Boolean index = adapter.checkFirstStampPage(current);
    // The status reaches lotto mode only on a stamp page that is not the first stamp page and
    // whose card index is at most 1. Example: card index 1 gets the status, card index 2 gets
    // null.
    if (index == null) {
      mBottomViewContainer.setLottoMode(null);
    } else if (index) {
      mBottomViewContainer.setLottoMode(null);
    } else if (adapter.toCardIndex(current) > 1) {
      mBottomViewContainer.setLottoMode(null);
    } else {
      mBottomViewContainer.setLottoMode(status);
    }
  }

  private void updateLotteryBadge(final HomeStatusModel status) {
    // The badge shows only when the lottery state is AVAILABLE and the pager sits on page count,
    // the first page after the extras.
    if (status == null) {
      mLotteryBadge.setVisibility(View.INVISIBLE);
    } else if (status.getLotteryState() != ProgressState.AVAILABLE) {
      mLotteryBadge.setVisibility(View.INVISIBLE);
    } else if (mCardViewPager.getCurrentItem() != getCardTypeTotal()) {
      mLotteryBadge.setVisibility(View.INVISIBLE);
    } else {
      mLotteryBadge.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onPageScrolled(final int position, final float offset, final int offsetPixels) {
    // past is the fragment before position and present the one after it; only whether they exist
    // is checked.
    final int prev = position - 1;
    final int next = position + 1;
    final AbsCardFragment past = mCardViewPager.getFragmentAt(prev);
    final AbsCardFragment present = mCardViewPager.getFragmentAt(next);
    // Swiping forward from a non-stamp page onto a stamp page, overlay alpha follows the offset:
    // 0.25 of the way gives alpha 0.25.
    if (offset > 0) {
      if (present != null) {
        final boolean shown = adapter.isStampPage(position);
        final boolean nextIsStampPage = adapter.isStampPage(next);
        if (!shown && nextIsStampPage) {
          mDimOverlayView.setAlpha(offset);
        }
      }
    } else {
      // Otherwise, on a stamp page whose previous page is not a stamp page, alpha is 1 minus the
      // offset's magnitude, so offset 0 gives full opacity.
      if (past != null) {
        final boolean shown = adapter.isStampPage(position);
        final boolean prevIsStampPage = adapter.isStampPage(prev);
        if (shown && !prevIsStampPage) {
          final float alpha = 1.0f - Math.abs(offset);
          mDimOverlayView.setAlpha(alpha);
        }
      }
    }
  }

  void updateBottomView(final boolean initialLoad) {
    int currentItem = mCardViewPager.getCurrentItem();

    final int cardIndex = adapter.toCardIndex(currentItem);
    // A negative card index means the page holds no stamp card, so the panel is only refreshed.
    if (cardIndex < 0) {
      mBottomViewContainer.refresh();
      return;
    }

    final HomeActivity a = (HomeActivity) getActivity();
    // A detached fragment has no activity; the status is then null and the lottery controls are
    // cleared.
    final HomeStatusModel hsm = (a != null) ? a.getHomeStatus() : null;
    final StampCardModel card = CardStore.INSTANCE.getCardAt(cardIndex);
    // The first stamp page feeds the this-week view with the initialLoad flag; later stamp pages
    // use the past-week view.
    final Boolean first = adapter.checkFirstStampPage(currentItem);
    if (first) {
      mBottomViewContainer.setDataThisWeek(card, initialLoad);
    } else {
      mBottomViewContainer.setDataPastWeek(card);
    }

    updateLottery(hsm);
  }

  @Override
  public void onDragEnded(final int position) {
    Logger.log(TAG, "onPositionSettled() " + position + " >>>");
    updatePosition(position);
  }

  public final void saveCards(final List<StampCardModel> cards) {
    // Uses the range stored by the last accepted requestDateRange.
    final String ds = DateUtils.formatDate(startDate);
    final String de = DateUtils.formatDate(endDate);
    ((HomeActivity)getActivity()).saveCards(ds, de, cards);
  }

  private void updatePosition(final int position) {
    // Does nothing unless the fragment is resumed, so pager callbacks outside that state are
    // ignored.
    if (!isResumed()) return;

    // The overlay is fully shown on stamp pages and hidden on other pages; onPageScrolled blends
    // between the two during a swipe.
    if (adapter.isStampPage(position)) {
      mDimOverlayView.setAlpha(1.0f);
    } else {
      mDimOverlayView.setAlpha(0.0f);
    }

    final AbsCardFragment current = mCardViewPager.getFragmentAt(position);
    final AbsCardFragment past = mCardViewPager.getFragmentAt(position - 1);
    final AbsCardFragment present = mCardViewPager.getFragmentAt(position + 1);
    // The settled page gains focus while both neighbours are redrawn and unfocused, leaving one
    // focused card.
    if (current != null) {
      current.focus();
    }
    if (past != null) {
      past.updateView();
      past.unfocus();
    }
    if (present != null) {
      present.updateView();
      present.unfocus();
    }

    scheduleSlideIn(position);
  }

  @Override
  public final void onPageSelected(final int position) {
    Logger.log(TAG, "onPageSelected() " + position);
    updatePosition(position);

    final StampCardModel card = mCardViewPager.
        getFragmentAt(position).getCardData();
    // Empty or error cards do not trigger the lazy date-range request.
    if (card == null) return;
    if (card.isErrorCard()) return;

    // 遅延取得
    if (position >= (adapter.getCount() - 2)) {
      requestDateRange();
    }
  }

  @Override
  public final void onSlideIn() {
    final AbsCardFragment f = mCardViewPager.getCurrentFragment();
    if (f != null) {
      f.clearView();
    }
  }

  /**
   * スライドイン遅延処理
   * @param pageIndex 対象ページインデックス
   */
  private void scheduleSlideIn(final int pageIndex) {
    Logger.log(TAG, "scheduleSlideIn() pageIndex=" + pageIndex);

    // Extra-card pages get no slide-in: queued work is cancelled and the panel refreshed at once.
    if (pageIndex < getCardTypeTotal()) {
      // その他カードだったら、すべてキャンセルして表示更新
      handler.removeCallbacksAndMessages(null);
      mBottomViewContainer.refresh();
      return;
    }

    // A repeat request for the page already waiting is ignored so its 400 ms delay is not
    // restarted.
    if ((pendingSlideIndex != null) && (pendingSlideIndex == pageIndex)) {
      Logger.log(TAG, "Schedule Skipped");
      return;
    }

    pendingSlideIndex = pageIndex;

    // 古いスケジュールを消去
    handler.removeCallbacksAndMessages(null);

    // 新しくスケジュール
    handler.postDelayed(slideInRunnable, 400);
  }

  public final void addCards(final List<StampCardModel> cards) {
    for (final StampCardModel p : cards) {
      // The last card is reread on each pass: an error placeholder at the end is overwritten by
      // the incoming card and unmarked, otherwise the card is appended. Example: a placeholder
      // plus two incoming cards leaves the placeholder filled and one card added.
      final StampCardModel last = CardStore.INSTANCE.getLastCard();
      if (last.isErrorCard()) {
        last.copyFrom(p);
        last.setErrorCard(false);
      } else {
        CardStore.INSTANCE.addCard(p);
      }
    }
    adapter.notifyDataSetChanged();
  }

}
