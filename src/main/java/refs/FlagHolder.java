package refs;

/**
 * A mutable boolean shared by reference, such as the busy flag of the earth cameras tabs.
 */
public final class FlagHolder {
    public boolean value;
}
