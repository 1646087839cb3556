package app.deferred;

import bo.app.b6_2;
import bo.app.z0;

import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

// Deferred call on a feature flag, chosen by kind.
public final class FeatureFlagThunk implements Function0 {
    public final FeatureFlag featureFlag;
    public final int kind;

    public FeatureFlagThunk(FeatureFlag featureFlag, int kind) {
        this.kind = kind;
        this.featureFlag = featureFlag;
    }

    @Override
    public final Object invoke() {
        FeatureFlag featureFlag = this.featureFlag;
        // Kinds 0 and 1 go to b6_2, and any other value goes to z0.b, all with the same flag
        // object. Nothing runs until invoke.
        switch (this.kind) {
            case 0:
                return b6_2.b(featureFlag);
            case 1:
                return b6_2.a(featureFlag);
            default:
                return z0.b(featureFlag);
        }
    }
}
