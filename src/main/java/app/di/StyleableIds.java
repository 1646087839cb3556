/*
 * Int arrays of attribute resource IDs, each the attribute list of one styleable set; an ID's
 * position in its array is the index used to read that attribute from a TypedArray.
 */
package app.di;

public abstract class StyleableIds {
    /**
     * Each literal array here lists its IDs in ascending order; inserting an ID shifts the
     * TypedArray index of every entry after it, so any code reading those indexes has to change
     * with it.
     */
    public static final int[] attrSetA = {
            2130968745, 2130968746, 2130968747
    };
    public static final int[] attrSetB = {
            2130969035, 2130969036
    };
    public static final int[] attrSetC = {
            2130969414
    };
    public static final int[] attrSetD = {
            2130969091, 2130969092, 2130969260, 2130969394, 2130969599
    };
    public static final int[] attrSetE = {
            2130969181, 2130969182
    };
    public static final int[] attrSetF = {
            2130969220, 2130969287, 2130969396, 2130970023
    };
    public static final int[] attrSetG = {
            2130969253, 2130969254, 2130969255, 2130969256, 2130969257
    };
    public static final int[] attrSetH = {
            2130969655
    };
    public static final int[] attrSetI = {
            2130969222, 2130969856
    };
    public static final int[] attrSetJ = {
            2130969777
    };
    public static final int[] attrSetK = {
            2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969651
    };
    public static final int[] attrSetL = {
            2130969265, 2130969967, 2130969968
    };
    /** LoyaltyStampView: 0 = the stamp's number (loyaltyStampNumber). */
    public static final int[] LoyaltyStamp = com.app.tgtg.R.styleable.LoyaltyStamp;
    /** FilterSelectorButtonView: 0 = icon (android:src), 1 = label (android:text). */
    public static final int[] filterSelectorButtonView = {
            android.R.attr.src, android.R.attr.text
    };
}
