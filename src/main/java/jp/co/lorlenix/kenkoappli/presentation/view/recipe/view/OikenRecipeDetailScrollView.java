package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

/**
 * ScrollView that reports scroll progress as a percentage to a listener and records the scroll
 * position when saveStartY is called.
 */
public class OikenRecipeDetailScrollView extends ScrollView implements View.OnTouchListener {

    static final String TAG = OikenRecipeDetailScrollView.class.getSimpleName();
    int lastScrollY = 0;
    int startY = 0;
    ScrollChangeListener scrollChangeListener = null;

	public interface ScrollChangeListener {
		void onScrollPercentChanged(int oldPercent, int newPercent);
	}

	private Runnable scrollRunnable;

	public OikenRecipeDetailScrollView(Context context) {
		super(context);
		init(context);
	}

	public OikenRecipeDetailScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public OikenRecipeDetailScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldL, int oldT) {
		super.onScrollChanged(l, t, oldL, oldT);
		if (scrollChangeListener != null) {
			// Percentages are scroll offsets over the scrollable range, child height minus
			// viewport height. With a child of 1500 and a view of 500, t=250 gives 100*250/1000 =
			// 25. The range is zero when the child fits the view exactly, and then nothing is
			// reported. This is only computed while a listener is set.
			int subtract = getChildAt(0).getHeight() - getHeight();
			// Multiplying before dividing keeps integer precision, and the result is clamped to
			// 100 for offsets past the range.
			if (subtract != 0) {
				int oldPercent = Math.min(100 * oldT/subtract, 100);
				int newPercent = Math.min(100 * t/subtract, 100);
				scrollChangeListener.onScrollPercentChanged(oldPercent, newPercent);
			}
			// lastScrollY is updated only while a listener is attached.
			lastScrollY = t;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			Logger.debug(TAG, "action up");
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	public void setScrollChangeListener(ScrollChangeListener scrollChangeListener) {
		this.scrollChangeListener = scrollChangeListener;
	}

	/**
	 * Records the current scroll offset into startY.
	 */
	final void saveStartY() {
		startY = getScrollY();
		Logger.debug(TAG, "startY = " + startY);
	}

	private void init(Context context) {
		setOnTouchListener(this);
		// The scroll check runnable is created here but nothing in this class posts it.
		scrollRunnable = new OikenRecipeScrollCheckRunnable(this);
	}
}
