package app.main.core.ui

import com.google.android.exoplayer2.MediaItem
import com.obraro.streetviewmap.activities.ActivityVideoDisplay

/**
 * Hands the video screen's current link to its player and prepares it. A new link starts from its
 * beginning; the same link keeps the position the player was put at.
 */
class PlaybackRunnable(private val activity: ActivityVideoDisplay) : Runnable {
    override fun run() {
        val player = activity.player ?: return
        val uri = activity.videoUri ?: return
        val current = player.currentMediaItem?.localConfiguration?.uri
        player.setMediaItem(MediaItem.fromUri(uri), current != null && current != uri)
        player.prepare()
    }
}
