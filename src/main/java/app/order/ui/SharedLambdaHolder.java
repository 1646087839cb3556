package app.order.ui;

// Holds the composable lambda built from ButtonContent.
public abstract class SharedLambdaHolder {
    /**
     * Static final, so one instance is built when the class initializes and every user shares it.
     */
    public static final f0.b_2 instance = new f0.b_2(false, -1912720679, ButtonContent.INSTANCE);
}
