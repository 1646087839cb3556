/*
 * Holds one f0.b_2 built once at class load around IconContent.instance.
 */
package app.order.ui2;

public abstract class ComposableHolderI {
    public static final f0.b_2 content = new f0.b_2(false, -641470409,
            IconContent.instance);
}
