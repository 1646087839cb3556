/*
 * Defers a call that takes a Context, picking it from the kind. Kinds 3 to 6 call the same
 * data-store helper and differ only in the fixed store name. Each invoke makes the call again,
 * because nothing is cached here.
 */
package app.deferred;

import android.content.Context;

import bo.app.n4;

import app.image.ImageUtils;
import app.ui.util.ButtonComposable;

import kotlin.jvm.functions.Function0;

// Deferred call on a context, chosen by kind.
public final class ContextDataStoreThunk implements Function0 {
    /**
     * Held for the thunk's whole lifetime, so the Context passed in stays reachable until the
     * thunk itself is dropped.
     */
    public final Context context;
    public final int kind;

    public ContextDataStoreThunk(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                return n4.a(context);
            // Kinds 1 and 2 make the same call, so either kind gives the same behaviour.
            case 1:
                return ImageUtils.forContext(context);
            case 2:
                return ImageUtils.forContext(context);
            case 3:
                return ButtonComposable.dataStore(context, "HAS_BEEN_SEEN_DATA_STORE");
            case 4:
                return ButtonComposable.dataStore(context, "EVENT_DATA_STORE");
            case 5:
                return ButtonComposable.dataStore(context, "AUTH_DATA_STORE");
            // Kind 6, any higher kind and any negative kind all get the tracking-settings store
            // name.
            default:
                return ButtonComposable.dataStore(context, "TRACKING_SETTINGS_DATA_STORE");
        }
    }
}
