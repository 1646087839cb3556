/*
 * Builds one f0.b_2 from SpacerItem.INSTANCE when the class is initialized and publishes it as
 * lambda.
 */
package app.calendar;

public abstract class ComposeLambdaHolder3 {
  public static final f0.b_2 lambda;

  static {
    f0.b_2 composableLambda;
    SpacerItem spacerItem = SpacerItem.INSTANCE;
    composableLambda = new f0.b_2(false, -1459917260, spacerItem);
    lambda = composableLambda;
  }
}
