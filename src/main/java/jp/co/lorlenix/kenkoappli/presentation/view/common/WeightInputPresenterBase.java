package jp.co.lorlenix.kenkoappli.presentation.view.common;

import jp.co.lorlenix.kenkoappli.config2.RetryListener;

/**
 * Base class for Weight Input Dialog callback.
 */
abstract class WeightInputPresenterBase extends ActivityCallbackAdapter implements RetryListener {
    /**
     * Joins the activity callback adapter with the retry contract for weight input.
     */
    WeightInputPresenterBase(BaseActivity activity) {
        super(activity);
    }
}
