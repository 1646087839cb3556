/*
 * Holds one shared f0.b_2 built from false, 337910157 and ResourceScreenLambda.INSTANCE.
 */
package app.core;

public abstract class SecondaryComposables {

    public static final f0.b_2 lambda = new f0.b_2(false, 337910157, ResourceScreenLambda.INSTANCE);
}
