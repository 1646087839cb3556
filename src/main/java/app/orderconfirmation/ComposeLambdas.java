/*
 * Builds two shared composable lambdas once, in static initialization. The first wraps the
 * ErrorMessageContent singleton. The second adapts ActionButtonContent to a three-argument
 * function.
 */
package app.orderconfirmation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ComposeLambdas {
    public static final ComposableLambda errorMessageLambda;
    public static final ComposableLambda actionButtonLambda;

    static {
        ErrorMessageContent errorMessageContent = ErrorMessageContent.INSTANCE;
        errorMessageLambda = new ComposableLambda(false, -621253559, errorMessageContent);
        // Unboxes the changed flags to an int and returns Unit, as Function3 requires.
        Function3 actionButtonContent = (scope, composer, changed) -> {
            ActionButtonContentKt.ActionButtonContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        };
        actionButtonLambda = new ComposableLambda(false, -167960423, actionButtonContent);
    }
}
