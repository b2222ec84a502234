/*
 * Shows one page holding a single cell with a top and a bottom row, each with a title, a subtitle
 * and the advice matched to the given category. The adapter keeps its own CellSelectListener and
 * forwards every cell tap to it through onItemSelected. instantiateItem reads the lists at
 * position and position plus one, so every list needs at least two entries.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.MedicalCheckupAdvice;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup.AdviceCategory;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomCellTwoLines;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceItemListener;

/**
 * アドバイス：自分の健康診断結果 (2行表示)。
 */
public class TwoLinesPagerAdapter extends AdviceCellPagerAdapter implements AdviceItemListener {

    /**
     * Context
     */
    private Context context;


    /**
     * アドバイス選択時のコールバックをイベントリスナー
     */
    private CellSelectListener callback;

    /**
     * セルに表示するテキストリスト
     * <p/>
     * <pre>
     * [1]は下段に表示。
     * [0]は上段に表示。
     * </pre>
     */
    private final List<String> titles;

    /**
     * セルのサブテキストリスト
     * <p/>
     * <pre>
     * [1]は下段に表示。
     * [0]は上段に表示。
     * </pre>
     */
    private final List<String> subtitles;

    /**
     * Adviceデータリスト(アドバイスタイプに対応したもののみ)
     */
    private List<MedicalCheckupAdvice> items;

    /**
     * コンストラクタ。
     *
     * @param context   コンテキスト
     * @param titles    表示文言
     * @param subtitles 単位文言
     * @param items     画面表示用の検査結果リスト
     * @param type      アドバイス情報のタイトル項目
     */
    public TwoLinesPagerAdapter(Context context,
                                List<String> titles,
                                List<String> subtitles,
                                List<List<MedicalCheckupAdvice>> items,
                                AdviceCategory type) {

        this.context = context;

        this.titles = titles;
        this.subtitles = subtitles;

        // Slot i holds row i's advice for the category, or null, so the advice lines up with
        // titles and subtitles by index.
        this.items = buildMatchedItems(items, type);
    }

    /**
     * アドバイス選択結果を受け取るリスナー。
     */
    @Override
    public void setSelectCallback(CellSelectListener callback) {
        // Kept in this class's own field rather than the inherited selectCallback, because
        // onItemSelected reads only this field.
        this.callback = callback;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // With getCount at 1, position is 0, so the top row reads index 0 and the bottom row index
        // 1 of titles, subtitles and the matched items.
        String titleTop = this.titles.get(position);
        String subtitleTop = this.subtitles.get(position);
        String titleBottom = this.titles.get(position + 1);
        String subtitleBottom = this.subtitles.get(position + 1);

        MedicalCheckupAdvice adviceTop = this.items.get(position);
        MedicalCheckupAdvice adviceBottom = this.items.get(position + 1);

        AdviceCustomCellTwoLines cellAllergy = new AdviceCustomCellTwoLines(this.context);

        // 上下の列にデータを持つ場合は、それらの表示を行う。
        cellAllergy.setAdvices(adviceTop, adviceBottom);
        // セルタップリスナー
        cellAllergy.setAdviceCustomCellSelectCallback(this);
        // セル内の項目名(タイトル)
        cellAllergy.setTexts(titleTop, subtitleTop, titleBottom, subtitleBottom);

        // The container must be an AdviceCustomViewPager, or the cast throws ClassCastException;
        // the cell is inserted as the first child.
        AdviceCustomViewPager pager = (AdviceCustomViewPager) container;
        pager.addView(cellAllergy, 0);

        return cellAllergy;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View cell = (View) object;
        container.removeView(cell);
    }

    @Override
    public boolean isViewFromObject(View v, Object object) {
        boolean result = false;

        // Objects come only from instantiateItem, so each one is an AdviceCustomCellTwoLines.
        AdviceCustomCellTwoLines cell = (AdviceCustomCellTwoLines) object;
        if (v == cell) {
            result = true;
        }

        return result;
    }

    @Override
    public void onItemSelected(int rowPage, int position, String code) {
        // The field starts out null, so setSelectCallback must be called before the first tap
        // reaches here.
        this.callback.onCellSelected(rowPage, position, code);
    }

    @Override
    public int getCount() {
        return 1;
    }

}
