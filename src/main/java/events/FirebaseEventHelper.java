package events;

import i.EventNameBuilder;

/** The analytics event name builder as the city search names it; hands on to i.EventNameBuilder. */
public final class FirebaseEventHelper {
    private FirebaseEventHelper() {
    }

    public static String createEvent(String prefix, String suffix) {
        return EventNameBuilder.build(prefix, suffix);
    }
}
