/*
 * Custom FrameLayout that shows a step-count stamp. The constructor inflates the stamp layout into
 * the view itself and binds its three views. After that, setStamp fills in the steps and the date
 * text, chooses the achieved or not-achieved background and text colours, and tilts the stamp by a
 * random angle.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class StampView extends FrameLayout {

    View stampContainer;

    TextView stepsTextView;

    TextView recDateView;

    public StampView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        ButterKnife.bind(this, inflater.inflate(R.layout.lottery_view_stamp, this));
    }


    /**
     * On API 23 and later the two-argument getColor is called with a null theme. Older releases
     * only offer the one-argument form.
     */
    private int resolveColor(int id) {
        Resources res = getResources();
        return Build.VERSION.SDK_INT < 23 ? res.getColor(id) : res.getColor(id, null);
    }

    /**
     * @param steps to display
     * @param achieved true if displayed as achieved
     * @param recDate text shown below the steps
     */
    public void setStamp(int steps, boolean achieved, CharSequence recDate) {
        // A negative step count leaves the stamp untouched, including its text, colours and
        // rotation.
        if (steps < 0) {
            return;
        }

        String stepText = Integer.toString(steps);
        stepsTextView.setText(stepText);
        recDateView.setText(recDate);

        if (achieved) {
            stampContainer.setBackgroundResource(R.drawable.stamp_base_2);
            // An achieved stamp gives steps and date different colours. A not-achieved stamp uses
            // one colour for both.
            int color = resolveColor(R.color.LC0007);
            stepsTextView.setTextColor(color);
            color = resolveColor(R.color.LC0001);
            recDateView.setTextColor(color);
        } else {
            stampContainer.setBackgroundResource(R.drawable.stamp_not_achieve_back);
            int color = resolveColor(R.color.LC0003);
            stepsTextView.setTextColor(color);
            recDateView.setTextColor(color);
        }

        // Rotate view
        setRotation((float)(Math.random() * 60) - 30);
    }
}
