// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment: an empty FrameLayout whose initialize() hands over a StandInYouTubePlayer.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private StandInYouTubePlayer player;

    public YouTubePlayerSupportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Answers later on the main thread with onInitializationSuccess; the player is kept until released. */
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        if (player == null || player.isReleased()) {
            player = new StandInYouTubePlayer();
        }
        final StandInYouTubePlayer current = player;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, current, false));
    }
}
