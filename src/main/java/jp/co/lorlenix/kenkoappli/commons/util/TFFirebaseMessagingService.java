package jp.co.lorlenix.kenkoappli.commons.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.c_2;

import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.NotificationType;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity;

public final class TFFirebaseMessagingService extends FirebaseMessagingService {

    private int getNotificationIcon(com.google.firebase.messaging.c_2.a_2 notification) {
        int iconId;
        String analyticsId = notification.c();
        iconId = getResources().getIdentifier(analyticsId, "drawable", getPackageName());
        if (iconId == 0) {
            iconId = R.drawable.ic_notification;
        }
        return iconId;
    }

    private Notification buildNotification(c_2 remoteMessage) {
        NotificationCompat.Builder bld = new NotificationCompat.Builder(this);

        com.google.firebase.messaging.c_2.a_2 notification = remoteMessage.c();

        bld.b(getNotificationIcon(notification));
        bld.c(notification.d());
        bld.b(notification.a());
        bld.a(getNotificationColor(notification));

        bld.a(true);

        Map<String, String> data = remoteMessage.b();
        String pushId = data.get("pushId");
        String payload = data.get("payload");

        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("pushId", pushId);
        intent.putExtra("payload", payload);
        bld.a(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT));
        return bld.a();
    }

    @Override
    public void a(c_2 remoteMessage) {
        Map<String, String> data = remoteMessage.b();
        // payloadのない場合には変に処理をせずに無視
        if (data.isEmpty()){
            return;
        }
        if (!data.containsKey("pushId")){
            return;
        }
        if(remoteMessage.c() == null){
            return;
        }
        if (!NotificationType.isKnownCode(data.get("pushId"))){
            return;
        }
        NotificationManagerCompat nm = NotificationManagerCompat.from(getApplicationContext());
        Notification notification = buildNotification(remoteMessage);
        nm.notify(999, notification);
    }

    private int getNotificationColor(final c_2.a_2 notification) {
        try {
            return Color.parseColor(notification.b());
        } catch (Exception e){
            // リソースIDではなく色の値を返す
            return getResources().getColor(R.color.LC0007);
        }
    }
}
