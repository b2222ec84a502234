/*
 * Shows HbA1c and fasting blood sugar for two checkups as two-line cells in one pager, with advice
 * in category BLOOD_SUGAR. populate builds the two label lists and the advice list from the
 * results, starting at index visitYear, and installs a fresh TwoLinesPagerAdapter. Taps come back
 * through onCellSelected and go to the listener. The pager must be bound before populate or
 * setCurrentItem are called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupAdvice;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter.TwoLinesPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup;

public class CategoryBloodSugarView extends AdviceView {

    AdviceCustomViewPager pagerHbA1c;

    private List<MedicalCheckupModel> results;
    private TwoLinesPagerAdapter adapter;
    private List<String> hba1cLabels;
    private List<String> bloodSugarLabels;

    public CategoryBloodSugarView(Context context) {
        super(context);
    }

    /**
     * Builds two cells, for indices visitYear and visitYear + 1. The three lists grow together so
     * their positions match.
     */
    public void populate(List<MedicalCheckupModel> results, int visitYear) {

        this.results = results;

        hba1cLabels = new ArrayList<>();
        bloodSugarLabels = new ArrayList<>();

        List<List<MedicalCheckupAdvice>> advicesList = new ArrayList<>();

        for (int idx = visitYear; idx < visitYear + 2; idx++) {
            if (this.results != null && idx < this.results.size()) {
                MedicalCheckupModel result = this.results.get(idx);
                // A checkup without an HbA1c value shows an empty line, while a missing checkup
                // shows the "none" string. For example, a result with HbA1c 5.6 and no fasting
                // value gives the lines "5.6" and "".
                hba1cLabels.add(
                        result.getHba1c() == null ? "" : String.valueOf(result.getHba1c())
                );
                bloodSugarLabels.add(
                        result.getFastingBloodSugar() == null ? "" : String.valueOf(result.getFastingBloodSugar())
                );
                // Advices are passed even when one of the values is empty.
                advicesList.add(result.getAdvices());
            } else {
                hba1cLabels.add(context.getString(R.string.advice_my_medical_param_none));
                bloodSugarLabels.add(context.getString(R.string.advice_my_medical_param_none));
                advicesList.add(null);
            }
        }

        adapter = new TwoLinesPagerAdapter(
                context,
                hba1cLabels, bloodSugarLabels,
                advicesList,
                AdviceLookup.AdviceCategory.BLOOD_SUGAR
        );
        // Routes cell taps to onCellSelected.
        adapter.setSelectCallback(this);
        pagerHbA1c.setAdapter(adapter);
        pagerHbA1c.setCurrentItem(0);

    }

    /**
     * idx is the cell index, 0 or 1 after populate.
     */
    public void setCurrentItem(int idx) {
        pagerHbA1c.setCurrentItem(idx);
    }

    public CategoryBloodSugarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryBloodSugarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.advice_view_category_view_bloodsugar;
    }

    /**
     * Taps are dropped when no listener is set.
     */
    @Override
    public void onCellSelected(int category, int level, String value) {
        if (listener != null) {
            listener.onAdvice(category, level, value);
        }
    }
}
