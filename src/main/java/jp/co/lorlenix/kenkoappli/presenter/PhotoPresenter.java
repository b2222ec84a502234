/*
 * Handles a photo and text-file workflow for the view: it writes and reads Shift_JIS text files,
 * turns a captured photo into a downscaled JPEG in the cache directory and then into Base64, and
 * starts the notebook login key and export requests. The photo path is two calls in order:
 * savePhoto hands the temporary file to the view, and convertPhotoToBase64 reads that file and
 * deletes it. Results go back through PhotoView methods with false or FAILURE on error, except
 * saveTextFile, which throws IOException to its caller.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.code.ResultCode2;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.commons.util.SyncDateHolder;
import jp.co.lorlenix.kenkoappli.commons.util.TextConverter;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public final class PhotoPresenter extends AccountPresenter {

    private static final String TAG = "jp.co.lorlenix.kenkoappli.b.b.Mh";

    private final PreferenceStorage localStorage;

    final PhotoView view;

    public PhotoPresenter(Context context, PhotoView view) {
        super(context, view);
        this.view = view;
        this.localStorage = new PreferenceStorage(context);
    }

    final String getOkusuriRootPath() {
        return localStorage.getString("LOCAL_STORAGE_KEY_OKUSURI_ROOT_PATH");
    }

    final void saveTextFile(final String content) throws IOException {
        // Content passes through TextConverter and is written as Shift_JIS, so sendFileContent
        // must read with that same charset.
        String encodedContent = TextConverter.convert(content);
        final String today = DateUtils.formatDate(SyncDateHolder.getInstance().getDate());
        // The name embeds the date from SyncDateHolder formatted by DateUtils; because append is
        // false, a second save on the same date overwrites the earlier file.
        final String fileName =
                String.format(Locale.getDefault(), "kenko_exampleco_okusuriplus_%s.txt", today);
        final File file =
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        FileUtils.writeStringToFile(file, encodedContent, "Shift_JIS", false);
    }

    public void loadNotebookLoginKey() {
        AndroidDeferredManager runner = new AndroidDeferredManager();
        // ContractInfoTask runs in the background; ResultHandler receives its result and
        // ThrowableHandler any thrown error.
        Promise job = runner.when(new ContractInfoTask(this));
        job.done(new ResultHandler(this));
        job.fail(new ThrowableHandler(this));
    }

    public void sendFileContent(final File file) {
        try {
            final String fileName = file.getName();
            // Read as Shift_JIS to match saveTextFile; any IOException reports FAILURE with an
            // empty name and content.
            String encodedContent = FileUtils.readFileToString(file, "Shift_JIS");
            view.showFileResult(ResultCode2.SUCCESS, fileName, encodedContent);
        } catch (IOException e) {
            view.showFileResult(ResultCode2.FAILURE, "", "");
        }
    }

    public void submitForms(final String loginKey, final String exportToken, final String traceKey) {
        AndroidDeferredManager runner = new AndroidDeferredManager();
        // The three keys are passed unchanged to NotebookExportTask; ExportDataCallback gets the
        // result and ErrorCallback any thrown error.
        Promise job = runner.when(new NotebookExportTask(this, loginKey, exportToken, traceKey));
        job.done(new ExportDataCallback(this));
        job.fail(new ErrorCallback(this));
    }

    private void recycleBitmap(final Bitmap bitmap) {
        if (null != bitmap) {
            bitmap.recycle();
        }
    }

    /**
     * The passed bitmap is recycled in finally on every path, so the caller must not draw or reuse
     * it after this call.
     */
    public void savePhoto(final Bitmap photo) {
        File tmpFile = null;
        Bitmap tmpPhoto = null;
        FileOutputStream os = null;
        try {
            // scaleBitmap returns the input itself when neither side exceeds 1000 pixels.
            tmpPhoto = scaleBitmap(photo, 1000);
            // Every call writes the same cache file name, replacing the previous temporary photo.
            tmpFile = new File(context.getCacheDir(), "tmp.jpg");
            os = new FileOutputStream(tmpFile);
            tmpPhoto.compress(Bitmap.CompressFormat.JPEG, 95, os);
            // The view gets the file to pass later to convertPhotoToBase64; on
            // FileNotFoundException it gets false and null instead.
            view.showPhotoFile(true, tmpFile);
        } catch (FileNotFoundException e) {
            Logger.log(TAG, "savePhotoFile", e);
            view.showPhotoFile(false, null);
        } finally {
            IOUtils.closeQuietly(os);
            recycleBitmap(photo);
            recycleBitmap(tmpPhoto);
        }
    }

    /**
     * The file is deleted in finally whether encoding succeeded or not, so each temporary photo
     * can be converted only once.
     */
    public void convertPhotoToBase64(final File photoFile) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(photoFile);
            final String photoBase64 = Base64.encodeToString(IOUtils.toByteArray(is), Base64.DEFAULT);
            view.showPhotoBase64(true, photoBase64);
        } catch (IOException e) {
            Logger.log(TAG, "convertPhotoFile", e);
            view.showPhotoBase64(false, null);
        } finally {
            FileUtils.deleteQuietly(photoFile);
            IOUtils.closeQuietly(is);
        }
    }

    /**
     * 長辺が{@code scaledSize}以下になるようにビットマップを縮小
     *
     * @param bitmap {@link Bitmap} 読み込んだ画像を展開した {@link Bitmap} オブジェクト
     * @param scaledSize 縮小後のビットマップのサイズ
     * @return {@link Bitmap} 縮小後のビットマップ（縮小不要の場合は元のビットマップ）
     */
    private Bitmap scaleBitmap(final Bitmap bitmap, final int scaledSize) {
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();

        Bitmap scaled = bitmap;

        // Only images with a side over scaledSize shrink, the longer side set to scaledSize and
        // the other truncated to keep the ratio: 3000x2000 with 1000 gives 1000 by (int)(2000 *
        // (1000/3000)) = 666. A square image takes the else branch.
        if (w > scaledSize || h > scaledSize) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            final float baseRatio = (float) scaledSize;
            int dstW;
            int dstH;
            if (w > h) {
                dstW = scaledSize;
                dstH = (int) ((float) h * (baseRatio / (float) w));
            } else {
                dstW = (int) ((float) w * (baseRatio / (float) h));
                dstH = scaledSize;
            }
            scaled = Bitmap.createScaledBitmap(bitmap, dstW, dstH, false);
        }
        return scaled;
    }
}
