/*
 * Urinary-protein advice view holding one pager. Each setMedicalParams call rebuilds the pager's
 * CustomCellPagerAdapter from a two-slot window of the checkup list. The pager field must be bound
 * before that call, which also resets the pager to its first page; setCurrentItem moves it
 * afterwards. Unlike the lipid view, the value text comes from AdviceLookup.getUrinaryProteinText
 * rather than String.valueOf.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupAdvice;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter.AdviceCellPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter.CustomCellPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup;

/**
 * 尿機能(尿蛋白）のアドバイスビュー
 */
public class CategoryKindlyView extends AdviceView {

    /**
     * Assigned by CategoryKindlyView$$ViewBinder; null before binding and after unbind.
     */
    AdviceCustomViewPager pagerUrinaryProtein;

    private CustomCellPagerAdapter urinaryAdapter;

    private List<MedicalCheckupModel> medicalParams;

    private List<String> urinaryValues;

    /**
     * コンストラクタ
     *
     * @param context {@link Context}
     */
    public CategoryKindlyView(Context context) {
        super(context);
    }

    /**
     * 健康診断結果のparamのリストをセットする
     *
     * @param params         健康診断結果のparamのリスト{@link MedicalCheckupModel}
     * @param displayedIndex 最初に表示するcellのindex
     */
    public void setMedicalParams(final List<MedicalCheckupModel> params, int displayedIndex) {
        this.medicalParams = params;
        urinaryValues = new ArrayList<>();

        List<List<MedicalCheckupAdvice>> advices = new ArrayList<>();

        // Two slots from displayedIndex. With 1 checkup and displayedIndex 0, slot 0 gets that
        // checkup's text and slot 1 gets the placeholder.
        for(int i = displayedIndex; i < displayedIndex + 2; i++) {
            if (medicalParams != null && i < medicalParams.size()) {
                MedicalCheckupModel param = medicalParams.get(i);
                    // A null urinary protein shows the same placeholder as a missing checkup, but
                    // that checkup's advices are still added for the slot.
                    urinaryValues.add(param.getUrinaryProtein() != null ? AdviceLookup.getUrinaryProteinText(context, param.getUrinaryProtein()) : context.getString(R.string.advice_my_medical_param_none));
                    advices.add(param.getAdvices());
            } else {
                urinaryValues.add(context.getString(R.string.advice_my_medical_param_none));
                // Adding null advice keeps the advice list the same length as the value list.
                advices.add(null);
            }
        }

        urinaryAdapter = new CustomCellPagerAdapter(context, urinaryValues, advices, AdviceLookup.AdviceCategory.URINARY_PROTEIN);
        urinaryAdapter.setSelectCallback((AdviceCellPagerAdapter.CellSelectListener) this);
        pagerUrinaryProtein.setAdapter(urinaryAdapter);
        // Page 0 is the checkup at displayedIndex.
        pagerUrinaryProtein.setCurrentItem(0);

    }


    /**
     * ViewPagerの表示位置を設定する
     *
     * @param position 表示するcellのindex
     */
    public void setCurrentItem(int position) {
        // position indexes the two-slot window built by setMedicalParams.
        pagerUrinaryProtein.setCurrentItem(position);
    }

    /**
     * コンストラクタ
     *
     * @param context {@link Context}
     * @param attrs   {@link AttributeSet}
     */
    public CategoryKindlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * コンストラクタ
     *
     * @param context  {@link Context}
     * @param attrs    {@link AttributeSet}
     * @param defStyle {@code 0} for none
     */
    public CategoryKindlyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * layout resource idを返却する
     *
     * @return 健康診断結果の種別に対応するlayout resource id
     */
    @Override
    public int getLayoutResourceId() {
        // This layout must contain pager_urinary_protein for the binder's required lookup.
        return R.layout.advice_view_category_view_renalfuction;
    }

}
