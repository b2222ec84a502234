/*
 * Binds an AbsTaskCard's root card, achieved badge, title image and bottom content container.
 * TaskCardUnbinder's constructor does the lookups and writes them into the card's fields; bind
 * only creates it, and unbind only clears the unbinder's own reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsTaskCard$$ViewBinder<T extends AbsTaskCard> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new TaskCardUnbinder<>(target, finder, source);
	}

	protected static class TaskCardUnbinder<T extends AbsTaskCard> implements Unbinder {
		protected T target;

		protected TaskCardUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			// The root is fetched as a plain View while the others are checked against ImageView
			// or ViewGroup; a missing id fails at bind time.
			target.mRootCardView = finder.findRequiredView(source, R.id.taskCardRoot, "field 'mRootCardView'");
			target.mAchievedFlag = finder.findRequiredViewAsType(source, R.id.taskCardAchievedBadge, "field 'mAchievedFlag'", ImageView.class);
			target.mTitleImageView = finder.findRequiredViewAsType(source, R.id.taskCardTitleImage, "field 'mTitleImageView'", ImageView.class);
			target.mBottomContent = finder.findRequiredViewAsType(source, R.id.taskCardContent, "field 'mBottomContent'", ViewGroup.class);
		}

		@Override
		public void unbind() {
			target = null;
		}
	}
}
