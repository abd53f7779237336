package pb;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under its obfuscated name: b is UTF-8 (Charsets.UTF_8). */
public final class a_2 {
    public static final Charset b = Charsets.UTF_8;

    private a_2() {
    }
}
