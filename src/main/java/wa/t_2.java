package wa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

/** The activity flow's name for Picasso: built from the given pieces; d() makes it the singleton. */
public final class t_2 {
    public static final Handler m = new Handler(Looper.getMainLooper());
    public final Picasso picasso;

    public t_2(Context context, i_2 dispatcher, n cache, e_2 transformer, a0_2 stats) {
        picasso = new Picasso.Builder(context).downloader(dispatcher.downloader.downloader).memoryCache(cache.cache)
                .executor(dispatcher.executor.service).requestTransformer(transformer).build();
    }

    public static void d(t_2 instance) {
        Picasso.setSingletonInstance(instance.picasso);
    }

    /** The request transformer that leaves each request as it is. */
    public static final class e_2 implements Picasso.RequestTransformer {
        public static final e_2 a = new e_2();

        @Override
        public Request transformRequest(Request request) {
            return request;
        }
    }
}
