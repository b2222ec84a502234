/*
 * Downloads the whole content of one block blob as text in the background for BlobPresenter.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import com.microsoft.azure.storage.blob.CloudBlockBlob;

import org.jdeferred.android.DeferredAsyncTask;

class ReadBlobTask extends DeferredAsyncTask<Void, Void, String> {

    final BlobPresenter presenter;
    final CloudBlockBlob blob;

    ReadBlobTask(BlobPresenter presenter, CloudBlockBlob blob) {
        this.presenter = presenter;
        this.blob = blob;
    }

    @Override
    protected String doInBackgroundSafe(Void... aVoid) throws Exception {
        // Decodes the content as UTF-8. The three nulls leave the access condition, request
        // options and operation context at the library's defaults.
        return blob.downloadText("UTF-8", null, null, null);
    }

}
