/*
 * Draws one day of the calendar, a date label and an icon, each changed only through the setters
 * below.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class CellView extends FrameLayout {

  TextView mTextView;
  View mImageView;

  public CellView(Context context, AttributeSet attrs) {
    super(context, attrs);
    final LayoutInflater inflater = LayoutInflater.from(context);
    final View rootView = inflater.inflate(R.layout.home_view_contractor_activity_info_view_cell, this);
    // After binding, mTextView and mImageView are non-null until they are unbound.
    ButterKnife.bind(this, rootView);
  }

  /**
   * 日付テキストセット
   *
   * @param day 日付
   */
  public void setDateText(String day) {
    mTextView.setText(day);
  }

  /**
   * 日付表示色のセット
   *
   * @param resId color resId
   */
  public void setDayColor(int resId) {
    // resId is a colour resource id, not a colour value; it is resolved against this view's
    // context.
    final int color = ContextCompat.getColor(getContext(), resId);
    mTextView.setTextColor(color);
  }

  /**
   * アイコンのセット
   *
   * @param resId drawable resId
   */
  public void setIconResourceId(int resId) {
    // The drawable is set as the view's background, so the bound view needs no particular subtype.
    mImageView.setBackgroundResource(resId);
  }

  /**
   * アイコン表示状態のセット
   *
   * @param visibility 表示状態
   */
  public void setIconVisibility(int visibility) {
    // Callers pass View.VISIBLE or View.INVISIBLE; INVISIBLE hides the icon but keeps its space in
    // the cell.
    mImageView.setVisibility(visibility);
  }
}
