// Stand-in for the measurement SDK's event-listener proxy (shrunk name): wraps the app's listener
// for the measurement service.
package com.google.android.gms.internal.measurement;

public class k0_2 {
    public final Object listener;

    public k0_2(Object listener) {
        this.listener = listener;
    }
}
