package jp.co.lorlenix.kenkoappli.presenter;

import com.microsoft.azure.storage.a.l;

import f.a.a.b_2;

/**
 * Reads the whole blob as text away from the calling thread.
 */
class ReadBlobTask extends b_2<Void, Void, String> {

    final BlobPresenter presenter;
    final l blob;

    ReadBlobTask(BlobPresenter presenter, l blob) {
        this.presenter = presenter;
        this.blob = blob;
    }

    @Override
    protected String a(Void... aVoid) throws Exception {
        // Decodes the content as UTF-8 and passes null for the three remaining options.
        return blob.a("UTF-8", null, null, null);
    }

}
