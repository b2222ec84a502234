/*
 * Forces this layout to the full width of its parent and to a height equal to the display's pixel
 * width. The size is set once, when the view is attached to a window.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AspectFixedFrameLayout extends FrameLayout {
    /**
     * コンストラクタ
     */
    public AspectFixedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // スクリーン横幅
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // スクリーンと画像で横幅が異なるのでアスペクト比率からViewHeightを求める
        final int viewHeight = (int) ((float) screenWidth * 1.0F);
        ViewGroup.LayoutParams params = this.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = viewHeight;
        // setLayoutParams triggers a new layout pass with the changed size.
        this.setLayoutParams(params);
    }
}
