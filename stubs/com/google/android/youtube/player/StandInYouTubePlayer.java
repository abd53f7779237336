// Stand-in player behind YouTubePlayerSupportFragment: keeps the cued video id, play/pause state and fullscreen flag; renders nothing.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

/** Tests may cast the YouTubePlayer handed to onInitializationSuccess to this class to read its state. */
public final class StandInYouTubePlayer implements YouTubePlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlayerStateChangeListener stateListener;
    private OnFullscreenListener fullscreenListener;
    private String videoId;
    private boolean playing;
    private boolean fullscreen;
    private boolean released;

    StandInYouTubePlayer() {
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    boolean isReleased() {
        return released;
    }

    /** Keeps the id and, like the real player, later reports onLoading then onLoaded(videoId). */
    @Override
    public void cueVideo(final String videoId) {
        checkNotReleased();
        this.videoId = videoId;
        this.playing = false;
        mainHandler.post(() -> {
            if (!released && stateListener != null && videoId.equals(this.videoId)) {
                stateListener.onLoading();
                stateListener.onLoaded(videoId);
            }
        });
    }

    @Override
    public void play() {
        checkNotReleased();
        // Only sets a flag, and no onVideoStarted or playback events follow, unlike the real
        // player.
        playing = videoId != null;
    }

    @Override
    public void pause() {
        checkNotReleased();
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        checkNotReleased();
        return playing;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        checkNotReleased();
        if (this.fullscreen != fullscreen) {
            this.fullscreen = fullscreen;
            if (fullscreenListener != null) {
                fullscreenListener.onFullscreen(fullscreen);
            }
        }
    }

    @Override
    public void release() {
        released = true;
        playing = false;
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
        // The style is ignored, while the real player changes its controls.
        checkNotReleased();
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        // The listener is dropped, so no playback events are ever reported, unlike the real
        // player.
        checkNotReleased();
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        checkNotReleased();
        this.stateListener = listener;
    }

    @Override
    public void setOnFullscreenListener(OnFullscreenListener listener) {
        checkNotReleased();
        this.fullscreenListener = listener;
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("player already released");
        }
    }
}
