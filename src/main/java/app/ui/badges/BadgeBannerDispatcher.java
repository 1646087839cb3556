/*
 * Re-runs CoroutineLauncher.BadgeBanner when Compose calls this object with a Composer and an
 * Integer. It passes back the modifier, banner detail and callback captured at construction. Both
 * paths through invoke make the same call, so caseIndex does not change the result.
 */
package app.ui.badges;

import X.V_2;
import androidx.compose.runtime.Composer;
import app.coroutines.CoroutineLauncher;
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback for the badge banner.
public final class BadgeBannerDispatcher implements Function2 {
    public final Modifier owner;
    public final UserBadgeBannerDetail bannerDetail;
    public final Function0 callback;
    /**
     * Its lowest bit is forced on before it goes through V_2.O0 as the flags argument. For
     * example, 6 becomes 7 and 7 stays 7.
     */
    public final int changedBits;
    /**
     * Handed to BadgeBanner unchanged on every call.
     */
    public final int defaultBits;
    public final int caseIndex;

    public BadgeBannerDispatcher(Modifier modifier, UserBadgeBannerDetail userBadgeBannerDetail, Function0 function0, int n, int n2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = modifier;
        this.bannerDetail = userBadgeBannerDetail;
        this.callback = function0;
        this.changedBits = n;
        this.defaultBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int caseIndex = this.caseIndex;
        int n3 = this.changedBits;
        switch (caseIndex) {
            default: {
                // The first argument must be a Composer and the second a non-null Integer. A wrong
                // type fails the cast with ClassCastException, and a null second argument makes
                // getClass throw NullPointerException.
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = V_2.O0(n3 | 1);
                CoroutineLauncher.BadgeBanner(this.owner, this.bannerDetail, this.callback, composer, flags, this.defaultBits);
                return Unit.INSTANCE;
            }
            case 0:
        }
        // case 0 has no statements, so control leaves the switch and runs these lines, which
        // repeat the default branch.
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int flags = V_2.O0(n3 | 1);
        CoroutineLauncher.BadgeBanner(this.owner, this.bannerDetail, this.callback, composer, flags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
