/*
 * A singleton tab value for Plan, passing the unselected icon, selected icon and label resource
 * ids to TabType in that order. Every PlanTab equals every other PlanTab and they share one
 * constant hash code, and toString returns "Plan".
 */
package app.actions;

import app.core.SerializersProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class PlanTab extends TabType {

    @NotNull
    public static final PlanTab INSTANCE = new PlanTab(2131231231, 2131231230, 2132017527);
    /**
     * Created lazily on the first serializer() call. Under PUBLICATION, concurrent first calls may
     * each build one, but a single value is published to all callers.
     */
    public static final Lazy $cachedSerializer$delegate3 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializersProvider(4));

    public PlanTab(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanTab)) {
            return false;
        }
        PlanTab planTab = (PlanTab) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1551820942;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate3.getValue();
    }

    @Override
    public final String toString() {
        return "Plan";
    }
}
