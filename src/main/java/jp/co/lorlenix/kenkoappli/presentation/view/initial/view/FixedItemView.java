/*
 * Shows one read-only label and value row. The constructor reads the label from the styled
 * attributes and inflates the row into this view. It binds the fields before it sets the label,
 * and callers fill in the value later through setValue.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class FixedItemView extends FrameLayout {

    TextView mLabelView;

    TextView mValueView;

    public FixedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The label text comes from the first styled attribute
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedItemView);
        // Index 0 of the styleable holds the label. It is null when the attribute is unset, which
        // leaves the label empty.
        String label = a.getString(0);
        a.recycle();

        final View content = inflate(context, R.layout.initial_view_fixed_profile_item, this);
        // Binding has to come before the setText below, or mLabelView would still be null.
        ButterKnife.bind(this, content);

        mLabelView.setText(label);
    }

    public void setValue(CharSequence value) {
        mValueView.setText(value);
    }

    /**
     * TextView reads this int as a string resource id, not as a number to print, so a raw number
     * must go through the CharSequence overload.
     */
    public void setValue(int value) {
        mValueView.setText(value);
    }
}
