/*
 * Pull-down for a risk-check question: a tap on the text opens a selection dialog built from
 * questionNumber and questionNumberSmall. The view is the dialog's SelectCallback, so onSelected
 * shows the chosen item's string and passes it, with both numbers, to any OnItemSelectedCallback.
 * A one-second lock on selectable, released by SelectableResetTask, keeps repeated taps from
 * opening more dialogs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.StringProvider;

/**
 * リスクチェックの設問で使用する
 * 各種プルダウンパーツ
 */
public final class CommonPullDownView extends FrameLayout implements RiskCheckCommonSelectDialog.SelectCallback {

  /**
   * Package-visible so the binder can assign the R.id.editText view.
   */
  TextView textView;
  private int questionNumber;
  private int questionNumberSmall;

  private OnItemSelectedCallback itemSelectedCallback;

  public CommonPullDownView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflating with this as root attaches the layout, so the bind that follows finds the ids
    // inside it.
    View view = LayoutInflater.from(context).inflate(R.layout.riskcheck_view_common_pulldown_view, this);
    ButterKnife.bind(this, view);
    this.selectable = true;
  }

  public int getQuestionNumber() {
    return questionNumber;
  }
  public int getQuestionNumberSmall() {
    return questionNumberSmall;
  }

  public String getTextString() {
    return textView.getText().toString();
  }

  TextView errorMessageView;

  /**
   * The context must be an Activity or the cast fails. A tap at time t clears selectable, so taps
   * before t+1000 ms return early. Each launch reads the question numbers as they are at that tap.
   */
  void launchPicker() {
    if (!selectable) {
      return;
    }
    // 連続タップ防止のため、一定時間選択を無効にする
    selectable = false;
    textView.postDelayed(new SelectableResetTask(this), 1000L);

    Activity activity = (Activity) getContext();
    RiskCheckCommonSelectDialog dialog = RiskCheckCommonSelectDialog.create(activity, questionNumber, questionNumberSmall);
    dialog.setSelectCallback(this);
    dialog.show(activity);
  }

  public void setOnItemSelectedCallback(OnItemSelectedCallback callback) {
    this.itemSelectedCallback = callback;
  }

  public void setQuestionNumber(int num) {
    questionNumber = num;
  }

  public void setQuestionNumberSmall(int num) {
    questionNumberSmall = num;
  }

  /**
   * Package-visible so SelectableResetTask can reset it.
   */
  boolean selectable;

  public void setSelectable(boolean value) {
    this.selectable = value;
  }

  public void setTextString(String string) {
    textView.setText(string);
  }

  @Override
  public void onSelected(StringProvider item) {
    String text = item.getString();
    textView.setText(text);

    if (itemSelectedCallback != null) {
      itemSelectedCallback.onItemSelected(questionNumber, questionNumberSmall, item);
    }
  }

  public interface OnItemSelectedCallback {
    void onItemSelected(int questionNumber, int questionNumberSmall, StringProvider item);
  }
}
