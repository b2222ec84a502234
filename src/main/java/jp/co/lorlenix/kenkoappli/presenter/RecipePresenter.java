/*
 * Handles the recipe screens: a paged keyword search, saving a recipe and loading one recipe's
 * detail, each run as a DeferredAsyncTask through a new AndroidDeferredManager. Each done callback
 * checks isResponseSuccess, converts the result for RecipeView2 on success and otherwise reports
 * through notifyApiFailure. Exceptions thrown inside a callback go to notifyFailure. All three
 * promises share one BfErrorListener for rejected tasks.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151ResultRecipe;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;

/**
 * {@code RecipePresenter} is a class forwarding client requests on recipes.
 */
public final class RecipePresenter extends AccountPresenter
{
    /**
     * Typed as RecipeView2 so the callbacks reach its recipe-specific methods; the same object is
     * also passed to the superclass.
     */
    final RecipeView2 view;
    private final FailCallback<Throwable> errorHandler;

    public RecipePresenter(Context context, RecipeView2 view)
    {
        super(context, view);

        this.view = view;
        this.errorHandler = new BfErrorListener(this);
    }

    /**
     * Searches with the given keyword, offset and page size through SearchListTask and shows the
     * converted list. A response without a recipe list still leads to a showRecipes call with an
     * empty list.
     */
    public void loadRecipes(String keyword, int offset, int pageSize)
    {
        Promise searchTaskObservable =
            new AndroidDeferredManager().when(new SearchListTask(this, keyword, offset, pageSize));

        searchTaskObservable.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    List<Integer> seasonIdList = new LinkedList<>();
                    List<RecipeListModel> recipeList = new LinkedList<>();

                    CA151Result result = (CA151Result) response.getResult();
                    List<CA151ResultRecipe> entityList = result.getRecipeList();
                    if (entityList != null) {
                        seasonIdList.addAll(result.getMiddleCategoryIdList());
                        // Each entity becomes one RecipeListModel, kept in response order.
                        for (CA151ResultRecipe entity : entityList) {
                            RecipeListModel recipeDetail = new RecipeListModel(entity);
                            recipeList.add(recipeDetail);
                        }
                    }
                    view.showRecipes(recipeList);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        searchTaskObservable.fail(errorHandler);
    }

    /**
     * Sends the given body through RecipeSaveTask. Success carries no payload and only triggers
     * onRecipeSaved.
     */
    public void saveRecipe(CA154Body body)
    {
        Promise taskObservable =
            new AndroidDeferredManager().when(new RecipeSaveTask(this, body));

        taskObservable.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    view.onRecipeSaved();
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        taskObservable.fail(errorHandler);
    }

    /**
     * Loads one recipe by id through HistoryFetchTask and converts the CA152Result into a
     * RecipeDetailModel. A result of another type fails the cast and is reported through
     * notifyFailure.
     */
    public void loadRecipeDetail(String recipeId)
    {
        Promise taskObservable =
            new AndroidDeferredManager().when(new HistoryFetchTask(this, recipeId));

        taskObservable.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    CA152Result result = (CA152Result)response.getResult();
                    RecipeDetailModel detail = new RecipeDetailModel(result);
                    view.showRecipeDetail(detail);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        taskObservable.fail(errorHandler);
    }
}
