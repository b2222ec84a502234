/*
 * Drives a RecipeListView through three server calls: a keyed detail fetch, a paged list fetch and
 * a recipe save. Each public method runs a task in a new deferred manager. Its done callback
 * checks isResponseSuccess and then either hands mapped models to the view or calls
 * notifyApiFailure. The shared errorHandler receives task failures. Exceptions thrown inside a
 * done callback are caught there and sent to notifyFailure, so mapping errors reach the view the
 * same way network errors do.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151ResultRecipe;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class RecipeListPresenter extends AccountPresenter {

    /**
     * One handler is shared by all three requests, so every failure reaches view the same way.
     */
    private final FailCallback<Throwable> errorHandler = new SearchErrorHandler(this);

    final RecipeListView view;

    public RecipeListPresenter(Context context, RecipeListView view) {
        super(context, view);
        this.view = view;
    }

    // レシピ詳細
    public void loadRecipeDetail(String usageDocumentKey, String natureCategoryId) {
        Promise task = new AndroidDeferredManager().when(new FetchKeyedDataTask(this, usageDocumentKey, natureCategoryId));
        // The response arrives as a raw CACommonResponse, so the result must be cast. If the task
        // returns another result type, ClassCastException is thrown and caught below.
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    CA152Result apiResult = (CA152Result) response.getResult();
                    view.showRecipe(new RecipeDetailModel(apiResult));
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable throwable) {
                notifyFailure(view, throwable);
            }
        });
        task.fail(errorHandler);
    }

    // レシピ一覧
    public void loadRecipeList(int pageNumber, int pageSize) {
        Promise task = new AndroidDeferredManager().when(new FetchListPageTask(this, pageNumber, pageSize));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // Both lists start empty, so a response with no recipe list still reaches
                    // showRecipes with empty lists and the requested page number.
                    List<Integer> categoryList = new LinkedList<>();
                    List<RecipeListModel> recipeList = new LinkedList<>();

                    CA151Result apiResult = (CA151Result) response.getResult();
                    List<CA151ResultRecipe> resultList = apiResult.getRecipeList();
                    if (resultList != null) {
                        // Categories are copied only when a recipe list is present. A null
                        // category list here makes addAll throw, and the exception is reported
                        // through notifyFailure.
                        categoryList.addAll(apiResult.getMiddleCategoryIdList());

                        for (CA151ResultRecipe result : resultList) {
                            recipeList.add(new RecipeListModel(result));
                        }
                    }

                    // pageNumber is the caller's argument captured by the lambda, not a value read
                    // from the response.
                    view.showRecipes(categoryList, recipeList, pageNumber);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable throwable) {
                notifyFailure(view, throwable);
            }
        });
        task.fail(errorHandler);
    }

    // レシピ保存
    public void saveRecipe(CA154Body body) {
        Promise task = new AndroidDeferredManager().when(new SaveRecipeTask(this, body));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // A successful save carries no result, so the view is only told that the save
                    // finished.
                    view.onSaved();
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable throwable) {
                notifyFailure(view, throwable);
            }
        });
        task.fail(errorHandler);
    }

}
