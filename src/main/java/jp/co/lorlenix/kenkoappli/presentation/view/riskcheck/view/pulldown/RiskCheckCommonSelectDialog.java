/*
 * Modal list dialog for one risk-check question. create inflates the list layout, and the private
 * constructor binds listView, fills it through RiskCheckPullDownAdapter for the question and its
 * sub-number, and sets the title from questionTitle. A tapped row is looked up in the adapter and
 * passed to the SelectCallback if one is set, then the dialog dismisses.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.StringProvider;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CustomViewDialog;

public final class RiskCheckCommonSelectDialog extends CustomViewDialog {

  ListView listView;

  /**
   * Kept so that onItemClick can map a row position back to its StringProvider.
   */
  private ArrayAdapter<? extends StringProvider> adapter;
  private SelectCallback callback;

  private RiskCheckCommonSelectDialog(Activity activity, View view, int questionNumber, int questionNumberSmall) {
    super(activity, Style.A, questionTitle(activity, questionNumber), view);
    // Binding must come before setAdapter, which needs listView to be assigned.
    ButterKnife.bind(this, view);

    this.adapter = new RiskCheckPullDownAdapter(activity, questionNumber, questionNumberSmall);

    listView.setAdapter(adapter);

    applyWindowAnimation();
  }

  public static RiskCheckCommonSelectDialog create(Activity activity, int questionNumber, int questionNumberSmall) {
    View layout = View.inflate(activity, R.layout.riskcheck_layout_select_dialog, null);
    return new RiskCheckCommonSelectDialog(activity, layout, questionNumber, questionNumberSmall);
  }

  private void applyWindowAnimation() {
    // getWindow can return null, so the animation is set only when a window exists.
    Window window = dialog.getWindow();
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.windowAnimations = R.style.Animation_Dialog_SlideY;
    }
  }

  /**
   * Dismisses even when no callback is set.
   */
  void onItemClick(int position) {
    if (callback != null) {
      callback.onSelected(adapter.getItem(position));
    }
    dismiss();
  }

  public void setSelectCallback(SelectCallback callback) {
    this.callback = callback;
  }

  /**
   * Only questions 1, 12 and 13 have a title. For example, 12 gives riskcheck_q12, while 5 gives
   * null.
   */
  private static String questionTitle(Activity activity, int questionNumber) {
    int id;
    switch (questionNumber) {
      case 1:
        id = R.string.riskcheck_q1;
        break;
      case 12:
        id = R.string.riskcheck_q12;
        break;
      case 13:
        id = R.string.riskcheck_q13;
        break;
      default:
        return null;
    }
    return activity.getString(id);
  }

  interface SelectCallback {
    void onSelected(StringProvider item);
  }
}
