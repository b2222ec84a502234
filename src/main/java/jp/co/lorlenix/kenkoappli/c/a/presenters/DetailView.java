/*
 * Receives one activity's detail from DetailPresenter for display.
 */
package jp.co.lorlenix.kenkoappli.c.a.presenters;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.ActivityModel;

public interface DetailView extends DelegateCallback {
    void showDetail(final ActivityModel detail);
}
