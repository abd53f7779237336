package p8;

import java.io.Closeable;

/** The activity flow's name for kotlin's closeFinally: closes, keeping the first failure. */
public final class a_2 {
    private a_2() {
    }

    public static void c(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
