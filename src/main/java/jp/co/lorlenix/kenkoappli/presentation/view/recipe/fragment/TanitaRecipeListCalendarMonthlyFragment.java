/*
 * Shows one month of recipes as a seven-column grid that the user can step backward and forward
 * through. onActivityCreated creates the presenter and adapter, aligns the date formats with the
 * calendar's time zone and calls initCalendar. initCalendar computes the previous, current and
 * next month dates, asks the presenter for the month's recipes and fills the grid's day cells. The
 * presenter answers through showRecipes, showImage and showUserInfo, which put titles, thumbnails
 * and the usage start date into the adapter and buttons. The back and next handlers move
 * currentMonthDate by one month and repeat both loads, while the usage start date sets the
 * earliest month for which back stays visible.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.MonthCalendarBuilder;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaRecipeListCalendarAdapter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.CalendarItem;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeSearchPresenter2;

public final class TanitaRecipeListCalendarMonthlyFragment extends RecipeBaseFragment {
    private static final String TAG = TanitaRecipeListCalendarMonthlyFragment.class.getName();
    /**
     * These package-private view fields are assigned by the generated view binder, so they must
     * stay accessible to it.
     */
    RelativeLayout monthlyLayout;
    ImageView backImageButton;
    ImageView nextImageButton;
    /**
     * yyyy/M is used for the header text and for month comparisons, yyyy-MM for the presenter's
     * month key, and yyyy-MM-dd for parsing the usage start date.
     */
    private SimpleDateFormat monthFormat;
    private SimpleDateFormat yearMonthFormat;
    private SimpleDateFormat dayFormat;
    /**
     * カレンダー.
     */
    private Calendar calendar;
    TextView monthText;
    ImageView switchImageButton;
    /**
     * 月度レシピ一覧Adapter
     */
    private TanitaRecipeListCalendarAdapter calendarAdapter;
    RecyclerView monthlyRecyclerView;
    /**
     * 前月日付
     */
    private Date previousMonthDate;
    /**
     * 現在日付
     */
    private Date currentMonthDate;
    /**
     * 次月日付
     */
    private Date nextMonthDate;
    /**
     * 最小月
     */
    private String minimumMonth;
    /**
     * ユーザーの利用開始日
     */
    private String usageStartDate;
    /**
     * Incremented and decremented around each loadRecipesForDate run; the grid becomes visible
     * again only when the count is back to zero.
     */
    private int loadingDepth;
    /**
     * Created in onActivityCreated, so any load must come after that point.
     */
    private RecipeSearchPresenter2 calendarPresenter;

    public TanitaRecipeListCalendarMonthlyFragment() {
        // These formats use the default time zone until onActivityCreated switches them to the
        // calendar's zone.
        monthFormat = new SimpleDateFormat("yyyy/M");
        yearMonthFormat = new SimpleDateFormat("yyyy-MM");
        dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = DateUtils.getCalendar();
        calendarAdapter = null;
    }

    /**
     * "yyyy-MM-dd" 形式の文字列から日付部分を抜き取る.
     *
     * @param yyyymmdd ISO形式の日付
     * @return DD部分
     */
    private int parseDay(String yyyymmdd) {
        // For example, three hyphen-separated parts ending in 07 yield 7. Any other part count, or
        // a non-numeric last part, yields -1, which showRecipes treats as skip.
        final String[] tokens = yyyymmdd.split("-");
        if (tokens.length != 3) {
            return -1;
        }

        try {
            return Integer.parseInt(tokens[2]);
        } catch (NumberFormatException e) {
            Logger.error(TAG, "parse error.", e);
            return -1;
        }
    }

    /**
     * 月度の再設定.
     *
     * @param text セットする月度
     */
    private void setMonthText(String text) {
        monthText.setText(text);
    }

    /**
     * カレンダー初期化処理
     */
    private void initCalendar() {
        // カレンダー(月)を取得する(基準値を取得)
        Date calendar_month = MonthCalendarBuilder.clearTimeFields(calendar);
        // カレンダー(月)を取得する(前月)
        previousMonthDate = MonthCalendarBuilder.addMonths(calendar_month, -1);

        // 戻るボタン表示非表示
        if (null != usageStartDate) {
            // Runs only when usageStartDate is already set on entry, and it relies on
            // previousMonthDate assigned just above.
            updateNavigationButtons();
        }

        // カレンダー(月)を取得する(現在)
        currentMonthDate = MonthCalendarBuilder.addMonths(calendar_month, 0);

        // The header text doubles as the current-month key that updateButtonVisibility compares
        // against, so it must be set before any button check.
        final String printDate = monthFormat.format(currentMonthDate);
        setMonthText(printDate);

        // カレンダー(月)を取得する(翌月)
        nextMonthDate = MonthCalendarBuilder.addMonths(calendar_month, 1);

        // カレンダーに載せる月度のresponseデータを要求する
        final String month = yearMonthFormat.format(calendar_month);
        // Page 1 with size 31 asks for the whole month; the results arrive through
        // showRecipes.
        loadMonthData(month, 1, 31);

        // The start date is read from arguments after the month load has been requested, so that
        // load does not depend on it.
        final Bundle args = getArguments();
        if (null != args) {
            usageStartDate = args.getString("APPLICATION_USAGE_START_DATE");
        }
        // Without a start date from arguments the navigation buttons are left until
        // showUserInfo supplies one from the presenter.
        if (null == usageStartDate) {
            // The dialog opened here is closed by the dismissProgress call in showUserInfo.
            openProgressDialog();
            // ユーザーの利用開始日を取得する
            calendarPresenter.requestAccountInfo();
        } else {
            // 戻るボタン表示非表示
            updateNavigationButtons();
        }
        // Builds the day cells synchronously from the month date alone; showRecipes later writes
        // titles into the adapter by day number.
        loadRecipesForDate(calendar_month);
    }


    /**
     * 月度の取得.
     *
     * @return 月度
     */
    private String getMonthText() {
        return monthText.getText().toString();
    }

    /**
     * ボタン操作制御.
     */
    private void disableButtonsTemporarily() {
        // Both navigation buttons are disabled to block rapid repeated taps, and a
        // MonthlyButtonEnabler is posted on nextImageButton to run after one second.
        nextImageButton.setEnabled(false);
        backImageButton.setEnabled(false);
        nextImageButton.postDelayed(
                new MonthlyButtonEnabler(this),
                1000L);
    }

    /**
     * ボタンの表示制御.
     */
    private void updateNavigationButtons() {
        if (usageStartDate != null) {
            Date date = new Date();
            try {
                date = dayFormat.parse(usageStartDate);
            } catch (ParseException e) {
                Logger.error(TAG, "Failed to parse " + usageStartDate, e);
            }
            // The back limit is whichever is later, the usage start date or the month before the
            // base month. If parsing fails, the current time stands in for the start date. For
            // example, a start date after previousMonthDate makes its own month the minimum, so
            // back hides once the header shows that month.
            Date lastBackDate = laterDate(date, previousMonthDate);
            // Formatted with monthFormat so that it compares directly with the header text.
            minimumMonth = monthFormat.format(lastBackDate.getTime());
            updateButtonVisibility(minimumMonth, getMonthText(), backImageButton);
            // nextMonthDate is computed once from the base month, so the next button hides when
            // the header reaches that month.
            updateButtonVisibility(monthFormat.format(nextMonthDate), getMonthText(), nextImageButton);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent,
            Bundle savedState) {
        final View ly =
                inflater.inflate(
                        R.layout.recipe_fragment_tanitarecipe_list_calendar_monthly,
                        parent,
                        false);
        // Fills the view fields and click listeners through the generated binder; none of them can
        // be used before this line.
        ButterKnife.bind(this, ly);
        // onActivityCreated replaces this linear manager with a seven-column grid.
        monthlyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return ly;
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        calendarPresenter = new RecipeSearchPresenter2(getContext(), this);
        calendarAdapter = new TanitaRecipeListCalendarAdapter(getContext(), new TanitaRecipeListCalendarAdapter.OnDaySelectedListener() {
            @Override
            public void onDaySelected(String contentId) {
                // Opens the detail screen for the tapped content id with request code 1000, then
                // applies the push-left transition. This cast requires the host activity to be a
                // BaseActivity.
                startActivityForResult(
                        TanitaRecipeDetailActivity.newIntent(
                                getContext(),
                                contentId,
                                TanitaRecipeDetailActivity.CallerType.RECIPE_LIST),
                        1000);
                ((BaseActivity) getActivity()).applyTransition(TransitionType.PUSH_LEFT);
            }
        });
        monthlyRecyclerView.setAdapter(calendarAdapter);
        // Seven columns give one row of cells per week.
        monthlyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        // All three formats follow the calendar's time zone, so formatting and parsing agree with
        // the month arithmetic.
        final TimeZone tz = calendar.getTimeZone();
        monthFormat.setTimeZone(tz);
        yearMonthFormat.setTimeZone(tz);
        dayFormat.setTimeZone(tz);

        // initCalendar needs the presenter, adapter and time zones set above.
        initCalendar();
    }

    /**
     * 戻るボタンクリックアクション.
     */
    void clickedBackButton() {
        disableButtonsTemporarily();

        // 戻るボタンを選択された場合
        // 前月の情報へ更新する
        Date calToDate = MonthCalendarBuilder.addMonths(currentMonthDate, -1);
        String month = monthFormat.format(calToDate);

        // Only currentMonthDate is stepped; previousMonthDate and nextMonthDate keep the values
        // set in initCalendar.
        currentMonthDate = calToDate;
        setMonthText(month);

        // 表示月度の更新処理
        updateButtonVisibility(minimumMonth, getMonthText(), backImageButton);
        updateButtonVisibility(monthFormat.format(nextMonthDate), getMonthText(), nextImageButton);

        final String yyyymm = yearMonthFormat.format(calToDate);
        loadMonthData(yyyymm, 1, 31);
        loadRecipesForDate(calToDate);
    }

    /**
     * レイアウト切り替ボタンクリックイベント.
     */
    void clickedLayoutSwitchButton() {
        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Clearing monthlyLayout removes this fragment's views before the weekly fragment is
        // placed into the same container. The start date is passed on under the key this fragment
        // reads from its own arguments.
        monthlyLayout.removeAllViews();
        final RecipeBaseFragment next = new TanitaRecipeListCalendarWeeklyFragment();
        if (usageStartDate != null) {
            Bundle params = new Bundle();
            params.putString("APPLICATION_USAGE_START_DATE", usageStartDate);
            next.setArguments(params);
        }
        transaction.replace(R.id.tanita_recipe_calendar_monthly_layout, next);
        transaction.commit();
    }

    /**
     * 次ボタンクリックイベント.
     */
    void clickedNextButton() {
        disableButtonsTemporarily();

        // 進むボタンを選択された場合
        // 現在の表示月度の翌月の情報へ更新する
        Date calToDate = MonthCalendarBuilder.addMonths(currentMonthDate, 1);
        String month = monthFormat.format(calToDate);

        currentMonthDate = calToDate;
        setMonthText(month);

        // 表示月度の更新処理
        updateButtonVisibility(minimumMonth, getMonthText(), backImageButton);
        updateButtonVisibility(monthFormat.format(nextMonthDate), getMonthText(), nextImageButton);

        final String yyyymm = yearMonthFormat.format(calToDate);
        loadMonthData(yyyymm, 1, 31);
        loadRecipesForDate(calToDate);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that initCalendar reads from arguments.
        outState.putString("APPLICATION_USAGE_START_DATE", usageStartDate);
        super.onSaveInstanceState(outState);
    }

    /**
     * 内容処理.
     *
     * @param month yyyy-MM 形式の文字列
     * @param page  ページ number
     * @param size  ページサイズ
     */
    private void loadMonthData(String month, int page, int size) {
        // The indicator shown here is hidden at the start of showRecipes.
        super.showAsyncIndicator();
        calendarPresenter.loadByCategory(month, page, size);
    }

    /**
     * ボタン表示制御.
     *
     * @param minimumMonth 比較する月度
     * @param nowMonth     表示月度
     * @param button       対象ボタン
     */
    private void updateButtonVisibility(
            String minimumMonth,
            String nowMonth,
            ImageView button) {
        // Both branches apply the same rule: the button is hidden exactly when the compared month
        // string equals the header. Any other button passed in is left unchanged.
        if (button.equals(backImageButton)) {
            if (minimumMonth.equals(nowMonth)) {
                button.setVisibility(View.INVISIBLE);
            } else {
                button.setVisibility(View.VISIBLE);
            }
        }
        if (button.equals(nextImageButton)) {
            if (minimumMonth.equals(nowMonth)) {
                button.setVisibility(View.INVISIBLE);
            } else {
                button.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * グリッド表示を同期的に更新する.
     *
     * @param date 基準日
     */
    private void loadRecipesForDate(Date date) {
        loadingDepth += 1;
        // The grid stays invisible while the adapter is cleared and refilled with the month's
        // cells.
        monthlyRecyclerView.setVisibility(View.INVISIBLE);
        calendarAdapter.clearItems();

        List<CalendarItem> days = MonthCalendarBuilder.getMonthCalendarCells(date);
        calendarAdapter.setItems(days);

        loadingDepth -= 1;
        if (loadingDepth == 0) {
            monthlyRecyclerView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * レシピに対応する画像を読み込む.
     *
     * @param items レシピ items
     */
    private void loadThumbnails(List<RecipeListModel> items) {
        for (RecipeListModel recipe : items) {
            // Sends one image request per recipe, with the title as the first argument. showImage
            // keys each thumbnail by the string form of the model it receives.
            calendarPresenter.loadImage(recipe.getTitle(), recipe.getThumbnailImage());
        }
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedState) {
        super.onViewCreated(view, savedState);
    }

    @Override
    public void showRecipes(List<RecipeListModel> items) {
        hideAsyncIndicator();
        for (RecipeListModel recipe : items) {
            final String dateStr = recipe.getPublicationDate();
            final String title = recipe.getTitle();
            // Entries whose date fails parseDay get no title, but loadThumbnails below still
            // requests their images.
            final int day = parseDay(dateStr);
            if (day == -1) {
                continue;
            }
            calendarAdapter.applyDayText(day, title);
        }

        loadThumbnails(items);
    }

    /**
     * 2つの日付のうち遅い方を返す.
     *
     * @param lhs 日付
     * @param rhs 日付
     * @return 遅い方の日付
     */
    private Date laterDate(Date lhs, Date rhs) {
        // after is strict, so equal dates return rhs.
        return lhs.after(rhs) ? lhs : rhs;
    }

    @Override
    public void showImage(Object model, Bitmap bitmap) {
        calendarAdapter.putThumbnail(model.toString(), bitmap);
    }

    @Override
    public void showUserInfo(UserProfileModel user) {
        // Dismisses the dialog opened in initCalendar even when user is null; in that case the
        // buttons keep their current visibility.
        dismissProgress();
        if (null != user) {
            usageStartDate = user.getApplicationUsageStartDate();
            updateNavigationButtons();
        }
    }
}
