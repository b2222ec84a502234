/*
 * Shows BMI for two checkups in one swipeable pager whose cells carry advice in the FAT category.
 * populate builds one label and one advice entry per cell from the results list, starting at index
 * visitYear, and installs a fresh adapter. Cell taps come back through onCellSelected and are
 * passed on to the listener. pagerBMI must already be bound before populate or setCurrentItem run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupAdvice;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter.CustomCellPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup;

public class CategoryBMIView extends AdviceView {

    AdviceCustomViewPager pagerBMI;

    private List<MedicalCheckupModel> results;
    private CustomCellPagerAdapter adapter;
    private List<String> labels;

    public CategoryBMIView(Context context) {
        super(context);
    }

    /**
     * Always builds exactly two cells, for indices visitYear and visitYear + 1. For example,
     * visitYear 0 with one result gives labels [BMI of result 0, "none"] and advices [its advices,
     * null].
     */
    public void populate(List<MedicalCheckupModel> results, int visitYear) {

        this.results = results;

        labels = new ArrayList<>();

        List<List<MedicalCheckupAdvice>> advicesList = new ArrayList<>();

        for (int idx = visitYear; idx < visitYear + 2; idx++) {
            // A null list or an index past the end yields a placeholder cell instead of an
            // exception.
            if (this.results != null && idx < this.results.size()) {
                MedicalCheckupModel result = this.results.get(idx);
                labels.add(String.valueOf(result.getBmi()));
                advicesList.add(result.getAdvices());
            } else {
                labels.add(context.getString(R.string.advice_my_medical_param_none));
                advicesList.add(null);
            }
        }

        // Each call replaces the adapter and the label list wholesale. Nothing from an earlier
        // populate is kept.
        adapter = new CustomCellPagerAdapter(context, labels,
                advicesList,
                AdviceLookup.AdviceCategory.FAT);
        // Routes cell taps back to onCellSelected below.
        adapter.setSelectCallback(this);
        pagerBMI.setAdapter(adapter);
        pagerBMI.setCurrentItem(0);

    }

    /**
     * idx is a cell index within the pager, 0 or 1 after populate.
     */
    public void setCurrentItem(int idx) {
        pagerBMI.setCurrentItem(idx);
    }

    public CategoryBMIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryBMIView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.advice_view_category_view_bmi;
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
