package app.model;

import java.util.Date;

/**
 * Pairs an int value with its date; both fields are final.
 */
public final class TimedValue {
    public final int value;
    public final Date date;

    // The last parameter is accepted but not used.
    public TimedValue(int value, Date date, int flags) {
        this.value = value;
        this.date = date;
    }

    public final Date getDate() {
        return date;
    }
}
