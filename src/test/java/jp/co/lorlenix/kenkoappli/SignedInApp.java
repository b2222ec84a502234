package jp.co.lorlenix.kenkoappli;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.presenter.SignInPresenter;
import jp.co.lorlenix.kenkoappli.presenter.SignInView;
import standin.api.ApiStandIn;
import standin.device.AndroidKeyStoreStandIn;

/** Test support: the app started from its launcher against the API stand-in, and a new account signed in by the app's own sign-in. */
public final class SignedInApp {

    public final Context context;
    public final String base;

    public SignedInApp() throws Exception {
        AndroidKeyStoreStandIn.install();
        base = ApiStandIn.start();
        context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        ShadowLooper.idleMainLooper();
        AtomicBoolean signedIn = new AtomicBoolean();
        new SignInPresenter(context, new Quiet() {
            @Override
            public void onSignInSuccess() {
                signedIn.set(true);
            }
        }).signIn("T" + System.nanoTime(), "Passw0rd!");
        await(signedIn::get);
        assertTrue("sign-in failed", signedIn.get());
    }

    /** Sends a call to the stand-in with the stored login (a GET when json is null). */
    public String call(String path, String json) throws Exception {
        String token = new AccountPresenter(context, "test").getAuthorization();
        assertNotNull(token);
        Request.Builder request = new Request.Builder().url(base + path).header("Authorization", "Bearer " + token);
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** Runs the main looper until the condition holds (the app's calls run on background threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts the user sees on the screen. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private abstract static class Quiet implements SignInView {
        public void showProgress() { }
        public void showAlert(FeatureMenu code) { }
        public void showAlertWithMessage(FeatureMenu code, String message) { }
        public void showServerError(DialogModel model) { }
        public void showUserInfo(UserProfileModel userInfo) { }
        public void showNetworkError(ChangeType executor) { }
        public void hideProgress() { }
        public void showValidationError(DialogModel model) { }
        public void showRetry() { }
        public void showWarning(DialogModel model) { }
        public void showInfo(DialogModel model) { }
        public void showConfirm(DialogModel model) { }
        public void showDismiss(DialogModel model) { }
    }
}
