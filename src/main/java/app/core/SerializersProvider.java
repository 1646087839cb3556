/*
 * Bundles many small no-argument bodies in one class, with the int fixed at construction choosing
 * the body. Tags 0, 2 to 5 and 16 to 19 build kotlinx.serialization serializers: one for the
 * SuccessfulCollectionScreen singleton, one for the TabType hierarchy and its three objects, and
 * one for the AdyenPaymentOperation hierarchy and three of its objects. The other tags return
 * Unit, an ErrorEvent or a fresh MutableLiveData. SuccessfulCollectionScreen uses tag 0 inside its
 * lazy, so that serializer is built once there, not on every call.
 */
package app.core;

import app.actions.HomeTab;
import androidx.lifecycle.MutableLiveData;
import app.actions.PlanTab;
import app.actions.ProfileTab;
import app.actions.TabType;
import app.actions.TabTypeCompanion;
import app.checkout.payment.Abort;
import app.checkout.payment.Abort;
import app.checkout.payment.AdyenRetry;
import app.checkout.payment.AwaitActionAction;
import app.checkout.payment.AwaitActionAction;
import app.checkout.payment.BcmCard;
import app.checkout.payment.BcmCard;
import app.checkout.payment.BcmMobile;
import app.checkout.payment.BcmMobile;
import app.checkout.payment.Biometrics;
import app.checkout.payment.Biometrics;
import app.checkout.payment.Blik;
import app.checkout.payment.Blik;
import app.checkout.payment.CashAppPay;
import app.checkout.payment.CashAppPay;
import app.checkout.payment.Charity;
import app.checkout.payment.Charity;
import app.checkout.payment.AdyenPaymentOperation;
import app.checkout.payment.AdyenPaymentOperation.Companion;
import app.checkout.payment.FailedSerializer;
import app.checkout.payment.PaymentMethodWrapper;
import app.checkout.payment.Ideal;
import app.checkout.payment.Ideal;
import app.checkout.payment.MBWay;
import app.checkout.payment.MBWay;
import app.checkout.payment.PayPal;
import app.checkout.payment.PayPal;
import app.checkout.payment.PaymentDeclined;
import app.checkout.payment.PaymentMethodWithFlag;
import app.checkout.payment.PaymentMethodWrapper;
import app.checkout.payment.PaymentTimedOut;
import app.checkout.payment.PaymentUserAborted;
import app.checkout.payment.QrAction;
import app.checkout.payment.QrAction;
import app.checkout.payment.RedirectAction;
import app.checkout.payment.RedirectAction;
import app.checkout.payment.Sofort;
import app.checkout.payment.Sofort;
import app.checkout.payment.StoredBcmCard;
import app.checkout.payment.StoredBcmCard;
import app.checkout.payment.StoredCreditCard;
import app.checkout.payment.StoredCreditCardSerializer;
import app.checkout.payment.Success;
import app.checkout.payment.Success;
import app.checkout.payment.ThreeDS;
import app.checkout.payment.ThreeDS;
import app.checkout.payment.Thrown;
import app.checkout.payment.Thrown;
import app.checkout.payment.Twint;
import app.checkout.payment.Twint;
import app.checkout.payment.Vipps;
import app.checkout.payment.Vipps;
import app.checkout.payment.Voucher;
import app.checkout.payment.Voucher;
import app.checkout.payment.PaymentMethodWithFlag;
import app.logging.AppLogger;
import navigation.ErrorEvent;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

/**
 * value picks what invoke returns, and every branch except the Unit.INSTANCE ones builds a new object on
 * each call. Cases 1, 6 to 15, 20 and 25 return Unit.INSTANCE; 21, 22 and 24 return a new ErrorEvent; 23,
 * 26 to 28 and every unlisted value return a new MutableLiveData.
 */
public final class SerializersProvider implements Function0 {

    /**
     * Read only by invoke. There is no range check, so negative or large values fall to the
     * default branch.
     */
    public final int value;

    public SerializersProvider(int value) {

        super();
        this.value = value;
    }

    /**
     * Every case returns directly, so there is no fall-through. A new case needs its own return,
     * or it would run into the next one.
     */
    @Override
    public final Object invoke() {
        switch (value) {
            case 1:

                // Returning Unit.INSTANCE makes this tag a no-op for callers that ignore the
                // result.
                return Unit.INSTANCE;
            case 0:

                // The first argument becomes the descriptor's serial name, and the empty array
                // adds no serial annotations. The object passed is the singleton itself, so
                // decoding yields that same INSTANCE.
                return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.charity.NavigationCharity.SuccessfulCollectionScreen", SuccessfulCollectionScreen.INSTANCE, new Annotation[0]);
            case 2:

                TabTypeCompanion companion = TabType.Companion;
                // The KClass array and the KSerializer array are paired by position: Home, Plan,
                // Profile in both. The library rejects arrays of unequal length or repeated serial
                // names. The subclass serial names match those used in cases 3 to 5.
                return new kotlinx.serialization.SealedClassSerializer("com.app.tgtg.activities.charity.home.BottomNavItem", Reflection.getOrCreateKotlinClass(TabType.class), new KClass[]{Reflection.getOrCreateKotlinClass(HomeTab.class), Reflection.getOrCreateKotlinClass(PlanTab.class), Reflection.getOrCreateKotlinClass(ProfileTab.class)}, new KSerializer[]{new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.charity.home.BottomNavItem.Home", HomeTab.INSTANCE, new Annotation[0]), new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.charity.home.BottomNavItem.Plan", PlanTab.INSTANCE, new Annotation[0]), new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.charity.home.BottomNavItem.Profile", ProfileTab.INSTANCE, new Annotation[0])}, new Annotation[0]);
            case 3:

                // Cases 3 to 5 each build a standalone serializer for one TabType object, under
                // the same serial names used inside case 2.
                return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.charity.home.BottomNavItem.Home", HomeTab.INSTANCE, new Annotation[0]);
            case 4:

                return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.charity.home.BottomNavItem.Plan", PlanTab.INSTANCE, new Annotation[0]);
            case 5:

                return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.charity.home.BottomNavItem.Profile", ProfileTab.INSTANCE, new Annotation[0]);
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
            case 15:

                return Unit.INSTANCE;
            case 16:

                Companion companion2 = AdyenPaymentOperation.Companion;
                // Both arrays hold 28 entries paired by position. For example, the 17th class,
                // StoredCreditCard, pairs with StoredCreditCardSerializer.INSTANCE, and the 23rd,
                // PaymentDeclined, pairs with FailedSerializer.INSTANCE. A new subtype must be
                // inserted at the same index in both arrays. Each call rebuilds the whole
                // serializer and calls every listed companion's serializer().
                return new kotlinx.serialization.SealedClassSerializer("com.app.tgtg.activities.checkout.PaymentProviderAndOperations", Reflection.getOrCreateKotlinClass(AdyenPaymentOperation.class), new KClass[]{Reflection.getOrCreateKotlinClass(AwaitActionAction.class), Reflection.getOrCreateKotlinClass(BcmCard.class), Reflection.getOrCreateKotlinClass(BcmMobile.class), Reflection.getOrCreateKotlinClass(Biometrics.class), Reflection.getOrCreateKotlinClass(Blik.class), Reflection.getOrCreateKotlinClass(CashAppPay.class), Reflection.getOrCreateKotlinClass(PaymentMethodWithFlag.class), Reflection.getOrCreateKotlinClass(PaymentMethodWrapper.class), Reflection.getOrCreateKotlinClass(Ideal.class), Reflection.getOrCreateKotlinClass(MBWay.class), Reflection.getOrCreateKotlinClass(PayPal.class), Reflection.getOrCreateKotlinClass(QrAction.class), Reflection.getOrCreateKotlinClass(RedirectAction.class), Reflection.getOrCreateKotlinClass(AdyenRetry.class), Reflection.getOrCreateKotlinClass(Sofort.class), Reflection.getOrCreateKotlinClass(StoredBcmCard.class), Reflection.getOrCreateKotlinClass(StoredCreditCard.class), Reflection.getOrCreateKotlinClass(ThreeDS.class), Reflection.getOrCreateKotlinClass(Twint.class), Reflection.getOrCreateKotlinClass(Vipps.class), Reflection.getOrCreateKotlinClass(Charity.class), Reflection.getOrCreateKotlinClass(Abort.class), Reflection.getOrCreateKotlinClass(PaymentDeclined.class), Reflection.getOrCreateKotlinClass(Thrown.class), Reflection.getOrCreateKotlinClass(PaymentTimedOut.class), Reflection.getOrCreateKotlinClass(PaymentUserAborted.class), Reflection.getOrCreateKotlinClass(Success.class), Reflection.getOrCreateKotlinClass(Voucher.class)}, new KSerializer[]{AwaitActionAction.Companion.serializer(), BcmCard.Companion.serializer(), BcmMobile.Companion.serializer(), Biometrics.Companion.serializer(), Blik.Companion.serializer(), CashAppPay.Companion.serializer(), PaymentMethodWithFlag.Companion.serializer(), PaymentMethodWrapper.Companion.serializer(), Ideal.Companion.serializer(), MBWay.Companion.serializer(), PayPal.Companion.serializer(), QrAction.Companion.serializer(), RedirectAction.Companion.serializer(), new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Retry", AdyenRetry.INSTANCE, new Annotation[0]), Sofort.Companion.serializer(), StoredBcmCard.Companion.serializer(), StoredCreditCardSerializer.INSTANCE, ThreeDS.Companion.serializer(), Twint.Companion.serializer(), Vipps.Companion.serializer(), Charity.Companion.serializer(), Abort.Companion.serializer(), FailedSerializer.INSTANCE, Thrown.Companion.serializer(), new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.TimeOut", PaymentTimedOut.INSTANCE, new Annotation[0]), new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.UserAbort", PaymentUserAborted.INSTANCE, new Annotation[0]), Success.Companion.serializer(), Voucher.Companion.serializer()}, new Annotation[0]);
            case 17:

                // Cases 17 to 19 give standalone copies of the three object serializers placed
                // inline in case 16, under identical serial names.
                return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Retry", AdyenRetry.INSTANCE, new Annotation[0]);
            case 18:

                return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.TimeOut", PaymentTimedOut.INSTANCE, new Annotation[0]);
            case 19:

                return new kotlinx.serialization.internal.ObjectSerializer("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.UserAbort", PaymentUserAborted.INSTANCE, new Annotation[0]);
            case 20:

                return Unit.INSTANCE;
            case 21: {

                AppLogger config = AppLogger.logger;
                // Cases 21, 22 and 24 build a new ErrorEvent on each call, so two calls never
                // return the same object.
                return new ErrorEvent();
            }
            case 22: {

                AppLogger config = AppLogger.logger;
                return new ErrorEvent();
            }
            case 23:

                // Cases 23, 26 to 28 and the default each give the caller its own MutableLiveData
                // with no value set, so holders built from different calls never share state.
                return new MutableLiveData();
            case 24:

                return new ErrorEvent();
            case 25:

                return Unit.INSTANCE;
            case 26:

                return new MutableLiveData();
            case 27:

                return new MutableLiveData();
            case 28:

                return new MutableLiveData();
            default:

                return new MutableLiveData();
        }
    }
}
