package C0;

/** Compose's Locale.current under its shrunk name; a is its platform locale. */
public final class I_2 {
    public final java.util.Locale a;

    private I_2(java.util.Locale locale) {
        a = locale;
    }

    public static I_2 b() {
        return new I_2(androidx.compose.ui.text.intl.Locale.Companion.getCurrent().getPlatformLocale());
    }
}
