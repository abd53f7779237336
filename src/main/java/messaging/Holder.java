/*
 * Holds a single MessagingConfig in a final field, alongside a constant DEFAULT_VALUE of zero.
 */
package messaging;

public final class Holder {
    public static final int DEFAULT_VALUE;
    public final MessagingConfig config;

    static {
        DEFAULT_VALUE = 0;
        new OptionalMapper(0);
    }

    public Holder(MessagingConfig messagingConfig) {
        this.config = messagingConfig;
    }
}
