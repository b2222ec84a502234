/*
 * Forwards taps on the header's submitted label to DrawerHeader.onTxtSubmitted. The debouncing
 * base class drops repeat clicks that arrive in quick succession.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerHeaderClickListener extends DebouncingOnClickListener {
    final DrawerHeader$$ViewBinder.DrawerHeaderBinding binding;
    final DrawerHeader header;

    DrawerHeaderClickListener(DrawerHeader$$ViewBinder.DrawerHeaderBinding binding, DrawerHeader target) {
        this.binding = binding;
        this.header = target;
    }

    @Override
    public void doClick(View p0) {
        header.onTxtSubmitted();
    }
}
