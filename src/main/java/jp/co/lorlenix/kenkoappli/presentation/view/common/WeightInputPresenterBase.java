package jp.co.lorlenix.kenkoappli.presentation.view.common;

import jp.co.lorlenix.kenkoappli.config2.RetryListener;

/**
 * Base class for Weight Input Dialog callback.
 */
public abstract class WeightInputPresenterBase extends ActivityCallbackAdapter implements RetryListener {
    /**
     * Joins the activity callback adapter with the retry contract for weight input.
     */
    protected WeightInputPresenterBase(BaseActivity activity) {
        super(activity);
    }
}
