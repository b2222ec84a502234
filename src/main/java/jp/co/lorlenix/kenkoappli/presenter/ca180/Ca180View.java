/*
 * Receives the OrgCalorieCheckModel that Ca180Delegate builds from a CA180 result.
 */
package jp.co.lorlenix.kenkoappli.presenter.ca180;

import jp.co.lorlenix.kenkoappli.model.OrgCalorieCheckModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface Ca180View extends DelegateCallback {
    void showResult(OrgCalorieCheckModel model);
}
