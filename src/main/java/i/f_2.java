package i;

/** EventNameBuilder under its obfuscated name (a). */
public final class f_2 {
    private f_2() {
    }

    public static String a(String prefix, String suffix) {
        return EventNameBuilder.build(prefix, suffix);
    }
}
