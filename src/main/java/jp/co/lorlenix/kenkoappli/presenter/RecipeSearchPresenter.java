/*
 * Presenter for recipe search and recipe detail. searchRecipe loads results page by page and keeps
 * a running count in page plus a hasMore flag; these decide whether a further call asks the server
 * at all. loadRecipeDetail maps a list of CA169 results into detail models. Both methods send API
 * failures to notifyApiFailure and all rejections to a shared error handler.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA168Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeListModel;

/**
 * レシピ一覧の決定を担うプレゼンタ実装です。
 */
public final class RecipeSearchPresenter extends AccountPresenter {

    /**
     * The constant TAG.
     */
    static private final String TAG = "jp.co.lorlenix.kenkoappli.b.b.Oe";

    /**
     * The Page.
     */
    int page = 1;

    /**
     * Cleared once a response comes back empty or with a size that is not a multiple of 20. It is
     * set again only when a call asks for the first page.
     */
    private boolean hasMore = true;

    private final RecipeView3 view;

    private final FailCallback<Throwable> errorHandler;

    /**
     * レファレンスのコンストラクタです。
     *
     * @param view  レシピ一覧の決定を担うビューインタフェースの実装
     */
    public RecipeSearchPresenter(Context context, RecipeView3 view) {

        super(context, view);
        this.view = view;
        errorHandler = e -> notifyFailure(this.view, e);
    }

    /**
     * firstPage resets the counters before the check below. Pass true for a new search and false
     * to load the next page.
     */
    public void searchRecipe(String keyword1, String keyword2, boolean firstPage) {

        Logger.debug(TAG, String.format("#searchRecipe: %s, %s, %s", keyword1, keyword2, firstPage ? "true" : "false"));

        if (firstPage) {
            page = 1;
            hasMore = true;
        }

        // Once no more results are expected, the view gets null instead of a list and no request
        // is sent.
        if (!hasMore) {
            Logger.debug(TAG, "#searchRecipe: cancel");
            view.showRecipes(null);
            return;
        }

        Logger.debug(TAG, "#searchRecipe: execute");
        Promise task = new AndroidDeferredManager().when(new ListPageTask(this , keyword1, keyword2));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // The result is cast to a list of CA168Result. A null or differently typed
                    // result throws here and goes to notifyFailure.
                    List<CA168Result> list = (List<CA168Result>) response.getResult();
                    ArrayList<ConvenienceRecipeListModel> models = new ArrayList<>();
                    for (CA168Result r : list) {
                        ConvenienceRecipeListModel item = new ConvenienceRecipeListModel(r);
                        models.add(item);
                    }
                    // Adds the number of returned items; for example, 20 items on the first page
                    // move page from 1 to 21.
                    page = page + models.size();
                    // 20 items keep hasMore true, while 7 items (7 % 20 != 0) or 0 items set it to
                    // false, so the next non-first call stops early.
                    if (models.isEmpty() || models.size() % 20 != 0) {
                        hasMore = false;
                    }
                    view.showRecipes(models);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        task.fail(errorHandler);
    }

    /**
     * Fetches detail for one recipe id with NotificationListTask and passes every CA169 result to
     * the view as a detail model.
     */
    public void loadRecipeDetail(String recipeId) {

        Logger.debug(TAG, String.format("#detailRecipe: %s", recipeId));

        Promise task = new AndroidDeferredManager().when(new NotificationListTask(this , recipeId));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    List<CA169Result> list = (List<CA169Result>) response.getResult();
                    ArrayList<ConvenienceRecipeDetailModel> models = new ArrayList<>();
                    for (CA169Result r : list) {
                        ConvenienceRecipeDetailModel item = new ConvenienceRecipeDetailModel(r);
                        models.add(item);
                    }
                    view.showRecipeDetail(models);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        task.fail(errorHandler);
    }
}
