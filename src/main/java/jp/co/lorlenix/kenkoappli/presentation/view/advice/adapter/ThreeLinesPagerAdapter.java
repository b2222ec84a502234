/*
 * Shows one page holding a single cell with a top and a bottom row, each showing three lines of
 * text and the advice matched to the given category. The top row takes index 0 and the bottom row
 * index 1 of each line list and of the matched items, so every list needs at least two entries.
 * Taps come back through onItemSelected and go on to the listener inherited from
 * AdviceCellPagerAdapter.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.MedicalCheckupAdvice;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup.AdviceCategory;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomCellThreeLines;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceItemListener;

/**
 * アドバイス：自分の健康診断結果 (3行表示)
 */
public class ThreeLinesPagerAdapter extends AdviceCellPagerAdapter implements AdviceItemListener {

    /** Context */
    private Context context;

    /**
     * 1行目のテキストリスト
     */
    private final List<String> firstLines;
    /**
     * 2行目のテキストリスト
     */
    private final List<String> secondLines;
    /**
     * 3行目のテキストリスト
     */
    private final List<String> thirdLines;

    /**
     * Adviceデータリスト(アドバイスタイプに対応したもののみ)
     */
    private List<MedicalCheckupAdvice> items;

    /**
     * コンストラクタ。
     *
     * @param context     コンテキスト
     * @param firstLines  1行目のテキストリスト
     * @param secondLines 2行目のテキストリスト
     * @param thirdLines  3行目のテキストリスト
     * @param items       画面表示用の検査結果リスト
     * @param type        アドバイス情報のタイトル項目
     */
    public ThreeLinesPagerAdapter(
            Context context,
            List<String> firstLines,
            List<String> secondLines,
            List<String> thirdLines,
            List<List<MedicalCheckupAdvice>> items,
            AdviceCategory type) {

        this.context = context;
        this.firstLines = firstLines;
        this.secondLines = secondLines;
        this.thirdLines = thirdLines;
        // Slot i holds row i's advice for the category, or null, which keeps the top and bottom
        // advice paired with the text lists by index.
        this.items = buildMatchedItems(items, type);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position is not used: with getCount at 1, the only page reads index 0 for the top row
        // and index 1 for the bottom row.
        String text1Top = this.firstLines.get(0);
        String tex2Top = this.secondLines.get(0);
        String text3Top = this.thirdLines.get(0);

        String text1Bottom = this.firstLines.get(1);
        String text2Bottom = this.secondLines.get(1);
        String text3Bottom = this.thirdLines.get(1);

        MedicalCheckupAdvice adviceTop = this.items.get(0);
        MedicalCheckupAdvice adviceBottom = this.items.get(1);

        AdviceCustomCellThreeLines cellAllergy = new AdviceCustomCellThreeLines(this.context);

        // Passed in the order top lines one to three, then bottom lines one to three.
        cellAllergy.setTexts(text1Top, tex2Top, text3Top, text1Bottom, text2Bottom, text3Bottom);

        // 上下の列にデータを持つ場合は、それらの表示を行う。
        cellAllergy.setAdvices(adviceTop, adviceBottom);
        // セルタップリスナー
        cellAllergy.setAdviceCustomCellSelectCallback(this);

        // The container must be an AdviceCustomViewPager, or the cast throws ClassCastException.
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

        // Objects come only from instantiateItem, so each one is an AdviceCustomCellThreeLines.
        AdviceCustomCellThreeLines cell = (AdviceCustomCellThreeLines) object;
        if (v == cell) {
            result = true;
        }
        return result;
    }

    @Override
    public void onItemSelected(int rowPage, int position, String code) {
        // Uses the base-class field that the inherited setSelectCallback fills, so
        // setSelectCallback must be called before the first tap.
        super.selectCallback.onCellSelected(rowPage, position, code);
    }

    @Override
    public int getCount() {
        return 1;
    }
}
