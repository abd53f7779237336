package wa;

import android.content.Context;
import android.os.Handler;

/** The activity flow's name for Picasso's dispatcher: the pieces that Picasso is built from. */
public final class i_2 {
    public final v_2 executor;
    public final s_2 downloader;

    public i_2(Context context, v_2 executor, Handler handler, s_2 downloader, n cache, a0_2 stats) {
        this.executor = executor;
        this.downloader = downloader;
    }
}
