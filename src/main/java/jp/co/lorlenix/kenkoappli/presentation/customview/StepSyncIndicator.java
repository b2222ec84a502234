/*
 * A status strip with a footprint animation and a progress or failure label; showProgress,
 * showFailure and hide change the text and visibility at once, while starting and stopping the
 * animation is posted 50 ms later through a main-thread Handler. showFailure also posts a
 * StepSyncIndicatorUpdateTask that runs 1.5 s later.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public class StepSyncIndicator extends RelativeLayout {

    // Member variable
    AnimationDrawable footPrintAnimation;
    private Handler handler;

    // View Bind
    TextView labelView;

    ImageView footPrintIcon;

    public StepSyncIndicator(final Context context) {
        super(context);
        initViews(context);
    }

    public void showFailure() {
        labelView.setText(getContext().getResources().getString(R.string.step_sync_indicator_failure));
        setVisibility(View.VISIBLE);
        stopAnimation();
        handler.postDelayed(new StepSyncIndicatorUpdateTask(this), 1500L);
    }

    public void showProgress() {
        labelView.setText(getContext().getResources().getString(R.string.step_sync_indicator_progress));
        setVisibility(View.VISIBLE);
        startAnimation();
    }

    public void hide() {
        setVisibility(View.GONE);
        stopAnimation();
    }

    private void initViews(Context context) {
        View view = RelativeLayout.inflate(context, R.layout.customview_view_step_sync_indicator, this);
        // View Bind
        ButterKnife.bind(view);
        // The icon's drawable must be an AnimationDrawable or this cast throws; initViews has to
        // finish before any show or hide call, since those use the bound views and the handler.
        footPrintAnimation = (AnimationDrawable)this.footPrintIcon.getDrawable();
        handler = new Handler(Looper.getMainLooper());
    }

    private void startAnimation() {
        handler.postDelayed(new StepSyncIndicatorStartTask(this), 50);
    }

    private void stopAnimation() {
        handler.postDelayed(new StepSyncIndicatorStopTask(this), 50);
    }
}
