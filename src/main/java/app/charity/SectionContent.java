/*
 * Renders Scaffold.Content with a fixed modifier chain, a rounded(12) shape and a content lambda
 * that wraps the captured header and footer in a BannerClickListener. The mode decides only the
 * lambda key and whether BannerClickListener receives 0 or 1. invoke unboxes the changed argument
 * through Number and hands both arguments to render.
 */
package app.charity;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import designsystem.Scaffold;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import shapes.IconResources;


public final class SectionContent implements Function2 {
    /**
     * Mode 0 passes 0 to BannerClickListener, and any other mode, including negatives, passes 1.
     */
    public final int mode;

    public final Function0 footer;

    public final Function0 header;

    public SectionContent(Function0 header, Function0 footer, int mode) {
        this.mode = mode;
        this.header = header;
        this.footer = footer;
    }

    public final void render(Composer composer, int changed) {
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        switch (this.mode) {
            case 0:
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 3) == 2) {
                    // With changed 2 the test holds and a skipping composer returns early, while
                    // changed 0, 1 or 3 always renders.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The modifier chain starts from Modifier.Companion, applies d_2.d with 1.0f, then
                // d_2.s, then a_2.q with 16, and the result becomes the first Scaffold.Content
                // argument.
                Scaffold.Content(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(companion, 1.0f)), 16), IconResources.rounded(12), null, null, null, ComposableLambdaFactory.composableLambda(-1666602614, new BannerClickListener(this.header,
                        this.footer, 0), composer), composer, 196614, 28);
                return;
            default:
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Scaffold.Content(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(companion, 1.0f)), 16), IconResources.rounded(12), null, null, null, ComposableLambdaFactory.composableLambda(211002944, new BannerClickListener(this.header,
                        this.footer, 1), composer), composer, 196614, 28);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                // A changed value that is not a Number throws ClassCastException. Both branches
                // are identical, so mode matters only inside render.
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
