/*
 * The base for serializable tab destinations. Each tab holds three resource ids, and a lazily
 * built serializer for the base type is shared through Companion.
 */
package app.actions;

import app.core.SerializersProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class TabType {

    @NotNull
    public static final TabTypeCompanion Companion = new TabTypeCompanion();
    /**
     * The serializer for the abstract base, built once on first use through SerializersProvider(2)
     * and read by TabTypeCompanion.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializersProvider(2));
    public final int iconRes;
    public final int labelRes;
    public final int selectedIconRes;

    /**
     * Parameters map i to iconRes, i2 to selectedIconRes and i3 to labelRes, which differs from
     * the order the fields are declared.
     */
    public TabType(int i, int i2, int i3) {
        this.iconRes = i;
        this.selectedIconRes = i2;
        this.labelRes = i3;
    }

    public final int getUnselectedIcon() {
        return this.iconRes;
    }

    public final int getSelectedIcon() {
        return this.selectedIconRes;
    }

    public final int getTitleRes() {
        return this.labelRes;
    }

    /** Tabs are type-safe destinations: a tab's route is the tab itself. */
    public final TabType getRoute() {
        return this;
    }
}
