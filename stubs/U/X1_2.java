package U;

public final class X1_2 {
    private X1_2() {}

    public static final androidx.compose.animation.core.SpringSpec<java.lang.Float> d = androidx.compose.material3.ProgressIndicatorDefaults.INSTANCE.getProgressAnimationSpec();
}
