/*
 * Fetches popup notifications for a plan type on a worker thread and keeps those whose push type
 * is in POPUP_TYPES. The kept list is broadcast through PopupReceiver to its listeners. start does
 * not queue a new intent while the static running flag is set. performPopupCheck sets that flag
 * for the fetch and clears it in finally, so a failure never leaves it set. The plan type travels
 * under the "AppModeCode" extra, which start and onHandleIntent must spell the same way.
 */
package jp.co.lorlenix.kenkoappli.domain.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.lorlenix.kenkoappli.model.PopupNotificationModel;
import jp.co.lorlenix.kenkoappli.presenter.ItemListLoader;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.PushType;

/**
 * モーダルチェックサービス。
 */
public final class PopupCheckIntentService extends IntentService {

    // region Constant

    private static final String TAG = PopupCheckIntentService.class.getName();

    private static final String ACTION_SYNC = PopupCheckIntentService.class.getName() + ".ACTION_SYNC";

    /**
     * These are the push types that count as popups. shouldShow drops every other fetched type,
     * and EnumSet.contains also returns false for a null type.
     */
    private static final EnumSet<PushType> POPUP_TYPES = EnumSet.of(
        PushType.START_LOTTERY,
        PushType.PREMIUM_LOTTERY,
        PushType.DORMANT_USER,
        PushType.FAMILY_INVITATION,
        PushType.REGISTER_ADVICE_TERM,
        PushType.REGISTER_ADVICE_FIRST,
        PushType.DOWNLOAD_PRIVILEGE,
        PushType.EXT_CAMPAIGN,
        PushType.EXT_CAMPAIGN_PUSH,
        PushType.SSO_AUTH,
        PushType.GOT_POINTS
    );

    /**
     * The flag is static so that start, called from any thread, can read the value set on the
     * worker thread; AtomicBoolean makes the change visible across threads.
     */
    private static AtomicBoolean running = new AtomicBoolean();

    // endregion

    // region Constructor

    public PopupCheckIntentService() {
        super(PopupCheckIntentService.class.getName());
    }

    // endregion

    // region Overriding method(s)

    public static void start(final Context context, final PlanType planType) {
        // A skipped call is dropped, not deferred; the caller gets no signal beyond this debug
        // log.
        if (isRunning()) {
            Logger.debug(TAG, "PopupCheckIntentService is running. Skip startCheckAction.");
            return;
        }

        Intent intent = new Intent(context, PopupCheckIntentService.class);
        intent.setAction(ACTION_SYNC);
        // PlanType is stored as a Serializable extra and read back with getSerializableExtra and a
        // cast.
        intent.putExtra("AppModeCode", planType);

        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // getAction method returns the intent action that required the start.
        if (intent == null) {
            return;
        }

        if (TextUtils.equals(intent.getAction(), ACTION_SYNC)) {
            // If the extra is missing this passes null, and null goes on to fetchItems unchanged.
            performPopupCheck((PlanType) intent.getSerializableExtra("AppModeCode"));
        }
    }

    public static boolean isRunning() {
        return running.get();
    }

    // endregion

    // region Private Method

    private void performPopupCheck(final PlanType planType) {
        Logger.debug(TAG, "begin handleActionSync");
        running.set(true);
        ItemListLoader itemListLoader = new ItemListLoader(this);
        try {
            final List<PopupNotificationModel> popups = itemListLoader.fetchItems(planType);
            // Kept popups stay in fetch order. A LinkedList is used because PopupReceiver.send
            // takes that type, and it can be put into the intent as a Serializable.
            final LinkedList<PopupNotificationModel> show = new LinkedList<>();
            for (final PopupNotificationModel popup : popups) {
                if (shouldShow(popup)) {
                    show.addLast(popup);
                }
            }
            // This broadcasts even when nothing matched, so listeners then receive an empty list.
            PopupReceiver.send(this, show);
        } catch (Exception e) {
            // An exception from the fetch or the filter is only logged, and no broadcast is sent
            // for that run.
            Logger.debug(TAG, "PopupCheckIntentService failed...", e);
        } finally {
            // Cleared in finally so that later start calls are accepted again after a failure.
            running.set(false);
        }
        Logger.debug(TAG, "end handleActionSync");
    }

    private static boolean shouldShow(final PopupNotificationModel popup) {
        final PushType pushType = popup.getNotificationType();
        return POPUP_TYPES.contains(pushType);
    }

    // endregion

}
