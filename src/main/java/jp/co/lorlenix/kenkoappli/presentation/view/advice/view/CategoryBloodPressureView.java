/*
 * Shows blood pressure for two checkups in one pager whose cells each carry two lines, systolic
 * and diastolic. populate builds the two label lists and one advice list, starting at index
 * visitYear, and installs a TwoLinesPagerAdapter in category BLOOD_PRESSURE. Cell taps return
 * through onCellSelected to the listener. The pager must be bound before populate runs.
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

public class CategoryBloodPressureView extends AdviceView {

    AdviceCustomViewPager pagerSystolicBloodPressure;

    private List<MedicalCheckupModel> results;
    private TwoLinesPagerAdapter adapter;
    private List<String> systolicLabels;
    private List<String> diastolicLabels;

    public CategoryBloodPressureView(Context context) {
        super(context);
    }

    /**
     * Builds two cells, for indices visitYear and visitYear + 1. Each slot adds to all three lists
     * so they stay the same length. For example, a null results list gives two cells showing
     * "none" on both lines, with null advices.
     */
    public void populate(List<MedicalCheckupModel> results, int visitYear) {

        this.results = results;

        systolicLabels = new ArrayList<>();
        diastolicLabels = new ArrayList<>();

        List<List<MedicalCheckupAdvice>> advicesList = new ArrayList<>();

        for (int idx = visitYear; idx < visitYear + 2; idx++) {
            if (this.results != null && idx < this.results.size()) {
                MedicalCheckupModel result = this.results.get(idx);
                systolicLabels.add(String.valueOf(result.getSystolicBloodPressure()));
                diastolicLabels.add(String.valueOf(result.getDiastolicBloodPressure()));

                // The result's whole advice list is passed, and BLOOD_PRESSURE is given to the
                // adapter separately below.
                advicesList.add(result.getAdvices());
            } else {
                systolicLabels.add(context.getString(R.string.advice_my_medical_param_none));
                diastolicLabels.add(context.getString(R.string.advice_my_medical_param_none));

                advicesList.add(null);
            }
        }

        adapter = new TwoLinesPagerAdapter(context, systolicLabels, diastolicLabels, advicesList,
                AdviceLookup.AdviceCategory.BLOOD_PRESSURE);
        // Routes cell taps to onCellSelected.
        adapter.setSelectCallback(this);
        pagerSystolicBloodPressure.setAdapter(adapter);
        pagerSystolicBloodPressure.setCurrentItem(0);

    }

    /**
     * idx is the cell index, 0 or 1 after populate.
     */
    public void setCurrentItem(int idx) {
        pagerSystolicBloodPressure.setCurrentItem(idx);
    }

    public CategoryBloodPressureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryBloodPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.advice_view_category_view_bloodpressure;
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
