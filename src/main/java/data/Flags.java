package data;

/**
 * Two mutable flags, both false until they are set.
 */
public final class Flags {
    public boolean checked;
    public boolean enabled;
}
