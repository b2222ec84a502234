/*
 * Inflates the separator line layout into itself; its (Context, AttributeSet) constructor lets the
 * view be declared in XML layouts.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import jp.co.lorlenix.kenkoappli.R;

public final class SeparatorLineView extends FrameLayout {

    public SeparatorLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.lottery_view_separator_line, this);
    }
}
