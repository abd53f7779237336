package d8;

import android.os.Bundle;

import java.util.Objects;

/** The outlined analytics preamble: checks the analytics instance (message names it) and gives an empty event bundle. */
public final class FirebaseEventHelper {
    private FirebaseEventHelper() {
    }

    public static Bundle createBundle(Object analytics, String message) {
        Objects.requireNonNull(analytics, message);
        return new Bundle();
    }

    public static Bundle newBundle(Object analytics, String message) {
        return createBundle(analytics, message);
    }
}
