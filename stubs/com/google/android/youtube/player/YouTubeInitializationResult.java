// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (the stand-in always initializes).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR
}
