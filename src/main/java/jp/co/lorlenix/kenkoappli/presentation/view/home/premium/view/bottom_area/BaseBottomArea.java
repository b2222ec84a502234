/*
 * Base for home-screen bottom panels that render a HomeSummary. setData stores the summary and at
 * once calls the subclass's updateView, which reads the protected data field to redraw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jp.co.lorlenix.kenkoappli.model.HomeSummary;

public abstract class BaseBottomArea extends FrameLayout {
    protected HomeSummary data;

    public BaseBottomArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void updateView();

    public void setData(HomeSummary data) {
        this.data = data;
        updateView();
    }

}
