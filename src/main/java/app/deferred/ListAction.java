package app.deferred;

import bo.app.r1;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Deferred call on an owner and a list; {@code kind} selects which one. */
public final class ListAction implements Function0 {
    public final int kind;
    public final List items;
    public final r1 owner;

    public ListAction(r1 owner, List items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the first variant and every other kind the second. Both receive the same
        // owner and list.
        return switch (this.kind) {
            case 0 -> r1.a(this.owner, this.items);
            default -> r1.b(this.owner, this.items);
        };
    }
}
