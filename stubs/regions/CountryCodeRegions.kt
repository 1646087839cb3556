package regions

import com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap

/** libphonenumber's country calling code to region codes map. */
object CountryCodeRegions {
    @JvmStatic
    fun regionMap(): Map<Int, List<String>> = CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap()
}
