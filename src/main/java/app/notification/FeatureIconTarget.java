/*
 * Receives a bitmap loaded by Glide, places it in the feature image of a custom notification
 * layout, then builds a notification from the held builder and posts it under the stored id.
 * Posting happens only inside this success callback, so this class posts nothing if the load never
 * succeeds.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.RemoteViews;

import com.obraro.streetviewmap.fcm.MyFirebaseMessagingService;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FeatureIconTarget extends CustomTarget<Bitmap> {
    public final MyFirebaseMessagingService service;
    public final RemoteViews views;
    public final NotificationManager manager;
    public final int notificationId;
    public final NotificationCompat.Builder featureProvider;

    public FeatureIconTarget(MyFirebaseMessagingService service, RemoteViews views, NotificationManager manager, int notificationId, NotificationCompat.Builder featureProvider) {
        super();
        this.service = service;
        this.views = views;
        this.manager = manager;
        this.notificationId = notificationId;
        this.featureProvider = featureProvider;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        Log.d(service.tag, "onResourceReady: feature");
        // The image is set before build(), which only affects the built notification if the
        // builder uses these same RemoteViews.
        views.setImageViewBitmap(R.id.iv_feature, bitmap);
        Notification notification = featureProvider.build();
        // Posting again with the same id replaces a notification already shown under that id.
        manager.notify(notificationId, notification);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }
}
