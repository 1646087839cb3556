/*
 * Exposes TabType's lazily built serializer; the first call here triggers its construction.
 */
package app.actions;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TabTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) TabType.$cachedSerializer$delegate.getValue();
    }
}
