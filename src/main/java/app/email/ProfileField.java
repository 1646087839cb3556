/*
 * Lists six profile fields as enum constants, and $ENTRIES stores what f_2.E returns for values().
 */
package app.email;

import h3.f_2;

public enum ProfileField {
    NAME,
    EMAIL,
    PHONE,
    COUNTRY,
    GENDER,
    DIETARY;

    private static final kotlin.enums.EnumEntries $ENTRIES = f_2.E(values());

    ProfileField() {}
}
