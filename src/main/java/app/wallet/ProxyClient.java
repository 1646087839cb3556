/*
 * Forwards an IBinder, a service descriptor and a method base unchanged to the S9.a_2 constructor.
 */
package app.wallet;

import android.os.IBinder;

public final class ProxyClient extends S9.a_2 {

    public ProxyClient(IBinder proxy, String serviceDescriptor, int methodBase) {
            super(proxy, serviceDescriptor, methodBase);
    }
}
