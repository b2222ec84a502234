package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * VisibilityFrame
 *
 * <p>表示／非表示を切り替えられる FrameLayout の基底クラス。{@code View#setVisibility(int)} を利用する
 */
public abstract class VisibilityFrameView extends FrameLayout {

    /**
     * コンストラクタ
     *
     * @param context context
     * @param attrs   attrs
     */
    protected VisibilityFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 表示
     */
    final void show() {
        setVisibility(VISIBLE);
    }

    /**
     * 隠す
     */
    void reset() {
        // INVISIBLE rather than GONE keeps the layout space. Unlike show, hide is not final, so
        // subclasses may override it.
        setVisibility(INVISIBLE);
    }

    /**
     * 現在，表示中
     *
     * @return visible=true
     */
    final boolean isShowing() {
        // GONE also counts as not showing.
        return getVisibility() == VISIBLE;
    }

}
