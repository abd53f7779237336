/*
 * Turns Firebase Cloud Messaging data messages into custom-layout notifications. onMessageReceived
 * reads fields from the data map. Only when icon, title, short_desc, feature and app_url are all
 * present does it build a tap intent, a RemoteViews layout, a NotificationCompat builder and the
 * channel. It then starts two Glide bitmap loads into the shared layout. The feature target is
 * handed the manager, builder and a per-message id, and this method never calls notify itself. A
 * notification payload is only logged.
 */
package com.obraro.streetviewmap.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import app.notification.FeatureIconTarget
import app.notification.NotificationIconTarget

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obraro.streetviewmap.ui.activity.MainActivity
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

import androidx.core.app.NotificationCompat

import java.util.concurrent.atomic.AtomicInteger

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @JvmField val tag = "FcmMessagingService"

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.d(tag, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(
                tag,
                "Message data payload: ${remoteMessage.data}"
            )

            val icon = remoteMessage.data["icon"]
            val title = remoteMessage.data["title"]
            val shortDesc = remoteMessage.data["short_desc"]
            val longDesc = remoteMessage.data["long_desc"]
            val feature = remoteMessage.data["feature"]
            val appUrl = remoteMessage.data["app_url"]
            // String.toBoolean is true only for "true" in any letter case, so "TRUE" gives true
            // while "yes" or "1" give false; a missing key leaves null.
            val myApp = remoteMessage.data["my_app"]?.toBoolean()

            // The id is taken before the required-field check, so messages that are later skipped
            // still use up a number; the first message in a process gets 1 because the counter
            // starts at 0.
            val id = notificationId.incrementAndGet()

            // long_desc and my_app may be missing; if any other field is absent, no notification
            // is built for this message.
            if (icon != null && title != null && shortDesc != null && feature != null && appUrl != null) {

                // Only an explicit true opens MainActivity; false or null opens app_url with
                // ACTION_VIEW, and the system picks the handler.
                val activityIntent = if (myApp == true) {
                    Intent(this, MainActivity::class.java)
                } else {
                    Intent(Intent.ACTION_VIEW, Uri.parse(appUrl))
                }
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)


                val pendingIntent = PendingIntent
                    .getActivity(this, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE)

                val notificationLayout =
                    RemoteViews(packageName, R.layout.notification_app)
                notificationLayout.setTextViewText(R.id.tv_title, title)
                notificationLayout.setTextViewText(R.id.tv_short_desc, shortDesc)
                notificationLayout.setTextViewText(R.id.tv_long_desc, longDesc)
                // The long text view is hidden when long_desc is null or empty, so short messages
                // leave no blank row; the line above still sets its text, possibly to null.
                notificationLayout.setViewVisibility(
                    R.id.tv_long_desc,
                    if (longDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
                )

                val notificationSoundUri: Uri? =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                // The same resource channel id is used for the builder and for the channel created
                // below, so the two stay in step.
                val channelId = getString(R.string.default_notification_channel_id)
                val notificationBuilder =
                    NotificationCompat.Builder(
                        this, channelId
                    )
                        .apply {
                            setSmallIcon(R.drawable.icon_app)
                            setAutoCancel(true)
                            setOnlyAlertOnce(true)
                            setCustomContentView(notificationLayout)
                            // One RemoteViews object serves as both the collapsed and the expanded
                            // view, so bitmaps the targets later write into it show in both.
                            setCustomBigContentView(notificationLayout)
                            setAutoCancel(true)
                            // Default stream type
                            setSound(notificationSoundUri, -1)
                            setContentIntent(pendingIntent)
                        }

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                val channel =
                    NotificationChannel(
                        channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                // Runs on every qualifying message; creating a channel whose id already exists
                // updates that channel rather than adding a second one.
                notificationManager.createNotificationChannel(channel)

                // Load the app icon as a bitmap into the notification layout
                val iconRequest = Glide.with(this).asBitmap().load(icon)
                // The two Glide loads run independently and share notificationLayout; this target
                // receives only the layout, not the manager or the id.
                iconRequest.into(
                    NotificationIconTarget(this, notificationLayout),
                )

                // Load the feature image as a bitmap, then post the notification
                val featureRequest = Glide.with(this).asBitmap().load(feature)
                // Only this target gets the manager, id and builder, so posting depends on it; if
                // this load never completes, nothing in this method posts anything.
                featureRequest.into(
                    FeatureIconTarget(
                        this,
                        notificationLayout,
                        notificationManager,
                        id,
                        notificationBuilder
                    ),
                )
            }
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(tag, "Message Notification Body: ${it.body}")
        }
    }

    companion object {
        /**
         * Shared by every instance of the service in the process, and atomic so concurrent
         * messages never receive the same id.
         */
        private val notificationId = AtomicInteger()

    }
}
