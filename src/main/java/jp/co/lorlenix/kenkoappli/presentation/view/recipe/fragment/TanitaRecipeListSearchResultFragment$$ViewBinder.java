package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

public class TanitaRecipeListSearchResultFragment$$ViewBinder<T extends TanitaRecipeListSearchResultFragment> implements
        i<T> {

    protected static class SearchResultUnbinder<T extends TanitaRecipeListSearchResultFragment> implements Unbinder {

        protected T target;

        private View resultView;

        protected SearchResultUnbinder(T target, f_2 finder, Object source) {
            this.target = target;

            View view;
            // The result image is both a bound field and the back button.
            view = finder.a(source, R.id.tanita_recipe_search_result_image,
                    "field 'resultImage' and method 'onClickedBackSearchLayoutButton'");
            finder.a(view, R.id.tanita_recipe_search_result_image, "field 'resultImage'");
            target.resultImage = (ImageView) view;
            resultView = view;
            // A tap on the image runs onClickedBackSearchLayoutButton.
            resultView.setOnClickListener(new BackButtonClickListener(this, target));
            target.resultText = finder.b(source, R.id.tanita_recipe_search_result_text, "field 'resultText'", TextView.class);
            target.resultLayout = finder.b(source, R.id.tanita_recipe_search_result_layout, "field 'resultLayout'", LinearLayout.class);
            target.resultRecyclerView = finder.b(source, R.id.tanita_recipe_search_result_recyclerview, "field 'resultRecyclerView'", RecyclerView.class);
        }

    }

    @Override
    public Unbinder a(f_2 finder, T target, Object source) {
        return new SearchResultUnbinder<>(target, finder, source);
    }

}
