package o;

import java.io.Reader;

import kotlin.ResultKt;
import kotlin.io.TextStreamsKt;

/** The activity flow's names for kotlin's throwOnFailure (e) and Reader.readText (d). */
public final class a_2 {
    private a_2() {
    }

    public static String d(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
