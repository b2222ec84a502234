/*
 * Weekly lottery tile. The button's text, colour, selected state and clickability follow the
 * lottery ProgressState from a HomeStatusModel, and a click opens the lottery through
 * OrganizationTopNavigator. Only the AVAILABLE state leaves the button clickable.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.HomeStatusModel;
import jp.co.lorlenix.kenkoappli.model.ProgressState;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator;

public final class OrgMenuLottoView extends FrameLayout {

    TextView mLottoButton;
    private final int availableColor;
    private final int doneColor;

    public OrgMenuLottoView(
            final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        bindView();
        // Both colours are resolved once here, after bindView, and every updateLotto call reuses
        // them.
        availableColor = ContextCompat.getColor(context, R.color.LC0001);
        doneColor = ContextCompat.getColor(context, R.color.org_lotto_done);
    }

    private void bindView() {
        final View v = FrameLayout.inflate(getContext(), R.layout.organization_layout_menu_weekly_lotto, this);
        ButterKnife.bind(this, v);
    }

    void updateLotto(final HomeStatusModel homeStatus) {
        // A null status is shown as NONE: the none text, the done colour, unselected and not
        // clickable.
        final ProgressState lotteryState = homeStatus == null ? ProgressState.NONE : homeStatus.getLotteryState();

        // Every listed state sets visibility, text, colour, selection and clickability together. A
        // state not listed in the switch leaves the button as it was.
        switch (lotteryState) {
            case AVAILABLE:
                mLottoButton.setVisibility(View.VISIBLE);
                mLottoButton.setText(R.string.org_exercise_lotto_available);
                mLottoButton.setTextColor(availableColor);
                mLottoButton.setSelected(true);
                mLottoButton.setClickable(true);
                break;
            case NONE:
                mLottoButton.setVisibility(View.VISIBLE);
                mLottoButton.setText(R.string.org_exercise_lotto_none);
                mLottoButton.setTextColor(doneColor);
                mLottoButton.setSelected(false);
                mLottoButton.setClickable(false);
                break;
            // DONE differs from NONE only in its text.
            case DONE:
                mLottoButton.setVisibility(View.VISIBLE);
                mLottoButton.setText(R.string.org_exercise_lotto_has_done);
                mLottoButton.setTextColor(doneColor);
                mLottoButton.setSelected(false);
                mLottoButton.setClickable(false);
                break;
        }
    }

    /**
     * After the first updateLotto, clicks reach here only in AVAILABLE, since the other cases turn
     * clickability off. Before that call, attaching the listener has already left the button
     * clickable.
     */
    void onLottoClicked() {
        final OrganizationTopNavigator navigator = OrganizationTopNavigator.INSTANCE;
        navigator.openLottery();
    }

}
