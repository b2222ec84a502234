/*
 * Robolectric tests that run the signed-in app against a live server and check that content
 * fetched outside the JSON answers reaches the screen. Each test builds a SignedInApp, starts an
 * activity from its intent, and polls with await until the view has loaded. It then fetches the
 * same content directly, with OkHttp or the blob storage client, and compares the two. The
 * notebook test also walks the password screen, the page's camera link and a photo handed back as
 * a result, feeding each started activity's result back by hand. The result helper unwraps the
 * "result" object that every API answer carries.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.content;

import static jp.co.lorlenix.kenkoappli.SignedInApp.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.microsoft.azure.storage.CloudStorageAccount;

import java.lang.reflect.Proxy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.config.ApiConfig;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList.HealthyPointGrantListWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.NotebookActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.NotebookCameraActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.view.NotebookWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presenter.AppTopPresenter;
import jp.co.lorlenix.kenkoappli.presenter.AppTopView;

/** Content the server keeps apart from the API answers: content images, the medicine notebook's page and the healthy-point grant list. */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    @Test
    public void aRecipeFromTheTopShowsItsImage() throws Exception {
        SignedInApp app = new SignedInApp();
        // The recipe id comes from apptop/retrieve, so the test follows whichever recipe the
        // server currently lists on the top screen.
        String id = result(app.call("apptop/retrieve", null)).get("tanitaRecipeContentId").getAsString();
        Activity detail = SignedInApp.start(TanitaRecipeDetailActivity.newIntent(app.context, id, TanitaRecipeDetailActivity.CallerType.APP_TOP));
        ImageView image = detail.findViewById(R.id.tanita_recipe_detail_top_image);
        // The image loads asynchronously, so await polls until a BitmapDrawable is in place before
        // the bitmap is read.
        await(() -> image.getDrawable() instanceof BitmapDrawable);

        String name = result(app.call("recipe/detail/retrieve?contentId=" + id, null)).get("headerImage").getAsString();
        Bitmap served;
        // The header image name from the recipe detail picks the same file the screen should show;
        // try-with-resources closes the response body.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(app.base + "common/content-image/retrieve?fileName=" + name).build()).execute()) {
            served = BitmapFactory.decodeStream(response.body().byteStream());
        }
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(served.getWidth(), shown.getWidth());
        // Pixel (10, 10) is sampled, so both bitmaps must be at least 11 pixels in each direction.
        int s = served.getPixel(10, 10);
        int d = shown.getPixel(10, 10);
        // The screen decodes to RGB 565, so each channel keeps its top 5 or 6 bits.
        assertEquals(Color.red(s) >> 3, Color.red(d) >> 3);
        // Green keeps six bits, so 183 and 180 both shift down to 45 and compare equal.
        assertEquals(Color.green(s) >> 2, Color.green(d) >> 2);
        assertEquals(Color.blue(s) >> 3, Color.blue(d) >> 3);
        // 閉じる, below the recipe's page, closes it
        SignedInApp.touch(detail.findViewById(R.id.tanita_recipe_detail_button_close));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aNotebookPhotoReachesItsPage() throws Exception {
        SignedInApp app = new SignedInApp();
        // The premium home's app-top load keeps the notebook's root, as the notebook menu finds it.
        PreferenceStorage prefs = new PreferenceStorage(app.context);
        // The proxy returns false for boolean methods and null for all others, so every view
        // callback does nothing; only the stored root path matters here.
        new AppTopPresenter(app.context, (AppTopView) Proxy.newProxyInstance(AppTopView.class.getClassLoader(), new Class<?>[]{AppTopView.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null)).fetchAppTop(false);
        // Opening the notebook before this preference is written would find no root.
        await(() -> prefs.getString("LOCAL_STORAGE_KEY_OKUSURI_ROOT_PATH") != null);

        Activity notebook = SignedInApp.start(NotebookActivity.newIntent(app.context, ""));
        // The notebook first asks for a password screen for its result; Robolectric does not
        // launch it, so the test starts that intent itself.
        ShadowActivity.IntentForResult auth = shadowOf(notebook).getNextStartedActivityForResult();
        Activity password = SignedInApp.start(auth.intent);
        ((TextView) password.findViewById(R.id.passwordEditText)).setText(SignedInApp.PASSWORD);
        password.findViewById(R.id.passwordOkButton).performClick();
        await(password::isFinishing);
        // Handing the password screen's result code back is what lets the notebook go on to load
        // its page.
        shadowOf(notebook).receiveResult(auth.intent, shadowOf(password).getResultCode(), null);

        NotebookWebView web = notebook.findViewById(R.id.notebookWebView);
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page;
        // The loaded URL is fetched again to read the page's HTML, which the shadow does not hold.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(web).getLastLoadedUrl()).build()).execute()) {
            assertEquals(200, response.code());
            page = response.body().string();
        }
        // The match captures a link in the app's own scheme with /camera in its path; the page
        // must also define setImageData, which the app calls with the photo.
        Matcher camera = Pattern.compile("href=\"(dl\\.kenkoappli://[^\"]*/camera[^\"]*)\"").matcher(page);
        assertTrue(page, camera.find() && page.contains("function setImageData("));

        // The camera link, tapped in the page, opens the notebook camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Calling the WebViewClient's handler directly stands in for a tap on the link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, camera.group(1));
        ShadowActivity.IntentForResult shot = shadowOf(notebook).getNextStartedActivityForResult();
        assertEquals(NotebookCameraActivity.class.getName(), shot.intent.getComponent().getClassName());
        NotebookCameraActivity cameraScreen = (NotebookCameraActivity) SignedInApp.start(shot.intent);
        // A solid 640 by 480 bitmap passed to onPictureReady stands in for a captured photo.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 160, 90));
        cameraScreen.onPictureReady(photo);
        await(cameraScreen::isFinishing);
        // The camera screen's result intent, photo included, goes back to the notebook as its
        // activity result.
        shadowOf(notebook).receiveResult(shot.intent, shadowOf(cameraScreen).getResultCode(), shadowOf(cameraScreen).getResultIntent());

        await(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:setImageData("));
        // The call must pass 0, then the request type and the image data as quoted strings; DOTALL
        // lets the data run over lines.
        Matcher call = Pattern.compile("javascript:setImageData\\(0, '([^']*)', '([^']*)'\\);", Pattern.DOTALL).matcher(shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastLoadedUrl(), call.matches());
        // The request type must be the value that ends the tapped camera link, tying the call to
        // that link.
        assertTrue(camera.group(1).endsWith("request_type=" + call.group(1)));
        // The escaped \n sequences inside the JavaScript string are turned back into real newlines
        // before the Base64 is decoded.
        byte[] jpeg = Base64.decode(call.group(2).replace("\\n", "\n"), Base64.DEFAULT);
        Bitmap received = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // A width of 640 shows the photo arrived without being scaled.
        assertEquals(640, received.getWidth());
    }

    @Test
    public void theGrantListLoadsItsPage() throws Exception {
        SignedInApp app = new SignedInApp();
        // Setting the organization code makes ORG001.html the page the grant list should load.
        app.call("account/own/update", "{\"organizationManageCode\":\"ORG001\"}");
        Activity list = SignedInApp.start(HealthyPointGrantListWebViewActivity.createIntent(app.context));
        android.webkit.WebView web = list.findViewById(R.id.healthyPointListWebView);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);

        // The page as the storage serves it to the account the settings name.
        String served = CloudStorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=" + ApiConfig.storageAccount + ";AccountKey="
                + ApiConfig.storageKey + ";BlobEndpoint=" + ApiConfig.storageBlobEndpoint).createCloudBlobClient()
                .getContainerReference(app.context.getString(R.string.auth_access_key_container_name))
                .getBlockBlobReference("ORG001.html").downloadText("UTF-8", null, null, null);
        // The page must match the blob text exactly, character for character.
        assertEquals(served, shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Returns the "result" member of the answer's top-level JSON object, which holds each call's
     * payload.
     */
    private static JsonObject result(String answer) {
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("result");
    }
}
