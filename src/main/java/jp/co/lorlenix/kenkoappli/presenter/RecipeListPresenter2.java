/*
 * The four search methods each wrap their parameters in a different background task and share
 * search, which turns a CA151 response into RecipeListModel items for view.showItems.
 * fetchRecipeDetail and submitRecord follow the same pattern for CA152 and CA154. In every case an
 * unsuccessful response goes to notifyApiFailure, an exception while handling the result goes to
 * notifyFailure, and a rejected promise goes to ListErrorHandler. Each call starts a fresh
 * AndroidDeferredManager and task, so calls share only the presenter and its view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.DeferredAsyncTask;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.datasource.CA154DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151ResultRecipe;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;

/**
 * Searches recipes (CA151), loads a recipe detail (CA152) and saves a recipe (CA154) for an
 * ItemsView.
 */
public final class RecipeListPresenter2 extends AccountPresenter {

    final ItemsView view;

    public RecipeListPresenter2(Context context, ItemsView view) {
        super(context, view);
        this.view = view;
    }

    /** Lists recipes page by page, with no filter. */
    public void fetchRecipesByPage(int offset, int limit) {
        // offset and limit go unchanged to FetchOptionListTask; any paging arithmetic happens
        // there.
        search(new FetchOptionListTask(this, offset, limit));
    }

    public void fetchRecipesByName(String name, int pageNumber, int pageSize) {
        search(new RecipeSearchByNameTask(this, name, pageNumber, pageSize));
    }

    public void fetchRecipesByKeyword(String category, int pageNumber, int pageSize) {
        search(new RecipeSearchByCodeTask(this, category, pageNumber, pageSize));
    }

    public void fetchRecipesByCriteria(String category, String disease, String condition, String keyword,
                                       int pageNumber, int pageSize) {
        search(new RecipeSearchByRangeTask(this, category, disease, condition, keyword, pageNumber, pageSize));
    }

    /** The list, maybe empty, reaches showItems. */
    private void search(DeferredAsyncTask<Void, Void, CACommonResponse<CA151Result>> task) {
        // The done callback casts the response's result to CA151Result, so every task handed to
        // search must produce a CA151 response.
        Promise promise = new AndroidDeferredManager().when(task);
        promise.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    List<RecipeListModel> recipes = new LinkedList<>();
                    List<CA151ResultRecipe> entities = ((CA151Result) response.getResult()).getRecipeList();
                    // A null recipe list is treated like an empty one, so on success showItems is
                    // always called, with an empty list when the server sent no recipes.
                    if (entities != null) {
                        for (CA151ResultRecipe entity : entities) {
                            recipes.add(new RecipeListModel(entity));
                        }
                    }
                    view.showItems(recipes);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        // Failures of the task itself go to ListErrorHandler, while exceptions raised inside the
        // done callback go to notifyFailure.
        promise.fail(new ListErrorHandler(this));
    }

    public void fetchRecipeDetail(String recipeId) {
        Promise promise = new AndroidDeferredManager().when(new RecipeDetailTask(this, recipeId));
        promise.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // The whole CA152 result feeds RecipeDetailModel; a result of another type
                    // throws ClassCastException, which the catch reports through notifyFailure.
                    view.showItem(new RecipeDetailModel((CA152Result) response.getResult()));
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        promise.fail(new ListErrorHandler(this));
    }

    /** Saves the recipe (CA154); success is told as showEmpty, as the end of loading. */
    public void submitRecord(CA154Body body) {
        Promise promise = new AndroidDeferredManager().when(new SaveTask(this, body));
        promise.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // The response is typed CACommonResponse<Void>, so success carries no data and
                    // only ends the view's loading state.
                    view.showEmpty();
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        promise.fail(new ListErrorHandler(this));
    }

    /**
     * Static, so it holds no hidden reference to the outer presenter; it keeps the presenter
     * explicitly to read its context, listenerKey and authorization when the request runs.
     */
    private static final class SaveTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {

        private final RecipeListPresenter2 presenter;
        private final CA154Body body;

        SaveTask(RecipeListPresenter2 presenter, CA154Body body) {
            this.presenter = presenter;
            this.body = body;
        }

        @Override
        protected CACommonResponse<Void> doInBackgroundSafe(Void... voids) throws Exception {
            // The authorization is read on the background thread when the task runs, not when it
            // is built, and a new CA154DataSource is made for each save.
            return new CA154DataSource(presenter.context, presenter.listenerKey).request(presenter.getAuthorization(), body);
        }
    }
}
