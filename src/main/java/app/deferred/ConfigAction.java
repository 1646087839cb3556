package app.deferred;

import bo.app.h1_2;
import bo.app.q6_2;
import bo.app.xa_2;

import kotlin.jvm.functions.Function0;

/** Deferred call on a config; {@code kind} selects which one. */
public final class ConfigAction implements Function0 {
    public final int kind;
    public final xa_2 config;

    public ConfigAction(xa_2 config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes the config to one receiver. Every other kind passes it to a different one.
        return switch (this.kind) {
            case 0 -> h1_2.a(this.config);
            default -> q6_2.a(this.config);
        };
    }
}
