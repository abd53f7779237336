/*
 * Logs under the ActivityDashboard tag whether the topic subscription task succeeded, without
 * acting on a failure.
 */
package ui;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Logs whether the FCM topic subscription went through. */
public final class TopicSubscribeListener implements OnCompleteListener<Void> {
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        Log.d("ActivityDashboard", "topic subscribed: " + task.isSuccessful());
    }
}
