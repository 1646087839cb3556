/*
 * Constraint result carrying one int reason; two instances are equal exactly when their reasons
 * match.
 */
package constraints;

import text.StringFormatter;

public final class UnmetConstraints extends ConstraintsResult {
    public final int reason;

    public UnmetConstraints(int reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnmetConstraints)) {
            return false;
        }
        UnmetConstraints that = (UnmetConstraints) other;
        return this.reason == that.reason;
    }

    public final int hashCode() {
        // Uses the reason itself as the hash, which is consistent with equals comparing only that
        // field.
        return this.reason;
    }

    public final String toString() {
        // The text starts with ConstraintsNotMet rather than the class name; the reason and ')' go
        // through StringFormatter.appendAndBuild.
        return StringFormatter.appendAndBuild(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
