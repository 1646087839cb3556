/*
 * Replays StoreDetailHeader with a captured modifier, charity item, width, height and click
 * callback each time invoke runs, casting the first argument to Composer and ignoring the second.
 */
package app.charity;

import com.app.tgtg.model.remote.item.response.CharityItem;

import androidx.compose.ui.Modifier;

import shared.ScreenComposablesKt;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CharityItemContent implements Function2 {
    public final int changedFlags;
    public final CharityItem item;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;
    /**
     * Width and height reach StoreDetailHeader as given, with no scaling or checks here.
     */
    public final float width;
    public final float height;
    public CharityItemContent(Modifier modifier, CharityItem item, float width, float height, Function0 onClick, int flags, int changedFlags) {
        this.modifier = modifier;
        this.item = item;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only flags is ORed with 1 (0 becomes 1) before updateChangedFlags, and changedFlags goes
        // through untouched as the last argument.
        ScreenComposablesKt.StoreDetailHeader(modifier, item, width, height, onClick, (Composer) composerObject,
                ComposeUtils.updateChangedFlags(flags | 1), changedFlags);
        return Unit.INSTANCE;
    }
}
