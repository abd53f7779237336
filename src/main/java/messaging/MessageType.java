/*
 * Message kinds with int codes 0 to 3, exposed through ValueEnum.getValue; UNKNOWN takes code 0.
 */
package messaging;

import l7.ValueEnum;

public enum MessageType implements ValueEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
