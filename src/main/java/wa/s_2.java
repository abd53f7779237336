package wa;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;

/** The activity flow's name for Picasso's OkHttp3Downloader. */
public final class s_2 {
    public final OkHttp3Downloader downloader;

    public s_2(Context context) {
        downloader = new OkHttp3Downloader(context);
    }
}
