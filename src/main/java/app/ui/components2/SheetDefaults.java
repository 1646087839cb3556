package app.ui.components2;

import f0.b_2;

/**
 * Builds one shared b_2 value at class load that wraps the ButtonContentLambda singleton.
 */
public abstract class SheetDefaults {

    public static final b_2 buttonContent;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.Instance;
        buttonContent = new b_2(false, 666474227, buttonContentLambda);
    }
}
