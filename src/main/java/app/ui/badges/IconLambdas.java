/*
 * Three static ComposableLambda values, created once at class load from the ErrorTextContent,
 * IconContentOne and IconContentTwo singletons, for callers such as SectionContentSwitch.
 */
package app.ui.badges;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconLambdas {
    public static final ComposableLambda contentLambdaOne;
    public static final ComposableLambda contentLambdaTwo;
    public static final ComposableLambda contentLambdaThree;

    static {
        ErrorTextContent errorTextContent = ErrorTextContent.INSTANCE;
        contentLambdaOne = new f0.b_2(false, -1042708778, errorTextContent);
        IconContentOne iconContentOne = IconContentOne.INSTANCE;
        // contentLambdaTwo holds IconContentOne and is the icon that SectionContentSwitch case 0
        // passes to its icon button.
        contentLambdaTwo = new f0.b_2(false, 1748306485, iconContentOne);
        IconContentTwo iconContentTwo = IconContentTwo.INSTANCE;
        contentLambdaThree = new f0.b_2(false, -48970876, iconContentTwo);
    }
}
