package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupAdvice;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter.AdviceCellPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter.ThreeLinesPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup;

/**
 * 肝機能関連項目(GOT(AST)、GPT(ALT)、γGTP）のアドバイスビュー
 */
public class CategoryLiverView extends AdviceView {

    AdviceCustomViewPager pagerGOT;

    private ThreeLinesPagerAdapter liverAdapter;

    private List<MedicalCheckupModel> medicalParams;

    private List<String> firstValues;
    private List<String> secondValues;
    private List<String> thirdValues;

    /**
     * コンストラクタ
     *
     * @param context {@link Context}
     */
    public CategoryLiverView(Context context) {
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
        firstValues = new ArrayList<>();
        secondValues = new ArrayList<>();
        thirdValues = new ArrayList<>();

        List<List<MedicalCheckupAdvice>> advices = new ArrayList<>();

        // Always builds two cells from displayedIndex; entries past the end or a null list yield
        // "none" in all three lines and a null advice entry.
        for(int i = displayedIndex; i < displayedIndex + 2; i++) {
            if (medicalParams != null && i < medicalParams.size()) {
                MedicalCheckupModel param = medicalParams.get(i);
                    // AST, ALT and gamma-GT are printed with String.valueOf as is, without the int
                    // cast used for cholesterol elsewhere.
                    firstValues.add(String.valueOf(param.getAst()));
                    secondValues.add(String.valueOf(param.getAlt()));
                    thirdValues.add(String.valueOf(param.getGammaGt()));
                    advices.add(param.getAdvices());
            } else {
                firstValues.add(context.getString(R.string.advice_my_medical_param_none));
                secondValues.add(context.getString(R.string.advice_my_medical_param_none));
                thirdValues.add(context.getString(R.string.advice_my_medical_param_none));
                advices.add(null);
            }
        }

        // One adapter shows all three liver values in a single cell, so the three value lists must
        // be the same length and order as advices.
        liverAdapter = new ThreeLinesPagerAdapter(context, firstValues, secondValues, thirdValues, advices, AdviceLookup.AdviceCategory.LIVER);
        pagerGOT.setAdapter(liverAdapter);
        pagerGOT.setCurrentItem(0);
        // The callback is set after setAdapter here, unlike the other views; this cast needs this
        // view to implement CellSelectListener.
        liverAdapter.setSelectCallback((AdviceCellPagerAdapter.CellSelectListener) this);

    }

    /**
     * ViewPagerの表示位置を設定する
     *
     * @param position 表示するcellのindex
     */
    public void setCurrentItem(int position) {
        // Only one pager exists, so there is nothing to keep in sync.
        pagerGOT.setCurrentItem(position);
    }

    /**
     * コンストラクタ
     *
     * @param context {@link Context}
     * @param attrs   {@link AttributeSet}
     */
    public CategoryLiverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * コンストラクタ
     *
     * @param context  {@link Context}
     * @param attrs    {@link AttributeSet}
     * @param defStyle {@code 0} for none
     */
    public CategoryLiverView(Context context, AttributeSet attrs, int defStyle) {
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
        return R.layout.advice_view_category_view_liver_function;
    }

}
