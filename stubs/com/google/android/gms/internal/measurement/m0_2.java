// Stand-in for the client core of Google Analytics' measurement SDK (shrunk name; the SDK is not
// served): a is its log tag, e the registered event listeners with their wrappers, h the bound
// measurement service (none here, so listeners are kept but no events arrive), b runs a task on the
// SDK's own thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class m0_2 {
    public final String a = "FA";
    public final List<Pair<Object, k0_2>> e = new ArrayList<>();
    public final Service h = null;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void b(Runnable task) {
        executor.execute(task);
    }

    public interface Service {
        void registerOnMeasurementEventListener(k0_2 listener) throws RemoteException;
    }
}
