package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on the submitted text to DrawerHeader.onTxtSubmitted.
 */
class DrawerHeaderClickListener extends b_2 {
    final DrawerHeader$$ViewBinder.DrawerHeaderBinding binding;
    final DrawerHeader header;

    DrawerHeaderClickListener(DrawerHeader$$ViewBinder.DrawerHeaderBinding binding, DrawerHeader target) {
        this.binding = binding;
        this.header = target;
    }

    @Override
    public void a(View p0) {
        header.onTxtSubmitted();
    }
}
