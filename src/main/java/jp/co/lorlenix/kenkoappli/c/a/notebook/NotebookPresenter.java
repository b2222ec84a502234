/*
 * Connects a NotebookView to a PhotoPresenter for four jobs: loading the notebook login key,
 * converting a photo to Base64, submitting the export forms and sending a file's content. Each
 * public method only forwards to the helper. The helper reports back through the PhotoView
 * overrides here, which map onto the three onNotebookResult overloads and onNotebookError. The
 * photo-file callback is not forwarded and goes to CoreDelegate.reportUnsupported instead.
 */
package jp.co.lorlenix.kenkoappli.c.a.notebook;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import jp.co.lorlenix.kenkoappli.code.ResultCode2;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;
import jp.co.lorlenix.kenkoappli.model.NotebookLoginKeyModel;
import jp.co.lorlenix.kenkoappli.presenter.PhotoPresenter;
import jp.co.lorlenix.kenkoappli.presenter.PhotoView;

public class NotebookPresenter extends CoreDelegate implements PhotoView {
    private final NotebookView view;
    private final PhotoPresenter helper;

    public NotebookPresenter(@NonNull final Context context, @NonNull final NotebookView view) {
        super(context, view);
        this.view = view;
        // The helper is given this presenter, not the view, so its results are routed by the
        // overrides below.
        this.helper = new PhotoPresenter(context, this);
    }

    public void refresh() {
        helper.loadNotebookLoginKey();
    }

    public void convertPhotoToBase64(@NonNull final File file) {
        helper.convertPhotoToBase64(file);
    }

    /**
     * The three strings reach submitForms in the same order, with no null checks here.
     */
    public void exportNotebook(final String loginKey, final String exportToken, final String traceKey) {
        helper.submitForms(loginKey, exportToken, traceKey);
    }

    @Override
    public void showError(@Nullable final NotebookLoginKeyModel ticket,
                          @Nullable final String message,
                          @Nullable final NotebookError details) {
        view.onNotebookError(ticket, message, details);
    }

    public void importFile(@NonNull final File file) {
        helper.sendFileContent(file);
    }

    @Override
    public void showResult(final boolean status, @Nullable final String errorCode,
                           @Nullable final String errorMessage) {
        view.onNotebookResult(status, errorCode, errorMessage);
    }

    @Override
    public void showFileResult(@Nullable final ResultCode2 status, final String fileName,
                               @Nullable final String encodedContent) {
        view.onNotebookResult(status, fileName, encodedContent);
    }

    @Override
    public void showPhotoFile(final boolean status, @Nullable File file) {
        CoreDelegate.reportUnsupported(view);
    }

    @Override
    public void showPhotoBase64(final boolean status, @Nullable String base64) {
        // A Base64 result is sent through the two-argument overload, which keeps it apart from the
        // result that carries an error code and message.
        view.onNotebookResult(status, base64);
    }
}
