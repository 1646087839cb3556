/*
 * Activity-scoped dependency graph: one object implements the many per-screen component interfaces
 * plus the activity, fragment, view-model, service and component injector interfaces, so any of
 * those can be given this same instance. It keeps the application module, the application
 * component and the Activity it was created for, and builds activity-bound objects from them on
 * demand. createLazyKeys returns a fixed map of string keys, each set to true, wrapped in a
 * ProviderMap. provideDataStore draws its client from the application module's provider, and
 * provideActivityHelper wraps the held Activity. All fields are set once, in the constructor or an
 * initializer, and never reassigned.
 */
package app.di;

import app.consent.TrackingConsentComponent;
import app.consent.TrackingConsentDetailComponent;
import app.location.LocationPickerComponent;
import app.manageaccount.ManageAccountComponent;
import app.login.LoginComponent;
import E6.FeedbackOrderComponent;
import app.login.email.EmailAccessComponent;
import G5.LoginFlowComponent;
import I6.ExploreComponent;
import L5.BadgeComponent;
import L6.LanleRenComponent;
import M6.SurveyRewardsComponent;
import app.item.viewmodel.ItemViewComponent;
import N5.HomeScreenComponent;
import app.home.MainComponent;
import app.discover.browsebuckets.BrowseBucketComponent;
import O4.UserRepository;
import S4.CoroutineHolder;
import app.contactus.ContactUsComponent;
import app.autorefund.AutoRefundComponent;
import app.settings.SettingsComponent;
import app.accountdetails.AccountDetailsComponent;
import app.profileedit.EditDataComponent;
import app.items.ui.TermsStateListener;
import app.activities.listeners.VoucherClaimedComponent;
import app.solbenia.SolbeNiaComponent;
import app.notifications.settings.NotificationSettingsComponent;
import paymentoptions.PaymentOptionsComponent;
import app.torlania.TorlaNiaComponent;
import app.profile.demographics.ProfileDemographicsComponent;
import app.ui.about.ManufacturerAboutComponent;
import app.voucher.VoucherComponent;
import app.donation.DonationComponent;
import app.orders.ui.SurpriseBagRequest;
import app.storelogin.StoreLoginComponent;
import referral.InviteFriendsComponent;
import app.seltaria.favorites.SeltaRiaFavoritesComponent;
import app.order2.SurpriseBagState;
import app.itemdetail.SeltaRiaItemComponent;
import app.referral2.InviteFriendsV25Component;
import app.dranonia.DranoNiaComponent;
import app.helpcenter.HelpCenterComponent;
import moneysaved.MoneySavedComponent;
import orderlist.OrderListComponent;
import app.legal.LegalComponent;
import app.postpurchase.PostPurchaseComponent;
import app.privacy.action.PrivacyActionComponent;

import app.login.email.EmailCodeAccessComponent;
import app.onboarding.OnboardingComponent;
import app.dispatch3.DeepLinkComponent;
import app.items.ui.ManufacturerItemDetailsComponent;
import optin.ui.OptInComponent;
import app.store.view.StoreViewComponent;
import callbacks.SeltaRiaListComponent;
import checks.SizeChecks;
import collect.MapBuilder;
import components.ComponentInjector;
import entrypoints.ServiceInjector;
import entrypoints.ViewModelInjector;
import app.helpcenter.HelpDeskConfig;
import immutable.ImmutableKeyMap;
import injectors.ActivityInjector;
import injectors.FragmentInjector;
import providers.ProviderMap;
import share.SharingService;

import android.app.Activity;

/**
 * Adding a screen's interface to this list makes this one activity-level instance usable wherever
 * that interface is requested.
 */
public final class ActivityComponent implements
        ItemViewComponent, UserRepository, CoroutineHolder, DeepLinkComponent, ProfileDemographicsComponent, DonationComponent, SeltaRiaFavoritesComponent, SeltaRiaItemComponent, SeltaRiaListComponent, HelpCenterComponent, LocationPickerComponent,
        LoginComponent, LoginFlowComponent, EmailAccessComponent, EmailCodeAccessComponent, OnboardingComponent, OptInComponent,
        BadgeComponent,
        StoreViewComponent, MainComponent, HomeScreenComponent, TermsStateListener, ManufacturerItemDetailsComponent, ManufacturerAboutComponent, SurpriseBagRequest, SurpriseBagState, PostPurchaseComponent, FeedbackOrderComponent, ExploreComponent, LanleRenComponent, SurveyRewardsComponent, BrowseBucketComponent, ContactUsComponent, AutoRefundComponent, SettingsComponent, AccountDetailsComponent, EditDataComponent, VoucherClaimedComponent, SolbeNiaComponent, NotificationSettingsComponent, PaymentOptionsComponent, TorlaNiaComponent, VoucherComponent, StoreLoginComponent, InviteFriendsComponent, InviteFriendsV25Component, DranoNiaComponent, MoneySavedComponent, OrderListComponent, LegalComponent, PrivacyActionComponent, TrackingConsentComponent, TrackingConsentDetailComponent, ManageAccountComponent, ActivityInjector, FragmentInjector, ViewModelInjector, ServiceInjector, ComponentInjector {
    /**
     * Always refers to this instance; field initializers run before the constructor body, so it is
     * already set when the assignments below happen.
     */
    public final ActivityComponent self = this;
    /**
     * Application-wide module; provideDataStore reads provideFdClientProvider from it, so it must
     * be non-null by the time that method is called.
     */
    public final ApplicationModule appComponent;
    /**
     * Holds the ApplicationComponent passed as the second constructor argument, not a screen-level
     * component.
     */
    public final ApplicationComponent screenComponent;
    /**
     * The Activity this graph belongs to; every SharingService from provideActivityHelper is bound
     * to it, which ties those objects to this Activity's lifetime.
     */
    public final Activity activity;

    /**
     * No argument is null-checked; a null module or Activity fails only later, when a provide
     * method dereferences it.
     */
    public ActivityComponent(ApplicationModule applicationModule, ApplicationComponent applicationComponent, Activity activity) {
        this.appComponent = applicationModule;
        this.screenComponent = applicationComponent;
        this.activity = activity;
    }

    /**
     * Builds a new map on each call in which every key maps to true. The keys are plain strings,
     * so a mistyped key is not caught at compile time.
     */
    public final ProviderMap createLazyKeys() {
        // Both uses of 75 match the number of put calls below, so adding or removing an entry
        // should change them too.
        SizeChecks.checkNonNegative(75, "expectedSize");
        MapBuilder builder = new MapBuilder(75);
        builder.put("s6.f", true);
        builder.put("u6.f", true);
        builder.put("t6.h", true);
        builder.put("U6.h", true);
        builder.put("O4.k", true);
        builder.put("N4.n", true);
        builder.put("L6.e", true);
        builder.put("N6.h", true);
        builder.put("X5.k", true);
        builder.put("O6.f", true);
        builder.put("S4.f", true);
        builder.put("U4.l", true);
        builder.put("V4.o", true);
        builder.put("W4.G", true);
        builder.put("h5.G", true);
        builder.put("v7.f", true);
        builder.put("Y4.E", true);
        builder.put("T6.B", true);
        builder.put("j5.f", true);
        builder.put("Y5.l", true);
        builder.put("o5.i", true);
        builder.put("Y6.v", true);
        builder.put("p5.j", true);
        builder.put("r5.o", true);
        builder.put("s5.n", true);
        builder.put("Z5.m", true);
        builder.put("a6.E", true);
        builder.put("f6.e", true);
        builder.put("w5.l", true);
        builder.put("d7.m", true);
        builder.put("N5.i", true);
        builder.put("q7.e", true);
        builder.put("u7.h", true);
        builder.put("C5.z", true);
        builder.put("y7.d", true);
        builder.put("E5.x", true);
        builder.put("G5.q", true);
        builder.put("N5.V", true);
        builder.put("D7.g", true);
        builder.put("K7.f", true);
        builder.put("a6.a0", true);
        builder.put("m6.n", true);
        builder.put("w7.i", true);
        builder.put("e6.a", true);
        builder.put("O6.H", true);
        builder.put("e7.j", true);
        builder.put("L5.i", true);
        builder.put("x7.m", true);
        builder.put("f7.j", true);
        builder.put("h5.b0", true);
        builder.put("r6.l", true);
        builder.put("z7.k", true);
        builder.put("g6.w", true);
        builder.put("X6.f", true);
        builder.put("x6.r", true);
        builder.put("E6.g", true);
        builder.put("z6.f", true);
        builder.put("p7.f", true);
        builder.put("R4.P", true);
        builder.put("M6.e", true);
        builder.put("M6.g", true);
        builder.put("M7.k", true);
        builder.put("W6.e", true);
        builder.put("o6.m", true);
        builder.put("h7.m", true);
        builder.put("G5.x", true);
        builder.put("p7.g", true);
        builder.put("p7.o", true);
        builder.put("I6.n", true);
        builder.put("I6.v", true);
        builder.put("o6.N0", true);
        builder.put("A7.m", true);
        builder.put("c7.d", true);
        builder.put("m7.p", true);
        builder.put("F7.b", true);
        // Converts the builder's entries into an ImmutableKeyMap, which the ProviderMap then
        // wraps.
        ImmutableKeyMap buildKeepingLast = builder.build();
        return new ProviderMap(buildKeepingLast);
    }

    /**
     * Creates a new HelpDeskConfig on each call from whatever the module's provideFdClientProvider
     * yields. The cast is to app.api2.UserRepository, a different type from the O4.UserRepository
     * this class implements, and throws ClassCastException if the provider returns something else.
     */
    public final HelpDeskConfig provideDataStore() {
        return new HelpDeskConfig((app.api2.UserRepository) this.appComponent.provideFdClientProvider.get());
    }

    /**
     * Returns a fresh SharingService bound to the held Activity on every call; no instance is
     * cached.
     */
    public final SharingService provideActivityHelper() {
        return new SharingService(this.activity);
    }
}
