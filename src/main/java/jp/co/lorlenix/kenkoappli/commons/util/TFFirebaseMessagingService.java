/*
 * Turns incoming push messages into a system notification. onMessageReceived drops any message
 * without data, without a pushId, without a notification block, or whose pushId
 * NotificationType.isKnownCode rejects. buildNotification then takes the icon, title, body and
 * color from the notification block. Tapping the notification opens SplashActivity with the pushId
 * and payload extras.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.NotificationType;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity;

public final class TFFirebaseMessagingService extends FirebaseMessagingService {

    private int getNotificationIcon(com.google.firebase.messaging.RemoteMessage.Notification notification) {
        int iconId;
        String analyticsId = notification.getIcon();
        // getIdentifier returns 0 when no drawable has that name. A missing icon is also mapped to
        // 0, so both cases fall back to ic_notification.
        iconId = analyticsId == null ? 0 : getResources().getIdentifier(analyticsId, "drawable", getPackageName());
        if (iconId == 0) {
            iconId = R.drawable.ic_notification;
        }
        return iconId;
    }

    private Notification buildNotification(RemoteMessage remoteMessage) {
        NotificationCompat.Builder bld = new NotificationCompat.Builder(this);

        com.google.firebase.messaging.RemoteMessage.Notification notification = remoteMessage.getNotification();

        bld.setSmallIcon(getNotificationIcon(notification));
        bld.setContentTitle(notification.getTitle());
        bld.setContentText(notification.getBody());
        bld.setColor(getNotificationColor(notification));

        bld.setAutoCancel(true);

        Map<String, String> data = remoteMessage.getData();
        String pushId = data.get("pushId");
        String payload = data.get("payload");

        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("pushId", pushId);
        intent.putExtra("payload", payload);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
        // PendingIntent, with its extras replaced by the latest message. FLAG_ONE_SHOT lets it
        // fire only once.
        bld.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
        return bld.build();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // payloadのない場合には変に処理をせずに無視
        if (data.isEmpty()){
            return;
        }
        if (!data.containsKey("pushId")){
            return;
        }
        // buildNotification dereferences this block for title, body, icon and color, so messages
        // without it must stop here.
        if(remoteMessage.getNotification() == null){
            return;
        }
        if (!NotificationType.isKnownCode(data.get("pushId"))){
            return;
        }
        NotificationManagerCompat nm = NotificationManagerCompat.from(getApplicationContext());
        Notification notification = buildNotification(remoteMessage);
        // The fixed id 999 makes each new push replace the notification already shown instead of
        // stacking.
        nm.notify(999, notification);
    }

    private int getNotificationColor(final RemoteMessage.Notification notification) {
        try {
            // parseColor throws on a missing or malformed color string. Any such failure falls
            // back to the LC0007 color.
            return Color.parseColor(notification.getColor());
        } catch (Exception e){
            // リソースIDではなく色の値を返す
            return getResources().getColor(R.color.LC0007);
        }
    }
}
