package o;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** kotlin.io's Reader.readText under its shrunk name: the whole text of a reader. */
public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
