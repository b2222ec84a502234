/*
 * Returns header pairs synchronously by building a new HeaderPresenter from the shared context on
 * every call; unlike the other presenters here, it starts no request and uses no callback.
 */
package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.content.Context;
import android.util.Pair;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.presenter.HeaderPresenter;

/**
 * レシピ名を検索
 */
public final class RecipeNamePresenter extends CoreDelegate {

    public RecipeNamePresenter(Context context, DelegateCallback view) {
        super(context, view);
    }

    public List<Pair<String, String>> loadRecipeList() {
        return new HeaderPresenter(context).getHeaders();
    }
}
