/*
 * Overlay that shows two counts and sizes their text to fit. Three seconds after it appears, it
 * hides itself and releases the back-press interceptor it was given. It inflates and binds its
 * layout, then starts hidden.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.Releasable;

public final class CloverPopupView extends FrameLayout {
    TextView mNumFourLeaves;
    TextView mNumThreeLeaves;

    public CloverPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final View v = inflate(context, R.layout.apptop_view_clover_popup, this);
        ButterKnife.bind(this, v);

        hide();
    }

    /**
     * The counts are set before fitting because fitTextSize measures the current text.
     */
    void show(final Releasable backPressInterceptor, int fourLeaves, int threeLeaves) {
        final String n1 = Integer.toString(fourLeaves);
        final String n2 = Integer.toString(threeLeaves);
        mNumFourLeaves.setText(n1);
        mNumThreeLeaves.setText(n2);

        fitTextSize(mNumFourLeaves);
        fitTextSize(mNumThreeLeaves);

        setVisibility(VISIBLE);

        // show only transiently
        postDelayed(() -> {
            hide();
            // release runs after hide, so the interceptor stays held while the counts are on
            // screen.
            backPressInterceptor.release();
        }, 3_000);
    }

    void hide() {
        // INVISIBLE keeps the views laid out with their size, which fitTextSize needs on the next
        // show.
        setVisibility(INVISIBLE);
    }

    /**
     * Skips a view that has no size yet or no text. Otherwise it scales the current size by view
     * width over text width, takes 48% of that, and caps the result at 32 dp. For example, a 100
     * px view with text 50 px wide at 40 px gives 40 × 2 × 0.48 = 38.4 px, unless 32 dp is
     * smaller.
     */
    private static void fitTextSize(TextView tv) {
        final int W = tv.getWidth();
        final int H = tv.getHeight();
        if (W == 0 || H == 0) {
            return;
        }

        final String text = tv.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        final TextPaint tp = tv.getPaint();
        final float textWidth = tp.measureText(text);
        final float fontSize = tp.getTextSize();

        final float scale = W / textWidth;
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(fontSize * scale * 0.48f, ViewUtils.dpToPx(tv.getContext(), 32.0f)));
    }
}
