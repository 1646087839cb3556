/*
 * Immutable pairing of a ProfileAction with an isPrimary flag, both set once in the constructor.
 */
package app.email;

public final class ProfileActionRequest {
    public final boolean isPrimary;
    public final ProfileAction action;

    public ProfileActionRequest(boolean isPrimary, ProfileAction action) {
        this.isPrimary = isPrimary;
        this.action = action;
    }
}
