/*
 * Drives three server calls for the meal advice screen, each run as a DeferredAsyncTask through a
 * new AndroidDeferredManager and answered on the MealAdviceView. Every call follows one pattern: a
 * successful response gives the view its converted result or signal, and an unsuccessful one is
 * reported through notifyApiFailure. An exception thrown while handling the response, or a
 * rejected task, goes to notifyFailure. The three calls are independent, and no field tracks
 * whether one is still running.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA139Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA139Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.AnalysisResultModel;
import jp.co.lorlenix.kenkoappli.model.MealAdviceModel;
import jp.co.lorlenix.kenkoappli.model.NutrientCodeSet;

/**
 * {@code MealAdvicePresenter} is a class forwarding client requests to return the results of meal analysis.
 *
 */
public final class MealAdvicePresenter extends AccountPresenter
{
    private static final String TAG = "Bh";
    /**
     * Kept as the narrower MealAdviceView type so the done callbacks can call its screen-specific
     * methods; the superclass receives the same object.
     */
    private final MealAdviceView view;

    public MealAdvicePresenter(Context context, MealAdviceView view)
    {
        super(context, view);
        this.view = view;
    }

    /**
     * Posts a body built from the analysis model through SubmitBodyTask. On success it casts the
     * result to CA139Result and wraps it in a MealAdviceModel for the view. A failed cast or model
     * construction is caught below and reported rather than escaping the callback.
     */
    public void loadMealAdvice(AnalysisResultModel analysisModel)
    {
        CA139Body body = new CA139Body(analysisModel);
        Promise mealAdviceTaskObservable =
            new AndroidDeferredManager().when(new SubmitBodyTask(this, body));

        mealAdviceTaskObservable.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    CA139Result rawResult = (CA139Result) response.getResult();
                    final MealAdviceModel adviceResult = new MealAdviceModel(rawResult);
                    view.showMealAdvice(adviceResult);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
                Logger.error(TAG, "Failed on getting meal advice", e);
            }
        });
        // Unlike the other two methods, a rejected task is also logged with the exception's text
        // before the view is told.
        mealAdviceTaskObservable.fail((FailCallback<Throwable>) e -> {
                Logger.error(TAG, e.toString(), e);
                notifyFailure(view, e);
            }
        );
    }

    /**
     * Submits the EAT completion through EatStatusTask. The response has no result, so success
     * only triggers showBewareNutrients.
     */
    public void loadBewareNutrients()
    {
        Promise taskObservable =
            new AndroidDeferredManager().when(new EatStatusTask(this));

        taskObservable.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    view.showBewareNutrients();
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
                Logger.error(TAG, "Failed on getting beware nutrients", e);
            }
        });
        taskObservable.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

    /**
     * Posts the given nutrient code set through PostBodyTask and calls onNutrientCodesPosted on
     * success. Its failure paths match those of loadBewareNutrients.
     */
    public void loadBewareNutrientsForMeal(NutrientCodeSet codes)
    {
        Promise taskObservable =
            new AndroidDeferredManager().when(new PostBodyTask(this, codes));

        taskObservable.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    view.onNutrientCodesPosted();
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
                Logger.error(TAG, "Failed on getting beware nutrients", e);
            }
        });
        taskObservable.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }
}
