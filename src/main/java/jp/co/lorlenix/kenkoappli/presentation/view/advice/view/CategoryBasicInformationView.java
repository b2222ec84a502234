/*
 * Shows height, weight and age for two checkups, each in its own pager. populate builds three
 * parallel label lists from the results, starting at index visitYear. It gives each pager its own
 * adapter in category NONE with no advice and no selection callback, so these cells only display
 * values. setCurrentItem moves all three pagers together so their columns stay aligned.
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

public class CategoryBasicInformationView extends AdviceView {

    AdviceCustomViewPager pagerHeight;
    AdviceCustomViewPager pagerWeight;
    AdviceCustomViewPager pagerAge;

    private List<MedicalCheckupModel> results;

    private CustomCellPagerAdapter heightAdapter;
    private CustomCellPagerAdapter weightAdapter;
    private CustomCellPagerAdapter ageAdapter;

    private List<String> heightLabels;
    private List<String> weightLabels;
    private List<String> ageLabels;

    public CategoryBasicInformationView(Context context) {
        super(context);
    }

    /**
     * Builds two cells per pager, for indices visitYear and visitYear + 1, and missing results
     * become the "none" string. For example, results of size 3 with visitYear 2 give height labels
     * [height of result 2, "none"].
     */
    public void populate(List<MedicalCheckupModel> results, int visitYear) {

        this.results = results;

        heightLabels = new ArrayList<>();
        weightLabels = new ArrayList<>();
        ageLabels = new ArrayList<>();

        List<List<MedicalCheckupAdvice>> advicesList = new ArrayList<>();

        for (int idx = visitYear; idx < visitYear + 2; idx++) {
            if (this.results != null && idx < this.results.size()) {
                MedicalCheckupModel result = this.results.get(idx);
                heightLabels.add(String.valueOf(result.getHeight()));
                weightLabels.add(String.valueOf(result.getWeight()));
                ageLabels.add(String.valueOf(result.getAge()));
                // Advices stay null even when a result exists, so these cells carry no advice.
                advicesList.add(null);
            } else {
                heightLabels.add(context.getString(R.string.advice_my_medical_param_none));
                weightLabels.add(context.getString(R.string.advice_my_medical_param_none));
                ageLabels.add(context.getString(R.string.advice_my_medical_param_none));
                advicesList.add(null);
            }
        }

        // The single advicesList is shared by all three adapters.
        heightAdapter = new CustomCellPagerAdapter(context, heightLabels, advicesList, AdviceLookup.AdviceCategory.NONE);
        pagerHeight.setAdapter(heightAdapter);
        // Each pager is reset to its first cell after its adapter is replaced.
        pagerHeight.setCurrentItem(0);

        weightAdapter = new CustomCellPagerAdapter(context, weightLabels, advicesList, AdviceLookup.AdviceCategory.NONE);
        pagerWeight.setAdapter(weightAdapter);
        pagerWeight.setCurrentItem(0);

        ageAdapter = new CustomCellPagerAdapter(context, ageLabels, advicesList, AdviceLookup.AdviceCategory.NONE);
        pagerAge.setAdapter(ageAdapter);
        pagerAge.setCurrentItem(0);
    }

    /**
     * Moves all three pagers to the same cell, so one column always shows one checkup.
     */
    public void setCurrentItem(int idx) {
        pagerHeight.setCurrentItem(idx);
        pagerWeight.setCurrentItem(idx);
        pagerAge.setCurrentItem(idx);
    }

    public CategoryBasicInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryBasicInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.advice_view_category_view_basic_information;
    }

}
