/*
 * Callbacks PhotoPresenter uses to report results to the screen, each carrying a success flag or
 * ResultCode2 with its data.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.io.File;

import jp.co.lorlenix.kenkoappli.code.ResultCode2;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;
import jp.co.lorlenix.kenkoappli.model.NotebookLoginKeyModel;

public interface PhotoView extends BaseView {

    /**
     * photo is null when result is false.
     */
    void showPhotoFile(boolean result, File photo);

    void showPhotoBase64(boolean result, String base64);

    void showResult(boolean result, String errorCode, String errorMessage);

    void showError(NotebookLoginKeyModel loginKey, String url, NotebookError error);

    /**
     * PhotoPresenter passes FAILURE with an empty name and content when the file cannot be read.
     */
    void showFileResult(ResultCode2 resultCode, String fileName, String encodedContent);
}
