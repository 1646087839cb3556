/*
 * Defers one of three static calls on a single location, chosen by kind, and returns that call's
 * result.
 */
package app.deferred;

import bo.app.z0;
import bo.app.j1;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

// Deferred call on a location, chosen by kind.
public final class GeofenceLocationThunk implements Function0 {
    public final int kind;
    public final IBrazeLocation location;

    public GeofenceLocationThunk(IBrazeLocation location, int kind) {
        this.kind = kind;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        IBrazeLocation location = this.location;
        switch (kind) {
            case 0:
                return z0.b(location);
            case 1:
                return j1.b(location);
            // Kind 2, any higher kind and any negative kind all reach the geofence manager call
            // with the same location.
            default:
                return BrazeGeofenceManager.I(location);
        }
    }
}
