package app.core;

public abstract class ComposableHolder {

    /**
     * Created once at class initialization and shared by every reader of lambda.
     */
    public static final f0.b_2 lambda = new f0.b_2(false, -1882111910, OrderHistoryRoute.instance.getContent());

    /** The charity reservation history destination's content: the same order history lambda. */
    public static final f0.b_2 reservationHistoryContent = lambda;
}
