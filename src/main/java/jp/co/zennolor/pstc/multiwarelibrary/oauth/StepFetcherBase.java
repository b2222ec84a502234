/*
 * Adapts GetStepTask's fetch hook to a fetchSteps method that each service implements.
 * executeFetch forwards its arguments unchanged, so a subclass only supplies the request and the
 * handling of its reply.
 */
package jp.co.zennolor.pstc.multiwarelibrary.oauth;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;

/**
 * Common object to implement time series data fetching through an API.
 */
public abstract class StepFetcherBase extends GetStepTask {

    public StepFetcherBase(Activity activity, List<String> stepParameters,
                           List<String> preferenceKeys, boolean client) {
        super(activity, stepParameters, preferenceKeys, client);
    }

    /**
     * Implementation of the step fetching contract
     *
     * @param dateFrom     start date in format yyyy-M-d
     * @param dateTo       end date in format yyyy-M-d
     * @param valueMode    1 for daily values, 2 for hourly values
     * @param stepCallback callback to be called when communication is finished
     */
    @Override
    protected void executeFetch(String dateFrom, String dateTo, int valueMode, IGetStepCallback stepCallback) {
        // The boolean returned by fetchSteps is not used here, so a subclass reports its outcome
        // through the task's result status.
        fetchSteps(dateFrom, dateTo, valueMode, stepCallback);
    }

    /**
     * Concrete step fetching implementation.
     *
     * @param dateFrom              start date in format yyyy-M-d
     * @param dateTo                end date in format yyyy-M-d
     * @param valueMode             1 for daily values, 2 for hourly values
     * @param internalMediaCallback callback to be called when communication is finished
     * @return whether the request was handled
     */
    protected abstract boolean fetchSteps(String dateFrom, String dateTo, int valueMode,
                                          IGetStepCallback internalMediaCallback);
}
