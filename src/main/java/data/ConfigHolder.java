/*
 * Wraps one SingletonComponent, created with the holder and never reassigned.
 */
package data;

public final class ConfigHolder {
    public final SingletonComponent config = new SingletonComponent();
}
