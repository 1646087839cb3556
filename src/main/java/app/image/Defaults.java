/*
 * Exposes the shared CurrentTimeMillis instance under one static field.
 */
package app.image;

public abstract class Defaults {
    public static final CurrentTimeMillis defaultOptions = CurrentTimeMillis.instance;
}
