/*
 * Lists two app event kinds. Each carries a string that toString returns instead of the enum's
 * default name.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum AppEventType {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    @NotNull
    private final String eventType;

    AppEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public final String toString() {
        return this.eventType;
    }
}
