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
     * The BMI is a primitive and always present; the other metrics may be null.
     */
    void showMetrics(final float bmi, @Nullable final Integer age,
                     @Nullable final Float healthAge, @Nullable final Integer healthType);
}
