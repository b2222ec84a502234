package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import com.microsoft.azure.storage.a.k;
import com.microsoft.azure.storage.a.l;
import com.microsoft.azure.storage.j;

import f.a.a.a_2;

import jp.co.lorlenix.kenkoappli.R;

public final class BlobPresenter extends AccountPresenter {

    final ContentView view23;

    public BlobPresenter(Context context, ContentView view) {
        super(context, view);
        this.view23 = view;
    }

    /**
     * Returns null when building the connection string or container fails. The error is only
     * printed here.
     */
    private k createCloudAccount() {
        try {
            // Fills the two placeholders in the auth_access_key_body string resource.
            String connectionString = String.format(context.getString(R.string.auth_access_key_body), "YOUR_STORAGE_ACCOUNT", "YOUR_STORAGE_ACCOUNT_KEY");
            return j.a(connectionString).a().a(context.getString(R.string.auth_access_key_container_name));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    public void downloadBlob(String path) {
        try {
            k account = createCloudAccount();
            // If createCloudAccount returned null, this call throws, and the catch below reports
            // the failure to view23.
            l blob = account.a(path);
            f.a.j task = new a_2().a(new ReadBlobTask(this, blob));
            task.b(new TextSetter(this));
            task.a(new BlobErrorHandler(this));
        } catch (Exception exception) {
            notifyFailure(view23, exception);
        }
    }

}
