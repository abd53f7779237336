/*
 * Maps a CamDetailsFragment through a delegate Mapper and returns the result wrapped in an
 * Optional. The constructors set the delegate either to a given Mapper or to a TimedValue built
 * from kb.Sources.DEFAULT and a time unit.
 */
package messaging;

import net.jalvovia.CamDetailsFragment;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import lb.TimedValue;

import xb.Mapper;

import z9.w_2;

public final class OptionalMapper implements Mapper {
    public Object delegate;

    public OptionalMapper(TimeUnit timeUnit) {
        w_2.p(timeUnit, "timeUnit");
        TimedValue timedValue = new TimedValue(kb.Sources.DEFAULT, timeUnit);
        this.delegate = timedValue;
    }

    public OptionalMapper(Mapper mapper) {
        this.delegate = mapper;
    }

    // 1 creates a minute-based timed value; any other value leaves no delegate
    public OptionalMapper(int i) {
        if (i != 1) {
            this.delegate = null;
        } else {
            this.delegate = new TimedValue(kb.Sources.DEFAULT, TimeUnit.MINUTES);
        }
    }

    @Override
    public final Object apply(Object obj) {
        CamDetailsFragment camDetailsFragment = (CamDetailsFragment) obj;
        Mapper mapper = (Mapper) this.delegate;
        Object apply = mapper.apply(camDetailsFragment);
        // ofNullable turns a null delegate result into an empty Optional instead of throwing.
        return Optional.ofNullable(apply);
    }
}
