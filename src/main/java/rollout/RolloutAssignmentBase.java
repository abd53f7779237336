/*
 * Abstract parent of RolloutAssignment whose static initializer registers
 * RolloutAssignmentAdapter.INSTANCE as the encoder for both this class and RolloutAssignment.
 */
package rollout;

import encoders.DataEncoderBuilder;
import encoding.EncoderRegistry;

public abstract class RolloutAssignmentBase {
    public static final int DEFAULT = 0;

    static {
        EncoderRegistry registry = new DataEncoderBuilder();
        registry.registerEncoder(RolloutAssignmentBase.class, RolloutAssignmentAdapter.INSTANCE);
        registry.registerEncoder(RolloutAssignment.class, RolloutAssignmentAdapter.INSTANCE);
    }
}
