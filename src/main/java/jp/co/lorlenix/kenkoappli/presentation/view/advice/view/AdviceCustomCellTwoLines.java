/*
 * Shows two advice entries in one list cell, each as a high and a low line, and reports taps on
 * either entry. The constructor inflates advice_view_custom_cell_two_lines and binds the views.
 * setTexts fills the four lines, setAdvices links advice objects to the containers and turns their
 * clicks on or off, and onClick hands the tapped container's screen position and advice text to
 * the listener from setAdviceCustomCellSelectCallback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupAdvice;

/**
 * アドバイスリストセル(2項目).
 */
public class AdviceCustomCellTwoLines extends LinearLayout implements
        View.OnClickListener {

    /**
     * Containers that receive the clicks for each side; the text lines are only displayed.
     */
    LinearLayout layoutFirst;
    LinearLayout layoutSecond;

    ResizeTextView txtFirstHigh;
    ResizeTextView txtFirstLow;
    ResizeTextView txtSecondHigh;
    ResizeTextView txtSecondLow;

    /**
     * リストセルを選択時のコールバック
     */
    protected AdviceItemListener listener;

    /**
     * Advice behind each side; a null entry means taps there produce no callback.
     */
    private MedicalCheckupAdvice firstAdvice;
    private MedicalCheckupAdvice secondAdvice;

    /**
     * 初期化
     *
     * @param context the context
     */
    public AdviceCustomCellTwoLines(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.advice_view_custom_cell_two_lines, this);
        // inflate returns this cell as the attached root, so both bind arguments are the same
        // object.
        ButterKnife.bind(view, this);
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null){
            // Filled with the x at index 0 and the y at index 1 of the tapped container on screen.
            int coordinates[] = new int[2];
            v.getLocationOnScreen(coordinates);
            // Only layout_first and layout_second are matched; other ids produce no callback.
            switch (v.getId()){
                case R.id.layout_first:
                    if (this.firstAdvice != null){
                        listener.onItemSelected(
                                coordinates[0], coordinates[1], this.firstAdvice.getAdvice());
                    }
                    break;
                case R.id.layout_second:
                    if (this.secondAdvice != null){
                        listener.onItemSelected(
                                coordinates[0], coordinates[1], this.secondAdvice.getAdvice());
                    }
                    break;
            }
        }
    }


    /**
     * タッチイベントのハンドリング
     *
     * @param listener the listener
     */
    public void setAdviceCustomCellSelectCallback(AdviceItemListener listener) {
        this.listener = listener;
    }


    /**
     * 設定
     *
     * @param firstHigh  the first high
     * @param firstLow   the first low
     * @param secondHigh the second high
     * @param secondLow  the second low
     */
    public void setTexts(String firstHigh, String firstLow, String secondHigh, String secondLow) {

        // Arguments go in order to first high, first low, second high, second low, independent of
        // any advice set.
        this.txtFirstHigh.setText(firstHigh);
        this.txtFirstLow.setText(firstLow);
        this.txtSecondHigh.setText(secondHigh);
        this.txtSecondLow.setText(secondLow);
    }

    /**
     * 設定.
     *
     * @param first  the first
     * @param second the second
     */
    public void setAdvices(MedicalCheckupAdvice first, MedicalCheckupAdvice second) {

        // A non-null advice adds the orange selector background and this click handler; null
        // removes the handler so that side stops reporting taps.
        if (first != null) {
            this.layoutFirst.setBackgroundResource(R.drawable.selector_outofvalue_orange);
            this.layoutFirst.setOnClickListener(this);
        } else {
            this.layoutFirst.setOnClickListener(null);
        }
        this.firstAdvice = first;

        if (second != null) {
            this.layoutSecond.setBackgroundResource(R.drawable.selector_outofvalue_orange);
            this.layoutSecond.setOnClickListener(this);
        } else {
            this.layoutSecond.setOnClickListener(null);
        }
        this.secondAdvice = second;
    }
}
