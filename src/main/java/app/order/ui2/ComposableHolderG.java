/*
 * Holds four f0.b_2 values built once at class load, each pairing false and a distinct integer
 * constant with one lambda singleton.
 */
package app.order.ui2;

public abstract class ComposableHolderG {
    public static final f0.b_2 contentA = new f0.b_2(false, -800836700,
            CardActionLambda.instance);
    public static final f0.b_2 contentB = new f0.b_2(false, -155279933,
            CardSubtitleLambda.instance);
    public static final f0.b_2 contentC = new f0.b_2(false, -1957600447,
            CardCaptionLambda.instance);
    public static final f0.b_2 contentD = new f0.b_2(false, 16011268,
            CardHintLambda.instance);
}
