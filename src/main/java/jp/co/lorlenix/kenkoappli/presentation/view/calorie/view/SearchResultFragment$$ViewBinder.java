/*
 * Fills SearchResultFragment's dish list and no-hit message fields from the inflated view. It
 * attaches click listeners to the navigation close button and the common bottom button, and each
 * listener gets this unbinder and the fragment. unbind clears the fragment's two fields and this
 * unbinder's own references, and a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class SearchResultFragment$$ViewBinder implements ViewBinder<SearchResultFragment> {

    @Override
    public Unbinder bind(Finder finder, SearchResultFragment fragment, Object source) {
        return new FragmentUnbinder(fragment, finder, source);
    }

    static final class FragmentUnbinder implements Unbinder {
        private SearchResultFragment target;

        private View leftButtonView;
        private View bottomButtonView;

        FragmentUnbinder(SearchResultFragment fragment, Finder finder, Object source) {
            this.target = fragment;

            // findRequiredViewAsType throws if the id is absent or the view is not a DishListView.
            fragment.mDishListView = finder.findRequiredViewAsType(source, R.id.searchResultListView,
                    "field 'mDishListView'", DishListView.class);

            fragment.mNoHitMessage = finder.findRequiredViewAsType(source, R.id.noHitMessage,
                    "field 'mNoHitMessage'", TextView.class);

            // The view is found only to attach a listener. No fragment field receives it.
            View leftButton = finder.findRequiredView(source, R.id.calorieNaviLeftButton,
                    "method 'onCloseClicked'");
            this.leftButtonView = leftButton;
            leftButton.setOnClickListener(new SearchResultCloseClickListener(this, fragment));

            View bottomButton = finder.findRequiredView(source, R.id.calorieCommonBottomButton,
                    "method 'onDecideClicked'");
            this.bottomButtonView = bottomButton;
            bottomButton.setOnClickListener(new SearchResultDecideClickListener(this, fragment));
        }

        @Override
        public void unbind() {
            // target becomes null at the end of unbind, which is how a repeated call is detected.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mDishListView = null;
            target.mNoHitMessage = null;
            // Only this unbinder's references are dropped. The click listeners set in the
            // constructor stay attached to the views.
            leftButtonView = null;
            bottomButtonView = null;
            target = null;
        }
    }
}
