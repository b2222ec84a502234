/*
 * Custom FrameLayout that shows the walk-through's page dots and back/next buttons, and forwards
 * button taps to the hosting WalkThroughActivity. The constructor inflates the layout and binds
 * its views. setPageCount must run before setPosition, because it creates the dots and picks the
 * image the right button shows on the final page.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;

public final class WalkThroughNavigation extends FrameLayout {
	RadioGroup mPageIndicator;
	ImageView mRightButton;

	private int rightButtonDrawable;
	private int pageCount;

	public WalkThroughNavigation(Context context, AttributeSet attrs) {
		super(context, attrs);

		View inflated = inflate(context,R.layout.onboarding_layout_walk_throuch_navigation,this);
		ButterKnife.bind(this, inflated);
	}

	/**
	 * isLastPage picks the finish or start image, which setPosition shows only on the last index;
	 * every other index shows the proceed image. The dots are cleared first so that repeated calls
	 * do not stack them.
	 */
	public void setPageCount(int count, boolean isLastPage) {
		this.pageCount = count;
		// 最終ページで表示する右ボタン画像
		this.rightButtonDrawable = (isLastPage)
				? (R.drawable.walk_through_right_button_finish)
				: (R.drawable.walk_through_right_button_start);

		mPageIndicator.removeAllViews();
		Context context = getContext();
		for (int i = 0; i < pageCount; i++) {
			RadioButton button = new RadioButton(context);
			button.setFocusable(false);
			button.setClickable(false);
			button.setPadding(5,0,5,0);
			button.setButtonDrawable(R.drawable.selector_walk_through_radio_button);
			mPageIndicator.addView(button);
		}
		setPosition(0);
	}

	void onLeftClicked() {
		((WalkThroughActivity) ViewUtils.getActivity(this)).onBackClicked();
	}

	void onRightClicked() {
		((WalkThroughActivity) ViewUtils.getActivity(this)).onNextClicked();
	}

	public void setPosition(int position) {
		// Clamping keeps getChildAt in range; with 5 dots, position 7 checks index 4. Checking a
		// RadioGroup child unchecks the previously checked dot.
		int checkedIndex = ViewUtils.clamp(position, 0, pageCount - 1);
		Checkable button = (Checkable)mPageIndicator.getChildAt(checkedIndex);
		button.setChecked(true);
		if (checkedIndex == pageCount - 1) {
			mRightButton.setImageResource(rightButtonDrawable);
		} else {
			mRightButton.setImageResource(R.drawable.walk_through_rigut_button_proceed);
		}
	}
}
