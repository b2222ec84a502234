/*
 * Base for the one-page cell adapters on the advice screen. It holds a cell-tap listener for
 * subclasses and reduces each row of checkup results to the single advice entry that matches a
 * given category. Subclasses call buildMatchedItems in their constructors and then read the result
 * by row index.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter;

import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.MedicalCheckupAdvice;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup.AdviceCategory;

/**
 * アドバイス：自分の検査結果
 */
public abstract class AdviceCellPagerAdapter extends PagerAdapter {


    /** アドバイス選択時のコールバックをイベントリスナー */
    protected CellSelectListener selectCallback;

    /**
     * セルクリック時のイベントリスナー
     */
    public interface CellSelectListener {

        /**
         * セルクリック時は呼び出される
         *
         * @param pageIdx 選択されたViewPagerのindex
         * @param itemIdx 選択されたセルのindex
         * @param code    アドバイスコード ( セルに対応したもの )
         */
        void onCellSelected(int pageIdx, int itemIdx, String code);

    }

    /**
     * アドバイス選択結果を受け取るリスナー。
     */
    public void setSelectCallback(CellSelectListener callback) {
        // Stored in the field that subclasses read as selectCallback; a subclass that overrides
        // this setter keeps its own field instead and leaves this one unset.
        this.selectCallback = callback;
    }

    /**
     * ViewPagerが表示すべきアドバイスデータを持つ検査結果を特定する。
     *
     * @param cellData 検査結果
     * @param type     アドバイスタイプ
     * @return ViewPagerが表示すべきアドバイスデータ
     */
    protected List<MedicalCheckupAdvice> buildMatchedItems(List<List<MedicalCheckupAdvice>> cellData, AdviceCategory type) {

        // The result has one slot per input row, in the same order, so slot i still belongs to row
        // i. A null row, or a row with no entry for the category, gives a null slot rather than
        // being dropped.
        List<MedicalCheckupAdvice> items = new ArrayList<>();

        for (List<MedicalCheckupAdvice> cell : cellData) {
            if (cell == null) {
                items.add(null);
            } else {
                MedicalCheckupAdvice item = AdviceLookup.findAdviceItem(cell, type);
                items.add(item);
            }
        }
        return items;
    }
}
