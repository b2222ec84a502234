/*
 * Binds the result fragment's header image, text, layout and list views with ButterKnife. It wires
 * clicks on the header image to the fragment's back handler through BackButtonClickListener.
 * unbind nulls those fields and detaches the click listener, so the view no longer refers to the
 * fragment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class TanitaRecipeListSearchResultFragment$$ViewBinder<T extends TanitaRecipeListSearchResultFragment> implements
        ViewBinder<T> {

    /**
     * Generic over the target so that subclasses of the result fragment can be bound. target is
     * null once unbound, and a second unbind throws.
     */
    protected static class SearchResultUnbinder<T extends TanitaRecipeListSearchResultFragment> implements Unbinder {

        protected T target;

        /**
         * Kept so that unbind can remove the click listener from the same view it was set on.
         */
        private View resultView;

        protected SearchResultUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The image view is looked up once and serves both as a field and as the click source,
            // which is why the description names both uses.
            view = finder.findRequiredView(source, R.id.tanita_recipe_search_result_image,
                    "field 'resultImage' and method 'onClickedBackSearchLayoutButton'");
            // castView checks the view's type and throws on a mismatch. Its return value is not
            // used; the plain cast below assigns the field.
            finder.castView(view, R.id.tanita_recipe_search_result_image, "field 'resultImage'");
            target.resultImage = (ImageView) view;
            resultView = view;
            resultView.setOnClickListener(new BackButtonClickListener(this, target));
            target.resultText = finder.findRequiredViewAsType(source, R.id.tanita_recipe_search_result_text, "field 'resultText'", TextView.class);
            target.resultLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_search_result_layout, "field 'resultLayout'", LinearLayout.class);
            target.resultRecyclerView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_search_result_recyclerview, "field 'resultRecyclerView'", RecyclerView.class);
        }


        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.resultImage = null;
            target.resultText = null;
            target.resultLayout = null;
            target.resultRecyclerView = null;
            // Removing the listener releases the BackButtonClickListener, which holds both the
            // fragment and this unbinder.
            resultView.setOnClickListener(null);
            resultView = null;
            target = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new SearchResultUnbinder<>(target, finder, source);
    }

}
