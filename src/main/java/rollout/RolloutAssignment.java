/*
 * Immutable value recording which variant of a rollout applies to one parameter, with its template
 * version, and offering value-based equality, hashing and a readable string form. Both equals and
 * hashCode read all five fields, so the four strings must be non-null.
 */
package rollout;

import androidx.appcompat.widget.y_2;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignmentBase) {
            RolloutAssignment rhs = (RolloutAssignment) obj;
            if (this.rolloutId.equals(rhs.rolloutId) && this.variantId.equals(rhs.variantId) && this.parameterKey.equals(rhs.parameterKey) && this.parameterValue.equals(rhs.parameterValue) && this.templateVersion == rhs.templateVersion) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each string hash is mixed in by xoring and then multiplying by 1000003, so field order
        // matters: swapping variantId and parameterKey usually changes the result.
        int h = ((((this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode()) * 1000003
                ^ this.parameterKey.hashCode()) * 1000003 ^ this.parameterValue.hashCode()) * 1000003;
        // The long version is folded into 32 bits by xoring its high and low halves. For
        // 0x100000002 that gives 1 ^ 2 = 3.
        return h ^ (int) ((this.templateVersion >>> 32) ^ this.templateVersion);
    }

    public String toString() {
        // The version and the closing brace are handed to y_2.k along with the builder instead of
        // being appended here.
        return y_2.k(new StringBuilder("RolloutAssignment{rolloutId=").append(this.rolloutId)
                .append(", variantId=").append(this.variantId)
                .append(", parameterKey=").append(this.parameterKey)
                .append(", parameterValue=").append(this.parameterValue)
                .append(", templateVersion="), this.templateVersion, "}");
    }
}
