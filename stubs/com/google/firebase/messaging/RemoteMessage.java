// Stand-in for Firebase's RemoteMessage: a data map, built with RemoteMessage.Builder.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    private RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    /** The sender; the stand-in's messages come from no server, so this is null. */
    public String getFrom() {
        return null;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** The notification payload; the stand-in's messages carry data only, so this is null. */
    public Notification getNotification() {
        return null;
    }

    public static final class Notification {
        private Notification() {
        }

        public String getBody() {
            return null;
        }
    }

    public static final class Builder {
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(data);
        }
    }
}
