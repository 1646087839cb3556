/*
 * Composable bodies for twelve small UI pieces, each taking the one stored callback: an icon
 * button, a clickable image, eight titled sections and two cards. The int passed to the
 * constructor selects the piece, and invoke hands straight to RenderContent. Each case first
 * checks whether the composer may skip. The button, image and titled-section cases then remember a
 * click wrapper keyed on the callback inside a replace group, so a new wrapper is built only when
 * the callback changes or nothing has been remembered yet. The two card cases instead pass the
 * callback into a composable lambda built for the card content.
 */
package app.ui.badges;

import material.AnimationSpecFactory;
import material.ContainerColors;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;



import uimodifier.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.item.AnrScreensKt;
import app.ui.levels.LevelCardContent;
import app.referral.ReferralClickCallback;

import app.compose.ComposeError;
import lambdas.ComposableLambdaFactory;
import app.order.ui.ComposeLambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import callbacks.StringFormatter;
import shapes.IconResources;
import cards.Scaffold;
import theme.AppColors;
import graphics.Painter;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.outlined.ComposerHelpers;

public final class SectionContentSwitch implements Function2 {
    /**
     * Values 0 to 10 pick specific pieces. Any other value, including a negative one, renders the
     * titled section at the end of RenderContent.
     */
    public final int classId;
    /**
     * This is the only per-instance input. composerImpl.changed compares it on each render to
     * decide whether remembered wrappers are rebuilt.
     */
    public final Function0 callback;

    public SectionContentSwitch(int classId, Function0 callback) {
        this.classId = classId;
        this.callback = callback;
    }

    /**
     * Renders the piece selected by classId. flags are the Compose changed bits, and only the low
     * two are read here.
     */
    public final void RenderContent(Composer composer, int flags) {
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet.
        Object emptyComposerKey = Composer.Companion.getEmpty();
        Function0 callback = this.callback;
        // The skip test is repeated at the top of every case, before any resource is read or any
        // group is opened.
        switch (this.classId) {
            case 0: {
                // Skip when nothing changed since the last composition.
                if ((flags & 3) == 2) {
                    // Only flags whose low two bits are 2 reach this test: flags 2 or 6 may skip,
                    // and flags 1 or 3 never do. Even then, the composer must report skipping.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The group key is fixed, and each case uses its own. endReplaceGroup must run
                // before any return so the group stays balanced.
                composerImpl.startReplaceGroup(151480339);
                // changed is read before rememberedValue, and both run on every pass that is not
                // skipped, so the slot order is the same in each composition.
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                // A wrapper is rebuilt when the callback differs from the last pass, or on the
                // first pass, when the slot still holds the empty sentinel. Otherwise the
                // remembered wrapper is reused.
                if (changed || remembered == emptyComposerKey) {
                    // The helper receives 6, the callback and composerImpl, and returns the
                    // wrapper used as the button's click action.
                    remembered = ComposerHelpers.rememberAction(6, callback, composerImpl);
                }
                composerImpl.endReplaceGroup();
                // The icon content is contentLambdaTwo, the IconContentOne icon. The remembered
                // value is cast back to Function0.
                ComposeError.iconButton((Function0) remembered, null, false, null, null, IconLambdas.contentLambdaTwo, composerImpl, 196608, 30);
                return;
            }
            case 1: {
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The painter and description are read before the group opens, so these resource
                // lookups sit outside the remember group.
                Painter painter = PainterResources_androidKt.painterResource(2131231701, composer, 6);
                String description = ComposeUtils.stringResource(2132019655, composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1034527443);
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyComposerKey) {
                    // This case builds its wrapper with StringFormatter.rememberClick and variant
                    // 22, not with rememberAction.
                    remembered = StringFormatter.rememberClick(22, callback, composerImpl);
                }
                composerImpl.endReplaceGroup();
                // The remembered click goes into the modifier built from companion. That modifier,
                // the painter and the description are passed on together.
                androidx.compose.foundation.a_2.d(painter, description, androidx.compose.foundation.d_2.b(companion, false, null, null, (Function0) remembered, 7), null, null, 0.0f, null, composerImpl, 0, 120);
                return;
            }
            case 2: {
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 2 and 4 share this title resource and differ only in group key and
                // rememberAction variant, 0 here and 3 there. Cases 3 and 5 pair up the same way,
                // with variants 2 and 5.
                String title = ComposeUtils.stringResource(2132019462, composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1769801265);
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyComposerKey) {
                    remembered = StringFormatter.rememberAction(0, callback, composerImpl);
                }
                composerImpl.endReplaceGroup();
                // Both colour arguments are 0L here. Cases 8 and 9 pass AppColors.highlight() and
                // AppColors.primary() in these positions instead.
                AnrScreensKt.showTitledSection(title, 0L, 0L, (Function0) remembered, null, null, null, composerImpl, 0, 118);
                return;
            }
            case 3: {
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String title = ComposeUtils.stringResource(2132019474, composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-870364996);
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyComposerKey) {
                    // This is variant 2 of the same helper that case 2 calls with variant 0.
                    remembered = StringFormatter.rememberAction(2, callback, composerImpl);
                }
                composerImpl.endReplaceGroup();
                AnrScreensKt.showTitledSection(title, 0L, 0L, (Function0) remembered, null, null, null, composerImpl, 0, 118);
                return;
            }
            case 4: {
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String title = ComposeUtils.stringResource(2132019462, composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(604889653);
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyComposerKey) {
                    // Same title as case 2, but with variant 3 and its own group key, so the two
                    // cases never share a remembered wrapper.
                    remembered = StringFormatter.rememberAction(3, callback, composerImpl);
                }
                composerImpl.endReplaceGroup();
                AnrScreensKt.showTitledSection(title, 0L, 0L, (Function0) remembered, null, null, null, composerImpl, 0, 118);
                return;
            }
            case 5: {
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String title = ComposeUtils.stringResource(2132019474, composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1280492702);
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyComposerKey) {
                    // Same title as case 3, with variant 5 and its own group key.
                    remembered = StringFormatter.rememberAction(5, callback, composerImpl);
                }
                composerImpl.endReplaceGroup();
                AnrScreensKt.showTitledSection(title, 0L, 0L, (Function0) remembered, null, null, null, composerImpl, 0, 118);
                return;
            }
            case 6: {
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The card modifier is built from companion, the fraction 1.0f and four dimension
                // values. Three of them come from one resource and the fourth from another.
                Modifier modifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(companion, 1.0f)), ComposeUtils.dimensionResource(2131166120, composer), ComposeUtils.dimensionResource(2131166120, composer), ComposeUtils.dimensionResource(2131166120, composer), ComposeUtils.dimensionResource(2131166115, composer));
                ContainerColors colors = AnimationSpecFactory.containerColors(AppColors.primary(), composer, 6);
                // No replace group is used here. The callback is captured in ComposeLambda variant
                // 22 and passed to ComposableLambdaFactory.rememberLambda with a fixed int and the
                // composer. The card gets IconResources.roundedShape(16), primary container
                // colours and an elevation.
                Scaffold.render(modifier, IconResources.roundedShape(16), colors, AnimationSpecFactory.elevation(2, 62), null, ComposableLambdaFactory.rememberLambda(-1974381123, new ComposeLambda(22, callback), composer), composer, 196608, 16);
                return;
            }
            case 7: {
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same layout as the other titled sections, with its own title resource and
                // rememberAction variant 27.
                String title = ComposeUtils.stringResource(2132017310, composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-575333903);
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyComposerKey) {
                    remembered = StringFormatter.rememberAction(27, callback, composerImpl);
                }
                composerImpl.endReplaceGroup();
                AnrScreensKt.showTitledSection(title, 0L, 0L, (Function0) remembered, null, null, null, composerImpl, 0, 118);
                return;
            }
            case 8: {
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String title = ComposeUtils.stringResource(2132017349, composer);
                // The colours are read before the group opens. They are plain long values and are
                // not remembered.
                long highlight = AppColors.highlight();
                long primary = AppColors.primary();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1671725612);
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyComposerKey) {
                    // The wrapper is built directly here and written back with
                    // updateRememberedValue. The next pass then reads it from rememberedValue
                    // instead of building it again.
                    remembered = new ReferralClickCallback(0, callback);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endReplaceGroup();
                // The highlight and primary colours replace the 0L values used by the plain titled
                // sections, and the flag arguments change along with them.
                AnrScreensKt.showTitledSection(title, highlight, primary, (Function0) remembered, null, null, null, composerImpl, 432, 112);
                return;
            }
            case 9: {
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String title = ComposeUtils.stringResource(2132017349, composer);
                long highlight = AppColors.highlight();
                long primary = AppColors.primary();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-347880900);
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyComposerKey) {
                    // Same title and colours as case 8. Only ReferralClickCallback variant 2 and
                    // the group key differ.
                    remembered = new ReferralClickCallback(2, callback);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endReplaceGroup();
                AnrScreensKt.showTitledSection(title, highlight, primary, (Function0) remembered, null, null, null, composerImpl, 432, 112);
                return;
            }
            case 10: {
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // This card uses two dimension values from one resource, where case 6 uses four.
                Modifier modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(companion, 1.0f)), ComposeUtils.dimensionResource(2131166122, composer), ComposeUtils.dimensionResource(2131166122, composer));
                ContainerColors colors = AnimationSpecFactory.containerColors(AppColors.primary(), composer, 6);
                // Unlike case 6, no elevation is passed, and the card content is LevelCardContent
                // variant 0 holding the callback.
                Scaffold.render(modifier, IconResources.roundedShape(16), colors, null, null, ComposableLambdaFactory.rememberLambda(179430926, new LevelCardContent(0, callback), composer), composer, 196608, 24);
                return;
            }
            default: {
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String title = ComposeUtils.stringResource(2132019242, composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1449194444);
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptyComposerKey) {
                    // Uses ReferralClickCallback variant 10, remembered and stored as in cases 8
                    // and 9, but shown with 0L colours.
                    remembered = new ReferralClickCallback(10, callback);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endReplaceGroup();
                AnrScreensKt.showTitledSection(title, 0L, 0L, (Function0) remembered, null, null, null, composerImpl, 0, 118);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Every branch makes the same call, and the actual choice is made inside RenderContent.
        // Flags may be any Number and are unboxed with intValue. A non-Composer first argument
        // throws ClassCastException.
        switch (this.classId) {
            case 0:
                RenderContent((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            case 1:
                RenderContent((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            case 2:
                RenderContent((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            case 3:
                RenderContent((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            case 4:
                RenderContent((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            case 5:
                RenderContent((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            case 6:
                RenderContent((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            case 7:
                RenderContent((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            case 8:
                RenderContent((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            case 9:
                RenderContent((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            case 10:
                RenderContent((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            default:
                RenderContent((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
        }
    }
}
