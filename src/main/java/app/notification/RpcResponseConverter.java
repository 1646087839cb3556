/*
 * Turns RPC task results into Bundles. A successful task yields its Bundle, and a failed one is
 * logged at debug level and reported as an IOException. wrapBundle returns an already completed
 * task that carries the bundle, or null when the bundle holds a "google.messenger" entry. Two
 * shared instances are exposed.
 */
package app.notification;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import tasks.RequestConverter;
import tasks.ResponseParser;
import com.google.android.gms.tasks.Task;
import tasks.TaskUtils;

public final class RpcResponseConverter implements ResponseParser, RequestConverter {
    public static final RpcResponseConverter bundleResponseParser = new RpcResponseConverter();
    public static final RpcResponseConverter messengerRequestConverter = new RpcResponseConverter();

    @Override
    public final Object parseResponse(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is on for the
        // "Rpc" tag.
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
        }
        // The task's exception is kept as the cause under the fixed message
        // "SERVICE_NOT_AVAILABLE".
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public final Task wrapBundle(Object obj) {
        Bundle bundle = (Bundle) obj;
        int flags = PendingRequests.flags;
        // A reply carrying a messenger has no payload to pass on.
        return (bundle == null || !bundle.containsKey("google.messenger")) ? TaskUtils.forResult(bundle) : TaskUtils.forResult(null);
    }
}
