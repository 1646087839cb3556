/*
 * Enum of three sign-in options, each carrying four Android resource ids for text, font style,
 * icon and background, which the getters expose.
 */
package app.payment.dialog;

public enum SocialLoginProvider {
    /**
     * FACEBOOK and EMAIL share one font style id. All three constants have different text, icon
     * and background ids.
     */
    FACEBOOK(2132018298, 2132083366, 2131231265, 2131230916),
    GOOGLE(2132018299, 2132083364, 2131231282, 2131230920),
    EMAIL(2132018297, 2132083366, 2131231264, 2131230904);

    private static final kotlin.enums.EnumEntries entries = h3.f_2.E(values());
    private final int backgroundRes;
    private final int fontStyle;
    private final int iconRes;
    private final int textRes;

    /**
     * The arguments come in the order text, font style, icon, background, which differs from the
     * order the fields are declared in.
     */
    SocialLoginProvider(int textRes, int fontStyle, int iconRes, int backgroundRes) {
        this.textRes = textRes;
        this.fontStyle = fontStyle;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
    }

    public final int getBackgroundRes() {
        return this.backgroundRes;
    }

    public final int getFontStyle() {
        return this.fontStyle;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }
}
