/*
 * Runs two stored callbacks in a fixed order, with the order and the SectionType chosen by which
 * constructor built the object. Mode 0 runs first and then passes Favorite to second; mode 1
 * passes Direction to second and then runs first.
 */
package app.flashsale.ui;

import app.itemdetail.SectionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PairAction implements Function0 {

    public final int mode;
    public final Function0 first;
    public final Function1 second;

    public PairAction(Function0 first, Function1 second) {
        this.mode = 0;
        this.first = first;
        this.second = second;
    }

    /**
     * The swapped parameter order is the only thing that sets this overload apart, and it sets
     * mode 1.
     */
    public PairAction(Function1 second, Function0 first) {
        this.mode = 1;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        int condition = this.mode;
        Function0 action = this.first;
        Function1 sectionCallback = this.second;

        switch (condition) {
            case 0: {
                action.invoke();
                sectionCallback.invoke(SectionType.Favorite);
                return Unit.INSTANCE;
            }
            default: {
                sectionCallback.invoke(SectionType.Direction);
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
