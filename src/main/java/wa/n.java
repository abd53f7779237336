package wa;

import android.content.Context;

import com.squareup.picasso.LruCache;

/** The activity flow's name for Picasso's memory LruCache. */
public final class n {
    public final LruCache cache;

    public n(Context context) {
        cache = new LruCache(context);
    }
}
