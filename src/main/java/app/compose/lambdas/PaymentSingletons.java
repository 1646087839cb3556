package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PaymentSingletons {
    /**
     * Created once when the class loads and shared by every reader.
     */
    public static final ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2045727266, false, CardContent.instance);
}
