/*
 * A common base for a group of settings and profile activities, which differ only in the integer
 * activityKind passed to the constructor. The constructor registers a ContextAvailableListener
 * tagged with a code derived from that kind. injectMembers uses the same kind to cast this to the
 * concrete activity and generatedComponent() to its component, then fills the activity's fields
 * from the application-level providers. The two methods share the injected flag: the constructor
 * clears it, and injectMembers sets it before assigning, so repeated calls assign the fields at
 * most once per instance.
 */
package app.notifications.settings;

import app.analytics2.EventTrackingManager;

import app.terms.state.BaseActivity;

import app.dranonia.DranoNiaComponent;

import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity;
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity;
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity;
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity;
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity;
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity;
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity;
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity;
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity;
import com.app.tgtg.activities.tabprofile.legal.LegalActivity;
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity;
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentActivity;
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentDetailActivity;
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity;

import app.di.ActivityComponent;
import app.di.ApplicationModule;

import lanleren.ContextAvailableListener;

import app.legal.LegalComponent;

import app.manageaccount.ManageAccountComponent;

import moneysaved.MoneySavedComponent;

import orderlist.OrderListComponent;

import paymentoptions.PaymentOptionsComponent;

import app.privacy.action.PrivacyActionComponent;

import referral.InviteFriendsComponent;

import app.referral2.InviteFriendsV25Component;

import app.torlania.TorlaNiaComponent;

import app.storelogin.StoreLoginComponent;

import app.consent.TrackingConsentComponent;
import app.consent.TrackingConsentDetailComponent;

import app.userstate.AppViewModelFactory;

import app.voucher.VoucherComponent;

// Shared base that injects the dependencies of the activity kind it was created for, once
public abstract class ActivityInjectorBase extends BaseActivity {
    /**
     * Chooses both the listener code and the injection branch. It must match the branch
     * injectMembers uses for the concrete subclass, for example 0 for NotificationSettingsActivity
     * and 12 for TrackingConsentActivity, or the cast there throws ClassCastException.
     */
    public final int activityKind;
    /**
     * Guards injectMembers so the fields are assigned at most once; only the constructor sets it
     * to false.
     */
    public boolean injected;

    public ActivityInjectorBase(int activityKind) {
        // Stored before the switch so that injectMembers, which runs later, branches on the same
        // kind.
        this.activityKind = activityKind;
        // Every branch does the same two things and differs only in the listener code. Kinds 1 to
        // 14 pass kind + 10, so 1 gives 11 and 14 gives 24. Kind 0 and any value outside 1 to 14,
        // such as 15 or -1, fall to default and pass 10, which for kind 0 equals 0 + 10.
        switch (activityKind) {
            case 1:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 11));
                return;
            case 2:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 12));
                return;
            case 3:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 13));
                return;
            case 4:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 14));
                return;
            case 5:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 15));
                return;
            case 6:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 16));
                return;
            case 7:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 17));
                return;
            case 8:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 18));
                return;
            case 9:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 19));
                return;
            case 10:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 20));
                return;
            case 11:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 21));
                return;
            case 12:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 22));
                return;
            case 13:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 23));
                return;
            case 14:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 24));
                return;
            default:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 10));
                return;
        }
    }

    /**
     * Casts generatedComponent() to the component type for activityKind and this to the matching
     * activity, then reads providers through the ActivityComponent's appComponent; nothing is
     * assigned once injected is true.
     */
    @Override
    public final void injectMembers() {
        // The default branch handles kind 14 and every value not listed as ManageAccountActivity
        // with ManageAccountComponent, so a kind outside 0 to 14 still casts this to
        // ManageAccountActivity.
        switch (this.activityKind) {
            case 0:
                if (!this.injected) {
                    // The flag is set before the provider is read, so if get() or a cast throws,
                    // later calls return without trying again.
                    this.injected = true;
                    ((NotificationSettingsActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) ((NotificationSettingsComponent) generatedComponent())).appComponent.provideViewModelFactoryProvider.get();
                    return;
                }
                // Already injected: return without touching any field.
                return;
            // Same pattern as kind 0: only tokenManager is set, and it receives the
            // AppViewModelFactory from provideViewModelFactoryProvider.
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    ((PaymentOptionsActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) ((PaymentOptionsComponent) generatedComponent())).appComponent.provideViewModelFactoryProvider.get();
                    return;
                }
                return;
            // Kind 2 pairs SpecialRewardsActivity with TorlaNiaComponent; both casts must hold for
            // this branch to finish.
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    ((SpecialRewardsActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) ((TorlaNiaComponent) generatedComponent())).appComponent.provideViewModelFactoryProvider.get();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    ((VoucherActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) ((VoucherComponent) generatedComponent())).appComponent.provideViewModelFactoryProvider.get();
                    return;
                }
                return;
            // Kind 4 pairs StoreLoginActivity with StoreLoginComponent; as in kinds 0 to 3, only
            // tokenManager is set.
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    ((StoreLoginActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) ((StoreLoginComponent) generatedComponent())).appComponent.provideViewModelFactoryProvider.get();
                    return;
                }
                return;
            // Kind 5 sets two fields: tokenManager from the application module, and sharingService
            // from provideActivityHelper on the ActivityComponent itself rather than on
            // appComponent.
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    InviteFriendsComponent inviteFriendsComponent = (InviteFriendsComponent) generatedComponent();
                    InviteFriendsActivity inviteFriendsActivity = (InviteFriendsActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) inviteFriendsComponent;
                    // The ActivityComponent cast is done once and reused for both assignments.
                    inviteFriendsActivity.tokenManager = (AppViewModelFactory) activityComponent.appComponent.provideViewModelFactoryProvider.get();
                    inviteFriendsActivity.sharingService = activityComponent.provideActivityHelper();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    InviteFriendsV25Component inviteFriendsV25Component = (InviteFriendsV25Component) generatedComponent();
                    // Kind 6 targets the v25 InviteFriendsActivity, which shares its simple name
                    // with kind 5's class but lives in another package. The fully qualified cast
                    // selects it, and here provideActivityHelper's result goes into
                    // analyticsTracker instead of sharingService.
                    com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity inviteFriendsActivity = (com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) inviteFriendsV25Component;
                    inviteFriendsActivity.tokenManager = (AppViewModelFactory) activityComponent.appComponent.provideViewModelFactoryProvider.get();
                    inviteFriendsActivity.analyticsTracker = activityComponent.provideActivityHelper();
                    return;
                }
                return;
            // Kind 7 pairs DranoNiaActivity with DranoNiaComponent and sets only tokenManager.
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    ((DranoNiaActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) ((DranoNiaComponent) generatedComponent())).appComponent.provideViewModelFactoryProvider.get();
                    return;
                }
                return;
            // Kinds 8 to 11 each set only tokenManager, each through its own component cast:
            // MoneySaved, OrderList, Legal and PrivacyAction.
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    ((MoneySavedActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) ((MoneySavedComponent) generatedComponent())).appComponent.provideViewModelFactoryProvider.get();
                    return;
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    ((OrderListActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) ((OrderListComponent) generatedComponent())).appComponent.provideViewModelFactoryProvider.get();
                    return;
                }
                return;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    ((LegalActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) ((LegalComponent) generatedComponent())).appComponent.provideViewModelFactoryProvider.get();
                    return;
                }
                return;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    ((PrivacyActionActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) ((PrivacyActionComponent) generatedComponent())).appComponent.provideViewModelFactoryProvider.get();
                    return;
                }
                return;
            // Kind 12 is the only branch that reads a second application provider. Besides
            // tokenManager, it fills eventTrackingManager from
            // provideAnalyticsTrackingSystemProvider, cast to EventTrackingManager.
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    TrackingConsentComponent trackingConsentComponent = (TrackingConsentComponent) generatedComponent();
                    TrackingConsentActivity trackingConsentActivity = (TrackingConsentActivity) this;
                    ApplicationModule applicationModule = ((ActivityComponent) trackingConsentComponent).appComponent;
                    // applicationModule is kept in a local, so both get() calls go to the same
                    // module instance.
                    trackingConsentActivity.tokenManager = (AppViewModelFactory) applicationModule.provideViewModelFactoryProvider.get();
                    trackingConsentActivity.eventTrackingManager = (EventTrackingManager) applicationModule.provideAnalyticsTrackingSystemProvider.get();
                    return;
                }
                return;
            // Kind 13, TrackingConsentDetailActivity, sets only tokenManager, unlike kind 12.
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    ((TrackingConsentDetailActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) ((TrackingConsentDetailComponent) generatedComponent())).appComponent.provideViewModelFactoryProvider.get();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    ((ManageAccountActivity) this).tokenManager = (AppViewModelFactory) ((ActivityComponent) ((ManageAccountComponent) generatedComponent())).appComponent.provideViewModelFactoryProvider.get();
                    return;
                }
                return;
        }
    }
}
