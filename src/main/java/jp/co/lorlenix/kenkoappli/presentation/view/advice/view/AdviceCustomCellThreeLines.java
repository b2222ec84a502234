/*
 * Shows two advice entries in one list cell, each as three stacked lines, and reports taps on
 * either entry. The constructor inflates advice_view_custom_cell_three_lines and binds the
 * containers and six labels. setTexts fills the lines, setAdvices links advice objects to the two
 * containers and turns their clicks on or off, and onClick passes the tapped container's screen
 * position and advice text to the listener from setAdviceCustomCellSelectCallback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupAdvice;

/**
 * アドバイスリストセル(3行表示).
 */
public class AdviceCustomCellThreeLines extends LinearLayout implements
        View.OnClickListener {

    /**
     * Tap targets: clicks are handled on these containers, not on the separate text lines inside
     * them.
     */
    LinearLayout layoutFirst;
    LinearLayout layoutSecond;

    ResizeTextView txtFirstHigh;
    ResizeTextView txtFirstMiddle;
    ResizeTextView txtFirstLow;
    ResizeTextView txtSecondHigh;
    ResizeTextView txtSecondMiddle;
    ResizeTextView txtSecondLow;

    /**
     * リストセルを選択時のコールバック
     */
    protected AdviceItemListener listener;

    /**
     * Advice behind each side; onClick sends nothing for a side whose advice is null.
     */
    private MedicalCheckupAdvice firstAdvice;
    private MedicalCheckupAdvice secondAdvice;

    /**
     * 初期化
     *
     * @param context the context
     */
    public AdviceCustomCellThreeLines(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.advice_view_custom_cell_three_lines, this);
        // inflate returns this cell itself as the attached root, so both bind arguments are the
        // same object.
        ButterKnife.bind(view, this);
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null){
            // Index 0 receives the x and index 1 the y of the tapped container on screen.
            int coordinates[] = new int[2];
            v.getLocationOnScreen(coordinates);
            // Only the two container ids are matched; any other view id passes through without a
            // callback.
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
     * @param firstHigh    the first high
     * @param firstMiddle  the first middle
     * @param firstLow     the first low
     * @param secondHigh   the second high
     * @param secondMiddle the second middle
     * @param secondLow    the second low
     */
    public void setTexts(String firstHigh, String firstMiddle, String firstLow, String secondHigh, String secondMiddle, String secondLow) {

        // Arguments map in order to first high, middle and low, then second high, middle and low;
        // text can be set whether or not an advice is attached.
        this.txtFirstHigh.setText(firstHigh);
        this.txtFirstMiddle.setText(firstMiddle);
        this.txtFirstLow.setText(firstLow);
        this.txtSecondHigh.setText(secondHigh);
        this.txtSecondMiddle.setText(secondMiddle);
        this.txtSecondLow.setText(secondLow);
    }

    /**
     * 設定.
     *
     * @param first  the first
     * @param second the second
     */
    public void setAdvices(MedicalCheckupAdvice first, MedicalCheckupAdvice second) {

        // A non-null advice gives the container the orange selector background and routes its
        // clicks here; null removes the handler so that side no longer reports taps.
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
