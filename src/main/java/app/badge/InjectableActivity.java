/*
 * Serves thirty activity classes, one per index from 0 to 29, and each subclass picks its behavior
 * by the index it passes in. The constructor uses that index either to register the instance
 * through StringFormatter.registerInjection (indices 0 to 21) or to attach a
 * ContextAvailableListener (indices 22 to 29). injectMembers then uses the same index to cast
 * generatedComponent() and this to the matching component and activity types, and copies
 * dependencies such as tokenManager out of the component's appComponent providers. The injected
 * flag limits that copy to once per instance, and both switches must agree on which activity an
 * index means.
 */
package app.badge;

import app.accountdetails.AccountDetailsComponent;
import app.autorefund.AutoRefundComponent;
import app.contactus.ContactUsComponent;
import app.dispatch3.DeepLinkComponent;
import app.di.ActivityComponent;
import app.di.ApplicationModule;
import app.discover.browsebuckets.BrowseBucketComponent;
import app.donation.DonationComponent;
import app.seltaria.favorites.SeltaRiaFavoritesComponent;
import app.helpcenter.HelpCenterComponent;
import app.home.MainComponent;
import app.items.ui.ManufacturerItemDetailsComponent;
import app.item.viewmodel.ItemViewComponent;
import app.itemdetail.SeltaRiaItemComponent;
import app.location.LocationPickerComponent;
import app.login.LoginComponent;
import app.login.email.EmailAccessComponent;
import app.login.email.EmailCodeAccessComponent;
import app.notifications.LocalNotificationManager;
import app.onboarding.OnboardingComponent;
import app.order2.SurpriseBagState;
import app.orders.ui.SurpriseBagRequest;
import app.postpurchase.PostPurchaseComponent;
import app.profileedit.EditDataComponent;
import app.solbenia.SolbeNiaComponent;
import app.settings.SettingsComponent;
import app.store.view.StoreViewComponent;
import app.terms.state.BaseActivity;
import app.terms.ui.TermsAccessComponent;
import app.ui.about.ManufacturerAboutComponent;
import app.userstate.AppViewModelFactory;
import app.util.IdProvider;
import app.util.ImpressionTracker;
import app.activities.listeners.VoucherClaimedComponent;
import optin.ui.OptInComponent;
import lanleren.ContextAvailableListener;
import callbacks.SeltaRiaListComponent;
import injection.StringFormatter;

import com.app.tgtg.activities.badges.BadgesActivity;
import com.app.tgtg.activities.deeplink.DeepLinkActivity;
import com.app.tgtg.activities.donations.DonationActivity;
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity;
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity;
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity;
import com.app.tgtg.activities.helpdesk.HelpCenterActivity;
import com.app.tgtg.activities.itemview.ItemViewActivity;
import com.app.tgtg.activities.locationpicker.LocationPickerActivity;
import com.app.tgtg.activities.login.LoginActivity;
import com.app.tgtg.activities.login.email.EmailAccessActivity;
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity;
import com.app.tgtg.activities.login.onboarding.OnboardingActivity;
import com.app.tgtg.activities.login.optin.OptInActivity;
import com.app.tgtg.activities.login.terms.TermsAccessActivity;
import com.app.tgtg.activities.main.MainActivity;
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity;
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity;
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity;
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity;
import com.app.tgtg.activities.storeview.StoreViewActivity;
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity;
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity;
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity;
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity;
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity;
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity;
import com.app.tgtg.activities.tabmepage.settings.claimedvouchers.VoucherClaimedActivity;
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity;

// Shared base for activities whose members are injected once; the index selects the concrete activity.
public abstract class InjectableActivity extends BaseActivity {
    /**
     * Fixed for the life of the object and chosen by the subclass. It must be the value whose
     * injectMembers branch casts to that subclass; for example, FlashSalesListActivity passes 5. A
     * value whose branch names another activity class makes the cast of this throw
     * ClassCastException.
     */
    public final int index;
    /**
     * Stays false until the first injectMembers call. Every branch sets it before doing any
     * lookup, so each instance receives its dependencies at most once, however often injectMembers
     * runs.
     */
    public boolean injected;

    /**
     * Runs before any subclass constructor body, so StringFormatter and the listener receive this
     * while the subclass's own fields still hold their default values.
     */
    public InjectableActivity(int index) {
        // Both fields are set before the switch hands this to StringFormatter or to a listener, so
        // any code reached from there already sees the final index and a false flag.
        this.injected = false;
        this.index = index;
        // Indices 0 to 21 pass a registration code that rises with the index but skips some
        // values: 0 gives 2, 1 gives 4, 2 gives 6; indices 3 to 9 give index plus 4, 10 to 15 give
        // index plus 5, 16 to 20 give index plus 6, and 21 gives 29. Indices 22 to 29 make no
        // registerInjection call and add a listener instead.
        switch (index) {
            case 0:
                StringFormatter.registerInjection(this, 2);
                break;
            case 1:
                StringFormatter.registerInjection(this, 4);
                break;
            case 2:
                StringFormatter.registerInjection(this, 6);
                break;
            case 3:
                StringFormatter.registerInjection(this, 7);
                break;
            case 4:
                StringFormatter.registerInjection(this, 8);
                break;
            case 5:
                StringFormatter.registerInjection(this, 9);
                break;
            case 6:
                StringFormatter.registerInjection(this, 10);
                break;
            case 7:
                StringFormatter.registerInjection(this, 11);
                break;
            case 8:
                StringFormatter.registerInjection(this, 12);
                break;
            case 9:
                StringFormatter.registerInjection(this, 13);
                break;
            case 10:
                // The code steps here from 13 to 15, so no index passes 14.
                StringFormatter.registerInjection(this, 15);
                break;
            case 11:
                StringFormatter.registerInjection(this, 16);
                break;
            case 12:
                StringFormatter.registerInjection(this, 17);
                break;
            case 13:
                StringFormatter.registerInjection(this, 18);
                break;
            case 14:
                StringFormatter.registerInjection(this, 19);
                break;
            case 15:
                StringFormatter.registerInjection(this, 20);
                break;
            case 16:
                // Another step: index 15 passed 20 and index 16 passes 22, so no index passes 21.
                StringFormatter.registerInjection(this, 22);
                break;
            case 17:
                StringFormatter.registerInjection(this, 23);
                break;
            case 18:
                StringFormatter.registerInjection(this, 24);
                break;
            case 19:
                StringFormatter.registerInjection(this, 25);
                break;
            case 20:
                StringFormatter.registerInjection(this, 26);
                break;
            case 21:
                // Index 21 passes 29, so no index in this constructor passes 27 or 28.
                StringFormatter.registerInjection(this, 29);
                break;
            case 22:
                // From index 22 on, the activity adds an inherited context-available listener that
                // carries this and the number index minus 20: index 22 gives 2 and index 29 gives
                // 9.
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 2));
                break;
            case 23:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 3));
                break;
            case 24:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 4));
                break;
            case 25:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 5));
                break;
            case 26:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 6));
                break;
            case 27:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 7));
                break;
            case 28:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 8));
                break;
            case 29:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 9));
                break;
            // Any index outside 0 to 29, negatives included, registers like index 0, while
            // injectMembers sends the same index to the SolbeNiaActivity branch.
            default:
                StringFormatter.registerInjection(this, 2);
        }
    }

    /**
     * Picks its branch by the same index as the constructor. Each branch takes
     * generatedComponent(), casts it to that index's component interface and also to
     * ActivityComponent, casts this to that index's activity class, and writes provider results
     * into the activity's fields. Every branch sets tokenManager from
     * appComponent.provideViewModel. Only indices 5, 7, 15, 16, 18, 19 and 22 write further
     * fields.
     */
    @Override
    public final void injectMembers() {
        // A subclass that passed an index meant for another activity fails here, at the cast of
        // this, and not in the constructor, because the constructor only registers and never
        // casts.
        switch (this.index) {
            case 0:
                if (!this.injected) {
                    // The flag is set before the casts and provider lookups. If one of them
                    // throws, the flag is already true, and a later call on the same instance
                    // skips this branch without retrying.
                    this.injected = true;
                    // Index 0 casts the component to Callbackable and then to ActivityComponent,
                    // so the object that generatedComponent returns must implement both. The same
                    // double cast holds in every branch, with the component type changing per
                    // index.
                    Callbackable component = (Callbackable) this.generatedComponent();
                    ((BadgesActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // Indices 1 to 4, 6, 8 to 14, 20, 21, 23 to 28 and the default repeat index
                    // 0's shape: one tokenManager assignment and nothing else.
                    DeepLinkComponent component = (DeepLinkComponent) this.generatedComponent();
                    ((DeepLinkActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    DonationComponent component = (DonationComponent) this.generatedComponent();
                    ((DonationActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    SeltaRiaFavoritesComponent component = (SeltaRiaFavoritesComponent) this.generatedComponent();
                    ((SeltaRiaFavoritesListActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    SeltaRiaItemComponent component = (SeltaRiaItemComponent) this.generatedComponent();
                    ((SeltaRiaItemActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    SeltaRiaListComponent component = (SeltaRiaListComponent) this.generatedComponent();
                    // Index 5 pairs a SeltaRiaListComponent with FlashSalesListActivity. The names
                    // of component and activity need not match; only the casts must hold.
                    FlashSalesListActivity activity = (FlashSalesListActivity) this;
                    // appComponent is read once into a local so that the branch can pull several
                    // application-level providers from it.
                    ApplicationModule applicationModule = ((ActivityComponent) component).appComponent;
                    activity.tokenManager = (AppViewModelFactory) applicationModule.provideViewModel.get();
                    // provideClaimedVouchersImpressionTracker also fills
                    // ItemViewActivity.impressionTracker at index 7 and
                    // BrowseBucketActivity.impressionHelper at index 22.
                    activity.impressionTracker = (ImpressionTracker) applicationModule.provideClaimedVouchersImpressionTracker.get();
                    applicationModule.provideEventTracker.get();
                }
                break;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    HelpCenterComponent component = (HelpCenterComponent) this.generatedComponent();
                    ((HelpCenterActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    ItemViewComponent component = (ItemViewComponent) this.generatedComponent();
                    ItemViewActivity activity = (ItemViewActivity) this;
                    // Indices 7, 16, 18 and 19 keep the ActivityComponent itself, because some of
                    // their fields come from its own provideActivityHelper or provideDataStore
                    // methods rather than from appComponent providers. Index 7 writes four fields,
                    // as many as index 19.
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    ApplicationModule applicationModule = activityComponent.appComponent;
                    activity.tokenManager = (AppViewModelFactory) applicationModule.provideViewModel.get();
                    activity.impressionTracker = (ImpressionTracker) applicationModule.provideClaimedVouchersImpressionTracker.get();
                    // provideActivityHelper also fills sharingService at index 16 and configHelper
                    // at index 19.
                    activity.sharingService = activityComponent.provideActivityHelper();
                    applicationModule.provideEventTracker.get();
                    // provideDataStore also fills eventTracker at index 18 and helpDeskConstant at
                    // index 19; the field names differ between activities, but the source method
                    // is the same.
                    activity.helpDeskConfig = activityComponent.provideDataStore();
                }
                break;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    LocationPickerComponent component = (LocationPickerComponent) this.generatedComponent();
                    ((LocationPickerActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    LoginComponent component = (LoginComponent) this.generatedComponent();
                    ((LoginActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    EmailAccessComponent component = (EmailAccessComponent) this.generatedComponent();
                    ((EmailAccessActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    EmailCodeAccessComponent component = (EmailCodeAccessComponent) this.generatedComponent();
                    ((EmailCodeAccessActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    OnboardingComponent component = (OnboardingComponent) this.generatedComponent();
                    ((OnboardingActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    OptInComponent component = (OptInComponent) this.generatedComponent();
                    ((OptInActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    TermsAccessComponent component = (TermsAccessComponent) this.generatedComponent();
                    ((TermsAccessActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 15:
                if (!this.injected) {
                    this.injected = true;
                    MainComponent component = (MainComponent) this.generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    ApplicationModule applicationModule = ((ActivityComponent) component).appComponent;
                    activity.tokenManager = (AppViewModelFactory) applicationModule.provideViewModel.get();
                    // Only this branch reads provideIdProvider, so MainActivity is the one
                    // activity here whose idProvider gets filled.
                    activity.idProvider = (IdProvider) applicationModule.provideIdProvider.get();
                }
                break;
            case 16:
                if (!this.injected) {
                    this.injected = true;
                    ManufacturerItemDetailsComponent component = (ManufacturerItemDetailsComponent) this.generatedComponent();
                    ManufacturerItemDetailsActivity activity = (ManufacturerItemDetailsActivity) this;
                    // activityComponent is kept for provideActivityHelper, while the single
                    // application provider is read inline through appComponent.
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    activity.tokenManager = (AppViewModelFactory) activityComponent.appComponent.provideViewModel.get();
                    activity.sharingService = activityComponent.provideActivityHelper();
                }
                break;
            case 17:
                if (!this.injected) {
                    this.injected = true;
                    ManufacturerAboutComponent component = (ManufacturerAboutComponent) this.generatedComponent();
                    ManufacturerAboutActivity activity = (ManufacturerAboutActivity) this;
                    ApplicationModule applicationModule = ((ActivityComponent) component).appComponent;
                    activity.tokenManager = (AppViewModelFactory) applicationModule.provideViewModel.get();
                    applicationModule.provideEventTracker.get();
                }
                break;
            case 18:
                if (!this.injected) {
                    this.injected = true;
                    SurpriseBagRequest component = (SurpriseBagRequest) this.generatedComponent();
                    ManufacturerOrderActivity activity = (ManufacturerOrderActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    activity.tokenManager = (AppViewModelFactory) activityComponent.appComponent.provideViewModel.get();
                    // eventTracker here comes from the activity-level provideDataStore, not from
                    // the appComponent provideEventTracker that indices 5, 7 and 17 read.
                    activity.eventTracker = activityComponent.provideDataStore();
                }
                break;
            case 19:
                if (!this.injected) {
                    this.injected = true;
                    SurpriseBagState component = (SurpriseBagState) this.generatedComponent();
                    SurpriseBagOrderActivity activity = (SurpriseBagOrderActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    // Both the ActivityComponent and its appComponent are kept, because index 19
                    // mixes their providers across its four fields.
                    ApplicationModule applicationModule = activityComponent.appComponent;
                    activity.tokenManager = (AppViewModelFactory) applicationModule.provideViewModel.get();
                    activity.helpDeskConstant = activityComponent.provideDataStore();
                    // analyticsTracker receives the LocalNotificationManager from
                    // provideLocalNotificationManager, the only read of that provider in this
                    // class.
                    activity.analyticsTracker = (LocalNotificationManager) applicationModule.provideLocalNotificationManager.get();
                    activity.configHelper = activityComponent.provideActivityHelper();
                }
                break;
            case 20:
                if (!this.injected) {
                    this.injected = true;
                    PostPurchaseComponent component = (PostPurchaseComponent) this.generatedComponent();
                    ((PostPurchaseActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 21:
                if (!this.injected) {
                    this.injected = true;
                    StoreViewComponent component = (StoreViewComponent) this.generatedComponent();
                    ((StoreViewActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 22:
                if (!this.injected) {
                    this.injected = true;
                    BrowseBucketComponent component = (BrowseBucketComponent) this.generatedComponent();
                    // Index 22 is the first index whose constructor case adds a listener instead
                    // of calling registerInjection; its injection branch still follows the same
                    // pattern as the lower indices.
                    BrowseBucketActivity activity = (BrowseBucketActivity) this;
                    ApplicationModule applicationModule = ((ActivityComponent) component).appComponent;
                    activity.tokenManager = (AppViewModelFactory) applicationModule.provideViewModel.get();
                    // Here the tracker lands in a field named impressionHelper, not
                    // impressionTracker as at indices 5 and 7.
                    activity.impressionHelper = (ImpressionTracker) applicationModule.provideClaimedVouchersImpressionTracker.get();
                }
                break;
            case 23:
                if (!this.injected) {
                    this.injected = true;
                    ContactUsComponent component = (ContactUsComponent) this.generatedComponent();
                    ((ContactUsActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 24:
                if (!this.injected) {
                    this.injected = true;
                    AutoRefundComponent component = (AutoRefundComponent) this.generatedComponent();
                    ((AutoRefundActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 25:
                if (!this.injected) {
                    this.injected = true;
                    SettingsComponent component = (SettingsComponent) this.generatedComponent();
                    ((SettingsActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 26:
                if (!this.injected) {
                    this.injected = true;
                    AccountDetailsComponent component = (AccountDetailsComponent) this.generatedComponent();
                    ((AccountDetailsActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 27:
                if (!this.injected) {
                    this.injected = true;
                    EditDataComponent component = (EditDataComponent) this.generatedComponent();
                    ((EditDataActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            case 28:
                if (!this.injected) {
                    this.injected = true;
                    VoucherClaimedComponent component = (VoucherClaimedComponent) this.generatedComponent();
                    ((VoucherClaimedActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
            // Index 29 and every unknown index land here. An activity built with any index outside
            // 0 to 28 must therefore be a SolbeNiaActivity, or the cast throws.
            default:
                if (!this.injected) {
                    this.injected = true;
                    SolbeNiaComponent component = (SolbeNiaComponent) this.generatedComponent();
                    ((SolbeNiaActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) component).appComponent.provideViewModel.get();
                }
                break;
        }
    }
}
