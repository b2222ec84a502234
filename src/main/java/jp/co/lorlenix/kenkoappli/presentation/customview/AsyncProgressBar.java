/*
 * Inflates a fixed progress layout into this RelativeLayout, so the bar's whole appearance comes
 * from that layout resource.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.widget.RelativeLayout;

import jp.co.lorlenix.kenkoappli.R;

public class AsyncProgressBar extends RelativeLayout {
    public AsyncProgressBar(final Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated views as children of the bar.
        RelativeLayout.inflate(context, R.layout.customview_view_async_progress_bar, this);
    }
}
