/*
 * Answers three kinds of question statically: live connectivity, which goes to NetworkUtil2; the
 * edition of the build, read from static ApiConfig fields so every answer is fixed for the life of
 * the process; and the URLs and stored values the screens need. Many methods are plain aliases, so
 * all the restricted-edition checks follow isNflMode and change together.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.util.UUID;

import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.code.ProviderType;
import jp.co.lorlenix.kenkoappli.config.ApiConfig;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorFields;

/**
 * Network state, the edition switches of the build (from ApiConfig) and the URLs the app opens.
 */
public final class NetworkUtil {

	private NetworkUtil() {
	}

	// ---- network state

	public static boolean isConnected(Context context) {
		return NetworkUtil2.isConnected(context);
	}

	public static boolean isNetworkConnected(Context context) {
		return NetworkUtil2.isConnected(context);
	}

	public static boolean isNetworkAvailable(Context context) {
		return NetworkUtil2.isConnected(context);
	}

	// ---- edition

	/** True for the edition that runs without the account server. */
	public static boolean isOfflineMode() {
		return ApiConfig.offline;
	}

	public static boolean isOffline() {
		return isOfflineMode();
	}

	public static boolean isOnline() {
		return !isOfflineMode();
	}

	/**
	 * Unlike the Context overloads, this one looks at no network: it is true in every edition but
	 * the offline one, even with no connection.
	 */
	public static boolean isConnected() {
		return !isOfflineMode();
	}

	public static boolean isNeoFirst() {
		return ApiConfig.company == ProviderType.NEO_FIRST;
	}

	/** Neo First members authenticate with an auth key. */
	public static boolean isAuthKeyMode() {
		return isNeoFirst();
	}

	public static boolean isNflMode() {
		return ApiConfig.nfl;
	}

	public static boolean isNfl() {
		return isNflMode();
	}

	public static boolean isNflApp() {
		return isNflMode();
	}

	public static boolean isCampaignMode() {
		return ApiConfig.campaign;
	}

	public static boolean isOrganizationMode() {
		return ApiConfig.organization;
	}

	/** The NFL edition has no friend, invitation, skin or organization features. */
	public static boolean isRestrictedMode() {
		return isNflMode();
	}

	public static boolean isFriendInfoHidden() {
		return isRestrictedMode();
	}

	public static boolean shouldHideFriendArea() {
		return isRestrictedMode();
	}

	public static boolean isInvitationDisabled() {
		return isRestrictedMode();
	}

	public static boolean isInsuredInvitationDisabled() {
		return isRestrictedMode();
	}

	public static boolean isSkinChangeDisabled() {
		return isRestrictedMode();
	}

	public static boolean isTermsMenuHidden() {
		return isRestrictedMode();
	}

	public static boolean isSupplementalRegistrationDisabled() {
		return isRestrictedMode();
	}

	public static boolean shouldHideOrganizationSetting() {
		return isRestrictedMode();
	}

	// ---- URLs

	/** The page URL with the company code of the build. */
	public static String buildUrl(String url) {
		// Appends companyCode without checking for one already in the URL, and Uri encodes the
		// value; for example page?a=1 becomes page?a=1&companyCode= followed by the build's code.
		return Uri.parse(url).buildUpon()
				.appendQueryParameter("companyCode", ApiConfig.company.getCode())
				.build().toString();
	}

	public static Uri getInquiryUri() {
		return Uri.parse(ApiConfig.inquiryUrl);
	}

	/** The FAQ chat URL carrying the question and the texts of its dialog. */
	public static Uri buildChatUri(String title, String message, String textOK) {
		// Each text goes in as its own encoded query parameter, so an ampersand or space in the
		// message stays inside its value.
		return Uri.parse(ApiConfig.chatUrl).buildUpon()
				.appendQueryParameter("title", title)
				.appendQueryParameter("message", message)
				.appendQueryParameter("ok", textOK)
				.build();
	}

	// ---- misc

	/** The screen that started the device authorization (kept by MultiwareAuthPresenter); null if none. */
	public static EntryPoint getEntryPoint(Activity activity) {
		// A new PreferenceStorage is made on every call; a stored name that matches no EntryPoint
		// constant makes valueOf throw IllegalArgumentException.
		final String name = new PreferenceStorage(activity).getString("DevSettingCaller");
		return name == null ? null : EntryPoint.valueOf(name);
	}

	public static String createDeviceId(Context context) {
		// The context is not read; each call returns a new random UUID, so a caller that needs a
		// stable ID has to keep the first one.
		return UUID.randomUUID().toString();
	}

	public static String getErrorMessage(ErrorFields field) {
		// A null field throws NullPointerException; formatFieldError returns the same text.
		return field.getMessage();
	}

	public static String formatFieldError(ErrorFields field) {
		return field.getMessage();
	}
}
