/*
 * Defers a call on two doubles and a target. One constructor fixes the Braze branch. The other
 * takes a String target with a caller-chosen kind. The target field is typed Object because its
 * real type depends on kind.
 */
package app.deferred;

import bo.app.z0;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

// Deferred call on two doubles and a target, chosen by kind.
public final class CoordinateThunk implements Function0 {
    public final int kind;
    public final double second;
    public final double first;
    public final Object target;

    /**
     * Fixes kind at 2, so invoke always takes the default branch and the cast to Braze matches.
     */
    public CoordinateThunk(double first, double second, Braze target) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        double second = this.second;
        double first = this.first;
        Object target = this.target;
        switch (kind) {
            case 0:
                return z0.b((String) target, first, second);
            case 1:
                return BrazeUser.i((String) target, first, second);
            default:
                // Braze.A0 takes the two doubles before the target, unlike the other two branches.
                return Braze.A0(first, second, (Braze) target);
        }
    }

    /**
     * Meant for kinds 0 and 1, which cast target to String. Kind 2 or higher here would cast the
     * String to Braze and throw ClassCastException on invoke.
     */
    public CoordinateThunk(String target, double first, double second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }
}
