/*
 * Forwards a click on a drawer header view to DrawerHeader.onTxtSubmitted, passing through
 * butterknife's DebouncingOnClickListener so that repeated clicks arriving together are dropped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerHeaderClickListener2 extends DebouncingOnClickListener {
  final DrawerHeader$$ViewBinder.DrawerHeaderBinding binder;
  final DrawerHeader header;

  DrawerHeaderClickListener2(DrawerHeader$$ViewBinder.DrawerHeaderBinding binder, DrawerHeader header) {
    this.binder = binder;
    this.header = header;
  }

  @Override
  public void doClick(View view) {
    header.onTxtSubmitted();
  }
}
