/*
 * Builds a table that maps each CountryCode ordinal to a case number: 1 to 6 for NL, BE, DE, AT,
 * GB and ES in that order. Any other constant keeps 0.
 */
package app.address2;

import app.address.CountryCode;

public abstract class CountrySwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by the enum present at run time, so every ordinal is a valid index.
        int[] iArr = new int[CountryCode.values().length];
        // Each NoSuchFieldError catch lets the table still build if that constant is missing at
        // run time; its entry then stays 0.
        try {
            iArr[CountryCode.NL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CountryCode.BE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CountryCode.DE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[CountryCode.AT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[CountryCode.GB.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[CountryCode.ES.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
