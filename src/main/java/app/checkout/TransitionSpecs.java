/*
 * Three shared f0.b_2 values, each made once when the class loads from false, a fixed int and a
 * singleton INSTANCE.
 */
package app.checkout;

public abstract class TransitionSpecs {
    public static final f0.b_2 fadeInSpec = new f0.b_2(false, 91816580, AnimatedVisibilityNoOpA.INSTANCE);
    public static final f0.b_2 spec = new f0.b_2(false, 1407652311, SecurePaymentNote.INSTANCE);
    public static final f0.b_2 fadeOutSpec = new f0.b_2(false, -1205866617, AnimatedVisibilityNoOpB.INSTANCE);
}
