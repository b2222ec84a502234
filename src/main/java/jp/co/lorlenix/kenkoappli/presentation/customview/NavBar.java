/*
 * A navigation bar that inflates a light or dark layout, binds its label and image views through
 * ButterKnife, and applies a title and a left-side preset from XML attributes or later through
 * setType. onLeftLabelClick and onRightLabelClick forward taps to optional listeners set by the
 * host, doing nothing when none is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class NavBar extends FrameLayout {

    /**
     * These four view fields are filled by NavBar$$ViewBinder during ButterKnife.bind and are null
     * before that and after unbind.
     */
    TextView centerLabel;

    TextView leftLabel;

    TextView rightLabel;

    ImageView leftImage;

    private OnLeftClickListener leftClickListener;
    private OnRightClickListener rightClickListener;

    public NavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Defaults used when attrs is null: type 0 (back), color 1 (light layout) and an empty
        // title.
        int type = 0;
        int color = 1;
        String title = "";
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.NavBar);
            // Reads the title at index 0, color at 1 and type at 2 of the styled array; getString
            // gives null for a missing title, and recycle releases the array after the last read.
            color = ta.getInteger(1, 1);
            type = ta.getInteger(2, 0);
            title = ta.getString(0);
            ta.recycle();
        }
        // -1 selects the dark layout
        View view = FrameLayout.inflate(context, color == -1 ? R.layout.customview_view_navbar_dark : R.layout.customview_view_navbar, this);
        // View Bind
        ButterKnife.bind(view);
        // setTitle and the switch below depend on the fields ButterKnife.bind has just filled;
        // inflate with this as root returns this, so bind targets the NavBar itself.
        setTitle(title);
        // Each preset sets the left label text and whether the back image shows; type 2 also sets
        // the right label to save, type 4 keeps the inflated label text and pads the image 100 px
        // on the right, and an unlisted value changes nothing.
        switch (type) {
            case 0: // back
                setLeftLabel(R.string.custom_view_navbar_back);
                leftImage.setVisibility(VISIBLE);
                break;
            case 1: // close
                setLeftLabel(R.string.custom_view_navbar_close);
                leftImage.setVisibility(GONE);
                break;
            case 3: // notebook
                setLeftLabel(R.string.custom_view_navbar_notebook);
                leftImage.setVisibility(GONE);
                break;
            case 5: // cross
                setLeftLabel(R.string.custom_view_navbar_cross);
                leftImage.setVisibility(GONE);
                break;
            case -1: // no label
                setLeftLabel("");
                leftImage.setVisibility(GONE);
                break;
            case 4: // image only
                leftImage.setPadding(0,0,100,0);
                leftImage.setVisibility(VISIBLE);
                break;
            case 2: // cancel / save
                setLeftLabel(R.string.custom_view_navbar_cancel);
                rightLabel.setText(R.string.custom_view_navbar_save);
                leftImage.setVisibility(GONE);
                break;
        }
    }

    public void setLeftLabel(String title) {
        leftLabel.setText(title);
    }

    public void setLeftLabel(int title) {
        leftLabel.setText(title);
    }

    public void setTitle(int title) {
        centerLabel.setText(title);
    }

    public void setTitle(CharSequence title) {
        centerLabel.setText(title);
    }

    public void setLeftImage(int id) {
        leftImage.setImageResource(id);
    }

    public void onLeftLabelClick() {
        if (leftClickListener != null) {
            leftClickListener.onLeftClick();
        }
    }

    public void onRightLabelClick(View view) {
        if (rightClickListener != null) {
            rightClickListener.onRightClick();
        }
    }

    public void setOnLeftLabelClickListener(OnLeftClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightLabelClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
    }

    public void setTitleTextColor(int color) {
        centerLabel.setTextColor(color);
    }

    /**
     * Applies the same presets as initAttributes except 3; type 4 only shows the image without
     * padding, and any value outside the cases, 3 included, leaves the views as they are.
     */
    public void setType(int type) {
        switch (type) {
            case 0: // back
                setLeftLabel(R.string.custom_view_navbar_back);
                leftImage.setVisibility(VISIBLE);
                break;
            case 1: // close
                setLeftLabel(R.string.custom_view_navbar_close);
                leftImage.setVisibility(GONE);
                break;
            case 5: // cross
                setLeftLabel(R.string.custom_view_navbar_cross);
                leftImage.setVisibility(GONE);
                break;
            case -1: // no label
                setLeftLabel("");
                leftImage.setVisibility(GONE);
                break;
            case 4: // image only
                leftImage.setVisibility(VISIBLE);
                break;
            case 2: // cancel / save
                setLeftLabel(R.string.custom_view_navbar_cancel);
                rightLabel.setText(R.string.custom_view_navbar_save);
                leftImage.setVisibility(GONE);
                break;
        }
    }

    /**
     * Has a single method, so a lambda can be passed to setOnLeftLabelClickListener.
     */
    @FunctionalInterface
    public interface OnLeftClickListener {

        void onLeftClick();
    }

    @FunctionalInterface
    public interface OnRightClickListener {

        void onRightClick();
    }
}
