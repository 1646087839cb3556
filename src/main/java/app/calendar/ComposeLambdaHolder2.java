/*
 * Builds one f0.b_2 from ContentLambda2.INSTANCE in the static initializer and publishes it as
 * lambda.
 */
package app.calendar;

public abstract class ComposeLambdaHolder2 {
  public static final f0.b_2 lambda;

  static {
    f0.b_2 composableLambda;
    ContentLambda2 contentLambda2 = ContentLambda2.INSTANCE;
    composableLambda = new f0.b_2(false, 1548771304, contentLambda2);
    lambda = composableLambda;
  }
}
