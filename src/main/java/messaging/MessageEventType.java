/*
 * Message event kinds, each carrying a fixed int code that getValue returns for the ValueEnum
 * contract.
 */
package messaging;

import l7.ValueEnum;

public enum MessageEventType implements ValueEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    MessageEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
