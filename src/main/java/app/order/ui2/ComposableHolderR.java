/*
 * Holds two f0.b_2 values built once at class load. contentA wraps SkippableContent.instance,
 * which draws nothing.
 */
package app.order.ui2;

public abstract class ComposableHolderR {
    public static final f0.b_2 contentA = new f0.b_2(false, 1818362649,
            SkippableContent.instance);
    public static final f0.b_2 contentB = new f0.b_2(false, 2014675371,
            InvitationStateContentLambda.INSTANCE);
}
