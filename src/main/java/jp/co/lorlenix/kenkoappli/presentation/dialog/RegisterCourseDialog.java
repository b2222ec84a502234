/*
 * Shows a fixed explanatory layout in a MaterialDialog whose okButton closes it through
 * DismissClickListener. The constructor builds the dialog, wires that button and clears the window
 * background. show then attaches InactivityTimer after showing.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public class RegisterCourseDialog {

    protected com.afollestad.materialdialogs.MaterialDialog dialog;

    public RegisterCourseDialog(Activity activity) {
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
        // The layout must contain a Button with id okButton, since the cast and the listener
        // wiring run right after build.
        builder.customView(R.layout.dialog_layout_register_course_type_description, false);
        this.dialog = builder.build();
        ((Button) ButterKnife.findById(dialog.getCustomView(), R.id.okButton)).setOnClickListener(new DismissClickListener(this));

        // Only the decor view background is cleared here; CustomViewDialog also clears the decor
        // view's children and the content view.
        dialog.getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(Activity activity) {
        if (dialog != null) {
            dialog.show();
            InactivityTimer.attachTouchListener(activity, dialog);
        }
    }
}
