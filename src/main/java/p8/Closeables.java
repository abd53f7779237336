package p8;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin.io's closeFinally under its shrunk name: closes a reader, keeping the throwable that ended its use. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
