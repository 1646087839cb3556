/*
 * Captures a geofence id and a transition type and, on invoke, passes both in that order to one of
 * two static methods, returning the result.
 */
package app.deferred;

import bo.app.f1;

import com.braze.enums.GeofenceTransitionType;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

/** Deferred call on a geofence id and transition type; {@code kind} selects which one. */
public final class GeofenceAction implements Function0 {
    public final int kind;
    public final GeofenceTransitionType transitionType;
    public final String geofenceId;

    public GeofenceAction(String geofenceId, GeofenceTransitionType transitionType, int kind) {
        this.kind = kind;
        this.geofenceId = geofenceId;
        this.transitionType = transitionType;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches f1.a; any other kind, not just 1, goes to the geofence manager call.
        switch (this.kind) {
            case 0: 
                return f1.a(this.geofenceId, this.transitionType);
            default: 
                return BrazeGeofenceManager.H(this.geofenceId, this.transitionType);
        }
    }
}
