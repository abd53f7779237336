/*
 * Pairs an Android Context with a name, while the static map is a single instance shared by every
 * CacheHolder.
 */
package app.model;

import android.content.Context;

import java.util.HashMap;

public final class CacheHolder {
    public static final HashMap cache = new HashMap<>();
    public final Context context;
    public final String name;

    public CacheHolder(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
