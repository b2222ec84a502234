/*
 * Shows the lottery result: a lone win illustration when the won flag is set, otherwise the lose
 * layout, whose second message depends on the plan type and whose info line shows the next date.
 * newInstance stores the plan type, the won flag and the next date in the arguments under three
 * keys. onCreateView reads those keys from the saved state when there is one, else from the
 * arguments. onSaveInstanceState writes the same keys back, so a recreated fragment shows the same
 * result.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.code.PlanType;

/**
 * Pin～く～じの抽選結果を表示するFragment
 */
public final class LotteryResultFragment extends Fragment {

    /**
     * アプリモードコード Bundleキー
     */
    private static final String ARG_APP_MODE_CODE = LotteryResultFragment.class.getName() + ".AppModeCode";

    /**
     * 当選/落選判定 Bundleキー
     */
    private static final String ARG_IS_WON = LotteryResultFragment.class.getName() + ".IsWon";

    /**
     * 次回日付 Bundleキー
     */
    private static final String ARG_NEXT_DATE = LotteryResultFragment.class.getName() + ".NextDate";

    /**
     * アプリモード
     */
    private PlanType lotteryType;

    /**
     * 当選/落選判定
     */
    private boolean won;

    /**
     * 次回日付
     */
    private Date nextDate;


    /**
     * インスタンス生成
     *
     * @param type アプリモード
     * @param won 当選/落選判定（当選：true 落選：false）
     * @param nextDate 次回日付
     * @return インスタンス
     */
    public static Fragment newInstance(PlanType type, boolean won, Date nextDate) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_APP_MODE_CODE, type);
        args.putBoolean(ARG_IS_WON, won);
        args.putSerializable(ARG_NEXT_DATE, nextDate);

        Fragment fragment = new LotteryResultFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved state takes precedence over the arguments, and both are read with the same keys.
        // If neither exists, the fields keep their defaults (won false, type and date null), so
        // the lose layout is shown.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (bundle != null) {
            lotteryType = (PlanType)bundle.getSerializable(ARG_APP_MODE_CODE);
            won = bundle.getBoolean(ARG_IS_WON);
            nextDate = (Date)bundle.getSerializable(ARG_NEXT_DATE);
        }

        // A win returns an ImageView built in code, with no layout and no container, and skips all
        // the lose-message setup below.
        if (won) {
            Activity activity = getActivity();
            ImageView view = new ImageView(activity);
            view.setImageResource(R.drawable.illust_tousen);
            return view;
        }

        View rootView = inflater.inflate(R.layout.lottery_fragment_loto_lose_message, container, false);

        TextView resultLoseMessage2 = ButterKnife.findById(rootView, R.id.resultLoseMessage2);

        // Only STANDARD gets the weekly message; every other plan type, and a null type, gets the
        // monthly one.
        if (lotteryType == PlanType.STANDARD) {
            resultLoseMessage2.setText(R.string.lottery_lose_message2_weekly);
        } else {
            resultLoseMessage2.setText(R.string.lottery_lose_message2_monthly);
        }

        TextView resultLoseInfo = ButterKnife.findById(rootView, R.id.resultLoseInfo);
        // With no next date the info line is GONE, so it takes no space in the layout.
        if (nextDate != null) {
            resultLoseInfo.setText(getString(R.string.lottery_result_lose_text, DateUtils.formatDate(nextDate)));
            resultLoseInfo.setVisibility(View.VISIBLE);
        } else {
            resultLoseInfo.setVisibility(View.GONE);
        }

        return rootView;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Same keys as newInstance, so onCreateView can read either bundle the same way.
        outState.putSerializable(ARG_APP_MODE_CODE, lotteryType);
        outState.putBoolean(ARG_IS_WON, won);
        outState.putSerializable(ARG_NEXT_DATE, nextDate);
    }
}
