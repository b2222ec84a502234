/*
 * Shows a week of step stamps, the total stamp count and the friend count on a draggable postcard.
 * newInstance boxes the step array into an ArrayList so that it fits in a Bundle. onCreate reads
 * saved state in preference to arguments, and onSaveInstanceState writes the same keys back.
 * onCreateView binds the views, gives each day's steps, achievement flag and record date to the
 * matching stamp view by index, and formats the counts. It then hides or fills the friend area
 * based on NetworkUtil and calls bindPostcardDrag from the base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.StampView;

/**
 * ポストカード
 *
 */
public final class PostcardFragment extends BasePostcardFragment {

    /**
     * ButterKnifeでバインドされるView
     */
    View pulledArea;
    /**
     * The card that the base class's bounce animator moves; pulledArea receives the touch listener
     * and the leave animation.
     */
    View postCardView;
    // スタンプ数表示TextView
    TextView stampNumberView;
    // 友達人数エリアView
    View friendArea;
    // 友達数表示TextView
    TextView friendsNumberView;
    // 曜日ごとのスタンプView
    List<StampView> stampViews;

    /**
     * 週ごとのステップ数
     */
    private ArrayList<Integer> weeklySteps;

    /**
     * 週ごとの歩数達成有無
     */
    private boolean[] weeklyAchieved;

    /**
     * スタンプ記録日
     */
    private String[] weeklyRecDates;

    /**
     * スタンプ数
     */
    private int numStamps;

    /**
     * 友達数
     */
    private int numFriends;

    /**
     * ファクトリーメソッド
     *
     * @param weeklySteps    週ごとのステップ数
     * @param weeklyAchieved 週ごとの歩数達成有無
     * @param weeklyRecDates スタンプ記録日
     * @param numStamps      スタンプ数
     * @param numFriends     友達数
     * @return PostcardFragment
     */
    public static PostcardFragment newInstance(final int[] weeklySteps, final boolean[] weeklyAchieved, final String[] weeklyRecDates,
                                               final int numStamps, final int numFriends) {
        // Bundle stores integer lists but not int arrays here, so each step is boxed; for example,
        // {1200, 8000} becomes [1200, 8000].
        final ArrayList<Integer> weekly = new ArrayList<Integer>(weeklySteps.length);
        for (final int step : weeklySteps) {
            weekly.add(step);
        }

        final Bundle arguments = new Bundle();
        // These keys must match those read in onCreate and written in onSaveInstanceState.
        arguments.putIntegerArrayList("WeeklySteps", weekly);
        arguments.putBooleanArray("WeeklyAchieved", weeklyAchieved);
        arguments.putStringArray("WeeklyRecDates", weeklyRecDates);
        arguments.putInt("NumStamps", numStamps);
        arguments.putInt("NumFriends", numFriends);

        final PostcardFragment fragment = new PostcardFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    // =========================================================================
    // オーバーライドメソッド
    // =========================================================================

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = savedInstanceState;
        if (arguments == null) {
            arguments = this.getArguments();
        }
        if (arguments != null) {
            // onCreateView uses these lists without null checks, so instances must come from
            // newInstance or from saved state that holds these keys.
            this.weeklySteps = arguments.getIntegerArrayList("WeeklySteps");
            this.weeklyAchieved = arguments.getBooleanArray("WeeklyAchieved");
            this.weeklyRecDates = arguments.getStringArray("WeeklyRecDates");
            this.numStamps = arguments.getInt("NumStamps");
            this.numFriends = arguments.getInt("NumFriends");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.lottery_fragment_lot_postcard, container,
                        false);
        ButterKnife.bind(this, view);



        // The step list sets the loop length. The achieved and date arrays must be at least as
        // long, and there are seven stamp views, so at most seven entries fit. Index 0 goes to the
        // Sunday view.
        final int size = this.weeklySteps.size();
        for (int loop = 0; loop < size; loop++) {
            final int steps = this.weeklySteps.get(loop);
            final boolean achieved = this.weeklyAchieved[loop];
            final String rec_date = this.weeklyRecDates[loop];
            this.stampViews.get(loop).setStamp(steps, achieved, rec_date);
        }

        // Locale.ROOT keeps the digits in plain ASCII whatever the device locale, so 5 stamps
        // become "5個".
        final String stampNumber = String.format(Locale.ROOT, "%d個", this.numStamps);
        this.stampNumberView.setText(stampNumber);

        // When the area is hidden, the friend text is left unset.
        if (NetworkUtil.shouldHideFriendArea()) {
            this.friendArea.setVisibility(View.GONE);
        } else {
            // A count of 3 becomes "3人".
            final String friendNumber = String.format(Locale.ROOT, "%d人", this.numFriends);
            this.friendsNumberView.setText(friendNumber);
            this.friendArea.setVisibility(View.VISIBLE);
        }

        this.bindPostcardDrag(pulledArea, postCardView);

        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The lists and arrays are written back under the same keys, so a recreated fragment
        // redraws the same week.
        outState.putIntegerArrayList("WeeklySteps", this.weeklySteps);
        outState.putBooleanArray("WeeklyAchieved", this.weeklyAchieved);
        outState.putStringArray("WeeklyRecDates", this.weeklyRecDates);
        outState.putInt("NumStamps", this.numStamps);
        outState.putInt("NumFriends", this.numFriends);
    }
}
