/*
 * Callbacks driven by FormPresenter: the enabled state, a column summary, image results, and the
 * onSubmit and onReset signals that follow a finished load and a save.
 */
package jp.co.lorlenix.kenkoappli.presenter.form;

import android.graphics.Bitmap;

import jp.co.lorlenix.kenkoappli.model.Column;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface FormView extends DelegateCallback {
    void setEnabled(boolean status);
    void showSummary(Column column);
    void onImageReady(Object source, Bitmap image);
    void onLoadCleared(Object source);
    void onSubmit();
    void onReset();
}
