// Stand-in for one of the measurement SDK's queued tasks (shrunk name). Kind 1 registers an event
// listener proxy with the measurement service once one is bound.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public class r0_2 implements Runnable {
    private final m0_2 sdk;
    private final Object value;
    private final int kind;

    public r0_2(m0_2 sdk, Object value, int kind) {
        this.sdk = sdk;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener((k0_2) value);
            } catch (RemoteException e) {
                Log.w(sdk.a, "Failed to register event listener", e);
            }
        }
    }
}
