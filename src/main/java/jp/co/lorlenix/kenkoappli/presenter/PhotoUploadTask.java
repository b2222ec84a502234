/*
 * Background step of a photo upload. It scales the bitmap to 800 px wide, compresses it to JPEG
 * and Base64-encodes it. It then resolves the file name and submits both in a CA136Body with the
 * presenter's bearer token. The name is written into the presenter's fileName, which the
 * presenter's done callback reads later.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA136DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA136Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class PhotoUploadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA136Result>> {
    final String name;
    final PhotoPresenter2 presenter;
    final Bitmap photo;

    PhotoUploadTask(PhotoPresenter2 presenter, Bitmap photo, String name) {
        this.presenter = presenter;
        this.photo = photo;
        this.name = name;
    }

    @Override
    protected CACommonResponse<CA136Result> doInBackgroundSafe(Void... params)
            throws IOException, CoreServerException {
        String encodedPhoto;
        if (photo != null) {
            Bitmap bitmap = PhotoPresenter2.scaleBitmap(photo);
            byte[] photoBytes = PhotoPresenter2.compressToJpeg(bitmap);
            // Flag 2 is Base64.NO_WRAP, so the encoded string contains no line breaks.
            encodedPhoto = Base64.encodeToString(photoBytes, 2);
            // createScaledBitmap can return the source itself when the size already matches, so
            // only a distinct scaled copy is recycled and the caller's bitmap is left intact.
            if (photo != bitmap) {
                bitmap.recycle();
            }
        } else {
            // A null photo is sent as a null image field; the upload still proceeds.
            encodedPhoto = null;
        }
        presenter.fileName = name;
        // A null or empty name triggers generateFileName, which first calls CA-116 and may throw,
        // failing the upload before submit.
        if (TextUtils.isEmpty(presenter.fileName)) {
            presenter.fileName = presenter.generateFileName();
        }
        CA136Body body = new CA136Body(encodedPhoto, presenter.fileName);
        return new CA136DataSource(presenter.context, presenter.listenerKey)
                .submit(presenter.getBearerAuthorization(), body);
    }
}
