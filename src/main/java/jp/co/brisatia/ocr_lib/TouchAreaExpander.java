/*
 * Enlarges a button's hit rectangle by 10 dp at the top, left and bottom and 15 dp at the right,
 * then installs it as the parent view's touch delegate, replacing any earlier one.
 */
package jp.co.brisatia.ocr_lib;

import android.app.Activity;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.Button;

final class TouchAreaExpander implements Runnable {
	final Button button;
	final Activity activity;
	final View parentView;

	TouchAreaExpander(Button button, Activity activity, View parentView) {
		this.button = button;
		this.activity = activity;
		this.parentView = parentView;
	}

	@Override
	public void run() {
		Rect rect = new Rect();
		button.getHitRect(rect);

		int delta = ActivityHelper.dpToPx(activity, 10);
		rect.top -= delta;
		rect.left -= delta;
		rect.bottom += delta;
		// delta * 1.5 is truncated; at density 2, delta is 20 px and the right edge moves 30 px.
		rect.right = (int) (rect.right + delta * 1.5);

		parentView.setTouchDelegate(new TouchDelegate(rect, button));
	}
}
