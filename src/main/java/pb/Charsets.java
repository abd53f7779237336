package pb;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** kotlin.text.Charsets under its shrunk name: the UTF-8 charset the list screens read assets with. */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
