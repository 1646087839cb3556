/*
 * A singleton tab value for Profile, giving TabType its unselected icon, selected icon and label
 * resource ids in constructor order. Any ProfileTab equals any other and all of them return the
 * same fixed hash code, and toString returns "Profile".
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
public final class ProfileTab extends TabType {

    @NotNull
    public static final ProfileTab INSTANCE = new ProfileTab(2131231349, 2131231346, 2132017525);
    /**
     * Built on the first serializer() call. PUBLICATION mode lets racing threads each compute it,
     * while all of them observe one stored result.
     */
    public static final Lazy $cachedSerializer$delegate4 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializersProvider(5));

    public ProfileTab(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileTab)) {
            return false;
        }
        ProfileTab profileTab = (ProfileTab) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 914861248;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate4.getValue();
    }

    @Override
    public final String toString() {
        return "Profile";
    }
}
