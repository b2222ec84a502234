// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage: a push message read from a Bundle ("gcm.n.*" keys hold the notification).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The message's data: every string entry except the notification and delivery keys.
     */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("gcm.") && !key.startsWith("google.") && !key.equals("from")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /**
     * @return the notification part, or null when the message has none
     */
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            // Any key with this prefix gives a notification here, whereas Firebase looks for its
            // notification flag key.
            if (key.startsWith("gcm.n.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static class Notification {

        private final String title;
        private final String body;
        private final String icon;
        private final String color;

        Notification(Bundle bundle) {
            this.title = bundle.getString("gcm.n.title");
            this.body = bundle.getString("gcm.n.body");
            this.icon = bundle.getString("gcm.n.icon");
            this.color = bundle.getString("gcm.n.color");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getIcon() {
            return icon;
        }

        public String getColor() {
            return color;
        }
    }
}
