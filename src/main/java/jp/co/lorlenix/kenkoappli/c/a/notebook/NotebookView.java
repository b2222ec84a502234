/*
 * Receives the notebook screen's outcomes from NotebookPresenter through three onNotebookResult
 * overloads, told apart by their parameter types, and one error callback.
 */
package jp.co.lorlenix.kenkoappli.c.a.notebook;

import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.code.ResultCode2;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;
import jp.co.lorlenix.kenkoappli.model.NotebookLoginKeyModel;

public interface NotebookView extends DelegateCallback {
    /**
     * Called with the Base64 text of a converted photo, which may be null.
     */
    void onNotebookResult(boolean status, @Nullable String base64);

    void onNotebookResult(final boolean status, @Nullable String errorCode,
                          @Nullable String errorMessage);

    /**
     * Carries a file name and encoded content with a ResultCode2 status instead of a boolean.
     */
    void onNotebookResult(@Nullable ResultCode2 status, @Nullable String fileName,
                          @Nullable String encodedContent);

    void onNotebookError(@Nullable NotebookLoginKeyModel ticket, @Nullable String message,
                         @Nullable NotebookError details);
}
