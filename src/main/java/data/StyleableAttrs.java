/*
 * Holds three static int arrays of attribute identifiers, with five, one and one entries.
 */
package data;

public abstract class StyleableAttrs {
    public static final int[] attrsPrimary = {16842755, 2130968578, 2130969006, 2130969007, 2130969852};
    public static final int[] attrsSecondary = {2130969578};
    public static final int[] attrsTertiary = {2130969186};
}
