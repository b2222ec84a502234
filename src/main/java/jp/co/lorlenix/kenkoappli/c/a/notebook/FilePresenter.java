/*
 * Wraps a PhotoPresenter so that a FileView can save a bitmap and learn whether it worked and
 * which file was written. The presenter gives itself to the helper as its PhotoView. A call to
 * savePhoto goes out through the helper, and the outcome comes back through showPhotoFile to
 * FileView.onFileSaved. None of the other PhotoView callbacks are forwarded; each one passes the
 * view to CoreDelegate.reportUnsupported instead.
 */
package jp.co.lorlenix.kenkoappli.c.a.notebook;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import jp.co.lorlenix.kenkoappli.code.ResultCode2;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;
import jp.co.lorlenix.kenkoappli.model.NotebookLoginKeyModel;
import jp.co.lorlenix.kenkoappli.presenter.PhotoPresenter;
import jp.co.lorlenix.kenkoappli.presenter.PhotoView;

public class FilePresenter extends CoreDelegate implements PhotoView {
    private final FileView view;
    private final PhotoPresenter helper;

    public FilePresenter(@NonNull final Context context, @NonNull final FileView view) {
        super(context, view);
        this.view = view;
        // The helper gets this presenter rather than the view, so every helper callback passes
        // through the overrides below, and they decide what the FileView sees.
        this.helper = new PhotoPresenter(context, this);
    }

    public void savePhoto(@NonNull final Bitmap image) {
        helper.savePhoto(image);
    }

    @Override
    public void showPhotoFile(final boolean result, @Nullable final File file) {
        // The success flag and the possibly null file reach the view unchanged.
        view.onFileSaved(result, file);
    }

    @Override
    public void showPhotoBase64(final boolean result, @Nullable final String base64) {
        CoreDelegate.reportUnsupported(view);
    }

    @Override
    public void showResult(final boolean result, @Nullable final String errorCode,
                           @Nullable final String errorMessage) {
        CoreDelegate.reportUnsupported(view);
    }

    @Override
    public void showFileResult(@Nullable final ResultCode2 result,
                               @Nullable final String fileName, @Nullable final String encodedContent) {
        CoreDelegate.reportUnsupported(view);
    }

    @Override
    public void showError(@Nullable final NotebookLoginKeyModel ticket,
                          @Nullable final String message,
                          @Nullable final NotebookError details) {
        CoreDelegate.reportUnsupported(view);
    }
}
