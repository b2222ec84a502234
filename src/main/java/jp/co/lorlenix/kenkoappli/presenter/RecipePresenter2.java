/*
 * Drives a recipe screen through RecipeView4: loading one recipe's detail, searching recipes page
 * by page, setting or clearing a bookmark, and listing bookmarks page by page. Each operation
 * wraps its request in a task run by AndroidDeferredManager and attaches a done callback. That
 * callback checks isResponseSuccess and then either converts the result for the view or calls
 * notifyApiFailure. A fail callback handles errors from the task itself, and exceptions thrown
 * inside a done callback are caught and sent to notifyFailure. Only the detail load also calls
 * showError, so that screen hears of every failure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.request.CA173Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172ResultPagination;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel2;
import jp.co.lorlenix.kenkoappli.model.RecipeFavoriteModel;
import jp.co.lorlenix.kenkoappli.model.RecipeList;

public final class RecipePresenter2 extends AccountPresenter {
    final RecipeView4 view;
    /**
     * ErrorHandler2 instance shared by search, bookmark setting and bookmark listing; the detail
     * load uses its own fail lambda instead.
     */
    private final FailCallback<Throwable> errorHandler;

    public RecipePresenter2(final Context context,
                            final RecipeView4 view) {
        super(context, view);
        errorHandler = new ErrorHandler2(this);
        this.view = view;
    }

    public void loadRecipeDetail(final int recipeId) {
        final Promise task =
                new AndroidDeferredManager()
                        .when(new GetStatusTask(this, recipeId));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    final CA171Result result = (CA171Result) response.getResult();
                    final RecipeDetailModel2 model =
                            new jp.co.lorlenix.kenkoappli.model.entity.RecipeDetailModel(result);
                    view.showRecipeDetail(model);
                } else {
                    notifyApiFailure(view, response);
                    // showError gets null for a server-reported failure and the exception
                    // otherwise, so the view can tell the two cases apart.
                    view.showError(null);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
                view.showError(e);
            }
        });
        task.fail((FailCallback<Throwable>) e -> {
            notifyFailure(view, e);
            view.showError(e);
        });
    }

    public void searchRecipes(final String query,
                              final String freeWord,
                              final String period,
                              final int pageSize, final int pageNo) {
        // One holder per search, shared with the task. If its flag is true when the response
        // arrives, the response is dropped without updating the view or reporting anything.
        final ResultHolder flag = new ResultHolder(this);
        // Null filters are sent as empty strings, so the task never receives null for these three
        // values.
        final String q = query != null ? query : "";
        final String w = freeWord != null ? freeWord : "";
        final String p = period != null ? period : "";
        final Promise task =
                new AndroidDeferredManager()
                        .when(new HistorySearchTask(this, q, w, p, pageSize,
                                pageNo, flag));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (flag.flag) {
                    return;
                }
                if (isResponseSuccess(response)) {
                    final CA170Result data = (CA170Result) response.getResult();
                    final CA170Result.Pagination pagination =
                            data.getPagination();
                    if (pagination != null) {
                        // A short page means there are no more results. With pageSize 20 and 7
                        // recipes returned, the page is marked last; with 20 returned it is not. A
                        // null recipe list leaves the flag as it was.
                        if (data.getRecipes() != null && data.getRecipes().size() < pageSize) {
                            pagination.setLastPage(true);
                        }
                    }
                    final RecipeList model = new RecipeList(data);
                    view.showRecipes(model);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        task.fail(errorHandler);
    }

    public void setBookmark(final Integer recipeId,
                            final boolean tickBookmark) {
        // The body carries both the recipe id and the wanted state, so the same call sets or
        // clears a bookmark.
        final CA173Body body = new CA173Body(recipeId, tickBookmark);
        final Promise task = new AndroidDeferredManager().when(new RecordSaveTask(this, body));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // The view is told only after the server confirms, echoing the requested id
                    // and state.
                    view.showBookmarkSet(recipeId, tickBookmark);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        task.fail(errorHandler);
    }

    public void loadBookmarks(final int pageSize, final int pageNo) {
        final Promise task =
                new AndroidDeferredManager().when(new PagedFetchTask(this, pageSize, pageNo));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    final CA172Result data = (CA172Result) response.getResult();
                    final CA172ResultPagination pagination =
                            data.getPagination();
                    if (pagination != null) {
                        // Same short-page rule as in searchRecipes, applied to the bookmark list.
                        if (data.getRecipeBookmarks() != null && data.getRecipeBookmarks().size() < pageSize) {
                            pagination.setLastPage(true);
                        }
                    }
                    final RecipeFavoriteModel model = new RecipeFavoriteModel(data);
                    view.showBookmarks(model);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        task.fail(errorHandler);
    }
}
