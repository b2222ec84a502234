/*
 * Shows two advice labels side by side in one list cell and reports taps on them. setTexts fills
 * the labels, setAdvices links advice objects to them and decides which labels react to clicks,
 * and onClick passes the tapped label's screen position and advice text to the listener given
 * through setAdviceCustomCellSelectCallback.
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
public class AdviceCustomCell extends LinearLayout implements
        View.OnClickListener {

    ResizeTextView txtFirst;
    ResizeTextView txtSecond;

    /**
     * セル選択時コールバック
     */
    protected AdviceItemListener listener;

    /**
     * Advice behind each label; when it is null, taps on that label produce no callback.
     */
    private MedicalCheckupAdvice firstAdvice;
    private MedicalCheckupAdvice secondAdvice;

    /**
     * 初期化
     *
     * @param context the context
     */
    public AdviceCustomCell(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.advice_view_custom_cell, this);
        // inflate returns this cell itself, since it is the attached root, so both bind arguments
        // are the same object.
        ButterKnife.bind(view, this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (this.listener != null){
            // getLocationOnScreen fills index 0 with the x and index 1 with the y of the tapped
            // label; the listener receives both with the advice text.
            int coordinates[] = new int[2];
            // コンポーネントの画面上の座標を取得
            v.getLocationOnScreen(coordinates);
            // どの項目を選択したのか
            switch (v.getId()){
                case R.id.txt_first:
                    if (this.firstAdvice != null){
                        listener.onItemSelected(
                                coordinates[0], coordinates[1], this.firstAdvice.getAdvice());
                    }
                    break;
                case R.id.txt_second:
                    if (this.secondAdvice != null){
                        listener.onItemSelected(
                                coordinates[0], coordinates[1], this.secondAdvice.getAdvice());
                    }
                    break;
            }
        }
    }

    /**
     * コールバックを設定.
     *
     * @param listener the listener
     */
    public void setAdviceCustomCellSelectCallback(AdviceItemListener listener) {
        this.listener = listener;
    }

    /**
     * 設定.
     *
     * @param first  the first
     * @param second the second
     */
    public void setTexts(String first, String second) {
        this.txtFirst.setText(first);
        this.txtSecond.setText(second);
    }

    /**
     * 設定.
     *
     * @param first  the first
     * @param second the second
     */
    public void setAdvices(MedicalCheckupAdvice first, MedicalCheckupAdvice second) {

        // A non-null advice gives the label the orange selector background and makes this cell its
        // click handler; a null advice removes the handler, so that label's taps no longer reach
        // onClick.
        if (first != null) {
            this.txtFirst.setBackgroundResource(R.drawable.selector_outofvalue_orange);
            this.txtFirst.setOnClickListener(this);
        } else {
            this.txtFirst.setOnClickListener(null);
        }
        // onClick reads these fields when a tap arrives, so they must match the listeners set just
        // above.
        this.firstAdvice = first;

        if (second != null) {
            this.txtSecond.setBackgroundResource(R.drawable.selector_outofvalue_orange);
            this.txtSecond.setOnClickListener(this);
        } else {
            this.txtSecond.setOnClickListener(null);
        }
        this.secondAdvice = second;
    }
}
