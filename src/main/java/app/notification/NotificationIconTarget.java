/*
 * Receives a bitmap loaded by Glide and writes it into the icon image of a custom notification
 * layout; it neither builds nor posts, so the image shows only once later code posts a
 * notification with these views.
 */
package app.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.RemoteViews;

import com.obraro.streetviewmap.fcm.MyFirebaseMessagingService;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class NotificationIconTarget extends CustomTarget<Bitmap> {
    public final MyFirebaseMessagingService service;
    public final RemoteViews views;

    public NotificationIconTarget(MyFirebaseMessagingService service, RemoteViews views) {
        super();
        this.service = service;
        this.views = views;

    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        Log.d(service.tag, "onResourceReady: icon");
        views.setImageViewBitmap(R.id.iv_icon, bitmap);

    }

    /**
     * No cleanup is done when Glide clears the load.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {

    }
}
