/*
 * Icon that opens the news screen on click and shows an unread-count badge. The badge text is
 * resized to fit the badge view. The constructor inflates the layout and binds mUnreadCountView
 * before the click listener is set, and setUnreadCount relies on that binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

public final class NotificationIcon extends FrameLayout {

  TextView mUnreadCountView;

  public NotificationIcon(Context context, AttributeSet attrs) {
    super(context, attrs);
    View view = inflate(context, R.layout.apptop_view_notification_icon, this);
    ButterKnife.bind(this, view);
    // Every click calls openNews with false.
    setOnClickListener(it -> HomeNavigator.INSTANCE.openNews(false));
    setClipChildren(false);
  }

  void setUnreadCount(int count) {
    // Zero hides the badge; any other count, including a negative one, is shown as text.
    if (count == 0) {
      mUnreadCountView.setVisibility(INVISIBLE);
    }
    else {
      mUnreadCountView.setVisibility(VISIBLE);
      String text = Integer.toString(count);
      // The size is computed before setText, using the new string's width measured at the current
      // text size.
      fitText(text);
      mUnreadCountView.setText(text);
    }
  }

  /**
   * Scales the font so the text fills 90% of the view width, capped at 70% of the view height. For
   * example, in a 40x40 px view, text measuring 20 px at a 10 px size gives hw 1.8 and calcPx 18;
   * the cap is 28, so the new size is 18 px. Before layout the view is 0 wide, which gives a size
   * of 0.
   */
  private void fitText(String text) {
    final TextPaint textPaint = mUnreadCountView.getPaint();
    final float w = textPaint.measureText(text);
    final int vw = mUnreadCountView.getWidth();
    final int vh = mUnreadCountView.getHeight();
    final float hw = vw / w * 0.9f;
    final float ch = vh * 0.7f;
    final float currentPx = textPaint.getTextSize();
    final float calcPx = currentPx * hw;
    float newPx = Math.min(calcPx, ch);

    mUnreadCountView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
      newPx);
  }
}
