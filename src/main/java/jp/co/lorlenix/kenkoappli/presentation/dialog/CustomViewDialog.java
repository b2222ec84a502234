/*
 * Builds a MaterialDialog from one of several frame layouts chosen by Style, puts a
 * caller-supplied view into the frame's content container and makes the window backgrounds
 * transparent. The constructor runs init, which chooses the layout, builds the dialog, adds the
 * content view and clears backgrounds. It then either wires or hides the close button, and sets
 * the header title for the A family of styles. The close button goes through onClick to dismiss,
 * and show attaches InactivityTimer after showing.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public class CustomViewDialog implements View.OnClickListener {

    /**
     * A, A_NO_BUTTON, A_DARK and A_NO_BUTTON_DARK show the header title; the two NO_BUTTON styles
     * hide the close button; B and C keep the close button and ignore the title.
     */
    public enum Style {
        A,
        A_NO_BUTTON,
        A_DARK,
        A_NO_BUTTON_DARK,
        B,
        C,
    }

    protected com.afollestad.materialdialogs.MaterialDialog dialog;

    public CustomViewDialog(Activity activity, Style style, String title, View contentView) {
        init(activity, style, title, contentView);
    }

    /**
     * Must run after the dialog is built, since it reads the dialog's window; it sets the decor
     * view, each direct child of it and the android content view to transparent.
     */
    private void configureWindow() {
        View decorView = dialog.getWindow().getDecorView();
        decorView.setBackground(new ColorDrawable(Color.TRANSPARENT));

        // Only the decor view's direct children are cleared here, not deeper descendants.
        ViewGroup containerView = (ViewGroup) decorView;
        for (int i=0; i<containerView.getChildCount(); i++) {
            View v = containerView.getChildAt(i);
            v.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }

        View contentView = decorView.findViewById(android.R.id.content);
        contentView.setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(Activity activity) {
        if (dialog != null) {
            dialog.show();
            InactivityTimer.attachTouchListener(activity, dialog);
        }
    }

    @Override
    public void onClick(View view) {
        // Only a click on the close view dismisses; any other view sent to this listener is
        // ignored.
        if (view.getId() == R.id.close) {
            dismiss();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Order matters: getCustomView returns the inflated frame only after build, and that frame
     * must contain views with ids content and close, plus headerTitle for A styles, or the lookups
     * below return null.
     */
    private void init(Activity activity, Style style, String title, View contentView) {
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
        builder.customView(getLayoutRes(style), false);
        this.dialog = builder.build();

        View rootView = dialog.getCustomView();

        ViewGroup parent = rootView.findViewById(R.id.content);
        // contentView must not already have a parent, because ViewGroup.addView throws if it does.
        parent.addView(contentView);

        configureWindow();
        View closeButton = rootView.findViewById(R.id.close);
        // GONE removes the button from layout as well as from sight; all other styles make this
        // object its click listener.
        if (style == Style.A_NO_BUTTON || style == Style.A_NO_BUTTON_DARK) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setOnClickListener(this);
        }

        if (style == Style.A || style == Style.A_NO_BUTTON || style == Style.A_DARK || style == Style.A_NO_BUTTON_DARK) {
            setHeaderTitle(title, rootView);
        }
    }

    private void setHeaderTitle(String title, View rootView) {
        // A null title keeps whatever text the layout itself defines for the header.
        if (title != null) {
            TextView headerTitle = rootView.findViewById(R.id.headerTitle);
            headerTitle.setText(title);
        }
    }

    private int getLayoutRes(Style style) {
        switch (style) {
            case A:
            case A_NO_BUTTON:
                return R.layout.dialog_layout_customview_dialog_a;
            case A_DARK:
            case A_NO_BUTTON_DARK:
                return R.layout.dialog_layout_customview_dialog_a_dark;
            case B:
                return R.layout.dialog_layout_customview_dialog_b;
            case C:
                return R.layout.dialog_layout_customview_dialog_c;
            // Falls back to the A layout; the compiler needs a return on this path even though
            // every constant is listed.
            default:
                return R.layout.dialog_layout_customview_dialog_a;
        }
    }
}
