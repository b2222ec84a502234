/*
 * Acts as a host of OcrActivity. HostActivity packs the host extras into an intent, starts it with
 * request code 1, and prints whatever comes back in onActivityResult. The test signs up a new
 * account through SignedInApp to get the token, builds the host, and takes the started intent from
 * the host's shadow. It brings up OcrActivity from that intent and taps its back button. It then
 * feeds the camera screen's result code and intent to the host through receiveResult, the only
 * path by which onActivityResult is reached here.
 */
package jp.co.lorlenix.kenkoappli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.brisatia.ocr_lib.OcrActivity;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import standin.api.ApiStandIn;

/**
 * The README's example of a host of the checkup OCR library: a host screen starts OcrActivity for a result with the
 * extras a host passes, against the API stand-in, and prints what comes back. Run it with
 * {@code mvn -B test -Dtest=OcrHostExample -Dtest.output.toFile=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrHostExample {

    /** The host's screen: it starts the library and prints its answer. */
    public static class HostActivity extends Activity {

        /**
         * Request code 1 comes back as requestCode in onActivityResult; the URL and token come
         * from the test.
         */
        void startOcr(String apiBaseUrl, String token) {
            startActivityForResult(new Intent(this, OcrActivity.class)
                    .putExtra("api_base_url", apiBaseUrl)  // the server, without a trailing "/"
                    .putExtra("token", token)              // the user's login at that server
                    .putExtra("company_code", "001")
                    .putExtra("device_id", "device-1")
                    .putExtra("app_version", "1.0.0")
                    .putExtra("app_mode_cd", "02"), 1);    // "02" computes and registers; any other mode is the trial
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // data is null when the library finished without a result intent; extras that are null
            // print as "null".
            System.out.println("OCR library answered request " + requestCode + ": result code " + resultCode
                    + ", data " + (data == null ? "none" : data.getExtras()));
        }
    }

    @Test
    public void hostStartsTheLibraryAndPrintsItsAnswer() throws Exception {
        // The host app's signed-in user (this app, against the stand-in): its login is what the library sends.
        SignedInApp app = new SignedInApp();
        // After SignedInApp's sign-in, getAuthorization gives the stored login token; the "ocr"
        // argument is passed as it stands.
        String token = new AccountPresenter(app.context, "ocr").getAuthorization();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The URL is read from the system property after SignedInApp's constructor has run
        // ApiStandIn.start.
        host.startOcr(System.getProperty(ApiStandIn.OCR_URL_SETTING), token);

        // Android starts the library's camera screen; the user closes it with its back button.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity camera = SignedInApp.start(started);
        System.out.println("Started: " + camera.getClass().getName() + " with " + started.getExtras());
        // The id comes from the library's own R, not the app's.
        camera.findViewById(jp.co.brisatia.ocr_lib.R.id.back_button).performClick();

        // Android hands the library's result to the host.
        shadowOf(host).receiveResult(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }
}
