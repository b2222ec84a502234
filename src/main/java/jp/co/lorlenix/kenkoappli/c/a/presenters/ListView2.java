package jp.co.lorlenix.kenkoappli.c.a.presenters;

import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.ContractorActivityModel;

/**
 * Receives a single contractor item and body metrics from ListPresenter.
 */
public interface ListView2 extends DelegateCallback {
    void showItem(final ContractorActivityModel item);

    /**
     * Age is a primitive and always present; the other metrics may be null.
     */
    void showMetrics(final float age, @Nullable final Integer bmi,
                     @Nullable final Float height, @Nullable final Integer weight);
}
