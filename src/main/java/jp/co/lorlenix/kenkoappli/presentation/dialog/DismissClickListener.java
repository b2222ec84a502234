/*
 * Closes the owning RegisterCourseDialog when clicked, reaching its protected dialog field through
 * package access.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final RegisterCourseDialog owner;

    DismissClickListener(RegisterCourseDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
