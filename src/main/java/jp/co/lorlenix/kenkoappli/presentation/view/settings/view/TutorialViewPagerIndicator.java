/*
 * Shows one radio button per tutorial page in a centered horizontal row and checks the button for
 * the current page. setPageCount creates the buttons and selects the first one. setCurrentPosition
 * clamps any index into range before checking a button. The RadioGroup base unchecks the previous
 * button whenever another one is checked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import jp.co.lorlenix.kenkoappli.R;

/**
 * チュートリアルのviewpagerインジケータ
 */
public final class TutorialViewPagerIndicator extends RadioGroup {

    /**
     * The page count from the last setPageCount, used as the upper bound when clamping.
     */
    private int pageCount;

    /**
     * コンストラクタ
     * @param context コンテキスト
     * @param attrs 属性セット
     */
    public TutorialViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * ページ数を設定
     * @param context コンテキスト
     * @param pages ページ数
     */
    public void setPageCount(Context context, int pages) {
        this.pageCount = pages;

        for (int i = 0 ; i < pages ; i++) {
            RadioButton rb = new RadioButton(context);
            // Buttons cannot take focus or clicks, so only setCurrentPosition changes which one is
            // checked.
            rb.setFocusable(false);
            rb.setClickable(false);
            rb.setPadding(5,0,5,0);
            rb.setButtonDrawable(R.drawable.selector_tutorial_radio_button);
            this.addView(rb);
        }

        // -1 is clamped to 0, so the first page starts checked.
        this.setCurrentPosition(-1);
    }

    /**
     * アクティブのページを変更
     * @param page ページ
     */
    public void setCurrentPosition(int page) {
        // With 4 pages, 7 becomes 3 and -2 becomes 0. With 0 pages, 5 becomes -1, which the range
        // check below rejects.
        if (page >= this.pageCount) {
            page = this.pageCount - 1;
        } else if (page < 0) page = 0;

        // Fails only when pageCount is zero or less, when there is no button to check.
        if (page >= 0 && page < this.pageCount) {
            ((RadioButton) this.getChildAt(page)).setChecked(true);
        }
    }

}
