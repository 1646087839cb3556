// R8-merged body of the Braze SDK's SetCustomUserAttributeStep.run lambda (StepData and the step are
// internal to the served SDK, so only Java can reach them).
package app.dispatch;

import com.braze.BrazeUser;
import com.braze.ui.actions.brazeactions.steps.StepData;
import kotlin.Unit;

public final class CustomAttributeStepLambda {
    private CustomAttributeStepLambda() {
    }

    /** Sets the step's first argument as the key of a custom attribute holding value. */
    public static Unit a(Object stepData, Object value, BrazeUser user) {
        StepData data = (StepData) stepData;
        user.setCustomAttribute(String.valueOf(data.getFirstArg()), value, false);
        return Unit.INSTANCE;
    }
}
