/*
 * Holds one day's stamp. setSkinMode creates and adds a StampView for the chosen skin, and
 * bindStamp forwards that day's record to it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jp.co.lorlenix.kenkoappli.model.DailyStepRecord;

public final class StampContainerView extends FrameLayout {

    /**
     * Null until setSkinMode runs, so bindStamp must not be called before it.
     */
    private StampView stampView;

    public StampContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void bindStamp(DailyStepRecord stamp, boolean hasCurrentSteps) {
        stampView.bind(stamp, hasCurrentSteps);
    }

    void setSkinMode(boolean disneySkin) {
        final Context context = getContext();
        if (disneySkin) {
            stampView = new DisneyStampView(context);
        } else {
            stampView = new TopStampView(context);
        }
        // Each call adds another child and replaces the reference that bindStamp uses.
        addView(stampView);
    }
}
