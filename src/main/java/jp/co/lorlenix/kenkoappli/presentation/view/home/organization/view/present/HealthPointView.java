/*
 * Shows the organization's health point balance, the points about to expire and today's date, and
 * opens the exchange or history screen on tap. The constructor binds the layout before anything
 * reads the TextView fields, then fills in the date. setOrgTopInfo sets visibility and stores the
 * point code that onExchangeClicked passes on. setPointInfo fills the balance and the expiry line.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.model.PointInformation;
import jp.co.lorlenix.kenkoappli.code.AffiliationType;
import jp.co.lorlenix.kenkoappli.code.HealthFeature;
import jp.co.lorlenix.kenkoappli.calorie.HomePresenter;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator;

public final class HealthPointView extends FrameLayout {

    /**
     * Assigned by the binder during construction and set back to null on unbind.
     */
    TextView mPointValueView;
    TextView mLosePointView;
    TextView mLosePointSeparatorView;
    TextView mLosePointValueView;
    TextView mAddPointDayValueView;

    /**
     * POINT option value from the last non-null setOrgTopInfo; it is null until then and is
     * forwarded unchanged on exchange.
     */
    private String pointCode;

    public HealthPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.organization_view_health_point, this);
        ButterKnife.bind(this, view);
        setClipChildren(false);
        // Must come after bind, since it writes into mAddPointDayValueView.
        updateAddPointDay();
    }

    private void setVisibilityLosePoint(boolean enable) {
        // INVISIBLE rather than GONE keeps the space of the three expiry views, so the rows around
        // them do not shift when the expiry line toggles.
        int mode = enable ? View.VISIBLE : View.INVISIBLE;
        mLosePointView.setVisibility(mode);
        mLosePointSeparatorView.setVisibility(mode);
        mLosePointValueView.setVisibility(mode);
    }

    /**
     * The date is fixed at the moment this runs and only changes if it is called again.
     */
    void updateAddPointDay() {
        Calendar currentTime = DateUtils.now();
        String currentDate = DateUtils.formatDate(currentTime);
        mAddPointDayValueView.setText(currentDate);
    }

    void onExchangeClicked() {
        OrganizationTopNavigator.INSTANCE.openHealthyPointExchange(pointCode);
    }

    void onHistoryClicked() {
        // HomePresenter.getOrganizationTop() must return a notice here, because its affiliation code is
        // read without a null check.
        AffiliationType affiliationType = AffiliationType.fromId(HomePresenter.getOrganizationTop().getAffiliationCode());
        // Daiichi members get the point download screen instead of the history list
        if (affiliationType == AffiliationType.DAIICHI) {
            OrganizationTopNavigator.INSTANCE.openHealthyPointDownload();
        } else {
            OrganizationTopNavigator.INSTANCE.openHealthyPointHistory();
        }
    }

    void setOrgTopInfo(OrganizationTopModel organizationTopInfo) {
        // The view is hidden by default, so a null model, or one without the POINT option, leaves
        // it GONE; the point code is still read from any non-null model.
        setVisibility(GONE);
        if (organizationTopInfo != null) {
            if (organizationTopInfo.hasOptionService(HealthFeature.POINT)) {
                setVisibility(VISIBLE);
            }
            pointCode = organizationTopInfo.getOptionServiceValue(HealthFeature.POINT);
        }
    }

    void setPointInfo(PointInformation pointInformation) {
        // pointInformation must not be null, because it is used here with no check.
        String pointValue = Integer.toString(pointInformation.getCurrentPoints());
        mPointValueView.setText(pointValue);
        Calendar losePointDay = pointInformation.getExpireDate();
        // A null expiry date means nothing is due to expire, so the text is cleared and all three
        // views are hidden. Otherwise the expiring amount and the formatted date fill
        // org_lost_point_value in that argument order, for example 120 followed by the date.
        if (losePointDay != null) {
            setVisibilityLosePoint(true);
            String losePointDate = DateUtils.formatDate(losePointDay);
            int losePointValue = pointInformation.getExpirePoints();
            String losePointText = getContext().getString(R.string.org_lost_point_value, losePointValue, losePointDate);
            mLosePointValueView.setText(losePointText);
        } else {
            mLosePointValueView.setText(null);
            setVisibilityLosePoint(false);
        }
    }

}
