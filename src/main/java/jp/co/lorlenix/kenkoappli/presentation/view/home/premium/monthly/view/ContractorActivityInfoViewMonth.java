/*
 * Shows a month's activity summary: a title with the month number, counts of three- and four-leaf
 * clover days, counts per activity, and a heart image and label that switch between login and
 * walk. Each setter writes one bound view, so after construction the setters can be called in any
 * order.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class ContractorActivityInfoViewMonth extends LinearLayout {

  TextView txtTitle;
  TextView txtFourLeafCount;
  TextView txtThreeLeafCount;
  TextView txtWalkCount;
  TextView txtLearnCount;
  TextView txtRhythmCount;
  TextView txtEatCount;
  ImageView imgHeartWalk;
  TextView txtHeartWalk;

  public ContractorActivityInfoViewMonth(Context context, AttributeSet attrs) {
    super(context, attrs);
    final LayoutInflater inflater = LayoutInflater.from(context);
    final View rootView = inflater.inflate(R.layout.home_view_contractor_activity_info_view_month, this);
    ButterKnife.bind(this, rootView);
  }

  /**
   * 食事フラグカウンタ(月)
   */
  public void setEatCount(int count) {
    // String.valueOf is needed because TextView.setText(int) would read the number as a string
    // resource id.
    txtEatCount.setText(String.valueOf(count));
  }

  /**
   * 4つの達成クローバー取得(月)
   */
  public void setFourTaskCount(int count) {
    txtFourLeafCount.setText(String.valueOf(count));
  }

  /**
   * 勉強完了フラグ(月)
   */
  public void setLearnCount(int count) {
    txtLearnCount.setText(String.valueOf(count));
  }

  /**
   * Set heart image & label.
   *
   * @param login boolean.
   */
  public void setPhase(boolean login) {
    // Both the drawable and the label come from the same flag, so the image and the text always
    // match.
    int resId;
    int strId;
    if (login) {
      resId = R.drawable.top_achievement_heart_login;
      strId = R.string.monthly_activity_info_login;
    } else {
      resId = R.drawable.top_achievement_heart_walk;
      strId = R.string.monthly_activity_info_walk;
    }
    imgHeartWalk.setImageResource(resId);
    txtHeartWalk.setText(strId);
  }

  /**
   * 生体リズム完了フラグ(月)
   */
  public void setRhythmCount(int count) {
    txtRhythmCount.setText(String.valueOf(count));
  }

  /**
   * 3つの達成クローバー取得(月)
   */
  public void setThreeTaskCount(int count) {
    txtThreeLeafCount.setText(String.valueOf(count));
  }

  /**
   * 該当月(月)
   */
  public void setTitleMonth(int month) {
    // The month is passed as the argument of the format pattern stored in the string resource.
    txtTitle.setText(
        String.format(getContext().getString(R.string.monthly_activity_info_get_month), month)
    );
  }

  public void setWalkOrLoginCount(Integer count) {
    // count is an Integer, so String.valueOf(Object) is chosen and a null count shows as the text
    // null.
    String cnt = String.valueOf(count);
    txtWalkCount.setText(cnt);
  }
}
