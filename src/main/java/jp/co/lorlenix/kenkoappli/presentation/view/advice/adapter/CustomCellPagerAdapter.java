/*
 * Shows one page holding a single two-column cell. The left and right columns take titles 0 and 1
 * and the category-matched advice of result rows 0 and 1. The adapter registers itself as the
 * cell's tap listener and forwards each tap to the CellSelectListener from setSelectCallback,
 * which it keeps in its own field. Both the titles list and the result rows need at least two
 * entries, since instantiateItem reads indexes 0 and 1 directly.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.MedicalCheckupAdvice;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup.AdviceCategory;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomCell;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceItemListener;

/**
 * アドバイス：自分の健康診断結果 (2項目1組)
 */
public class CustomCellPagerAdapter extends AdviceCellPagerAdapter implements AdviceItemListener {

    /** Context */
    private Context context;

    /** アドバイス選択時のコールバックをイベントリスナー */
    private CellSelectListener callback;

    /** Adviceデータリスト(アドバイスタイプに対応したもののみ) */
    private List<MedicalCheckupAdvice> items;

    /**
     * セルのタイトル (2項目分の文言)。
     */
    private final List<String> titles;

    /**
     * コンストラクタ。
     *
     * @param context  コンテキスト
     * @param titles   タイトル
     * @param cellData 検査結果
     * @param type     アドバイスのタイプ
     */
    public CustomCellPagerAdapter(Context context, List<String> titles, List<List<MedicalCheckupAdvice>> cellData,
                                  AdviceCategory type) {

        this.context = context;

        this.titles = titles;

        // Slot 0 becomes the left column and slot 1 the right; either may be null when that row
        // has no advice for the category.
        this.items = buildMatchedItems(cellData, type);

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

        // Position is not used: getCount is 1, so the only page always shows entries 0 and 1.
        String titleLeft = this.titles.get(0);
        String titleRight = this.titles.get(1);

        MedicalCheckupAdvice adviceLeft = this.items.get(0);
        MedicalCheckupAdvice adviceRight = this.items.get(1);

        AdviceCustomCell cell = new AdviceCustomCell(this.context);

        // セルを表示する左右の列にデータを持つ場合は、それらの表示を行う。
        cell.setAdvices(adviceLeft, adviceRight);
        // セルタップリスナー
        cell.setAdviceCustomCellSelectCallback(this);
        // セル内の項目名(タイトル)
        cell.setTexts(titleLeft, titleRight);

        // The container must be an AdviceCustomViewPager, or the cast throws ClassCastException;
        // the cell is inserted as the first child.
        AdviceCustomViewPager pager = (AdviceCustomViewPager) container;
        pager.addView(cell, 0);

        return cell;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View cell = (View) object;
        container.removeView(cell);
    }

    @Override
    public boolean isViewFromObject(View v, Object object) {
        boolean result = false;

        // Every object returned by instantiateItem is an AdviceCustomCell, so the cast holds for
        // objects this adapter created.
        AdviceCustomCell cell = (AdviceCustomCell) object;
        if (v == cell) {
            result = true;
        }
        return result;
    }

    @Override
    public void onItemSelected(int pageIndex, int itemIndex, String code) {

        // With no listener set, taps are ignored.
        if (this.callback != null) {
            this.callback.onCellSelected(pageIndex, itemIndex, code);
        }
    }

    @Override
    public int getCount() {
        return 1;
    }

}
