package phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import lowered.Lowered;

/**
 * libphonenumber's PhoneNumberUtil with its shared instance as a field, the way R8 inlined getInstance();
 * the constructor builds the library's own util from the given metadata source and region map.
 */
public final class PhoneNumberUtil {
    public static PhoneNumberUtil instance;

    private final com.google.i18n.phonenumbers.PhoneNumberUtil util;

    public PhoneNumberUtil(MetadataSource metadataSource, Map<Integer, List<String>> countryCodeToRegions) {
        util = Lowered.construct(com.google.i18n.phonenumbers.PhoneNumberUtil.class,
            new Class<?>[] {MetadataSource.class, Map.class}, metadataSource, countryCodeToRegions);
    }

    public static synchronized void setInstance(PhoneNumberUtil util) {
        instance = util;
    }

    public boolean isValidNumber(Phonenumber.PhoneNumber number) {
        return util.isValidNumber(number);
    }

    /** Parses a number written with its country code, or else one of the device's region. */
    public Phonenumber.PhoneNumber parse(CharSequence number) throws NumberParseException {
        return util.parse(number, Locale.getDefault().getCountry());
    }
}
