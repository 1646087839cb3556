/*
 * Wraps one of many no-argument Braze SDK static calls in a Function0, chosen by an integer code
 * fixed at construction. Each invoke switches on that code and returns whatever the selected call
 * returns. This lets one class stand in for many different deferred suppliers. The case table
 * below is the only link between a caller's number and the call it gets.
 */
package app.braze;

import com.braze.support.i;
import com.braze.support.j_2;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.actions.NewsfeedAction;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;
import com.braze.ui.feed.BrazeImageSwitcher;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeFactoryCall implements Function0 {

    /**
     * Picks the case run by invoke and never changes after construction.
     */
    public final int action;

    public BrazeFactoryCall(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke evaluates the selected call again.
        switch (this.action) {
            case 0:
                return com.braze.support.c.d();
            case 1:
                return com.braze.support.f.a();
            case 2:
                return com.braze.support.g.b();
            case 4:
                return com.braze.support.g.c();
            case 5:
                return i.b();
            case 6:
                return i.a();
            case 7:
                return j_2.b();
            case 8:
                return BrazeDeeplinkHandler.b();
            case 9:
                return BrazeDeeplinkHandler.a();
            case 10:
                return BrazeWebViewActivity$createWebViewClient$1.b();
            case 11:
                return NewsfeedAction.a();
            case 12:
                return UriAction.m();
            case 13:
                return UriAction.b();
            case 14:
                return UriAction.h();
            case 15:
                return UriAction.l();
            case 16:
                return BrazeActionParser.e();
            case 17:
                return BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 18:
                return BrazeContentCardUtils.g();
            case 19:
                return BrazeContentCardUtils.a();
            case 20:
                return ContentCardsFragment.o();
            case 21:
                return ContentCardsFragment.s();
            case 22:
                return ContentCardsFragment.q();
            case 23:
                return ContentCardsFragment.t();
            case 24:
                return ContentCardAdapter.b();
            case 25:
                return BrazeContentCardsManager.a();
            case 26:
                return BrazeImageSwitcher.a();
            case 27:
                return BrazeInAppMessageManager.K();
            case 28:
                return BrazeInAppMessageManager.n0();
            // Default handles every code not listed above, including 3, 29 and negatives, by
            // calling BrazeInAppMessageManager.O.
            default:
                return BrazeInAppMessageManager.O();
        }
    }
}
