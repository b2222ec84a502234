/*
 * Downloads a text blob from a storage container and shows it in a ContentView. downloadBlob
 * builds a container reference from ApiConfig settings and string resources, wraps the blob in a
 * ReadBlobTask and runs it through a deferred manager. TextSetter receives the downloaded text and
 * BlobErrorHandler the task's failure. Errors raised during setup, before the task starts, go
 * straight to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import com.microsoft.azure.storage.blob.CloudBlobContainer;
import com.microsoft.azure.storage.blob.CloudBlockBlob;
import com.microsoft.azure.storage.CloudStorageAccount;

import org.jdeferred.android.AndroidDeferredManager;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.config.ApiConfig;

public final class BlobPresenter extends AccountPresenter {

    /**
     * Typed as ContentView so that TextSetter can call showText on it.
     */
    final ContentView view;

    public BlobPresenter(Context context, ContentView view) {
        super(context, view);
        this.view = view;
    }

    private CloudBlobContainer createCloudAccount() {
        try {
            // Fills the two placeholders in the auth_access_key_body string resource from the storage settings.
            String connectionString = String.format(context.getString(R.string.auth_access_key_body), ApiConfig.storageAccount, ApiConfig.storageKey)
                    + (ApiConfig.storageBlobEndpoint.isEmpty() ? "" : ";BlobEndpoint=" + ApiConfig.storageBlobEndpoint);
            // Only a non-empty storageBlobEndpoint adds a BlobEndpoint entry to the parsed
            // connection string.
            return CloudStorageAccount.parse(connectionString).createCloudBlobClient().getContainerReference(context.getString(R.string.auth_access_key_container_name));
        } catch (Exception exception) {
            // Any parse or client error is printed and swallowed, and the caller gets null instead
            // of an exception.
            exception.printStackTrace();
        }
        return null;
    }

    public void downloadBlob(String path) {
        try {
            CloudBlobContainer account = createCloudAccount();
            // If createCloudAccount returned null, this call throws, and the catch below reports
            // the failure to view.
            CloudBlockBlob blob = account.getBlockBlobReference(path);
            // A new manager and task are made on each call, so every downloadBlob starts its own
            // download.
            org.jdeferred.Promise task = new AndroidDeferredManager().when(new ReadBlobTask(this, blob));
            task.done(new TextSetter(this));
            task.fail(new BlobErrorHandler(this));
        } catch (Exception exception) {
            notifyFailure(view, exception);
        }
    }

}
