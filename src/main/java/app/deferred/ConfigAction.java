/*
 * Captures one config and a kind; invoke passes the config to one of two static methods and
 * returns its result.
 */
package app.deferred;

import bo.app.r1;
import bo.app.b7;
import bo.app.ib;

import kotlin.jvm.functions.Function0;

/** Deferred call on a config; {@code kind} selects which one. */
public final class ConfigAction implements Function0 {
    public final int kind;
    public final ib config;

    public ConfigAction(ib config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        // Kind 0 picks r1; every other value picks b7.
        return switch (this.kind) {
            case 0 -> r1.a(this.config);
            default -> b7.a(this.config);
        };
    }
}
