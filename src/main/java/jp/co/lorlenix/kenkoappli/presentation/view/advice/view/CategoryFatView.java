/*
 * Shows three pagers, one per lipid value, each backed by its own CustomCellPagerAdapter built
 * from a two-slot window of the checkup list. setMedicalParams dereferences the pager fields, so
 * it must run after they are bound; it rebuilds the value and advice lists and resets each pager
 * to page 0. setCurrentItem then moves all three pagers together. Cell taps come back through
 * onCellSelected, which forwards them to the inherited listener when one is set.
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
 * 脂質関連項目(中性脂肪、HDLコレステロール、LDLコレステロール）のアドバイスビュー
 */
public class CategoryFatView extends AdviceView {

    /**
     * Assigned by CategoryFatView$$ViewBinder, so these fields stay package-visible and are null
     * before binding and after unbind.
     */
    AdviceCustomViewPager pagerNeutralFat;
    AdviceCustomViewPager pagerHDLCholesterol;
    AdviceCustomViewPager pagerLDLCholesterol;

    private CustomCellPagerAdapter neutralFatAdapter;
    private CustomCellPagerAdapter hdlAdapter;
    private CustomCellPagerAdapter ldlAdapter;

    /**
     * Stores the caller's list reference; the adapters only see its contents as they were at the
     * last setMedicalParams call.
     */
    private List<MedicalCheckupModel> medicalParams;

    /**
     * Display strings for each pager, one entry per window slot, replaced with new lists on every
     * setMedicalParams call.
     */
    private List<String> neutralFatValues;
    private List<String> hdlValues;
    private List<String> ldlValues;

    /**
     * コンストラクタ
     *
     * @param context {@link Context}
     */
    public CategoryFatView(Context context) {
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
        // New lists each call, so adapters built by an earlier call keep their own data.
        neutralFatValues = new ArrayList<>();
        hdlValues = new ArrayList<>();
        ldlValues = new ArrayList<>();

        // One advice list per slot, shared by all three adapters; a null entry marks a slot with
        // no checkup behind it.
        List<List<MedicalCheckupAdvice>> advices = new ArrayList<>();

        // Two slots starting at displayedIndex. With 3 checkups and displayedIndex 2, slot 0 shows
        // checkup 2 and slot 1 (index 3) is past the end, so it gets the placeholder. A negative
        // displayedIndex passes the size check, so get throws.
        for(int i = displayedIndex; i < displayedIndex + 2; i++) {
            // A null list and an index at or past the size both fall through to the placeholder
            // branch instead of throwing.
            if (medicalParams != null && i < medicalParams.size()) {
                MedicalCheckupModel param = medicalParams.get(i);
                    neutralFatValues.add(String.valueOf(param.getNeutralFat()));
                    // HDL and LDL are cast to int before formatting, which truncates any fraction
                    // (45.8 shows as "45"); neutral fat is formatted without the cast.
                    hdlValues.add(String.valueOf((int)param.getHdlCholesterol()));
                    ldlValues.add(String.valueOf((int)param.getLdlCholesterol()));
                    advices.add(param.getAdvices());
            } else {
                // Missing slots show the advice_my_medical_param_none text in all three pagers,
                // and the null advice added below keeps the slot lists aligned.
                neutralFatValues.add(context.getString(R.string.advice_my_medical_param_none));
                hdlValues.add(context.getString(R.string.advice_my_medical_param_none));
                ldlValues.add(context.getString(R.string.advice_my_medical_param_none));
                advices.add(null);
            }
        }
        // Each adapter gets its own value list but the same advices list, plus the category that
        // tells it which indicator it shows.
        neutralFatAdapter = new CustomCellPagerAdapter(context, neutralFatValues, advices, AdviceLookup.AdviceCategory.NEUTRAL_FAT);
        // The cast requires this view to implement AdviceCellPagerAdapter.CellSelectListener;
        // otherwise it throws ClassCastException at runtime.
        neutralFatAdapter.setSelectCallback((AdviceCellPagerAdapter.CellSelectListener) this);
        pagerNeutralFat.setAdapter(neutralFatAdapter);
        // Page 0 is the first window slot, that is, the checkup at displayedIndex and not index 0
        // of the full list.
        pagerNeutralFat.setCurrentItem(0);

        hdlAdapter = new CustomCellPagerAdapter(context, hdlValues, advices, AdviceLookup.AdviceCategory.HDL);
        hdlAdapter.setSelectCallback((AdviceCellPagerAdapter.CellSelectListener) this);
        pagerHDLCholesterol.setAdapter(hdlAdapter);
        pagerHDLCholesterol.setCurrentItem(0);

        ldlAdapter = new CustomCellPagerAdapter(context, ldlValues, advices, AdviceLookup.AdviceCategory.LDL);
        ldlAdapter.setSelectCallback((AdviceCellPagerAdapter.CellSelectListener) this);
        pagerLDLCholesterol.setAdapter(ldlAdapter);
        pagerLDLCholesterol.setCurrentItem(0);

    }

    /**
     * 各ViewPagerの表示位置を設定する
     *
     * @param position 表示するcellのindex
     */
    public void setCurrentItem(int position) {
        // Keeps the three pagers on the same page. position indexes the two-slot window, not
        // medicalParams.
        pagerNeutralFat.setCurrentItem(position);
        pagerHDLCholesterol.setCurrentItem(position);
        pagerLDLCholesterol.setCurrentItem(position);
    }

    /**
     * コンストラクタ
     *
     * @param context {@link Context}
     * @param attrs   {@link AttributeSet}
     */
    public CategoryFatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * コンストラクタ
     *
     * @param context  {@link Context}
     * @param attrs    {@link AttributeSet}
     * @param defStyle {@code 0} for none
     */
    public CategoryFatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Cellが選択された時にリスナーに処理を委譲する
     *
     * @param center   選択された位置を示す値
     * @param position cellのindex
     * @param key      指標を表すキー
     */
    @Override
    public void onCellSelected(int center, int position, String key) {
        // With no listener set, the selection is dropped silently.
        if (listener != null) {
            listener.onAdvice(center, position, key);
        }
    }

    /**
     * layout resource idを返却する
     *
     * @return 健康診断結果の種別に対応するlayout resource id
     */
    @Override
    public int getLayoutResourceId() {
        // This layout must supply the three pager ids that CategoryFatView$$ViewBinder looks up
        // when it binds against it.
        return R.layout.advice_view_category_view_fat;
    }

}
