/*
 * Fills PostcardFragment's five single view fields and its list of seven day stamp views through
 * ButterKnife's Finder. The returned Unbinder clears all six fields and its own fragment
 * reference, so it can be used only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.StampView;

/**
 * ButterKnife.bind in PostcardFragment.onCreateView reaches this binder, so the field names here
 * must match the fragment's fields.
 */
public final class PostcardFragment$$ViewBinder implements ViewBinder<PostcardFragment> {
    @Override
    public Unbinder bind(Finder finder, PostcardFragment target, Object source) {
        PostcardFragment$$ViewBinder.PostcardUnbinder unbinder = new PostcardFragment$$ViewBinder.PostcardUnbinder(target, finder, source);
        return unbinder;
    }

    private static final class PostcardUnbinder implements Unbinder {
        private PostcardFragment target;

        PostcardUnbinder(PostcardFragment target, Finder finder, Object source) {
            this.target = target;
            target.pulledArea = finder.findRequiredView(source, R.id.pulledArea, "field \'pulledArea\'");
            // The card field is bound to the postCardOnly id, which is the view bindPostcardDrag
            // animates.
            target.postCardView = finder.findRequiredView(source, R.id.postCardOnly, "field \'postCardView\'");
            target.stampNumberView = finder.findRequiredViewAsType(source, R.id.stampNumber, "field \'stampNumberView\'", TextView.class);
            target.friendArea = finder.findRequiredView(source, R.id.friendArea, "field \'friendArea\'");
            target.friendsNumberView = finder.findRequiredViewAsType(source, R.id.friendsNumber, "field \'friendsNumberView\'", TextView.class);
            // The list is built in order from Sunday to Saturday, so index 0 is Sunday.
            // PostcardFragment relies on this order when it assigns each day's steps by index.
            // Each view is cast to StampView, so the layout must declare StampView at these ids.
            target.stampViews = Utils.listOf(new StampView[]{(StampView)finder.findRequiredView(source, R.id.stepsSunday, "field \'stampViews\'"), (StampView)finder.findRequiredView(source, R.id.stepsMonday, "field \'stampViews\'"), (StampView)finder.findRequiredView(source, R.id.stepsTuesday, "field \'stampViews\'"), (StampView)finder.findRequiredView(source, R.id.stepsWednesday, "field \'stampViews\'"), (StampView)finder.findRequiredView(source, R.id.stepsThursday, "field \'stampViews\'"), (StampView)finder.findRequiredView(source, R.id.stepsFriday, "field \'stampViews\'"), (StampView)finder.findRequiredView(source, R.id.stepsSaturday, "field \'stampViews\'")});
        }

        @Override
        public void unbind() {
            // target is null only after a previous unbind, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.pulledArea = null;
            target.postCardView = null;
            target.stampNumberView = null;
            target.friendArea = null;
            target.friendsNumberView = null;
            target.stampViews = null;
            target = null;
        }
    }
}
