/*
 * Immutable value of four network flags, with equality, hashing and text form all defined over the
 * same four fields.
 */
package constraints;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState that = (NetworkState) other;
        // The flags are compared in order, and the first mismatch returns false.
        boolean b = that.isConnected;
        if (this.isConnected != b) return false;
        if (this.isValidated != that.isValidated) return false;
        if (this.isMetered != that.isMetered) return false;
        return this.isNotRoaming == that.isNotRoaming;
    }

    public final int hashCode() {
        // The flags act as base-31 digits of 0 or 1: connected and validated only gives
        // ((1*31+1)*31+0)*31+0 = 30752.
        int result = this.isConnected ? 1 : 0;
        int result2 = (result * 31) + (this.isValidated ? 1 : 0);
        int result3 = (result2 * 31) + (this.isMetered ? 1 : 0);
        return (result3 * 31) + (this.isNotRoaming ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        // The last flag and ')' are passed to appendAndBuild, whose result is the finished string.
        return app.outlined.ComposerHelpers.appendAndBuild(sb, this.isNotRoaming, ')');
    }
}
