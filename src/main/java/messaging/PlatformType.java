/*
 * Client platform kinds with int codes 0 to 3, read through getValue; UNKNOWN_OS takes 0.
 */
package messaging;

import l7.ValueEnum;

public enum PlatformType implements ValueEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    PlatformType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
