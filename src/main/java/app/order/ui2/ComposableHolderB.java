/*
 * Holds one f0.b_2 built once at class load around ButtonLabelLambda.instance.
 */
package app.order.ui2;

public abstract class ComposableHolderB {
    public static final f0.b_2 content = new f0.b_2(false, -2139893574,
            ButtonLabelLambda.instance);
}
