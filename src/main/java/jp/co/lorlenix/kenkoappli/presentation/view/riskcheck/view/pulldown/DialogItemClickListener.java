/*
 * Forwards a tap on a list row to the dialog's onItemClick with the row position. The dialog turns
 * that position into an adapter item and then dismisses.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.view.View;
import android.widget.AdapterView;

class DialogItemClickListener implements AdapterView.OnItemClickListener {
  final RiskCheckCommonSelectDialog$$ViewBinder.DialogUnbinder binder;
  final RiskCheckCommonSelectDialog dialog;

  DialogItemClickListener(RiskCheckCommonSelectDialog$$ViewBinder.DialogUnbinder binder,
    RiskCheckCommonSelectDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    dialog.onItemClick(position);
  }
}
