/*
 * Drawer header showing the user's name, email and chosen course, and whether the last checkup
 * falls in the current fiscal year. It registers itself with the host ContractorHomeActivity as a
 * drawer listener, and each drawer open asks the activity to load data. setContractor must come
 * before setPreviousCheckupDate, which reads the stored contractor to fill every field. Tapping
 * the submitted label opens the advice screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.HealthIndicator;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

public final class DrawerHeader extends LinearLayout implements DrawerView {
    /**
     * Course title for each health indicator. Any indicator not listed here, including null, shows
     * the none label.
     */
    private static final Map<HealthIndicator, Integer> courseNames = new EnumMap<>(HealthIndicator.class);

    static {
        courseNames.put(HealthIndicator.HEALTH, R.string.drawer_course_01);
        courseNames.put(HealthIndicator.BMI, R.string.drawer_course_02);
        courseNames.put(HealthIndicator.BLOOD_PRESSURE, R.string.drawer_course_03);
        courseNames.put(HealthIndicator.BLOOD_SUGAR, R.string.drawer_course_04);
        courseNames.put(HealthIndicator.LIPID, R.string.drawer_course_05);
        courseNames.put(HealthIndicator.LIVER, R.string.drawer_course_06);
    }

    TextView txtUserName;
    TextView txtUserEmail;
    TextView txtSelectedCourse;
    TextView txtSubmitted;
    ImageView imgSubmitted;
    
    private ContractorHomeActivity activity;
    private UserProfileModel contractor;
    private String previousCheckupDate = null;

    public DrawerHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The context must itself be the ContractorHomeActivity, not a wrapper, or this cast
        // fails.
        activity = (ContractorHomeActivity) context;
        activity.addDrawerListener(this);

        View v = View.inflate(context, R.layout.apptop_view_drawer_header, this);
        ButterKnife.bind(this, v);
    }

    /**
     * 年度の区切り日取得（年が変わるのが現在の年の4月1日になるように）
     * @param isNextYear trueの場合は次の年度の開始日を返す（現在の年度の終了日）
     * @return 4月1日
     */
    private static Date getFiscalYearBoundary(final boolean isNextYear) {
        Calendar now = DateUtils.now();
        Calendar fiscalYearDay = DateUtils.truncateTime(DateUtils.now());

        // Calendar.MONTH is zero-based, so January to March fall before APRIL and belong to the
        // fiscal year that began the previous April. For example, in February of year Y the start
        // is April 1 of Y-1 and the next boundary is April 1 of Y. In May of Y they are April 1 of
        // Y and April 1 of Y+1.
        if (now.get(Calendar.MONTH) < Calendar.APRIL) {
            fiscalYearDay.add(Calendar.YEAR, -1);
        }
        fiscalYearDay.set(Calendar.MONTH, Calendar.APRIL);
        fiscalYearDay.set(Calendar.DAY_OF_MONTH, 1);

        if (isNextYear) {
            fiscalYearDay.add(Calendar.YEAR, 1);
        }
        return fiscalYearDay.getTime();
    }

    @Override
    public void setContractor(UserProfileModel contractor) {
        // Storing the contractor does not redraw anything. The activity's refreshLoader is asked
        // to reload, and the fields are filled in by setPreviousCheckupDate.
        this.contractor = contractor;
        ((ContractorHomeActivity)getContext()).refreshLoader();
    }

    public String getPreviousCheckupDate() {
        return previousCheckupDate;
    }

    @Override
    public void setPreviousCheckupDate(String previousCheckupDate) {
        this.previousCheckupDate = previousCheckupDate;
        // The name is written as last name then first name, with no separator.
        txtUserName.setText(contractor.getLastName() + contractor.getFirstName());
        txtUserEmail.setText(contractor.getEmail());
        // Secondary-tier contractors get no course label. INVISIBLE keeps the label's space, so
        // the layout does not shift.
        if (contractor.getServiceType() == ContractTier.SECONDARY) {
            txtSelectedCourse.setVisibility(View.INVISIBLE);
        } else {
            txtSelectedCourse.setVisibility(View.VISIBLE);
            HealthIndicator courseType = contractor.getCourseType();
            Integer courseTitle = courseNames.get(courseType);
            if (courseTitle == null) {
                txtSelectedCourse.setText(R.string.drawer_course_none);
            } else {
                txtSelectedCourse.setText(courseTitle);
            }
        }
        Date checkupDate = this.previousCheckupDate == null ? null
                : DateUtils.parseDate(this.previousCheckupDate);
        Date startFiscalYearDate = getFiscalYearBoundary(false);
        Date endFiscalYearDate = getFiscalYearBoundary(true);
        // Submitted means the date lies in the half-open range from this fiscal year's April 1 up
        // to, but not including, next April 1. A null date, or one outside that range, shows the
        // image instead of the text.
        if (this.previousCheckupDate == null
                || checkupDate.compareTo(startFiscalYearDate) < 0
                || checkupDate.compareTo(endFiscalYearDate) >= 0) {
            txtSubmitted.setVisibility(View.INVISIBLE);
            imgSubmitted.setVisibility(View.VISIBLE);
        } else {
            txtSubmitted.setVisibility(View.VISIBLE);
            imgSubmitted.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDrawerOpened() {
        // Every drawer open triggers a reload through the activity.
        activity.loadData();
    }

    @Override
    public void onDrawerClosed() {
    }

    void onTxtSubmitted() {
        HomeNavigator.INSTANCE.openPrmAdvice();
    }

}
