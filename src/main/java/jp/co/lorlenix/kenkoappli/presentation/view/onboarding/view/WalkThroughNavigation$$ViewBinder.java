/*
 * Connects a WalkThroughNavigation to its inflated views through ButterKnife's ViewBinder
 * interface. bind returns a NavigationUnbinder. Its constructor assigns the page indicator and
 * right button fields and attaches debounced listeners to both buttons. unbind later clears those
 * fields and listeners, and it may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * WalkThroughActivity内に配置する「戻る・次へ」ナビゲーションのViewBinging定義
 */
public final class WalkThroughNavigation$$ViewBinder implements ViewBinder<WalkThroughNavigation> {

	@Override
	public Unbinder bind(Finder finder, WalkThroughNavigation target, Object source) {
		return new NavigationUnbinder(target, finder, source);
	}

	static final class NavigationUnbinder implements Unbinder {
		private WalkThroughNavigation activity;

		private View leftButtonView;
		private View rightButtonView;

		NavigationUnbinder(WalkThroughNavigation target, Finder finder, Object source) {
			this.activity = target;

			target.mPageIndicator = finder.findRequiredViewAsType(source, R.id.walkThroughPageIndicator, "field 'mPageIndicator'",
							RadioGroup.class);
			View v;
			v = finder.findRequiredView(source, R.id.walkThroughRightButton, "field 'mRightButton' and method 'onRightClicked'");
			finder.castView(v, R.id.walkThroughRightButton, "field 'mRightButton'");
			target.mRightButton = (ImageView)v;
			rightButtonView = v;
			v.setOnClickListener(new NavigationRightClickListener(this, target));

			// The left button gets a listener but no field on the target, so leftButtonView is the
			// only reference unbind has for detaching it.
			v = finder.findRequiredView(source, R.id.walkThroughLeftButton, "method 'onLeftClicked'");
			leftButtonView = v;
			v.setOnClickListener(new NavigationLeftClickListener(this, target));
		}

		@Override
		public void unbind() {
			// activity doubles as the bound flag: it is nulled last, so a second unbind throws.
			if (activity == null) throw new IllegalStateException("Bindings already cleared.");
			activity.mPageIndicator = null;
			activity.mRightButton = null;
			leftButtonView.setOnClickListener(null);
			leftButtonView = null;
			rightButtonView.setOnClickListener(null);
			rightButtonView = null;
			activity = null;
		}
	}
}
