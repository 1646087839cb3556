/*
 * Holds four f0.b_2 values built once at class load, each wrapping one lambda singleton with false
 * and a distinct integer constant.
 */
package app.order.ui2;

public abstract class ComposableHolderN {
    public static final f0.b_2 contentA = new f0.b_2(false, -1071372217,
            CardHeaderContent.INSTANCE);
    public static final f0.b_2 contentB = new f0.b_2(false, 668155093,
            VisibilityContentLambda.INSTANCE);
    public static final f0.b_2 contentC = new f0.b_2(false, 466115190,
            CardContentLambda2.INSTANCE);
    /**
     * AnimatedVisibilityContent passes this value as its content lambda when its index is 0.
     */
    public static final f0.b_2 contentD = new f0.b_2(false, -1833075672,
            VisibilityContentAltLambda.INSTANCE);
}
