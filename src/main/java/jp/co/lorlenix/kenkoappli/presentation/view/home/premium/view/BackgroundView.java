/*
 * A frame layout that inflates the top screen's background layout into itself and has no behavior
 * beyond that.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jp.co.lorlenix.kenkoappli.R;

public final class BackgroundView extends FrameLayout {
    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout.inflate(context, R.layout.apptop_view_background, this);
    }
}
