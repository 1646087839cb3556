package app.deferred;

import bo.app.z0;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

/**
 * Runs a call with text and properties, passed in that order to both callees. Selector 0 calls
 * z0.b, and any other value calls Braze.B1.
 */
public final class SelectedPropertiesCall implements Function0 {

    public final BrazeProperties properties;
    public final String text;
    public final int selector;

    public SelectedPropertiesCall(String text, BrazeProperties properties, int selector) {
        this.selector = selector;
        this.text = text;
        this.properties = properties;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return z0.b(text, properties);
            default:
                return Braze.B1(text, properties);
        }
    }
}
