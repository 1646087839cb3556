/*
 * Creates defaultStyle once, when the class is initialized, from the shared DefaultStyleLambda
 * instance; every reader gets that same object.
 */
package app.actions;

public abstract class DefaultStyles {

    public static final f0.b_2 defaultStyle;

    static {
        DefaultStyleLambda defaultStyleLambda = DefaultStyleLambda.INSTANCE;
        defaultStyle = new f0.b_2(false, -1192606860, defaultStyleLambda);
    }
}
