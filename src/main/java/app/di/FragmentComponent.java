/*
 * Fragment-scoped graph: one class implements the fragment and screen component interfaces listed
 * on it, along with the fragment helper and component injector interfaces. It keeps the
 * application module and the parent ActivityComponent, so fragment-level code can reach
 * activity-level objects through activityComponent. It builds nothing itself; it only holds
 * references set in the constructor.
 */
package app.di;

import E5.LocationComponent;
import I6.StoreDetailComponent;
import K7.AddressComponent;
import M7.StateComponent;
import Y5.Discover3Component;
import Y5.Discover3ViewModel;
import Z5.FavoritesComponent;
import app.items.ui.ItemsUiComponent;
import f6.FlexComponent;
import app.profile.ProfileComponent;
import app.filter.FilterComponent;
import app.storelogin.StoreLoginFragmentComponent;
import app.orderconfirmation.OrderConfirmationComponent;
import reminder.TabComponent;
import ui.postpurchase.phone.PhoneComponent;
import sharing.SharingComponent;

import accountdetails.AccountDetailsFragmentComponent;
import app.browse.main.BrowseMainComponent;
import app.buttoncontent.ButtonContentComponent;
import app.checkout.CheckoutOptionsComponent;
import app.checkout.CheckoutScreenComponent;
import app.cookies.CookiesComponent;
import app.fragment.FragmentHostComponent;
import app.injection.InjectionComponent;
import app.map.browse.MapBrowseComponent;
import app.onboarding.OnboardingScreenComponent;
import app.payment.dialog.ComponentMarker;
import app.payment.CreditCardComponent;
import app.screens.TermsScreenComponent;
import app.survey.SurveyComponent;
import app.viewmodel.ViewModelScopeComponent;
import app.webstore.WebstoreComponent;
import components.ComponentInjector;
import injectors.FragmentHelper;
import web.WebComponent;
import zone.ZoneComponent;

/**
 * Every interface named here is implemented by this one object, so any fragment asking for one of
 * them receives this fragment-level graph.
 */
public final class FragmentComponent implements
        CheckoutScreenComponent,
        CheckoutOptionsComponent, FilterComponent, InjectionComponent, ZoneComponent, SurveyComponent, LocationComponent, CookiesComponent, OnboardingScreenComponent, TermsScreenComponent, BrowseMainComponent, FragmentHostComponent, MapBrowseComponent, Discover3Component, Discover3ViewModel, FavoritesComponent, ItemsUiComponent, WebstoreComponent, FlexComponent, ProfileComponent,
        OrderConfirmationComponent, TabComponent, PhoneComponent, ViewModelScopeComponent, WebComponent, SharingComponent, ButtonContentComponent, StoreDetailComponent, AccountDetailsFragmentComponent, StoreLoginFragmentComponent, ComponentMarker, CreditCardComponent, AddressComponent, StateComponent, FragmentHelper, ComponentInjector {
    public final ApplicationModule component;

    /**
     * Parent activity graph; through it fragment-level code reaches the Activity and the
     * activity-level provide methods.
     */
    public final ActivityComponent activityComponent;

    /** The same module as component, under the name the fragment injectors use. */
    public final ApplicationModule singletonComponent;

    /**
     * None of the arguments is null-checked; a null parent fails only when code dereferences
     * activityComponent.
     */
    public FragmentComponent(ApplicationModule applicationModule, ApplicationComponent screenComponent, ActivityComponent activityComponent) {
        this.component = applicationModule;
        this.singletonComponent = applicationModule;
        this.activityComponent = activityComponent;
    }
}
