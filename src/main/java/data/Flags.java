package data;

/**
 * Two mutable flags, both false until they are set.
 */
public final class Flags {
    public boolean checked;
    public boolean enabled;
    /** Pop-up-to options: whether the target itself is popped, and whether its state is saved. */
    public boolean inclusive;
    public boolean saveState;
}
