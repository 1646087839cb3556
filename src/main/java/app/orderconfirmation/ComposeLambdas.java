package app.orderconfirmation;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdas {
    public static final ComposableLambda errorMessageLambda;
    public static final ComposableLambda actionButtonLambda;

    static {
        ErrorMessageContent errorMessageContent = ErrorMessageContent.INSTANCE;
        errorMessageLambda = new ComposableLambda(false, -621253559, errorMessageContent);
        ActionButtonContent actionButtonContent = ActionButtonContent.instance;
        actionButtonLambda = new ComposableLambda(false, -167960423, actionButtonContent);
    }
}
