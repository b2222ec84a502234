/*
 * Drives the step sync end to end under Robolectric, against an HTTP API whose base URL
 * ApiStandIn.start returns and step data placed with DeviceStandIn. Each test gets a fresh account
 * with a random insurance number and signs the app in by writing its token and a device code into
 * PreferenceStorage. Presenters receive views built by a dynamic proxy that records each call by
 * method name in the shared calls map. Because answers come on other threads, await turns the main
 * looper until a named call appears. A device is linked through authorize, which follows the
 * sign-in page's redirect and hands it to MultiwareAuthPresenter; steps are then read through
 * SyncPresenter or StepSyncPresenter and checked as hour-zero counts per day.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import io.realm.Realm;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.KeyStoreCipher;
import jp.co.lorlenix.kenkoappli.config2.SyncPresenter;
import jp.co.lorlenix.kenkoappli.config2.SyncView;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.lorlenix.kenkoappli.data.datasource.StepHistoryStore;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;
import jp.co.lorlenix.kenkoappli.domain.service.StepSyncIntentService;
import jp.co.lorlenix.kenkoappli.model.StepInfoModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.StepHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditStepCountSettingActivity;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import standin.api.ApiStandIn;
import standin.api.DeviceStandIn;
import standin.device.AndroidKeyStoreStandIn;

/**
 * Steps from a wearable (Fitbit through the step-device library) against the API stand-in: the device is authorized,
 * a screen's sync reads the steps since the last sync, the sync service uploads them and stores them in the Realm.
 */
@RunWith(RobolectricTestRunner.class)
public class StepSyncTest {

    /** Calls the views received: method name -> arguments. */
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();
    /**
     * Base URL of the API, ending in a slash, since paths are appended to it directly.
     */
    private String api;
    /**
     * Auth token of the account created in setUp; it is sent as a Bearer header by post and stored
     * as the app's sign-in.
     */
    private String token;
    /**
     * Context for every presenter, and the activity whose started activities and services the
     * tests read through shadowOf.
     */
    private Activity activity;
    private PreferenceStorage prefs;

    /**
     * JUnit makes a new instance per test, so the calls map and the account here are fresh for
     * each test and recorded calls never leak between tests.
     */
    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.start();
        // A random insurance number keeps each test's account distinct on the shared server; the
        // token is read from result.authToken of the response.
        token = post(api + "auth/password/create", null, new JSONObject().put("insuranceNo", UUID.randomUUID().toString())
                .put("password", "pass1234")).getJSONObject("result").getString("authToken");
        // setup() runs the activity through create, start and resume, so it can start activities
        // and services like a shown screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = new PreferenceStorage(activity);
        // signed in with the Fitbit linked (as the start screen, login and the device registration leave it)
        AndroidKeyStoreStandIn.install();
        // The key store is installed on the line above before initKeyStore, and putSecure runs
        // only after it, because the secure value is written through KeyStoreCipher.
        KeyStoreCipher.initKeyStore(activity);
        prefs.putSecure("HEALTHY_AUTHORIZATION", token);
        // The tracking device code picks which wearable the presenters talk to; the device tests
        // below overwrite it before authorizing.
        prefs.putString("HEALTHY_TRACKING_DEVICE_ID", WearableDevice.FIT_BIT.getCode());
    }

    /**
     * Traces the whole path: authorize, seed a last sync date two days back, read yesterday and
     * today, start the sync service and look the days up in the Realm.
     */
    @Test
    public void stepsOfTheWearableEndInTheRealm() throws Exception {
        authorizeFitbit();
        assertTrue("not authorized: " + calls.keySet(), calls.containsKey("onAuthorized"));
        LocalDate today = LocalDate.now();
        // the last sync was two days ago
        post(api + "activity/info/create", token, new JSONObject().put("sendDate", today.minusDays(2) + " 08:00:00")
                .put("activityData", new org.json.JSONArray()));
        // Yesterday and today fall after the seeded sync date, so both are expected among the read
        // items.
        DeviceStandIn.putSteps(today.minusDays(1).toString(), 6543);
        DeviceStandIn.putSteps(today.toString(), 1234);

        SyncPresenter sync = new SyncPresenter(activity, view(SyncView.class));
        sync.load();
        // onSyncItems carries the sync date first and the step model list second, which is the
        // argument order updateStepInfo takes.
        Object[] items = await("onSyncItems");
        assertNotNull("no steps read: " + calls.keySet(), items);
        sync.updateStepInfo((Date) items[0], stepModels(items[1]));

        // updateStepInfo only starts the service; Robolectric does not run it, so the test takes
        // the recorded intent and runs it itself.
        Intent service = shadowOf(activity).getNextStartedService();
        assertNotNull("the sync service was not started", service);
        // handleIntent runs the service's work on the test thread, so the Realm holds the upload
        // once this returns.
        Robolectric.buildIntentService(StepSyncIntentService.class, service).create().handleIntent();

        try (Realm realm = Realm.getDefaultInstance()) {
            StepHistoryStore store = new StepHistoryStore();
            // Days are looked up by the date parsed from the same ISO string the steps were placed
            // under.
            StepHistoryEntity yesterday = store.findByDate(realm, DateUtils.parse(today.minusDays(1).toString()));
            assertNotNull("yesterday's steps were not stored", yesterday);
            assertEquals(6543, yesterday.getStep());
            assertEquals(1234, store.findByDate(realm, DateUtils.parse(today.toString())).getStep());
        }
    }

    /**
     * A range from 69 days ago to today spans more than a month; the days checked sit at its
     * start, its middle (35 days back) and its end.
     */
    @Test
    public void rangesLongerThanAMonthAreReadInParts() throws Exception {
        authorizeFitbit();
        LocalDate today = LocalDate.now();
        DeviceStandIn.putSteps(today.minusDays(69).toString(), 700);
        DeviceStandIn.putSteps(today.minusDays(35).toString(), 3500);
        DeviceStandIn.putSteps(today.toString(), 100);

        new StepSyncPresenter(activity, view(SyncResultView.class))
                .syncStepData(activity, today.minusDays(69).toString(), new Date());
        List<StepInfoModel> models = stepModels(await("saveActivityData")[1]);

        // 69 days back through today inclusive is 70 days, and one model per day is expected even
        // for days with no steps.
        assertEquals(70, models.size());
        assertEquals(700, hourZero(models, today.minusDays(69)));
        assertEquals(3500, hourZero(models, today.minusDays(35)));
        assertEquals(100, hourZero(models, today));
    }

    @Test
    public void anExpiredAccessTokenIsRefreshed() throws Exception {
        authorizeFitbit();
        // With the stored access token overwritten, steps still arriving is what the test takes as
        // the token having been refreshed.
        prefs.putString("HEALTHY_MULTIWARE_ACCESS_TOKEN", "expired");
        LocalDate today = LocalDate.now();
        DeviceStandIn.putSteps(today.toString(), 4321);

        new StepSyncPresenter(activity, view(SyncResultView.class)).syncStepData(activity, today.toString(), new Date());

        assertEquals(4321, hourZero(stepModels(await("saveActivityData")[1]), today));
    }

    @Test
    public void aRevokedAuthorizationIsReportedAsSuch() throws Exception {
        authorizeFitbit();
        // Overwriting both tokens leaves nothing to refresh with, so the sync has to end in a
        // failure rather than a result.
        prefs.putString("HEALTHY_MULTIWARE_ACCESS_TOKEN", "revoked");
        prefs.putString("HEALTHY_MULTIWARE_REFRESH_TOKEN", "revoked");

        new StepSyncPresenter(activity, view(SyncResultView.class))
                .syncStepData(activity, LocalDate.now().toString(), new Date());

        Object[] failed = await("onSyncStatusFailed");
        assertNotNull("no failure reported: " + calls.keySet(), failed);
        // The failure's first argument is the library's Result.Status, checked for the
        // authorization case in particular.
        assertEquals(Result.Status.FAIL_AUTHORIZATION, failed[0]);
    }


    /**
     * No activity/info/create is posted here, unlike the first test, so the presenter starts from
     * the server having no last sync date.
     */
    @Test
    public void aNewAccountsFirstSyncReadsTodaysSteps() throws Exception {
        authorizeFitbit();
        // no step upload yet: the server knows no last sync date
        DeviceStandIn.putSteps(LocalDate.now().toString(), 2468);

        SyncPresenter sync = new SyncPresenter(activity, view(SyncView.class));
        sync.load();

        // Both outcomes stop the wait; the assertion on the next line then rejects a notice alone,
        // printing the keys recorded.
        Object[] items = await("onSyncItems", "onSyncNotice");
        assertTrue("the first sync failed: " + calls.keySet(), calls.containsKey("onSyncItems"));
        assertEquals(2468, hourZero(stepModels(items[1]), LocalDate.now()));
    }

    /**
     * docomo's authorization takes four values (the fourth its consent page) and its step reading
     * three: the presenter hands each the count it checks, so neither fails on its parameters.
     */
    @Test
    public void aMovebandIsAuthorizedOnItsConsentPageAndItsStepsAreRead() throws Exception {
        // The consent page is not fetched here, so authorize is not used; the redirect is built by
        // hand with the session values.
        prefs.putString("HEALTHY_TRACKING_DEVICE_ID", WearableDevice.MOVEBAND.getCode());
        new MultiwareAuthPresenter(activity, view(MultiwareAuthView.class)).authorize(activity, WearableDevice.MOVEBAND, null);
        // Checked right away because a refusal of the parameter count is reported before any page
        // opens.
        assertTrue("authorization refused: " + Arrays.toString(calls.get("onAuthorizeError")), !calls.containsKey("onAuthorizeError"));
        Intent consent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, consent.getAction());
        assertEquals("https://standin.example/docomo/consent", consent.getDataString());
        // the consent page sends the user back with the session values
        MultiwareAuthPresenter.handleRedirect(new Intent(Intent.ACTION_VIEW,
                Uri.parse("kenkoappli://moveband/callback?uuid=u-1&secret_key=s-1")));
        // Waiting on both names makes a refused authorization show its arguments in the assertion
        // instead of timing out silently.
        await("onAuthorized", "onAuthorizeError");
        assertTrue("not authorized: " + Arrays.toString(calls.get("onAuthorizeError")), calls.containsKey("onAuthorized"));

        LocalDate today = LocalDate.now();
        DeviceStandIn.putSteps(today.toString(), 5555);
        new StepSyncPresenter(activity, view(SyncResultView.class)).syncStepData(activity, today.toString(), new Date());

        // Waits for either result so a failed read reports its arguments rather than a null from
        // await.
        Object[] saved = await("saveActivityData", "onSyncStatusFailed");
        assertTrue("steps not read: " + Arrays.toString(calls.get("onSyncStatusFailed")), calls.containsKey("saveActivityData"));
        assertEquals(5555, hourZero(stepModels(saved[1]), today));
    }

    /**
     * Omron's authorization and its step reading both take five values (the fourth the app id, the fifth the
     * state); its steps are read by the hour, a day giving all 24 hour slots (a daily device gives one total).
     */
    @Test
    public void anOmronIsAuthorizedAndItsHourlyStepsAreRead() throws Exception {
        prefs.putString("HEALTHY_TRACKING_DEVICE_ID", WearableDevice.OMRON.getCode());
        authorize(WearableDevice.OMRON);
        assertTrue("not authorized: " + Arrays.toString(calls.get("onAuthorizeError")), calls.containsKey("onAuthorized"));
        LocalDate today = LocalDate.now();
        DeviceStandIn.putSteps(today.toString(), 777);

        new StepSyncPresenter(activity, view(SyncResultView.class)).syncStepData(activity, today.toString(), new Date());

        Object[] saved = await("saveActivityData", "onSyncStatusFailed");
        assertTrue("steps not read: " + Arrays.toString(calls.get("onSyncStatusFailed")), calls.containsKey("saveActivityData"));
        List<StepInfoModel> models = stepModels(saved[1]);
        // The range is one day, so one model is expected, carrying 24 hourly slots with the day's
        // steps in slot zero.
        assertEquals(1, models.size());
        assertEquals(today.toString(), models.get(0).getDate());
        assertEquals(24, models.get(0).getHourlyStepCounts().size());
        assertEquals(777, hourZero(models, today));
    }

    /**
     * Jawbone's steps are read by the hour, its moves ten days a page: a range of three pages gives every day, those
     * of the later pages too.
     */
    @Test
    public void aJawbonesStepsAreReadFromEveryPage() throws Exception {
        prefs.putString("HEALTHY_TRACKING_DEVICE_ID", WearableDevice.JAWBONE.getCode());
        authorize(WearableDevice.JAWBONE);
        assertTrue("not authorized: " + Arrays.toString(calls.get("onAuthorizeError")), calls.containsKey("onAuthorized"));
        LocalDate today = LocalDate.now();
        DeviceStandIn.putSteps(today.minusDays(22).toString(), 2222);
        DeviceStandIn.putSteps(today.toString(), 303);

        // 22 days back through today inclusive is 23 days; at ten a page that takes pages of 10,
        // 10 and 3, so the last page is read too.
        new StepSyncPresenter(activity, view(SyncResultView.class)).syncStepData(activity, today.minusDays(22).toString(), new Date());

        Object[] saved = await("saveActivityData", "onSyncStatusFailed");
        assertTrue("steps not read: " + Arrays.toString(calls.get("onSyncStatusFailed")), calls.containsKey("saveActivityData"));
        List<StepInfoModel> models = stepModels(saved[1]);
        // One model per day across all 23 days, with the earliest and latest days checked.
        assertEquals(23, models.size());
        assertEquals(2222, hourZero(models, today.minusDays(22)));
        assertEquals(303, hourZero(models, today));
    }

    /**
     * TDK (Silmee): the user signs in on the library's own screen; its step reading answers every day the service
     * holds, and a user of some months (more days than a few kilobytes hold) has today's steps read all the same.
     */
    @Test
    public void aSilmeeOfManyMonthsHasItsStepsRead() throws Exception {
        prefs.putString("HEALTHY_TRACKING_DEVICE_ID", WearableDevice.TDK.getCode());
        new MultiwareAuthPresenter(activity, view(MultiwareAuthView.class)).authorize(activity, WearableDevice.TDK, null);
        // The library's own sign-in activity is started from the intent the presenter launched, so
        // its fields can be filled and its button touched.
        Activity signIn = SignedInApp.start(shadowOf(activity).getNextStartedActivity());
        ((android.widget.TextView) signIn.findViewById(jp.co.zennolor.pstc.multiwarelibrary.ViewIds.id)).setText("silmee-user");
        ((android.widget.TextView) signIn.findViewById(jp.co.zennolor.pstc.multiwarelibrary.ViewIds.password)).setText("silmee-pass");
        SignedInApp.touch(signIn.findViewById(jp.co.zennolor.pstc.multiwarelibrary.ViewIds.confirm_button));
        // The sign-in finishes before it starts the intent back to the app, so the wait makes sure
        // that intent has been recorded.
        SignedInApp.await(signIn::isFinishing);
        Intent back = shadowOf(signIn).getNextStartedActivity();
        assertNotNull("the sign-in did not come back: " + SignedInApp.texts(signIn), back);
        MultiwareAuthPresenter.handleRedirect(back);
        await("onAuthorized", "onAuthorizeError");
        assertTrue("not authorized: " + Arrays.toString(calls.get("onAuthorizeError")), calls.containsKey("onAuthorized"));
        LocalDate today = LocalDate.now();
        // 400 earlier days hold 1000 plus their distance, from 1400 down to 1001 yesterday, so the
        // device's answer is large while only today is asked for.
        for (int day = 400; day > 0; day--) {
            DeviceStandIn.putSteps(today.minusDays(day).toString(), 1000 + day);
        }
        DeviceStandIn.putSteps(today.toString(), 3456);

        new StepSyncPresenter(activity, view(SyncResultView.class)).syncStepData(activity, today.toString(), new Date());

        Object[] saved = await("saveActivityData", "onSyncStatusFailed");
        assertTrue("steps not read: " + Arrays.toString(calls.get("onSyncStatusFailed")), calls.containsKey("saveActivityData"));
        assertEquals(3456, hourZero(stepModels(saved[1]), today));
    }

    /**
     * The organization home: the step device changed in its drawer, back on the home its sync shows the new device's
     * steps; its step history syncs and draws the day's later count, and so does the home after it.
     */
    @Test
    public void organizationHomeAndStepHistoryShowTheNewDevicesSteps() throws Exception {
        // Runs the real screens through SignedInApp rather than presenters with recording views,
        // and compares the server's count with the digits drawn.
        SignedInApp app = new SignedInApp();
        // Setting an organization manage code is what makes the account belong to an organization.
        app.call("account/own/update", "{\"organizationManageCode\":\"ORG001\"}");
        String today = LocalDate.now().toString();
        DeviceStandIn.putSteps(today, 8765);
        SignedInApp.linkDevice(new Intent(app.context, UserEditStepCountSettingActivity.class), R.id.omronButton);
        ActivityController<OrganizationTopActivity> home = Robolectric.buildActivity(OrganizationTopActivity.class, OrganizationTopActivity.createIntent(app.context)).setup();
        OrganizationTopActivity top = home.get();
        // The step sync is run explicitly after setup, so the displayed count is compared only
        // after an upload.
        SignedInApp.runStepSync();
        // The server's count is taken as the expected text, so the screen is checked against what
        // was uploaded rather than against the placed number.
        String before = serverSteps(app, today);
        assertEquals(before, digits(top.findViewById(R.id.orgTodaysSteps)));

        top.findViewById(R.id.orgDrawerDevice).performClick();
        // Pausing the home before linking mirrors leaving it for the device setting, so its resume
        // below is the path that runs its own sync.
        home.pause();
        SignedInApp.linkDevice(shadowOf(top).getNextStartedActivity(), R.id.fitbitButton);
        DeviceStandIn.putSteps(today, 6543);
        // Back on the home from the device setting, its own sync shows the new device's steps.
        home.resume();
        SignedInApp.runStepSync();
        String linked = serverSteps(app, today);
        // The count has to change, which shows the new device's steps were uploaded and not the
        // previous device's.
        assertNotEquals(before, linked);
        assertEquals(linked, digits(top.findViewById(R.id.orgTodaysSteps)));
        DeviceStandIn.putSteps(today, 7654);
        // The tap's debounce lifts on the next main-looper turn, as between two real taps.
        ShadowLooper.idleMainLooper();
        top.findViewById(R.id.orgPastSteps).performClick();
        home.pause();
        // The history screen is built from the intent the home started, so it gets whatever extras
        // the tap put there.
        ActivityController<StepHistoryActivity> history = Robolectric.buildActivity(StepHistoryActivity.class, shadowOf(top).getNextStartedActivity()).setup();
        SignedInApp.runStepSync();
        String steps = serverSteps(app, today);
        assertNotEquals(linked, steps);
        assertEquals(steps, digits(history.get().findViewById(R.id.orgTotalSteps)));
        // The history is torn down before the home resumes, as when backing out of it, so the
        // home's resume sync runs last.
        history.pause().stop().destroy();
        home.resume();
        SignedInApp.runStepSync();
        assertEquals(steps, digits(top.findViewById(R.id.orgTodaysSteps)));
        home.pause().stop().destroy();
    }

    /**
     * Reads the day's record from the daily step endpoint and returns its step as a string, the
     * form digits produces; it throws if the result array is empty.
     */
    private static String serverSteps(SignedInApp app, String day) throws Exception {
        return new JSONObject(app.call("activity/daily/step/retrieve?recordingDateFrom=" + day + "&recordingDateTo=" + day, null))
                .getJSONArray("result").getJSONObject(0).getString("step");
    }

    /** The number a view's digit images show. */
    private static String digits(View view) {
        // Builds the number from the digit images, left to right in child order.
        StringBuilder shown = new StringBuilder();
        ViewGroup images = SignedInApp.find(view, BitmapDigitsView.class);
        for (int i = 0; i < images.getChildCount(); i++) {
            // Each image's drawable is traced back to the resource it was created from; every
            // child is assumed to be an ImageView with a resource drawable.
            String name = view.getResources().getResourceEntryName(shadowOf(((ImageView) images.getChildAt(i)).getDrawable()).getCreatedFromResId());
            // Only the last character of the resource entry name is kept, so an entry name ending
            // in 7 contributes the digit 7.
            shown.append(name.charAt(name.length() - 1));
        }
        return shown.toString();
    }

    private void authorizeFitbit() throws Exception {
        authorize(WearableDevice.FIT_BIT);
    }

    /** The device settings screen's authorization: the browser signs in and the service redirects back to the app. */
    private void authorize(WearableDevice device) throws Exception {
        // The presenter opens the sign-in page as an activity, which the test reads back instead
        // of a browser showing it.
        new MultiwareAuthPresenter(activity, view(MultiwareAuthView.class)).authorize(activity, device, null);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no sign-in page opened: " + Arrays.toString(calls.get("onAuthorizeError")), browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Uri consent = browser.getData();
        // The page is requested from the API's server with the trailing kenko/ segment removed
        // from the base, then the consent path without its leading slash and its query.
        HttpURLConnection conn = (HttpURLConnection) new URL(api.replace("kenko/", "")
                + consent.getEncodedPath().substring(1) + "?" + consent.getEncodedQuery()).openConnection();
        // The redirect is not followed, so the Location header, which carries the app's callback
        // URI, can be read from this response.
        conn.setInstanceFollowRedirects(false);
        String redirect = conn.getHeaderField("Location");
        conn.disconnect();
        // The callback URI goes back to the presenter as a VIEW intent, as the system would
        // deliver it.
        MultiwareAuthPresenter.handleRedirect(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
        // Fails the calling test if neither result arrives within await's limit, the only case
        // where await returns null.
        assertNotNull("no authorization result", await("onAuthorized", "onAuthorizeError"));
    }

    /**
     * Every method of the interface is answered by the lambda, so the proxy suits views whose
     * methods return void or objects; a primitive return would fail on the null it gets back.
     */
    @SuppressWarnings("unchecked")
    private <T> T view(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // ConcurrentHashMap rejects null values, so a call with no arguments is stored as an
            // empty array; a repeated call replaces the earlier arguments.
            calls.put(method.getName(), args == null ? new Object[0] : args);
            return null;
        });
    }

    /** Runs the main looper until one of the calls arrives (the library and the API answer on other threads). */
    private Object[] await(String... names) throws InterruptedException {
        // At most 500 rounds of 20 ms sleep, about ten seconds plus the looper turns, before
        // giving up.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            for (String name : names) {
                if (calls.containsKey(name)) {
                    // Names are tried in the order given, so if several have arrived, the first
                    // listed wins.
                    return calls.get(name);
                }
            }
            Thread.sleep(20);
        }
        // Null means none of the names arrived in time; callers put this in assertNotNull or check
        // the map next.
        return null;
    }

    /**
     * The views hand their lists over as plain objects; a value that is not an ArrayList fails
     * here with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static ArrayList<StepInfoModel> stepModels(Object models) {
        return (ArrayList<StepInfoModel>) models;
    }

    /**
     * Returns the second value of the first hourly pair for the model whose date equals the day's
     * ISO string; placed steps are expected at hour zero.
     */
    private static int hourZero(List<StepInfoModel> models, LocalDate day) {
        for (StepInfoModel model : models) {
            if (model.getDate().equals(day.toString())) {
                return model.getHourlyStepCounts().get(0).getSecond();
            }
        }
        // A missing day fails the test with the date instead of returning a zero that could pass.
        throw new AssertionError("no steps for " + day);
    }

    /**
     * Posts a JSON body and parses the JSON reply; a null token sends no Authorization header, as
     * for account creation.
     */
    private static JSONObject post(String url, String token, JSONObject body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            conn.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes the scanner read the whole stream as one token; an empty reply
        // throws NoSuchElementException, and an error status throws on getInputStream.
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }
}
