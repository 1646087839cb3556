/*
 * Function0 whose result depends on an index fixed at construction. Indices 0 to 14 return Unit;
 * 15 builds a sealed-class serializer descriptor for RatingNavigation covering thirteen subtypes;
 * 16 to 28 each build one ScreenDescriptor for a single subtype; any other index returns a new
 * empty ArrayList. Nothing is cached, so each call creates new descriptor objects. The serial
 * names in the single-screen cases repeat those used in the sealed descriptor, so a name changed
 * in one place must be changed in the other.
 */
package app.itemlist;

import app.objects.ScreenDescriptor;
import app.rating.BoughtAnythingElseScreen;
import app.rating.HaveYouShoppedHereBeforeScreen;
import app.rating.HowMuchSpentScreen;
import app.rating.RateCollectionScreen;
import app.rating.RateOverallScreen;
import app.rating.RateQualityScreen;
import app.rating.RateQuantityScreen;
import app.rating.RateVarietyScreen;
import app.rating.RatingNavigation;
import app.rating.RatingNavigationCompanion;
import app.rating.ReturningUserScreen;
import app.rating.UnitCloseAction;
import app.rating.UspScreen;
import app.rating.WhatWasInTheBagScreen;
import app.rating.WouldBuyAgainScreen;
import app.sealed.SealedClassDescriptor;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class RatingNavigationSerializers implements Function0 {
    /**
     * Chooses the branch of invoke; fixed for the life of the instance.
     */
    public final int index;

    public RatingNavigationSerializers(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            // Indices 0 through 14 do no work and all yield Unit.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15: {
                RatingNavigationCompanion companion = RatingNavigation.Companion;
                // Base class of the sealed hierarchy described by this descriptor.
                KClass classReference = Reflection.getOrCreateKotlinClass(RatingNavigation.class);
                // Subclasses in a fixed order; the i-th class here is paired with the i-th
                // serializer in the next array, so both arrays must keep the same length and
                // order.
                KClass[] kClassArr = {
                        Reflection.getOrCreateKotlinClass(BoughtAnythingElseScreen.class),
                        Reflection.getOrCreateKotlinClass(HaveYouShoppedHereBeforeScreen.class),
                        Reflection.getOrCreateKotlinClass(HowMuchSpentScreen.class),
                        Reflection.getOrCreateKotlinClass(RateCollectionScreen.class),
                        Reflection.getOrCreateKotlinClass(RateOverallScreen.class),
                        Reflection.getOrCreateKotlinClass(RateQualityScreen.class),
                        Reflection.getOrCreateKotlinClass(RateQuantityScreen.class),
                        Reflection.getOrCreateKotlinClass(RateVarietyScreen.class),
                        Reflection.getOrCreateKotlinClass(ReturningUserScreen.class),
                        Reflection.getOrCreateKotlinClass(UnitCloseAction.class),
                        Reflection.getOrCreateKotlinClass(UspScreen.class),
                        Reflection.getOrCreateKotlinClass(WhatWasInTheBagScreen.class),
                        Reflection.getOrCreateKotlinClass(WouldBuyAgainScreen.class)};
                // Each entry pairs a serial name with the subtype's singleton instance. The
                // UnitCloseAction entry is registered under the name ending in ThankYouScreen,
                // which is the name that pairs with that object.
                KSerializer[] kSerializerArr = {
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.BoughtAnythingElseScreen", BoughtAnythingElseScreen.INSTANCE, new Annotation[0]),
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.HaveYouShoppedHereBeforeScreen", HaveYouShoppedHereBeforeScreen.INSTANCE, new Annotation[0]),
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.HowMuchSpentScreen", HowMuchSpentScreen.INSTANCE, new Annotation[0]),
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.RateCollectionScreen", RateCollectionScreen.INSTANCE, new Annotation[0]),
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.RateOverallScreen", RateOverallScreen.INSTANCE, new Annotation[0]),
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.RateQualityScreen", RateQualityScreen.INSTANCE, new Annotation[0]),
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.RateQuantityScreen", RateQuantityScreen.INSTANCE, new Annotation[0]),
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.RateVarietyScreen", RateVarietyScreen.INSTANCE, new Annotation[0]),
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.ReturningUserScreen", ReturningUserScreen.INSTANCE, new Annotation[0]),
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.ThankYouScreen", UnitCloseAction.INSTANCE, new Annotation[0]),
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.UspScreen", UspScreen.INSTANCE, new Annotation[0]),
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.WhatWasInTheBagScreen", WhatWasInTheBagScreen.INSTANCE, new Annotation[0]),
                        new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.WouldBuyAgainScreen", WouldBuyAgainScreen.INSTANCE, new Annotation[0])};
                // The descriptor's own serial name is the base name without a subtype suffix.
                return new SealedClassDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation", classReference, kClassArr, kSerializerArr, new Annotation[0]);
            }
            // Cases 16 to 28 follow the array order above: 16 matches entry 0 and 28 matches entry
            // 12. For example, 25 is the tenth entry, giving UnitCloseAction under the
            // ThankYouScreen name.
            case 16:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.BoughtAnythingElseScreen", BoughtAnythingElseScreen.INSTANCE, new Annotation[0]);
            case 17:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.HaveYouShoppedHereBeforeScreen", HaveYouShoppedHereBeforeScreen.INSTANCE, new Annotation[0]);
            case 18:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.HowMuchSpentScreen", HowMuchSpentScreen.INSTANCE, new Annotation[0]);
            case 19:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.RateCollectionScreen", RateCollectionScreen.INSTANCE, new Annotation[0]);
            case 20:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.RateOverallScreen", RateOverallScreen.INSTANCE, new Annotation[0]);
            case 21:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.RateQualityScreen", RateQualityScreen.INSTANCE, new Annotation[0]);
            case 22:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.RateQuantityScreen", RateQuantityScreen.INSTANCE, new Annotation[0]);
            case 23:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.RateVarietyScreen", RateVarietyScreen.INSTANCE, new Annotation[0]);
            case 24:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.ReturningUserScreen", ReturningUserScreen.INSTANCE, new Annotation[0]);
            case 25:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.ThankYouScreen", UnitCloseAction.INSTANCE, new Annotation[0]);
            case 26:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.UspScreen", UspScreen.INSTANCE, new Annotation[0]);
            case 27:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.WhatWasInTheBagScreen", WhatWasInTheBagScreen.INSTANCE, new Annotation[0]);
            case 28:
                return new ScreenDescriptor("com.app.tgtg.activities.rating.v2.models.RatingNavigation.WouldBuyAgainScreen", WouldBuyAgainScreen.INSTANCE, new Annotation[0]);
            // Any other index, such as 29 or a negative value, returns a new empty ArrayList.
            default:
                return new ArrayList();
        }
    }
}
