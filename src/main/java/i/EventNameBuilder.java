package i;

/** The outlined string concatenation that builds an analytics event name: prefix then suffix. */
public final class EventNameBuilder {
    private EventNameBuilder() {
    }

    public static String build(String prefix, String suffix) {
        return prefix + suffix;
    }
}
