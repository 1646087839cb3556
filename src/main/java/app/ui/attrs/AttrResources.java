/*
 * Keeps five fixed int arrays of attribute ids as public static fields, one per group. An id may
 * appear in more than one array, as the first viewAttrs entry does in frameAttrs.
 */
package app.ui.attrs;

/** Styleable attribute id arrays. */
public abstract class AttrResources {
    public static final int[] viewAttrs = {
            16842960, 2130969021, 2130969078, 2130969090, 2130969316, 2130969637, 2130969638,
            2130969639, 2130969640, 2130969641, 2130969677
    };

    public static final int[] imageAttrs = {16842755, 16843245, 2130968656, 2130969588};

    public static final int[] textAttrs = {16844014, 2130968578, 2130969519, 2130970015};

    public static final int[] cardAttrs = {2130969778};

    public static final int[] frameAttrs = {16842753, 16842960, 2130969683};
}
