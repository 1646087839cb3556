/*
 * Builds two f0.b_2 values when the class is initialized: first from SnackbarHostContent.INSTANCE
 * and second from ContentLambda1.INSTANCE, each with its own integer constant.
 */
package app.calendar;

public abstract class ComposeLambdaPair {
  public static final f0.b_2 first;

  public static final f0.b_2 second;

  static {
    f0.b_2 composableLambda1;
    SnackbarHostContent snackbarHostContent = SnackbarHostContent.INSTANCE;
    composableLambda1 = new f0.b_2(false, 985497594, snackbarHostContent);
    first = composableLambda1;
    ContentLambda1 contentLambda1 = ContentLambda1.INSTANCE;
    f0.b_2 composableLambda2 = new f0.b_2(false, -210710572, contentLambda1);
    second = composableLambda2;
  }
}
