/*
 * Receives the notification permission result and, only when it is granted, subscribes Firebase
 * Messaging to the topic named by a string resource, with TopicSubscribeListener logging the
 * outcome.
 */
package ui;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obraro.streetviewmap.activities.ActivityDashboard;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** The notification permission's answer: once granted, push messages of the app's topic come. */
public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    private final ActivityDashboard dashboard;

    public NotificationPermissionCallback(ActivityDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Boolean.TRUE.equals treats a null result like a denial, so no unboxing can throw and
        // nothing is subscribed.
        if (Boolean.TRUE.equals(granted)) {
            FirebaseMessaging.getInstance().subscribeToTopic(dashboard.getString(R.string.fcm_topic))
                    .addOnCompleteListener(new TopicSubscribeListener());
        }
    }
}
