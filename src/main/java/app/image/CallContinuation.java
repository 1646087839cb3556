/*
 * Bridges an asynchronous HTTP call to a suspended coroutine. A response resumes the continuation
 * with that response, and an IOException resumes it with a failure unless the call was already
 * canceled. When invoked as a function with a Throwable, it cancels the call, which lets it act as
 * the continuation's cancellation handler.
 */
package app.image;

import app.concurrent.CancellableContinuation;
import app.concurrent.CancellableContinuationImpl;
import app.connection.RealCall;
import kotlin.coroutines.Continuation;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.lang.Result;
import kotlin.ResultKt;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallContinuation implements Callback, Function1 {
    public final Call call;
    public final CancellableContinuation continuation;

    public CallContinuation(RealCall call, CancellableContinuationImpl continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public void onResponse(Response response) {
        Result.Companion companion = Result.companion;
        this.continuation.resumeWith(response);
    }

    @Override
    public void onFailure(RealCall call, IOException iOException) {
        // Failures from a canceled call are dropped rather than delivered.
        if (!call.canceled) {
            Continuation cancellableContinuation = this.continuation;
            Result.Companion companion = Result.companion;
            cancellableContinuation.resumeWith(ResultKt.createFailure(iOException));
        }
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Any error thrown by cancel is swallowed so the handler always returns normally.
        try {
            ((RealCall) this.call).cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
