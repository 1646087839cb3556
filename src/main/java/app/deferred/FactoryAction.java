/*
 * Produces one value on demand from a kind code set at construction. Most kinds return the result
 * of a no-argument static call, kind 21 builds a fresh EmptyModel and kind 22 returns null. Kinds
 * 23 to 25 log a badge message and return Unit, and kinds 26 and up build serializers for a sealed
 * navigation hierarchy. No state is kept between calls: each invoke rebuilds its result, so two
 * invocations of a serializer kind give two distinct serializer objects.
 */
package app.deferred;

import app.core.CharityItemScreen;
import app.core.CharityItemScreen;
import app.core.CollectionDaysScreen;
import app.core.CollectionDaysScreen;
import app.core.InventoryScreen;
import app.core.InventoryScreen;
import app.core.LazyHolder;
import app.core.OrderViewScreen;
import app.core.PostPurchaseScreen;
import app.core.ReservationHistoryScreen;
import app.core.ShareReservationScreen;
import app.core.ShareReservationScreen;
import app.core.SuccessfulCollectionScreen;

import bo.app.ge;
import bo.app.h5;
import bo.app.i4;
import bo.app.ic;
import bo.app.j4;
import bo.app.jd;
import bo.app.j1;
import bo.app.k4;
import bo.app.k8;
import bo.app.kb;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import app.logging.AppLogger;

import models.EmptyModel;

import kotlinx.serialization.SealedClassSerializer;

import kotlinx.serialization.internal.ObjectSerializer;

/** Deferred factory without arguments; {@code kind} selects what it produces. */
public final class FactoryAction implements Function0 {
    /**
     * Chosen once and never changed; any value not matched by cases 0 to 28, including negatives,
     * yields the ReservationHistoryScreen serializer.
     */
    public final int kind;

    public FactoryAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> ge.b();
            case 1 -> h5.d();
            case 2 -> h5.c();
            case 3 -> h5.e();
            case 4 -> h5.b();
            case 5 -> i4.b();
            case 6 -> ic.b();
            case 7 -> j4.b();
            case 8 -> j4.c();
            case 9 -> j4.d();
            case 10 -> j4.a();
            case 11 -> jd.m();
            case 12 -> j1.b();
            case 13 -> j1.a();
            case 14 -> k4.h();
            case 15 -> k4.i();
            case 16 -> k4.j();
            case 17 -> k4.f();
            case 18 -> k4.d();
            case 19 -> k8.a();
            case 20 -> kb.b();
            case 21 -> new EmptyModel();
            // Callers using kind 22 must accept a null result, since invoke returns null directly
            // here.
            case 22 -> null;
            // Kinds 23 to 25 exist only for their log side effect; the Unit result carries no
            // data.
            case 23 -> {
                AppLogger.logger.log("Badges: Wiggle");
                yield Unit.INSTANCE;
            }
            case 24 -> {
                AppLogger.logger.log("Badges: Snap");
                yield Unit.INSTANCE;
            }
            case 25 -> {
                AppLogger.logger.log("Badges: Clap");
                yield Unit.INSTANCE;
            }
            case 26 -> {
                // Serializer for the sealed NavigationCharity hierarchy; subclasses and serializers are paired by index.
                KClass baseClass = Reflection.getOrCreateKotlinClass(LazyHolder.class);
                // The order here must match the serializers array below entry by entry. For
                // example, index 3 is OrderViewScreen in both, so reordering one array without the
                // other pairs a subclass with the wrong serializer.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(CharityItemScreen.class),
                        Reflection.getOrCreateKotlinClass(CollectionDaysScreen.class),
                        Reflection.getOrCreateKotlinClass(InventoryScreen.class),
                        Reflection.getOrCreateKotlinClass(OrderViewScreen.class),
                        Reflection.getOrCreateKotlinClass(PostPurchaseScreen.class),
                        Reflection.getOrCreateKotlinClass(ReservationHistoryScreen.class),
                        Reflection.getOrCreateKotlinClass(ShareReservationScreen.class),
                        Reflection.getOrCreateKotlinClass(SuccessfulCollectionScreen.class)};
                // The four screens reached through INSTANCE are singletons, so each gets an
                // ObjectSerializer that decodes to that same instance; the other four screens use
                // their own companion serializers.
                OrderViewScreen orderViewScreen = OrderViewScreen.INSTANCE;
                Annotation[] orderViewAnnotations = new Annotation[]{};
                // The serial name string is what is written to and matched from the encoded form,
                // so changing it stops data encoded under the old name from being read.
                ObjectSerializer orderViewDescriptor = new ObjectSerializer("com.app.tgtg.activities.charity.NavigationCharity.OrderViewScreen", orderViewScreen, orderViewAnnotations);
                PostPurchaseScreen postPurchaseScreen = PostPurchaseScreen.INSTANCE;
                Annotation[] postPurchaseAnnotations = new Annotation[]{};
                ObjectSerializer postPurchaseDescriptor = new ObjectSerializer("com.app.tgtg.activities.charity.NavigationCharity.PostPurchaseScreen", postPurchaseScreen, postPurchaseAnnotations);
                ReservationHistoryScreen reservationHistoryScreen = ReservationHistoryScreen.INSTANCE;
                Annotation[] reservationHistoryAnnotations = new Annotation[]{};
                ObjectSerializer reservationHistoryDescriptor = new ObjectSerializer("com.app.tgtg.activities.charity.NavigationCharity.ReservationHistoryScreen", reservationHistoryScreen, reservationHistoryAnnotations);
                SuccessfulCollectionScreen successfulCollectionScreen = SuccessfulCollectionScreen.INSTANCE;
                Annotation[] successfulCollectionAnnotations = new Annotation[]{};
                ObjectSerializer successfulCollectionDescriptor = new ObjectSerializer("com.app.tgtg.activities.charity.NavigationCharity.SuccessfulCollectionScreen", successfulCollectionScreen, successfulCollectionAnnotations);
                // Eight serializers for eight subclasses; SealedClassSerializer needs the two
                // arrays to be the same length.
                KSerializer[] serializers = {CharityItemScreen.Companion.serializer(), CollectionDaysScreen.Companion.serializer(),
                        InventoryScreen.Companion.serializer(), orderViewDescriptor, postPurchaseDescriptor,
                        reservationHistoryDescriptor, ShareReservationScreen.Companion.serializer(), successfulCollectionDescriptor};
                Annotation[] classAnnotations = new Annotation[]{};
                // The result serializes any of the eight screens and tells them apart by the
                // serial names given above.
                yield new SealedClassSerializer("com.app.tgtg.activities.charity.NavigationCharity", baseClass, subclasses, serializers, classAnnotations);
            }
            case 27 -> {
                // Kinds 27, 28 and the default each build a standalone serializer set up like the
                // matching entry inside kind 26, but as a new object on every call.
                OrderViewScreen orderViewScreen = OrderViewScreen.INSTANCE;
                Annotation[] arrannotation = new Annotation[]{};
                yield new ObjectSerializer("com.app.tgtg.activities.charity.NavigationCharity.OrderViewScreen", orderViewScreen, arrannotation);
            }
            case 28 -> {
                PostPurchaseScreen postPurchaseScreen = PostPurchaseScreen.INSTANCE;
                Annotation[] arrannotation = new Annotation[]{};
                yield new ObjectSerializer("com.app.tgtg.activities.charity.NavigationCharity.PostPurchaseScreen", postPurchaseScreen, arrannotation);
            }
            default -> {
                ReservationHistoryScreen reservationHistoryScreen = ReservationHistoryScreen.INSTANCE;
                Annotation[] arrannotation = new Annotation[]{};
                yield new ObjectSerializer("com.app.tgtg.activities.charity.NavigationCharity.ReservationHistoryScreen", reservationHistoryScreen, arrannotation);
            }
        };
    }
}
