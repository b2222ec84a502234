/*
 * Shows one calendar week of recipes, running Sunday to Saturday but cut short at a month
 * boundary, and lets the user step between the first day of the previous month and the last day of
 * the next month. initializeWeek works out the current week and those two limits, then asks
 * RecipeSearchPresenter2 for the week's recipes. The back and next handlers derive the
 * neighbouring week from weekStart or weekEnd and repeat the request. The presenter answers
 * through showRecipes, showImage and showUserInfo. The shared calendar field and the min and max
 * day fields are scratch state that each of these steps rewrites.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaRecipeListItemAdapter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeSearchPresenter2;

/**
 * レシピ一覧のカレンダー表示（週表示）
 */
public final class TanitaRecipeListCalendarWeeklyFragment extends RecipeBaseFragment {

    /** ログのタグ */
    private static final String TAG = DateUtils.class.getName();

    /** 週の始まりの曜日固定 日:1 */
    private final int firstDayOfWeek = 1;

    /** 週の終わりの曜日固定 土:7 */
    private final int lastDayOfWeek = 7;
    /** 前に戻る */
    private final int backOffset = -1;

    /**
     * Month offset for the upper limit; only backOffset selects the lower-limit branch in
     * updateMonthRange.
     */
    private final int nextOffset = 1;

    /**
     * initializeWeek sets these to the current month's first and last day numbers, and the click
     * handlers overwrite them for every day they examine.
     */
    private int minDayOfMonth;
    private int maxDayOfMonth;

    /**
     * Loop flags for the click handlers: startReached once a month's first day is taken as the
     * start, endReached once a month's last day is taken as the end; both reset at each click.
     */
    private Boolean startReached = false;
    private Boolean endReached = false;

    /**
     * Assigned by the view binder when onCreateView binds the layout, and nulled again by its
     * unbind.
     */
    LinearLayout weeklyLayout;
    RecyclerView weeklyRecyclerView;
    ImageView backImageButton;
    ImageView nextImageButton;
    ImageView switchImageButton;
    TextView currentText;

    // 年月日をスラッシュ区切りで表示するフォーマット
    private SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/M/d");
    // 年無しでスラッシュ区切りで表示するフォーマット
    private SimpleDateFormat shortDateFormat = new SimpleDateFormat("M/d");
    // ISO保存形式フォーマット
    private SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * usageStartDate is yyyy-MM-dd text from the arguments or the profile; usageStartMonth is the
     * slash-formatted lower limit that the back arrow is compared against.
     */
    private String usageStartDate;
    private String usageStartMonth;

    /**
     * 日付操作用カレンダークラス
     */
    private Calendar calendar = DateUtils.getCalendar();

    /**
     * カレンダー表示週（週初め）
     */
    private Date weekStart;

    /**
     * カレンダー表示週（週末）
     */
    private Date weekEnd;

    /**
     * Lower and upper limits set by updateMonthRange; the back and next arrows are hidden when the
     * week reaches them.
     */
    private Date prevMonthStart;

    private Date nextMonthEnd;

    /**
     * サブモジュールへのアクセス（コンテンツ）
     */
    private RecipeSearchPresenter2 presenter;

    /**
     * レシピ一覧アダプター
     */
    private TanitaRecipeListItemAdapter adapter;

    /**
     * Raised and lowered inside showRecipes around its own work before the test for zero.
     */
    private int loadingCounter;

    /**
     * コンストラクタ
     */
    public TanitaRecipeListCalendarWeeklyFragment() {
        super();

        // Stays null until onActivityCreated, which lets setUserVisibleHint skip initializeWeek
        // before the views and presenter exist.
        this.adapter = null;
    }

    /**
     * 画面Viewの生成
     *
     * @param inflater inflater
     * @param container container
     * @param bundle bundle
     * @return 画面View
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        View v = inflater.inflate(R.layout.recipe_fragment_tanitarecipe_list_calendar_weekly, container, false);

        // The RecyclerView used just below is only non-null after this call.
        ButterKnife.bind(this, v);

        // レシピ一覧リスト
        weeklyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return v;
    }

    /**
     * 初期化処理
     *
     * @param savedInstanceState 保存された状態
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.presenter = new RecipeSearchPresenter2(getContext(), this);

        // アダプターの生成（選択時はレシピ詳細画面へ遷移）
        this.adapter = new TanitaRecipeListItemAdapter(
                getContext(), contentsId -> {
                    // Request code 1000 is what onActivityResult matches to pick up the read state
                    // from the detail screen.
                    startActivityForResult(TanitaRecipeDetailActivity.newIntent(getContext(), contentsId, TanitaRecipeDetailActivity.CallerType.RECIPE_LIST),
                            1000);
                    ((BaseActivity) getActivity()).applyTransition(TransitionType.PUSH_LEFT);
                });
        this.adapter.setCurrentTab(adapter.getCalendarTab());

        weeklyRecyclerView.setAdapter(this.adapter);

        // タイムゾーンを一致させる
        final TimeZone timeZone = calendar.getTimeZone();
        // Giving the formats the calendar's zone makes the printed day match the DAY_OF_MONTH the
        // week arithmetic read from the same instants.
        slashDateFormat.setTimeZone(timeZone);
        shortDateFormat.setTimeZone(timeZone);
        isoDateFormat.setTimeZone(timeZone);

        // すでに表示されていれば
        if (getUserVisibleHint()) {
            // Covers a fragment that is already visible when created; setUserVisibleHint handles
            // later visibility changes.
            this.initializeWeek();
        }
    }

    /**
     * 表示可能範囲の開始日（前月の初日）、終了日（翌月の末日）を設定
     *
     * @param month 今月からの月のずれ
     */
    private void updateMonthRange(final int month) {
        // Starts from a fresh calendar and replaces the shared field, so the earlier scratch
        // positions do not matter.
        this.calendar = DateUtils.getCalendar();
        this.calendar.add(Calendar.MONTH, month);

        final int year = this.calendar.get(Calendar.YEAR);
        final int month2 = this.calendar.get(Calendar.MONTH);
        final int maxDayOfMonth;

        // With offset -1 this gives day minDayOfMonth of the previous month; any other offset
        // gives the last day of that month, for example day 30 when the next month has 30 days.
        if (month == backOffset) {
            // 表示開始の月
            this.calendar.set(year, month2, this.minDayOfMonth);
            this.prevMonthStart = this.calendar.getTime();
        } else {
            // 表示終了の月
            maxDayOfMonth = this.calendar.getActualMaximum(Calendar.DATE);
            this.calendar.set(year, month2, maxDayOfMonth);

            this.nextMonthEnd = this.calendar.getTime();
        }
    }

    /**
     * 今週のカレンダー表示を行う
     */
    private void initializeWeek() {
        Calendar cal;
        this.calendar = DateUtils.getCalendar();
        cal = this.calendar;
        // clearTime modifies this same object and returns it, so the field still holds the
        // calendar whose month supplies the min and max below.
        this.clearTime(cal);
        this.calendar = cal;

        this.minDayOfMonth = this.calendar.getActualMinimum(Calendar.DATE);
        this.maxDayOfMonth = this.calendar.getActualMaximum(Calendar.DATE);

        // Must follow the two assignments above, because the backOffset branch reads
        // minDayOfMonth.
        this.updateMonthRange(this.backOffset);
        this.updateMonthRange(nextOffset);

        // 週の始まりを探す
        // 月の初日より前には戻らない
        for (int i = 0; i > -7; i--) {
            // 日付を加減する
            this.calendar = DateUtils.getCalendar();
            // Each step goes back i days from a fresh calendar and stops at the first day that is
            // day 1 or a Sunday. From a Wednesday the 10th it stops at Sunday the 7th, and from a
            // Wednesday the 2nd it stops at the 1st.
            this.calendar.add(Calendar.DATE, i);

            // 月の初め(1日)の場合
            if (this.calendar.get(Calendar.DAY_OF_MONTH) == this.minDayOfMonth) {
                this.weekStart = this.calendar.getTime();
                break;
                // 日曜の場合
            } else if (this.calendar.get(Calendar.DAY_OF_WEEK) == this.firstDayOfWeek) {
                this.weekStart = this.calendar.getTime();
                break;
            }
        }

        // 週の終わりを探す
        // 月の終わりを週の終わりとする
        for (int i = 0; i < 7; i++) {

            // 日付を加減する
            this.calendar = DateUtils.getCalendar();
            // The same scan forward stops at the month's last day or a Saturday: from Wednesday
            // the 10th it ends on Saturday the 13th, and from Thursday the 29th of a 30-day month
            // on Friday the 30th.
            this.calendar.add(Calendar.DATE, i);

            // 月の終わり(末日)の場合
            if (this.calendar.get(Calendar.DAY_OF_MONTH) == this.maxDayOfMonth) {
                this.weekEnd = this.calendar.getTime();
                break;
                // 土曜の場合
            } else if (this.calendar.get(Calendar.DAY_OF_WEEK) == this.lastDayOfWeek) {
                this.weekEnd = this.calendar.getTime();
                break;
            }
        }

        this.updateTitle(weekStart, weekEnd);

        Bundle args = getArguments();
        if (args != null) {
            // getString yields null when the key is absent, so a bundle without the date replaces
            // any value kept from an earlier run and sends the profile request below.
            usageStartDate = args.getString("APPLICATION_USAGE_START_DATE");
        }

        // Without a usage start date, the profile is loaded first and showUserInfo applies the
        // date later; until then the navigation buttons are not updated here.
        if (usageStartDate == null) {
            // showUserInfo closes this dialog when the profile arrives.
            openProgressDialog();
            presenter.requestAccountInfo();
        } else {
            applyUsageStartDate();
        }

        requestRecipes(isoDateFormat.format(this.weekStart.getTime()));
    }

    /**
     * ナビゲーションボタンを一時的に無効化する
     */
    private void disableNavigationTemporarily() {
        // Disabled views deliver no clicks, so the two arrows together accept one tap until the
        // delayed runnable re-enables both.
        this.nextImageButton.setEnabled(false);
        this.backImageButton.setEnabled(false);
        // 1秒後にボタンを再び有効にする
        this.nextImageButton.postDelayed(() -> {
            this.nextImageButton.setEnabled(true);
            this.backImageButton.setEnabled(true);
        }, 1000L);
    }

    /**
     * レシピのリクエスト
     *
     * @param date 開始日
     */
    private void requestRecipes(final String date) {
        // INVISIBLE keeps the list's layout space while it is emptied, and showRecipes shows it
        // again.
        weeklyRecyclerView.setVisibility(View.INVISIBLE);

        this.adapter.clearRecipes();
        showAsyncIndicator();
        this.presenter.loadPage(date, 1, 7);
    }

    /**
     * 既読状態へ変更
     *
     * @param contentsId contentsId
     */
    private void removeRecipe(final String contentsId) {
        // Marks every recipe whose content id equals contentsId as read without taking any out of
        // the list; a null id on either side never matches.
        for (final RecipeListModel recipe : this.adapter.getRecipes()) {
            final String cid = recipe.getContentId();
            if (!this.isNull(cid) && !this.isNull(contentsId) && cid.equals(contentsId)) {
                recipe.markAsRead();
            }
        }
        // Rebinds all rows even when nothing matched.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 過去のボタンを押した時の処理
     */
    void clickedBackButton() {
        // ボタンを一時的に無効化
        disableNavigationTemporarily();

        this.startReached = false;
        this.endReached = false;

        Date start = new Date();
        Date end = new Date();

        // Walks the seven days before weekStart, taking min and max from each day's own month. end
        // becomes the first month-end day, or a Saturday met before any month start or end; start
        // becomes a month's first day if one is passed, otherwise the Sunday. From Sunday the 5th
        // this yields the 1st to Saturday the 4th.
        for (int i = -1; i > -8; i--) {
            // weekStartからi日ずらす
            this.calendar.setTime(this.weekStart);
            this.calendar.add(Calendar.DATE, i);

            //カレンダーの情報を取得
            this.minDayOfMonth = this.calendar.getActualMinimum(Calendar.DATE);
            this.maxDayOfMonth = this.calendar.getActualMaximum(Calendar.DATE);

            final int calDate = this.calendar.get(Calendar.DAY_OF_MONTH); //1～31の数の日付け
            final int calDayOfWeek = this.calendar.get(Calendar.DAY_OF_WEEK);

            //月の最終日
            if (calDate == this.maxDayOfMonth && !this.startReached) {
                end = this.calendar.getTime();
                this.endReached = true;
            } else {
                //土曜日
                if (calDayOfWeek == this.lastDayOfWeek && !this.startReached && !this.endReached) {
                    end = this.calendar.getTime();
                    //月の初日なら週の始まりに到達済みとする
                    if (calDate == this.minDayOfMonth) {
                        this.startReached = true;
                    }
                }
            }

            //月の初日
            if (calDate == this.minDayOfMonth) {
                start = this.calendar.getTime();
                this.startReached = true;
                //日曜日
            } else {
                if (calDayOfWeek == this.firstDayOfWeek && !this.startReached) {
                    start = this.calendar.getTime();
                }
            }
        }

        // Because weekStart is always a Sunday or a month's first day, the first day scanned is a
        // Saturday or a month end, so the new week ends the day before the old one began.
        this.weekStart = start;
        this.weekEnd = end;

        // Weeks are cut at month boundaries, so the week covering a limit day starts or ends
        // exactly on it, and comparing the slash-formatted strings finds that week.
        setNavigationVisibility(this.usageStartMonth, this.slashDateFormat.format(this.weekStart.getTime()), this.backImageButton);
        setNavigationVisibility(this.slashDateFormat.format(this.nextMonthEnd), this.slashDateFormat.format(this.weekEnd),this.nextImageButton);
        this.updateTitle(this.weekStart, this.weekEnd);
        this.requestRecipes(isoDateFormat.format(this.weekStart.getTime()));
    }

    /**
     * 次へボタンを押した時の処理
     */
    void clickedNextButton() {
        // ボタンを一時的に無効化
        disableNavigationTemporarily();

        this.startReached = false;
        this.endReached = false;

        Date start = new Date();
        Date end = new Date();

        // Walks the seven days after weekEnd. end becomes a month's last day, or a Saturday met
        // before it; start becomes a month's first day unless a month end came first, otherwise
        // the Sunday. From Saturday the 28th of a 31-day month this yields Sunday the 29th to the
        // 31st; a following 1st that is a Saturday gives a one-day week.
        for (int i = 1; i < 8; i++) {
            // weekEndからi日ずらす
            this.calendar.setTime(this.weekEnd);
            this.calendar.add(Calendar.DATE, i);

            //カレンダーの情報を取得
            this.minDayOfMonth = this.calendar.getActualMinimum(Calendar.DATE);
            this.maxDayOfMonth = this.calendar.getActualMaximum(Calendar.DATE);
            final int calDate = this.calendar.get(Calendar.DAY_OF_MONTH); //1～31の数の日付け
            final int calDayOfWeek = this.calendar.get(Calendar.DAY_OF_WEEK);

            //月の最終日
            if (calDate == this.maxDayOfMonth) {
                //月末を週の終わりとする
                end = this.calendar.getTime();
                this.endReached = true;
            } else {
                //土曜日・月の最終日を超過しないように
                if (calDayOfWeek == this.lastDayOfWeek && !this.endReached) {
                    //土曜日を週の終わりとする
                    end = this.calendar.getTime();
                }
            }

            //月の初日・月の最終日を超過しないように
            if (calDate == this.minDayOfMonth && !this.endReached) {
                start = this.calendar.getTime();
                this.startReached = true;
            } else {
                if (calDayOfWeek == this.firstDayOfWeek && !this.startReached) {
                    start = this.calendar.getTime();
                }
            }

        }

        this.weekStart = start;
        this.weekEnd = end;

        setNavigationVisibility(this.usageStartMonth, this.slashDateFormat.format(this.weekStart.getTime()), this.backImageButton);
        setNavigationVisibility(this.slashDateFormat.format(this.nextMonthEnd), this.slashDateFormat.format(this.weekEnd),this.nextImageButton);
        this.updateTitle(this.weekStart, this.weekEnd);
        this.requestRecipes(this.isoDateFormat.format(this.weekStart.getTime()));
    }

    /**
     * 状態保存処理
     *
     * @param outState Bundle
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Stored under the same key that the arguments and the monthly fragment use.
        outState.putString("APPLICATION_USAGE_START_DATE", this.usageStartDate);
        super.onSaveInstanceState(outState);
    }

    /**
     * 月表示に切り替えるボタンを押した時の処理
     */
    void clickedLayoutSwitchButton() {
        android.support.v4.app.FragmentTransaction ft = this.getFragmentManager().beginTransaction();
        // Empties the weekly container before the monthly fragment takes its place in it.
        weeklyLayout.removeAllViews();

        RecipeBaseFragment recipeListCalendarMonthlyFragment = new TanitaRecipeListCalendarMonthlyFragment();

        // The monthly fragment is placed only when the usage start date is known, and it gets that
        // date under the key initializeWeek reads.
        if (this.usageStartDate != null) {
            Bundle bundle = new Bundle();
            bundle.putString("APPLICATION_USAGE_START_DATE", this.usageStartDate);
            recipeListCalendarMonthlyFragment.setArguments(bundle);
            ft.replace(R.id.tanita_recipe_calendar_weekly_layout, recipeListCalendarMonthlyFragment);
        }
        ft.commit();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        // Each time the tab becomes visible after onActivityCreated, the view resets to the
        // current week and reloads.
        super.setUserVisibleHint(isVisibleToUser);

        // 表示されたら
        if (isVisibleToUser) {
            //アダプタが準備されていて、
            if (adapter != null) {
                //日曜始まりのカレンダー
                this.initializeWeek();
            }
        }
    }

    /**
     * Hides the arrow when the two strings are equal and shows it otherwise; View does not
     * override equals, so these are identity checks and any other view is left as it is.
     */
    private void setNavigationVisibility(final String startDate, final String endDate, final ImageView navigationView) {
        if (navigationView.equals(this.backImageButton)) {
            if (startDate.equals(endDate)) {
                navigationView.setVisibility(View.INVISIBLE);
            } else {
                navigationView.setVisibility(View.VISIBLE);
            }
        }

        if (navigationView.equals(this.nextImageButton)) {
            if (startDate.equals(endDate)) {
                navigationView.setVisibility(View.INVISIBLE);
            } else {
                navigationView.setVisibility(View.VISIBLE);
            }
        }
    }

    private Calendar clearTime(Calendar cal) {
        // Only the time fields are cleared; the date fields stay and the same calendar is
        // returned.
        cal.clear(Calendar.AM_PM);
        cal.clear(Calendar.HOUR);
        cal.clear(Calendar.HOUR_OF_DAY);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        return cal;
    }

    private void updateTitle(final Date start, final Date end) {
        // Equal instants, as in a one-day week, give a single yyyy/M/d title; otherwise the title
        // is yyyy/M/d - M/d, with no year on the end date.
        if (start.equals(end)) {
            this.currentText.setText(this.slashDateFormat.format(start.getTime()));
        } else {
            this.currentText.setText(this.slashDateFormat.format(start.getTime()) + " - " + this.shortDateFormat.format(end.getTime()));
        }
    }

    /**
     * レシピ一覧への画像を登録
     *
     * @param recipeList レシピ一覧
     */
    private void registerRecipes(final List<RecipeListModel> recipeList) {
        // Each thumbnail reply comes back through showImage, keyed by content id.
        for (final RecipeListModel recipe : recipeList) {
            this.presenter.loadImage(recipe.getContentId(), recipe.getThumbnailImage());
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Matches the request code used when the adapter opens the detail screen.
            case 1000:
                // バンドルから結果を抽出する
                final boolean isUnread = data.getBooleanExtra(TanitaRecipeDetailActivity.EXTRA_IS_UNREAD, true);

                if (!isUnread) {
                    final String contentsId = data.getStringExtra(TanitaRecipeDetailActivity.EXTRA_CONTENTS_ID);
                    removeRecipe(contentsId);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private boolean isNull(final Object o) {
        return o == null;
    }

    @Override
    public void showRecipes(final List<RecipeListModel> list) {
        // The counter returns to its entry value before the check, so the list becomes visible
        // whenever it was zero on entry.
        this.loadingCounter++;
        hideAsyncIndicator();

        // Clearing first makes each response replace the rows rather than add to them.
        adapter.clearRecipes();
        adapter.addRecipesDistinct(list);
        registerRecipes(list);

        this.loadingCounter--;
        if (loadingCounter == 0) {
            weeklyRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public Date latestOf(final Date date1, final Date date2) {
        // Returns date1 only when it is strictly later; on equal instants date2 is returned.
        if (date1.after(date2)) {
            return date1;
        }
        return date2;
    }

    @Override
    public void showImage(final Object contentId, final Bitmap image) {
        adapter.putThumbnail(contentId.toString(), image);
    }

    @Override
    public void showUserInfo(final UserProfileModel profile) {
        // Closes the dialog that initializeWeek opened; with a null profile the date stays unknown
        // and the arrows are left as they are.
        dismissProgress();

        if (profile != null) {
            this.usageStartDate = profile.getApplicationUsageStartDate();
            applyUsageStartDate();
        }
    }

    /**
     * 利用開始月を求め、ナビゲーションボタンの表示を更新する
     */
    private void applyUsageStartDate() {
        if (this.usageStartDate != null) {
            Date usageStart = new Date();
            String monthStart;

            if (this.usageStartDate != null) {
                final String startDate = this.usageStartDate;
                // 日の部分を月初に置き換える
                monthStart = startDate.substring(0, startDate.length() - 2) + "01";
            } else {
                monthStart = "";
            }
            try {
                usageStart = this.isoDateFormat.parse(monthStart);
            } catch (final ParseException e) {
                // On a parse failure usageStart keeps the current time from new Date(), and the
                // error is only logged.
                Logger.logError(TAG,"Failed to parse " + monthStart,e);
            }

            // The back arrow's limit is whichever is later: the usage start month's first day or
            // prevMonthStart.
            final Date latest = this.latestOf(usageStart, this.prevMonthStart);
            this.usageStartMonth = this.slashDateFormat.format(latest.getTime());

            setNavigationVisibility(this.usageStartMonth, this.slashDateFormat.format(this.weekStart), this.backImageButton);
            setNavigationVisibility(this.slashDateFormat.format(this.nextMonthEnd), this.slashDateFormat.format(this.weekEnd),this.nextImageButton);
        }
    }
}
