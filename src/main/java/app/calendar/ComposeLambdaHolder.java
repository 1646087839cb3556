/*
 * Holds one shared f0.b_2 value, built once from ChipIconContent.INSTANCE.
 */
package app.calendar;

public abstract class ComposeLambdaHolder {
  public static final f0.b_2 contentLambda = new f0.b_2(false, 1725680596, ChipIconContent.INSTANCE);
}
