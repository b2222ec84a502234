/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, and Retrofit generates
 * the implementation at run time. Each method pairs an HTTP verb with a relative path and returns
 * a Call. The payload of every Call is wrapped in CACommonResponse, typed with a result class,
 * with a List of results for array payloads, or with Void where only the envelope is read. Seven
 * endpoints take no credentials: login, password creation and reset, one-time token create and
 * check, server time and register-QR decryption. Every other method takes the Authorization header
 * value as its first argument, so callers need a token before using them. Nothing goes over the
 * network until the returned Call is executed or enqueued.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA004Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA012Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA013Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA014Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA019Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA023Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA024Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA026Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA027Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA040Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA041Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA104Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA108Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA122Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA125Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA127Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA128Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA129Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA130Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA136Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA137Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA138Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA139Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA146Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA148Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA149Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA156Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA157Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA159Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA161Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA164Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA166Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA173Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA185Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA005Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA008Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA009Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA010Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA012Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA013Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA015Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA018Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA019Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA021Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA023Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA026Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA030Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA035Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA036Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA041Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA101Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA103Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA105Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA106Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA112Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA113Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA116Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA118Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA119Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA124Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA126Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA127Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA128Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA130Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA139Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA140Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA142Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA145Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA147Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA150Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA155Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA159Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA160Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA161Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA165Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA166Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA168Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA177Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA179Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA181Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA185Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA186Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The interface is package-private, so only types in this datasource package can build it with
 * Retrofit.create and pass its Calls on. No path starts with a slash, so Retrofit resolves each
 * one against the full path of the configured base URL rather than its host root. Retrofit also
 * rejects a base URL that does not end with a slash. Each returned Call can run once; a retry
 * needs call.clone(), or a second execute throws IllegalStateException.
 */
interface KenkoApiService {
    // --- Auth ---
    @POST("auth/login") Call<CACommonResponse<CA005Result>> login(@Body CA005Body body);
    /**
     * No Authorization header is declared here, so this call can be made before login has produced
     * any token. Whatever identifies the user has to travel in the CA010Body.
     */
    @POST("auth/password/create") Call<CACommonResponse<CA010Result>> createPassword(@Body CA010Body body);
    /**
     * The result type is Void, so the caller can inspect only the envelope and the HTTP status;
     * there is no payload to read. Like the check and reset calls that follow, it sends no header.
     */
    @POST("auth/password/onetime-token/create") Call<CACommonResponse<Void>> createOnetimeToken(@Body CA011Body body);
    /**
     * Nothing in this interface links this check to createOnetimeToken. Whatever connects the two
     * steps has to be carried in the two request bodies.
     */
    @POST("auth/password/onetime-token/check") Call<CACommonResponse<CA012Result>> checkOnetimeToken(@Body CA012Body body);
    /**
     * This is the last of the unauthenticated password calls and returns a CA013Result payload
     * rather than Void.
     */
    @POST("auth/password/reset") Call<CACommonResponse<CA013Result>> resetPassword(@Body CA013Body body);
    /**
     * Unlike the reset flow above, this password change requires the Authorization header, so it
     * only works inside a logged-in session. Retrofit sends the header value exactly as passed, so
     * any scheme prefix must already be part of the string. A null value makes Retrofit drop the
     * header entirely instead of sending it empty.
     */
    @POST("auth/password/update") Call<CACommonResponse<Void>> updatePassword(@Header("Authorization") String jwtToken, @Body CA014Body body);
    /**
     * The request carries only the header and no body. With a Void result, success can be judged
     * only from the HTTP status and the CACommonResponse envelope.
     */
    @POST("auth/logout") Call<CACommonResponse<Void>> logout(@Header("Authorization") String jwtToken);

    // --- Common ---
    @GET("common/contract-validity/check") Call<CACommonResponse<CA101Result>> checkContractValidity(@Header("Authorization") String jwtToken);
    /**
     * Of all the GET endpoints, this is the only one without an Authorization header, so it can be
     * called before login or after logout.
     */
    @GET("common/time/retrieve") Call<CACommonResponse<CA116Result>> retrieveServerTime();
    /**
     * Uses the same header-only GET shape as the contract check above; the outcome is read from
     * CA177Result.
     */
    @GET("common/organization-validity/check") Call<CACommonResponse<CA177Result>> checkOrganizationValidity(@Header("Authorization") String jwtToken);
    /**
     * Header-only GET; any flag the caller acts on comes back inside CA165Result.
     */
    @GET("common/closed-service/check") Call<CACommonResponse<CA165Result>> checkClosedService(@Header("Authorization") String jwtToken);
    /**
     * Needs the Authorization header like the other common calls; the value returned is whatever
     * CA142Result holds.
     */
    @GET("common/rebornmagic-session-key/retrieve") Call<CACommonResponse<CA142Result>> retrieveRebornMagicSessionKey(@Header("Authorization") String jwtToken);
    /**
     * Header-only GET; the result arrives in CA118Result.
     */
    @GET("common/password-validity/check") Call<CACommonResponse<CA118Result>> checkPasswordValidity(@Header("Authorization") String jwtToken);
    /**
     * Although this is a check, it is a POST, because the value to check travels in the CA166Body
     * rather than in the query string.
     */
    @POST("common/email-validity/check") Call<CACommonResponse<CA166Result>> checkEmailValidity(@Header("Authorization") String jwtToken, @Body CA166Body body);

    // --- Account ---
    @GET("account/own/retrieve") Call<CACommonResponse<CA002Result>> retrieveOwnAccount(@Header("Authorization") String jwtToken);
    /**
     * The response carries a CA003Result payload, so callers can read back data after the update
     * instead of only the status.
     */
    @POST("account/own/update") Call<CACommonResponse<CA003Result>> updateOwnAccount(@Header("Authorization") String jwtToken, @Body CA003Body body);
    /**
     * Header-only GET that returns a single CA181Result rather than a list.
     */
    @GET("account/own/situation") Call<CACommonResponse<CA181Result>> retrieveOwnAccountSituation(@Header("Authorization") String jwtToken);
    /**
     * Resignation sends a CA004Body alongside the token and returns Void, so only the envelope and
     * HTTP status report the outcome.
     */
    @POST("account/resign") Call<CACommonResponse<Void>> resignAccount(@Header("Authorization") String jwtToken, @Body CA004Body body);
    /**
     * This method sends no Authorization header, so it can run before any account session exists;
     * all of its input is in the CA185Body.
     */
    @POST("account/register-qr/decrypt") Call<CACommonResponse<CA185Result>> decryptRegisterQr(@Body CA185Body body);

    // --- Device ---
    @POST("device/push-notification-token/update") Call<CACommonResponse<Void>> updatePushNotificationToken(@Header("Authorization") String jwtToken, @Body CA024Body body);

    // --- Activity ---
    @GET("activity/last-sync/retrieve") Call<CACommonResponse<CA009Result>> retrieveLastSync(@Header("Authorization") String jwtToken);
    /**
     * Both bounds are plain strings that Retrofit URL-encodes and appends as given, so their date
     * format is set only by the caller. A null bound is left out of the URL completely. The
     * payload is a List with one CA007Result per element the server returns.
     */
    @GET("activity/daily/step/retrieve") Call<CACommonResponse<List<CA007Result>>> retrieveDailySteps(@Header("Authorization") String jwtToken, @Query("recordingDateFrom") String startDate, @Query("recordingDateTo") String endDate);
    /**
     * Uses the same recordingDateFrom and recordingDateTo query keys as the daily step call, so
     * one caller-side date range can serve both requests.
     */
    @GET("activity/daily-calorie-consumption/retrieve") Call<CACommonResponse<List<CA029Result>>> retrieveDailyCalorieConsumption(@Header("Authorization") String jwtToken, @Query("recordingDateFrom") String startDate, @Query("recordingDateTo") String endDate);
    /**
     * The range here is expressed as months, through the monthFrom and monthTo keys, rather than
     * the recording-date keys of the two calls above.
     */
    @GET("activity/weekly-bmi/retrieve") Call<CACommonResponse<List<CA030Result>>> retrieveWeeklyBmi(@Header("Authorization") String jwtToken, @Query("monthFrom") String startMonth, @Query("monthTo") String endMonth);
    /**
     * The query key AppModeCode is sent exactly as written, with a capital A, as in every other
     * method that takes it. notificationId is a boxed Long, so passing null makes Retrofit omit
     * that parameter instead of sending an empty value.
     */
    @GET("activity/activity-report/retrieve") Call<CACommonResponse<CA031Result>> retrieveActivityReport(@Header("Authorization") String jwtToken, @Query("recordingDate") String recordingDate, @Query("AppModeCode") String appModeCode, @Query("notificationId") Long notificationId);
    /**
     * Returns a List of CA008Result rather than Void, so the caller gets one element per result
     * the server reports for the submitted activity data.
     */
    @POST("activity/info/create") Call<CACommonResponse<List<CA008Result>>> createActivityInfo(@Header("Authorization") String jwtToken, @Body CA008Body body);
    /**
     * The tracking device details go in the CA027Body; the result is Void.
     */
    @POST("activity/tracking-device/create") Call<CACommonResponse<Void>> createTrackingDevice(@Header("Authorization") String jwtToken, @Body CA027Body body);
    /**
     * Reads back device information as a single CA119Result, using only the header.
     */
    @GET("activity/tracking-device/retrieve") Call<CACommonResponse<CA119Result>> retrieveTrackingDevice(@Header("Authorization") String jwtToken);

    // --- Advice ---
    @GET("advice/health-type/retrieve") Call<CACommonResponse<List<CA115Result>>> retrieveHealthTypeAdvice(@Header("Authorization") String jwtToken, @Query("healthType") String healthType);
    /**
     * height and weight are primitive floats, so both are always present in the query. Retrofit
     * formats them with toString, so 170.5f and 65f are sent as "170.5" and "65.0". No value can
     * be left out.
     */
    @GET("advice/bmi-simulation/retrieve") Call<CACommonResponse<CA112Result>> retrieveBmiSimulation(@Header("Authorization") String jwtToken, @Query("height") float height, @Query("weight") float weight);
    /**
     * Header-only GET; the date comes back inside CA109Result.
     */
    @GET("advice/medical-checkup/previous-checkup-date/retrieve") Call<CACommonResponse<CA109Result>> retrievePreviousCheckupDate(@Header("Authorization") String jwtToken);
    /**
     * Header-only GET returning a single CA110Result object.
     */
    @GET("advice/medical-checkup/result/retrieve") Call<CACommonResponse<CA110Result>> retrieveMedicalCheckupResult(@Header("Authorization") String jwtToken);
    /**
     * Returns a List of CA113Result, one element per advice entry in the response.
     */
    @GET("advice/medical-checkup/advice/retrieve") Call<CACommonResponse<List<CA113Result>>> retrieveMedicalCheckupAdvice(@Header("Authorization") String jwtToken);

    // --- Home ---
    @GET("home/retrieve") Call<CACommonResponse<CA028Result>> retrieveHome(@Header("Authorization") String jwtToken);

    // --- Organization Top ---
    @GET("organization-top/retrieve") Call<CACommonResponse<CA175Result>> retrieveOrganizationTop(@Header("Authorization") String jwtToken);

    // --- Coupon ---
    @GET("coupon/detail/retrieve") Call<CACommonResponse<CA021Result>> retrieveCouponDetail(@Header("Authorization") String jwtToken, @Query("couponId") long couponId);
    /**
     * Applying a coupon returns a CA019Result payload, unlike the Void-returning exchange call
     * further down.
     */
    @POST("coupon/apply") Call<CACommonResponse<CA019Result>> applyCoupon(@Header("Authorization") String jwtToken, @Body CA019Body body);
    /**
     * The coupon to use is identified inside the CA023Body; the response carries a CA023Result.
     */
    @POST("coupon/use") Call<CACommonResponse<CA023Result>> useCoupon(@Header("Authorization") String jwtToken, @Body CA023Body body);
    /**
     * lotteryType is a boxed Integer; when it is null, Retrofit drops the parameter and the
     * request goes out with no lottery filter.
     */
    @GET("coupon/lottery-result/retrieve") Call<CACommonResponse<CA035Result>> retrieveLotteryResult(@Header("Authorization") String jwtToken, @Query("lotteryType") Integer lotteryType);
    /**
     * Sends a CA149Body and returns Void, so only the envelope and HTTP status confirm the update.
     */
    @POST("coupon/lottery-result-status/update") Call<CACommonResponse<Void>> updateLotteryResultStatus(@Header("Authorization") String jwtToken, @Body CA149Body body);
    /**
     * All four query values are nullable objects, and Retrofit omits each null one. The server
     * therefore receives only the filters the caller actually set.
     */
    @GET("coupon/lottery-ticket/retrieve") Call<CACommonResponse<CA034Result>> retrieveLotteryTickets(@Header("Authorization") String jwtToken, @Query("AppModeCode") String appModeCode, @Query("recordingDateFrom") String recordingDateFrom, @Query("recordingDateTo") String recordingDateTo, @Query("lotteryType") Integer lotteryType);
    /**
     * Header-only GET returning a List of CA117Result.
     */
    @GET("coupon/winning-ticket/retrieve") Call<CACommonResponse<List<CA117Result>>> retrieveWinningTickets(@Header("Authorization") String jwtToken);
    /**
     * baseCouponId is a nullable Long, and it disappears from the URL when null. fetchCount and
     * campaignId are primitives, so they are always sent, even when zero; a campaignId of 0
     * becomes campaignId=0 in the query.
     */
    @GET("coupon/list/retrieve") Call<CACommonResponse<List<CA020Result>>> retrieveCouponList(@Header("Authorization") String jwtToken, @Query("baseCouponId") Long baseCouponId, @Query("fetchCount") int fetchCount, @Query("campaignId") long campaignId);
    /**
     * Paged like the coupon list: the nullable baseMyCouponId is omitted on null, while the
     * primitive fetchCount is always included.
     */
    @GET("coupon/my-list/retrieve") Call<CACommonResponse<List<CA022Result>>> retrieveMyCoupons(@Header("Authorization") String jwtToken, @Query("baseMyCouponId") Long baseMyCouponId, @Query("fetchCount") int fetchCount);
    /**
     * The exchange details travel in the CA156Body; with a Void result, success is judged from the
     * envelope alone.
     */
    @POST("coupon/my-list/exchange") Call<CACommonResponse<Void>> exchangeMyCoupon(@Header("Authorization") String jwtToken, @Body CA156Body body);
    /**
     * Both values are nullable Strings; either one passed as null is left out of the query.
     */
    @GET("coupon/realtime-lottery-result/retrieve") Call<CACommonResponse<CA036Result>> retrieveRealtimeLotteryResult(@Header("Authorization") String jwtToken, @Query("AppModeCode") String appModeCode, @Query("lotteryId") String lotteryId);

    // --- Recipe ---
    @GET("recipe/list/retrieve") Call<CACommonResponse<CA151Result>> retrieveRecipeList(@Header("Authorization") String jwtToken, @Query("largeCategoryId") Integer largeCategoryId, @Query("yearMonth") String yearMonth, @Query("date") String date, @Query("mealType") String mealType, @Query("meatFlag") String meatFlag, @Query("fishFlag") String fishFlag, @Query("beansFlag") String beansFlag, @Query("categoryId") String categoryId, @Query("startPageNo") Integer startPageNo, @Query("fetchCount") Integer fetchCount);
    /**
     * Both identifiers are plain Strings, and a null one is dropped from the URL rather than sent
     * empty.
     */
    @GET("recipe/detail/retrieve") Call<CACommonResponse<CA152Result>> retrieveRecipeDetail(@Header("Authorization") String jwtToken, @Query("contentId") String contentId, @Query("recipeType") String recipeType);

    // --- Campaign ---
    @GET("campaign/list/retrieve") Call<CACommonResponse<List<CA033Result>>> retrieveCampaignList(@Header("Authorization") String jwtToken, @Query("AppModeCode") String appModeCode);

    // --- Apptop ---
    @GET("apptop/retrieve") Call<CACommonResponse<CA102Result>> retrieveAppTop(@Header("Authorization") String jwtToken, @Query(value = "lastCachedDate", encoded = true) String lastCachedDate, @Query(value = "rebornMagicTaskExpireDate", encoded = true) String rebornMagicTaskExpireDate, @Query("columnBodyCount") Integer columnBodyCount);
    /**
     * This parameter is percent-encoded normally by Retrofit. That differs from the two date
     * parameters of retrieveAppTop, which are marked encoded, so Retrofit passes them through
     * without escaping; callers must encode those two themselves.
     */
    @GET("apptop/monthly-history/retrieve") Call<CACommonResponse<CA103Result>> retrieveMonthlyHistory(@Header("Authorization") String jwtToken, @Query("targetYearMonth") String targetYearMonth);

    // --- Notification ---
    @GET("notification/list/retrieve") Call<CACommonResponse<CA016Result>> retrieveNotificationList(@Header("Authorization") String jwtToken, @Query("notificationType") Integer notificationType, @Query("baseNotificationId") Long baseNotificationId, @Query("fetchCount") Integer fetchCount, @Query("AppModeCode") String appModeCode);
    /**
     * notificationType is a nullable Integer, so passing null sends no type filter at all. The
     * payload is a List of CA018Result.
     */
    @GET("notification/popup/retrieve") Call<CACommonResponse<List<CA018Result>>> retrieveNotificationPopups(@Header("Authorization") String jwtToken, @Query("notificationType") Integer notificationType, @Query("AppModeCode") String appModeCode);
    /**
     * The boxed Long lets a caller pass null, in which case the notificationId parameter is left
     * out of the request.
     */
    @GET("notification/detail/retrieve") Call<CACommonResponse<CA017Result>> retrieveNotificationDetail(@Header("Authorization") String jwtToken, @Query("notificationId") Long notificationId);
    /**
     * Sends a CA148Body and returns Void, so the popup status change is confirmed only by the
     * envelope.
     */
    @POST("notification/popup-status/update") Call<CACommonResponse<Void>> updatePopupStatus(@Header("Authorization") String jwtToken, @Body CA148Body body);
    /**
     * Takes the same AppModeCode key as the other notification calls; the count is returned inside
     * CA015Result.
     */
    @GET("notification/whats-new/count") Call<CACommonResponse<CA015Result>> retrieveWhatsNewCount(@Header("Authorization") String jwtToken, @Query("AppModeCode") String appModeCode);
    /**
     * Header-only GET returning a single CA176Result.
     */
    @GET("notification/organization/retrieve") Call<CACommonResponse<CA176Result>> retrieveOrganizationNotifications(@Header("Authorization") String jwtToken);

    // --- Point ---
    @GET("point/point-report/retrieve") Call<CACommonResponse<List<CA186Result>>> retrievePointReport(@Header("Authorization") String jwtToken, @Query("targetDate") String targetDate);
    /**
     * AppModeCode is a nullable String; when it is null, the parameter is omitted.
     */
    @GET("point/used-history/retrieve") Call<CACommonResponse<CA174Result>> retrievePointUsedHistory(@Header("Authorization") String jwtToken, @Query("AppModeCode") String appModeCode);
    /**
     * Header-only GET; the result arrives in CA178Result.
     */
    @GET("point/info/retrieve") Call<CACommonResponse<CA178Result>> retrievePointInfo(@Header("Authorization") String jwtToken);

    // --- Exercise ---
    @POST("exercise/record/update") Call<CACommonResponse<Void>> updateExerciseRecord(@Header("Authorization") String jwtToken, @Body CA164Body body);
    /**
     * The two date bounds are Strings whose format is set by the caller; a null bound is omitted.
     * The payload is a List of CA163Result.
     */
    @GET("exercise/record/retrieve") Call<CACommonResponse<List<CA163Result>>> retrieveExerciseRecords(@Header("Authorization") String jwtToken, @Query("exerciseRecordDateFrom") String exerciseRecordDateFrom, @Query("exerciseRecordDateTo") String exerciseRecordDateTo);

    // --- Brain Trainer ---
    @GET("brain-trainer-exercise/url/retrieve") Call<CACommonResponse<CA187Result>> retrieveBrainTrainerExerciseUrl(@Header("Authorization") String jwtToken);

    // --- Column ---
    @GET("column/list/retrieve") Call<CACommonResponse<CA160Result>> retrieveColumnList(@Header("Authorization") String jwtToken, @Query("largeCategoryId") Integer largeCategoryId, @Query("middleCategoryId") String middleCategoryId, @Query("startPageNo") Integer startPageNo, @Query("fetchCount") Integer fetchCount);
    /**
     * contentId is the only query value; if it is null, Retrofit sends the request without it.
     */
    @GET("column/detail/retrieve") Call<CACommonResponse<CA162Result>> retrieveColumnDetail(@Header("Authorization") String jwtToken, @Query("contentId") String contentId);
    /**
     * Unlike the healthy-recipe bookmark call, this one returns a CA161Result payload, so the
     * caller can read state back after bookmarking.
     */
    @POST("column/bookmark") Call<CACommonResponse<CA161Result>> bookmarkColumn(@Header("Authorization") String jwtToken, @Body CA161Body body);

    // --- Stretch Video ---
    @GET("stretch-video/retrieve") Call<CACommonResponse<CA179Result>> retrieveStretchVideo(@Header("Authorization") String jwtToken);

    // --- Disease Risk Check ---
    @GET("disease-risk-check/input-data/retrieve") Call<CACommonResponse<CA133Result>> retrieveDiseaseRiskInput(@Header("Authorization") String jwtToken, @Query("medicalCheckupUsageFlag") boolean medicalCheckupUsageFlag, @Query("lastDiseaseRiskCheckUsageFlag") boolean lastDiseaseRiskCheckUsageFlag);
    /**
     * Shares the CA134Body type with simulateDiseaseRisk below. The same object can be sent to
     * either path, but this one stores the input and returns Void.
     */
    @POST("disease-risk-check/input-data/update") Call<CACommonResponse<Void>> updateDiseaseRiskInput(@Header("Authorization") String jwtToken, @Body CA134Body body);
    /**
     * Posts the same CA134Body shape as the update call, but returns a computed CA135Result
     * instead of storing the input.
     */
    @POST("disease-risk-check/simulate") Call<CACommonResponse<CA135Result>> simulateDiseaseRisk(@Header("Authorization") String jwtToken, @Body CA134Body body);
    /**
     * Header-only GET returning the date data in CA155Result.
     */
    @GET("disease-risk-check/check-date/retrieve") Call<CACommonResponse<CA155Result>> retrieveDiseaseRiskCheckDate(@Header("Authorization") String jwtToken);

    // --- Setting ---
    @POST("auth/password/check") Call<CACommonResponse<CA026Result>> checkPassword(@Header("Authorization") String jwtToken, @Body CA026Body body);
    /**
     * Returns a List of CA105Result, one element per insured entry in the response.
     */
    @GET("setting/insured-list/retrieve") Call<CACommonResponse<List<CA105Result>>> retrieveInsuredList(@Header("Authorization") String jwtToken);
    /**
     * This is a GET with only the Authorization header, so the invitation is produced entirely
     * from the token; the result is read from CA126Result.
     */
    @GET("setting/family/invite") Call<CACommonResponse<CA126Result>> inviteFamily(@Header("Authorization") String jwtToken);
    /**
     * Has the same header-only GET shape as inviteFamily, but returns CA106Result.
     */
    @GET("setting/insured/invite") Call<CACommonResponse<CA106Result>> inviteInsured(@Header("Authorization") String jwtToken);
    /**
     * Returns a single CA124Result object rather than a List.
     */
    @GET("setting/family/list/retrieve") Call<CACommonResponse<CA124Result>> retrieveFamilyList(@Header("Authorization") String jwtToken);
    /**
     * The data to check goes in the CA104Body; the verdict comes back in CA104Result.
     */
    @POST("setting/enrollee/check") Call<CACommonResponse<CA104Result>> checkEnrollee(@Header("Authorization") String jwtToken, @Body CA104Body body);
    /**
     * Returns Void, so the caller learns the outcome only from the envelope and HTTP status.
     */
    @POST("setting/contractor-email/update") Call<CACommonResponse<Void>> updateContractorEmail(@Header("Authorization") String jwtToken, @Body CA108Body body);
    /**
     * Header-only GET returning the address data in CA107Result.
     */
    @GET("setting/contractor-email/retrieve") Call<CACommonResponse<CA107Result>> retrieveContractorEmail(@Header("Authorization") String jwtToken);
    /**
     * Sends a CA125Body and returns Void.
     */
    @POST("setting/family/update") Call<CACommonResponse<Void>> updateFamily(@Header("Authorization") String jwtToken, @Body CA125Body body);
    /**
     * Reads the progress as a CA145Result; the matching create call below writes it.
     */
    @GET("setting/initial-registration-progress/retrieve") Call<CACommonResponse<CA145Result>> retrieveInitialRegistrationProgress(@Header("Authorization") String jwtToken);
    /**
     * Writes progress through a CA146Body and returns Void.
     */
    @POST("setting/initial-registration-progress/create") Call<CACommonResponse<Void>> createInitialRegistrationProgress(@Header("Authorization") String jwtToken, @Body CA146Body body);
    /**
     * The URL to check is posted in a CA127Body rather than in the query, so Retrofit does not
     * escape it.
     */
    @POST("setting/url/check") Call<CACommonResponse<CA127Result>> checkSettingUrl(@Header("Authorization") String jwtToken, @Body CA127Body body);
    /**
     * Returns a CA128Result payload, unlike the Void-returning contractor email update above.
     */
    @POST("setting/email/update") Call<CACommonResponse<CA128Result>> updateEmail(@Header("Authorization") String jwtToken, @Body CA128Body body);
    /**
     * With a Void result, a pass or fail can only be told from the HTTP status and the
     * CACommonResponse envelope.
     */
    @POST("setting/email-update/password/check") Call<CACommonResponse<Void>> checkEmailUpdatePassword(@Header("Authorization") String jwtToken, @Body CA129Body body);

    // --- Secret Question ---
    @POST("auth/secret-question/check") Call<CACommonResponse<CA130Result>> checkSecretQuestion(@Header("Authorization") String jwtToken, @Body CA130Body body);

    // --- Calorie Check ---
    @GET("calorie-check/url/retrieve") Call<CACommonResponse<CA180Result>> retrieveCalorieCheckUrl(@Header("Authorization") String jwtToken);
    /**
     * The photo data is carried in the CA136Body and serialized by the configured converter; the
     * analysis comes back as CA136Result.
     */
    @POST("calorie-check/meal-photo/analyze") Call<CACommonResponse<CA136Result>> analyzeMealPhoto(@Header("Authorization") String jwtToken, @Body CA136Body body);
    /**
     * This is a POST even though it only retrieves data, because the search input travels in the
     * CA137Body.
     */
    @POST("calorie-check/meal-menu/keyword/retrieve") Call<CACommonResponse<CA137Result>> retrieveMealMenuKeywords(@Header("Authorization") String jwtToken, @Body CA137Body body);
    /**
     * Sends a CA138Body and returns Void.
     */
    @POST("calorie-check/beware-nutrient/update") Call<CACommonResponse<Void>> updateBewareNutrient(@Header("Authorization") String jwtToken, @Body CA138Body body);
    /**
     * As with the keyword lookup, this retrieval is a POST whose input is in the CA139Body.
     */
    @POST("calorie-check/meal-advice/retrieve") Call<CACommonResponse<CA139Result>> retrieveMealAdvice(@Header("Authorization") String jwtToken, @Body CA139Body body);

    // --- Content Status ---
    @POST("common/content-status/update") Call<CACommonResponse<Void>> updateContentStatus(@Header("Authorization") String jwtToken, @Body CA154Body body);

    // --- Task Completion ---
    @POST("common/task-completion/update") Call<CACommonResponse<Void>> updateTaskCompletion(@Header("Authorization") String jwtToken, @Body CA122Body body);

    // --- Convenience Recipe ---
    @GET("convenience-recipe/list/retrieve") Call<CACommonResponse<List<CA168Result>>> retrieveConvenienceRecipeList(@Header("Authorization") String jwtToken, @Query("mealType") String mealType, @Query("brand") String brand, @Query("startPageNo") int startPageNo, @Query("fetchCount") int fetchCount);
    /**
     * A single contentId is sent, yet the payload type is a List of CA169Result, so callers must
     * handle zero or several elements.
     */
    @GET("convenience-recipe/detail/retrieve") Call<CACommonResponse<List<CA169Result>>> retrieveConvenienceRecipeDetail(@Header("Authorization") String jwtToken, @Query("contentId") String contentId);

    // --- SSO and Campaign ---
    @POST("auth/contractor/sso") Call<CACommonResponse<CA150Result>> authenticateContractorSso(@Header("Authorization") String qrToken);
    /**
     * This method takes a QR-derived token in the Authorization header instead of a session token,
     * and posts a CA157Body alongside it.
     */
    @POST("auth/congratulations-gifts/sso") Call<CACommonResponse<CA157Result>> retrieveCongratulationsGiftsSso(@Header("Authorization") String qrToken, @Body CA157Body body);
    /**
     * Header-only GET that also authenticates with the QR-derived token.
     */
    @GET("salaryman-senryu/campaign/retrieve") Call<CACommonResponse<CA158Result>> retrieveSalarymanSenryuCampaign(@Header("Authorization") String qrToken);

    // --- Take Over ---
    @POST("account/own/takeover") Call<CACommonResponse<CA159Result>> takeOverOwnAccount(@Header("Authorization") String qrToken, @Body CA159Body body);

    // --- Account Invitation ---
    @POST("account/invitation/create") Call<CACommonResponse<CA041Result>> createAccountInvitation(@Header("Authorization") String jwtToken, @Body CA041Body body);

    // --- Medicine Notebook ---
    @GET("medicine-notebook/account/create") Call<CACommonResponse<CA140Result>> createMedicineNotebookAccount(@Header("Authorization") String jwtToken);

    // --- Help ---
    @GET("help/faq/contact-mail/retrieve") Call<CACommonResponse<CA147Result>> retrieveContactMail(@Header("Authorization") String jwtToken);

    // --- Healthy Recipe ---
    @GET("healthy-recipe/list/retrieve") Call<CACommonResponse<CA170Result>> retrieveHealthyRecipeList(@Header("Authorization") String jwtToken, @Query("dishName") String dishName, @Query("dishType") String dishType, @Query("feeling") String feeling, @Query("sortType") String sortType, @Query("fetchCount") int fetchCount, @Query("offset") int offset);
    /**
     * recipeId is a primitive int, so it is always sent; 0 goes out as recipeId=0.
     */
    @GET("healthy-recipe/detail/retrieve") Call<CACommonResponse<CA171Result>> retrieveHealthyRecipeDetail(@Header("Authorization") String jwtToken, @Query("recipeId") int recipeId);
    /**
     * fetchCount and offset are both primitives, so every request carries both. With a fetchCount
     * of 20, the second page uses offset 20.
     */
    @GET("healthy-recipe/bookmark/list/retrieve") Call<CACommonResponse<CA172Result>> retrieveHealthyRecipeBookmarks(@Header("Authorization") String jwtToken, @Query("fetchCount") int fetchCount, @Query("offset") int offset);
    /**
     * Sends a CA173Body and returns Void, so the bookmark change is confirmed only by the
     * envelope.
     */
    @POST("healthy-recipe/bookmark") Call<CACommonResponse<Void>> bookmarkHealthyRecipe(@Header("Authorization") String jwtToken, @Body CA173Body body);

    // --- Operation Logs ---
    @POST("logging/operation/create") Call<CACommonResponse<Void>> createOperationLogs(@Header("Authorization") String jwtToken, @Body List<CA040Body> body);
}
