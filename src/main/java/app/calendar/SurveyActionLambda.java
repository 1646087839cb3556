/*
 * Submits two values held in Compose state and reports a tracking value to onTrack. Which
 * constructor is used fixes the variant: the first sets 0, and the second, which takes onTrack
 * first, sets 1.
 */
package app.calendar;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurveyActionLambda implements Function0 {
  public final Function2 onSubmit;

  public final Function1 onTrack;

  public final MutableState firstState;

  public final MutableState secondState;

  public final int variant;

  public SurveyActionLambda(Function2 onSubmit, Function1 onTrack, MutableState firstState, MutableState secondState) {
    super();
    this.variant = 0;
    this.onSubmit = onSubmit;
    this.onTrack = onTrack;
    this.firstState = firstState;
    this.secondState = secondState;
  }

  public SurveyActionLambda(Function1 onTrack, Function2 onSubmit, MutableState firstState, MutableState secondState) {
    super();
    this.variant = 1;
    this.onTrack = onTrack;
    this.onSubmit = onSubmit;
    this.firstState = firstState;
    this.secondState = secondState;
  }

  @Override
  public Object invoke() {
    Function2 onSubmit = this.onSubmit;
    Function1 onTrack = this.onTrack;
    MutableState firstState = this.firstState;
    MutableState secondState = this.secondState;
    switch (this.variant) {
      // Variant 0 needs both states to hold Sets; it submits them first and only then reports
      // CustomDaysClosedEvent.NONE.
      case 0:
        onSubmit.invoke((Set) firstState.getValue(), (Set) secondState.getValue());
        onTrack.invoke(CustomDaysClosedEvent.NONE);
        return Unit.INSTANCE;
      default:
        // Variant 1 needs non-null Strings and tracks before submitting: "skip" only when both are
        // empty, otherwise "answer". Each empty value is then submitted as null, so first "" and
        // second "late" report "answer" and submit (null, "late").
        if (((String) firstState.getValue()).length() == 0 && ((String) secondState.getValue()).length() == 0) {
          onTrack.invoke("skip");
        } else {
          onTrack.invoke("answer");
        }
        String firstValue = (String) firstState.getValue();
        String firstAnswer = firstValue.length() <= 0 ? null : firstValue;
        String secondValue = (String) secondState.getValue();
        onSubmit.invoke(firstAnswer, secondValue.length() > 0 ? secondValue : null);
        return Unit.INSTANCE;
    }
  }
}
