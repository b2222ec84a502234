/*
 * Lays out one week of OrgStampView cells and feeds them dates and step records. setWeek gives the
 * seven stamps consecutive dates starting at DateUtils.startOfWeek. setSteps, or setData through a
 * WeekBucket, first resets every stamp to empty and then hands each record to the stamp at its
 * day-of-week index. The two calls are independent, since each stamp redraws whenever either value
 * changes.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.WeekBucket;

/**
 * 1週間のStamp Viewを表示するUIコンポーネント
 */
public final class WeeklyStampsView extends FrameLayout {

    List<OrgStampView> mStampViewList;

    public WeeklyStampsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated into this view and then bound, which fills mStampViewList before
        // clearStamps iterates it.
        ButterKnife.bind(this, inflater.inflate(R.layout.organization_view_weekly_stamps, this));

        clearStamps();
    }

    /**
     * 1週間のStampViewを初期状態に戻す
     */
    void clearStamps() {
        for (OrgStampView stampView : mStampViewList) {
            stampView.showEmpty();
        }
    }

    /**
     * 1週間分のデータを設定する
     *
     * @param weekBucket 1週間分の歩数の情報
     */
    public void setData(WeekBucket weekBucket) {
        setSteps(weekBucket.getRecords());
    }

    /**
     * 1週間の歩数を設定する
     *
     * @param records 1週間分の歩数
     */
    public void setSteps(Iterable<StepCalorieModel> records) {
        // Resetting first leaves days without a record in this batch showing the empty stamp.
        clearStamps();
        for (final StepCalorieModel stepCalorieModel : records) {
            // The day-of-week value is used directly as the list index, so it must be 0 for Sunday
            // up to 6 for Saturday; any other value makes get throw IndexOutOfBoundsException.
            final int dayOfWeek = stepCalorieModel.getDayOfWeek();
            mStampViewList.get(dayOfWeek).setStepInfo(stepCalorieModel);
        }
    }

    /**
     * 各日付をセットする
     *
     * @param date 対象日付
     */
    public void setWeek(Calendar date) {
        // A null date is ignored, and the stamps keep whatever dates they already had.
        if (date == null) {
            return;
        }
        // One Calendar instance is advanced in place; this works because setDate clones it before
        // storing.
        final Calendar weekday = DateUtils.startOfWeek(date);
        for (OrgStampView stampView : mStampViewList) {
            stampView.setDate(weekday);
            // The first stamp gets the startOfWeek result and each later stamp the next day, so
            // the seven cells cover seven consecutive dates.
            weekday.add(Calendar.DAY_OF_MONTH, +1);
        }
    }
}
