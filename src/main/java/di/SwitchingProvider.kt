/*
 * Builds one object per call to get(), choosing the constructor by the integer id fixed when the
 * provider is created, so a single provider class serves many different types. Dependencies come
 * from two modules: singletonCImpl, an ApplicationModule offering Provider fields and static
 * provide functions, and activityCImpl, a ViewModelModule offering the savedStateHandle and a
 * repository factory. Every branch ends in a constructor call, so each get() returns a new
 * instance even when its arguments come from shared providers. The result is cast to T without a
 * check, so the code that creates the provider must pair each id with the matching T.
 */
package di

import Ma.a_2
import dagger.internal.Preconditions
import dagger.internal.Provider
import address.AddressViewModel
import appconfig.AppConfigViewModel
import app.terms.state.AppViewModel
import app.badge.UserBadgeViewModel
import lanleren.LanleRenViewModel
import app.discover.browsebuckets.BrowseBucketViewModel
import app.charity.CharityViewModel
import app.ui.CharityPlanViewModel
import app.coroutine.CharitySupportViewModel
import app.checkout2.BannerController
import app.checkout2.CheckoutViewModel
import app.dranonia.DranoNiaViewModel
import app.map.browse.ConfigRegistry
import consent.ConsentViewModel
import app.profile.demographics.DemographicsViewModel
import app.discover.BucketViewModel
import app.discover.DiscoverHeaderViewModel
import app.discover3.DiscoverViewModel
import app.donation.DonationViewModel
import orderlist.ErrorViewModel
import app.favorites.FavouritesViewModel
import feedback.FeedbackViewModel
import app.filter.FilterViewModel
import app.seltaria.favorites.SeltaRiaFavoritesViewModel
import header.HeaderInterceptor
import app.helpcenter.HelpDeskConfig as SwitchingHelpDeskConfig
import app.solbenia.SolbeNiaViewModel
import app.home.CharityHomeViewModel
import app.home.HomeViewModel
import app.charity.inventory.InventoryViewModel
import app.item.viewmodel.ItemViewModel
import app.itemdetail.ItemDetailViewModel
import app.itemlist.ItemListViewModel
import app.legal.LegalViewModel
import app.location.LocationViewModel
import app.login.SplashViewModel
import app.login.TermsAccessViewModel
import app.manageaccount.ManageAccountViewModel
import app.items.ui.ManufacturerItemViewModel
import app.items.ui.ManufacturerItemsViewModel
import app.notifications.UserRepositoryViewModel
import app.notifications.settings.NotificationSettingsViewModel
import optin.ui.OptInViewModel
import app.order2.OrderStatusViewModel
import app.order2.OrderViewModel
import app.orderconfirmation.OrderConfirmViewModel
import orderdetails.OrderDetailsViewModel
import app.feedback.order.OrderFeedbackViewModel
import app.helpcenter.OrderAction
import app.core.OrderHistoryViewModel
import ui.postpurchase.phone.PhoneNumberViewModel
import app.postpurchase.PostPurchaseViewModel
import preferences.PreferencesViewModel
import app.privacy.action.PrivacyActionViewModel
import app.profile.ProfileViewModel
import app.profileedit.EditDataViewModel
import purchase.PurchaseRepository
import app.explore.RatingViewModel
import referral.ReferralViewModel
import referralinfo.ReferralInfoViewModel
import reminder.ReminderPromptViewModel
import app.api2.LocationRepository
import app.torlania.RewardState
import app.calendar.CharityScheduleViewModel
import session.ApiSessionRepository
import sessionobserver.LifecycleSessionObserver
import settings.SettingsViewModel
import sharing.ShareViewModel
import app.contactus.AppStartupManager
import store.StoreListViewModel
import app.store.view.StoreViewModel
import app.storelogin.RecommendStoreViewModel
import app.storelogin.StoreOnboardingViewModel
import app.storelogin.UserSettingsViewModel
import survey.rewards.RewardsNotRedeemedSurveyViewModel
import survey.rewards.RewardsRedeemedSurveyViewModel
import viewmodel.AccountDetailsViewModel
import app.util.BiometricCryptoHelper
import app.voucher.VoucherViewModel
import java.util.UUID

/** Creates the view model level dependency selected by [id]. */
class SwitchingProvider<T>(
    @JvmField val singletonCImpl: ApplicationModule,
    @JvmField val activityCImpl: ViewModelModule,
    @JvmField val id: Int,
) : Provider<T> {

    /**
     * The unchecked-cast suppression covers the "as T" after the when. Because T is erased at
     * runtime, pairing an id with the wrong T does not fail here; it surfaces later as a
     * ClassCastException where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Both module references are read once into locals, so every branch below uses the same
        // pair. Nothing caches the built object: calling get() twice on a provider with id 0
        // yields two separate OrderConfirmViewModel instances.
        val activity = activityCImpl
        val singleton = singletonCImpl
        // Each branch evaluates its argument expressions left to right, so the Provider.get()
        // calls run in the order written, before the constructor runs. For example, id 5 calls
        // appRepositoryProvider.get() once and passes the result to AppViewModel.
        return when (id) {
            0 -> OrderConfirmViewModel(singleton.eventTrackingManagerProvider.get(), singleton.apiServiceProvider.get())
            // The two dependencies are fetched in the opposite order to the constructor's
            // parameters. The event tracker is obtained first, then the api client, and they are
            // passed as (userRepository, eventTrackingManager).
            1 -> {
                val eventTrackingManager = singleton.eventTrackingManagerProvider.get()
                val userRepository = singleton.apiClientProvider.get()
                PhoneNumberViewModel(userRepository, eventTrackingManager)
            }
            2 -> ReminderPromptViewModel(singleton.apiClientProvider.get(), singleton.pushSettingsRepositoryProvider.get(), singleton.eventTrackingManagerProvider.get())
            // provideOrderDao is called directly on ApplicationModule with the singleton module as
            // its argument, not through a Provider field, so it runs again on every construction
            // in this branch. The same holds below for provideApiClient, provideAnalytics,
            // provideNotificationManager, provideSettingsDao and provideVoucherDao.
            3 -> PurchaseRepository(activity.savedStateHandle, singleton.eventTrackingManagerProvider.get(), singleton.supportRepositoryProvider.get(), singleton.orderManagerProvider.get(), ApplicationModule.provideOrderDao(singleton))
            // savedStateHandle is read from the view-model module, not the application module.
            // This is the only argument here that does not come from the singleton side.
            4 -> UserBadgeViewModel(activity.savedStateHandle, singleton.badgeRepositoryProvider.get(), singleton.locationManagerProvider.get(), singleton.itemRepositoryProvider.get(), singleton.apiClientProvider.get(), singleton.featureExperimentCheckerProvider.get(), singleton.eventTrackingManagerProvider.get())
            5 -> AppViewModel(singleton.appRepositoryProvider.get())
            6 -> LanleRenViewModel(singleton.eventTrackingManagerProvider.get())
            7 -> BrowseBucketViewModel(singleton.itemRepositoryProvider.get(), singleton.favoritesRepositoryProvider.get(), singleton.eventTrackingManagerProvider.get(), singleton.featureExperimentCheckerProvider.get())
            // ConfigRegistry is constructed inline, so each ItemListViewModel gets its own
            // registry. filterStore lacks the Provider suffix in its name but is read through
            // get() like the other provider fields.
            8 -> ItemListViewModel(
                singleton.itemRepositoryProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                singleton.locationManagerProvider.get(),
                singleton.favoritesRepositoryProvider.get(),
                singleton.filterStore.get(),
                ApplicationModule.provideApiClient(singleton),
                singleton.bucketRepositoryProvider.get(),
                singleton.featureExperimentCheckerProvider.get(),
                ConfigRegistry(),
                singleton.addressRepositoryProvider.get()
            )
            9 -> BucketViewModel(singleton.apiClientProvider.get())
            10 -> CharitySupportViewModel(activity.savedStateHandle, singleton.supportRepositoryProvider.get())
            11 -> InventoryViewModel(singleton.charityRepositoryProvider.get(), activity.savedStateHandle, singleton.eventTrackingManagerProvider.get())
            12 -> CharityViewModel(singleton.itemRepositoryProvider.get(), singleton.eventTrackingManagerProvider.get(), activity.savedStateHandle, singleton.favoritesRepositoryProvider.get(), singleton.impressionTrackerProvider.get())
            // The repository, dispatcher and tracker are fetched in that order.
            // CharityPlanViewModel takes the dispatcher first, so the order of the locals, not the
            // parameter list, decides which provider is asked first.
            13 -> {
                val charityRepository = singleton.charityRepositoryProvider.get()
                val dispatcherRef = singleton.dispatcherRefProvider.get()
                val eventTrackingManager = singleton.eventTrackingManagerProvider.get()
                CharityPlanViewModel(dispatcherRef, charityRepository, eventTrackingManager)
            }
            // apiClientProvider.get() is called twice, once for the second parameter and once for
            // the fifth. Whether both receive the same object depends on how that provider is
            // scoped in ApplicationModule. createRepository is also called fresh for each
            // CheckoutViewModel.
            14 -> CheckoutViewModel(activity.savedStateHandle, singleton.apiClientProvider.get(), singleton.eventTrackingManagerProvider.get(), ViewModelModule.createRepository(activity), singleton.apiClientProvider.get(), singleton.dispatcherRefProvider.get())
            15 -> DranoNiaViewModel(singleton.apiClientProvider.get(), singleton.eventTrackingManagerProvider.get())
            16 -> CharityScheduleViewModel(singleton.charityRepositoryProvider.get(), activity.savedStateHandle, singleton.dispatcherRefProvider.get(), singleton.eventTrackingManagerProvider.get())
            17 -> {
                // The application is derived from the context holder's context and passed to Preconditions.checkNotNullFromProvides
                // before it is used as the first constructor argument.
                val application = a_2.s0(singleton.appContextHolder.context)
                // checkNotNullFromProvides throws a NullPointerException when its argument is
                // null. Its return value is ignored here, and the checked local is passed as the
                // first AppStartupManager argument.
                Preconditions.checkNotNullFromProvides(application)
                // AppStartupManager receives both the Provider-backed order manager and the
                // directly provided order DAO. It also receives the api client, the app repository
                // and the support repository from the same singleton module.
                AppStartupManager(application, activity.savedStateHandle, singleton.orderManagerProvider.get(), ApplicationModule.provideOrderDao(singleton), singleton.eventTrackingManagerProvider.get(), singleton.supportRepositoryProvider.get(), singleton.apiClientProvider.get(), singleton.appRepositoryProvider.get())
            }
            18 -> DemographicsViewModel(singleton.apiClientProvider.get(), singleton.eventTrackingManagerProvider.get())
            // DiscoverViewModel receives two api client values obtained in different ways. One
            // comes from apiClientProvider.get(), the other from a direct
            // provideApiClient(singleton) call, and they fill different parameters.
            19 -> DiscoverViewModel(
                singleton.itemRepositoryProvider.get(),
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                singleton.favoritesRepositoryProvider.get(),
                singleton.filterStore.get(),
                singleton.featureExperimentCheckerProvider.get(),
                ApplicationModule.provideApiClient(singleton)
            )
            // The repository argument is built per call by ViewModelModule.createRepository from
            // the activity module. It sits alongside the singleton api service and tracker.
            20 -> DonationViewModel(
                singleton.apiServiceProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                ViewModelModule.createRepository(activity)
            )
            21 -> EditDataViewModel(
                activity.savedStateHandle,
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                singleton.appRepositoryProvider.get(),
                singleton.itemRepositoryProvider.get()
            )
            // FilterViewModel, ItemListViewModel, DiscoverViewModel and HomeViewModel all read
            // filterStore. If that provider hands out one shared instance, filter changes made
            // through this view model are what the other three see.
            22 -> FilterViewModel(singleton.filterStore.get(), singleton.eventTrackingManagerProvider.get())
            23 -> SeltaRiaFavoritesViewModel(singleton.itemRepositoryProvider.get())
            24 -> ItemDetailViewModel(
                singleton.itemRepositoryProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                activity.savedStateHandle,
                singleton.locationManagerProvider.get(),
                singleton.favoritesRepositoryProvider.get(),
                singleton.impressionTrackerProvider.get()
            )
            25 -> FavouritesViewModel(
                singleton.itemRepositoryProvider.get(),
                singleton.bucketRepositoryProvider.get(),
                singleton.favoritesRepositoryProvider.get(),
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                singleton.featureExperimentCheckerProvider.get()
            )
            26 -> ManufacturerItemsViewModel(
                singleton.itemRepositoryProvider.get(),
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                singleton.favoritesRepositoryProvider.get(),
                singleton.apiServiceProvider.get()
            )
            27 -> FeedbackViewModel(
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                singleton.featureExperimentCheckerProvider.get()
            )
            // SwitchingHelpDeskConfig is app.helpcenter.HelpDeskConfig renamed on import. A new
            // one is built for each OrderAction from an api client reached through
            // activity.applicationModule rather than the singleton local.
            28 -> OrderAction(
                activity.savedStateHandle,
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                SwitchingHelpDeskConfig(activity.applicationModule.apiClientProvider.get())
            )
            29 -> SolbeNiaViewModel(singleton.itemRepositoryProvider.get())
            // This branch takes the same three dependencies as id 13 but fetches them in a
            // different order: repository, tracker, then dispatcher. The dispatcher is still
            // passed first to CharityHomeViewModel.
            30 -> {
                val charityRepository = singleton.charityRepositoryProvider.get()
                val eventTrackingManager = singleton.eventTrackingManagerProvider.get()
                val dispatcherRef = singleton.dispatcherRefProvider.get()
                CharityHomeViewModel(dispatcherRef, charityRepository, eventTrackingManager)
            }
            // ReferralViewModel receives the file store and two api client values, one from
            // apiClientProvider and one from the direct provideApiClient call.
            31 -> ReferralViewModel(
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                activity.savedStateHandle,
                singleton.fileStoreProvider.get(),
                ApplicationModule.provideApiClient(singleton)
            )
            32 -> ReferralInfoViewModel(
                activity.savedStateHandle,
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get()
            )
            33 -> ItemViewModel(
                singleton.itemRepositoryProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                activity.savedStateHandle,
                singleton.locationManagerProvider.get(),
                singleton.featureExperimentCheckerProvider.get(),
                ViewModelModule.createRepository(activity),
                singleton.favoritesRepositoryProvider.get(),
                singleton.impressionTrackerProvider.get()
            )
            // LegalViewModel is created with its no-argument constructor. The api client is then
            // assigned to its repository property, so the property is set before the instance
            // leaves get().
            34 -> {
                val userRepository = singleton.apiClientProvider.get()
                singleton.eventTrackingManagerProvider.get()
                val legalViewModel = LegalViewModel()
                legalViewModel.repository = userRepository
                legalViewModel
            }
            // LocationRepository is constructed inline from the api service reached through
            // activity.applicationModule, so each LocationViewModel gets a new repository wrapper.
            35 -> LocationViewModel(
                LocationRepository(activity.applicationModule.apiServiceProvider.get()),
                singleton.apiClientProvider.get(),
                singleton.locationManagerProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                singleton.addressRepositoryProvider.get()
            )
            // TermsAccessViewModel receives two analytics-related values: one from the direct
            // provideAnalytics call and one from analyticsSenderProvider. It also receives both
            // forms of api client.
            36 -> TermsAccessViewModel(
                singleton.locationManagerProvider.get(),
                singleton.authRepositoryProvider.get(),
                singleton.apiClientProvider.get(),
                singleton.appRepositoryProvider.get(),
                singleton.appStartRepositoryProvider.get(),
                ApplicationModule.provideAnalytics(singleton),
                singleton.eventTrackingManagerProvider.get(),
                singleton.analyticsSenderProvider.get(),
                ApplicationModule.provideApiClient(singleton)
            )
            // HomeViewModel takes fourteen arguments, the most of any branch here. It mixes
            // Provider fields with direct provideNotificationManager and provideApiClient calls;
            // each direct call runs again for every new HomeViewModel.
            37 -> HomeViewModel(
                singleton.appRepositoryProvider.get(),
                singleton.apiClientProvider.get(),
                singleton.orderRepositoryProvider.get(),
                singleton.locationManagerProvider.get(),
                singleton.orderManagerProvider.get(),
                ApplicationModule.provideNotificationManager(singleton),
                ApplicationModule.provideApiClient(singleton),
                singleton.eventTrackingManagerProvider.get(),
                singleton.filterStore.get(),
                singleton.featureExperimentCheckerProvider.get(),
                singleton.profileRepositoryProvider.get(),
                singleton.itemRepositoryProvider.get(),
                singleton.addressRepositoryProvider.get(),
                singleton.dispatcherRefProvider.get()
            )
            38 -> ManageAccountViewModel(
                activity.savedStateHandle,
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                singleton.authRepositoryProvider.get(),
                singleton.featureExperimentCheckerProvider.get(),
                singleton.itemRepositoryProvider.get(),
                singleton.profileRepositoryProvider.get(),
                singleton.rewardRepositoryProvider.get()
            )
            // AddressViewModel is built with no constructor arguments.
            39 -> {
                singleton.eventTrackingManagerProvider.get()
                singleton.apiClientProvider.get()
                AddressViewModel()
            }
            40 -> ManufacturerItemViewModel(
                singleton.itemRepositoryProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                activity.savedStateHandle,
                singleton.favoritesRepositoryProvider.get(),
                singleton.impressionTrackerProvider.get(),
                ViewModelModule.createRepository(activity)
            )
            // OrderDetailsViewModel receives the order manager from its provider and the order DAO
            // from a direct provideOrderDao call, so the two reach it through different paths.
            41 -> OrderDetailsViewModel(
                activity.savedStateHandle,
                singleton.orderManagerProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                ApplicationModule.provideOrderDao(singleton),
                singleton.apiServiceProvider.get()
            )
            // Not every branch returns a type named as a view model; ids 42, 48 and 74 return
            // other types. Since the result is only cast to T, any of them works as long as the
            // caller's T matches.
            42 -> ApiSessionRepository(singleton.apiClientProvider.get(), singleton.eventTrackingManagerProvider.get())
            43 -> UserRepositoryViewModel(singleton.apiClientProvider.get())
            44 -> DiscoverHeaderViewModel(singleton.apiClientProvider.get())
            45 -> NotificationSettingsViewModel(
                singleton.apiClientProvider.get(),
                singleton.pushSettingsRepositoryProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                activity.savedStateHandle
            )
            46 -> OptInViewModel(
                singleton.locationManagerProvider.get(),
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                ApplicationModule.provideNotificationManager(singleton)
            )
            47 -> ErrorViewModel(
                singleton.orderManagerProvider.get(),
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get()
            )
            // HeaderInterceptor receives the api service and a settings DAO from
            // provideSettingsDao, called directly on each construction.
            48 -> HeaderInterceptor(
                singleton.apiServiceProvider.get(),
                ApplicationModule.provideSettingsDao(singleton)
            )
            // The application is checked for null the same way as in id 17 before BannerController
            // uses it. BiometricCryptoHelper is constructed inline, so each BannerController gets
            // its own helper.
            49 -> {
                val application = a_2.s0(singleton.appContextHolder.context)
                Preconditions.checkNotNullFromProvides(application)
                BannerController(
                    application,
                    activity.savedStateHandle,
                    ViewModelModule.createRepository(activity),
                    BiometricCryptoHelper(),
                    singleton.eventTrackingManagerProvider.get(),
                    ApplicationModule.provideApiClient(singleton),
                    singleton.pushSettingsRepositoryProvider.get()
                )
            }
            // PostPurchaseViewModel mixes the savedStateHandle with order, api client and reward
            // dependencies, taking the api client both from its provider and from the direct
            // provide call.
            50 -> PostPurchaseViewModel(
                activity.savedStateHandle,
                singleton.eventTrackingManagerProvider.get(),
                singleton.orderManagerProvider.get(),
                singleton.apiClientProvider.get(),
                ApplicationModule.provideApiClient(singleton),
                singleton.rewardRepositoryProvider.get()
            )
            51 -> PrivacyActionViewModel(
                activity.savedStateHandle,
                singleton.apiClientProvider.get(),
                singleton.featureExperimentCheckerProvider.get(),
                singleton.itemRepositoryProvider.get()
            )
            52 -> ProfileViewModel(
                singleton.apiClientProvider.get(),
                singleton.profileRepositoryProvider.get(),
                singleton.orderManagerProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                singleton.deviceIdStoreProvider.get(),
                ApplicationModule.provideApiClient(singleton)
            )
            53 -> AccountDetailsViewModel(singleton.apiClientProvider.get(), singleton.eventTrackingManagerProvider.get())
            54 -> ShareViewModel(
                singleton.apiClientProvider.get(),
                activity.savedStateHandle,
                singleton.eventTrackingManagerProvider.get(),
                singleton.itemRepositoryProvider.get()
            )
            // Ids 55 and 56 build RatingViewModel and OrderFeedbackViewModel from the same four
            // arguments in the same order; only the constructed class differs.
            55 -> RatingViewModel(
                activity.savedStateHandle,
                singleton.orderManagerProvider.get(),
                ApplicationModule.provideApiClient(singleton),
                singleton.eventTrackingManagerProvider.get()
            )
            56 -> OrderFeedbackViewModel(
                activity.savedStateHandle,
                singleton.orderManagerProvider.get(),
                ApplicationModule.provideApiClient(singleton),
                singleton.eventTrackingManagerProvider.get()
            )
            57 -> RecommendStoreViewModel(
                singleton.eventTrackingManagerProvider.get(),
                singleton.apiClientProvider.get(),
                singleton.supportRepositoryProvider.get()
            )
            58 -> OrderHistoryViewModel(singleton.orderManagerProvider.get(), singleton.eventTrackingManagerProvider.get())
            // Ids 59 and 60 follow the same pattern, fetching the tracker before the api client
            // and passing them in reverse order. They differ only in which survey view model is
            // constructed.
            59 -> {
                val eventTrackingManager = singleton.eventTrackingManagerProvider.get()
                val userRepository = singleton.apiClientProvider.get()
                RewardsNotRedeemedSurveyViewModel(userRepository, eventTrackingManager)
            }
            60 -> {
                val eventTrackingManager = singleton.eventTrackingManagerProvider.get()
                val userRepository = singleton.apiClientProvider.get()
                RewardsRedeemedSurveyViewModel(userRepository, eventTrackingManager)
            }
            61 -> AppConfigViewModel(singleton.appRepositoryProvider.get(), singleton.deviceIdStoreProvider.get())
            62 -> SettingsViewModel(
                singleton.apiClientProvider.get(),
                singleton.authRepositoryProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                singleton.featureExperimentCheckerProvider.get(),
                singleton.deviceIdStoreProvider.get(),
                singleton.itemRepositoryProvider.get()
            )
            63 -> OrderStatusViewModel(
                singleton.charityRepositoryProvider.get(),
                activity.savedStateHandle,
                singleton.eventTrackingManagerProvider.get()
            )
            64 -> RewardState(
                activity.savedStateHandle,
                singleton.rewardRepositoryProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                ApplicationModule.provideApiClient(singleton)
            )
            // SplashViewModel is the only branch here that reads scopeProvider. It combines that
            // scope with the startup, auth and file-store dependencies and a fresh repository from
            // createRepository.
            65 -> SplashViewModel(
                singleton.scopeProvider.get(),
                singleton.appStartRepositoryProvider.get(),
                singleton.authRepositoryProvider.get(),
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                activity.savedStateHandle,
                ViewModelModule.createRepository(activity),
                singleton.fileStoreProvider.get()
            )
            66 -> UserSettingsViewModel(singleton.apiClientProvider.get())
            67 -> StoreOnboardingViewModel(
                singleton.eventTrackingManagerProvider.get(),
                singleton.apiClientProvider.get(),
                singleton.storeRepositoryProvider.get()
            )
            // Ids 68 and 69 pass identical arguments in the same order to StoreViewModel and
            // StoreListViewModel.
            68 -> StoreViewModel(
                singleton.storeRepositoryProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                singleton.locationManagerProvider.get(),
                activity.savedStateHandle
            )
            69 -> StoreListViewModel(
                singleton.storeRepositoryProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                singleton.locationManagerProvider.get(),
                activity.savedStateHandle
            )
            // OrderViewModel takes thirteen arguments. Two of them, provideVoucherDao and
            // provideOrderDao, come from direct provide calls that run again for every new
            // instance.
            70 -> OrderViewModel(
                activity.savedStateHandle,
                singleton.orderManagerProvider.get(),
                singleton.apiClientProvider.get(),
                singleton.orderRepositoryProvider.get(),
                singleton.rewardRepositoryProvider.get(),
                singleton.pushSettingsRepositoryProvider.get(),
                singleton.eventTrackingManagerProvider.get(),
                ApplicationModule.provideApiClient(singleton),
                singleton.localNotificationManagerProvider.get(),
                ApplicationModule.provideVoucherDao(singleton),
                ApplicationModule.provideOrderDao(singleton),
                singleton.charityRepositoryProvider.get(),
                singleton.dispatcherRefProvider.get()
            )
            // Every provider-backed dependency is fetched first. The consent id is read or created
            // only after that, and the launch id after that.
            71 -> {
                val userRepository = singleton.apiClientProvider.get()
                val eventTrackingManager = singleton.eventTrackingManagerProvider.get()
                val analyticsSender = singleton.analyticsSenderProvider.get()
                val context = singleton.appContextHolder.context
                // The context is checked before getSharedPreferences is called on it, so a missing
                // context fails here with the Dagger null-check message rather than inside the
                // preferences call.
                Preconditions.checkNotNullFromProvides(context)
                // The consent screen id is kept in preferences and created on first use.
                val preferences = context.getSharedPreferences("TGTGas.PREF", 0)
                // getString is given null as its default, so a null result means no id has been
                // stored under this key yet.
                val existing = preferences.getString("consentScreenUUID", null)
                val consentScreenUuid: String
                if (existing == null) {
                    // apply() schedules the write and returns at once. The new value is used
                    // directly for this instance, and later calls read the same stored id, so
                    // every ConsentViewModel after the first gets an unchanged consent screen id.
                    val newUuid = UUID.randomUUID().toString()
                    preferences.edit().putString("consentScreenUUID", newUuid).apply()
                    consentScreenUuid = newUuid
                } else {
                    consentScreenUuid = existing
                }
                Preconditions.checkNotNullFromProvides(consentScreenUuid)
                // The launch id is fetched last and passed as the final ConsentViewModel argument,
                // next to the stored consent screen id.
                val appLaunchId = singleton.appLaunchIdProvider.get()
                ConsentViewModel(
                    activity.savedStateHandle,
                    userRepository,
                    eventTrackingManager,
                    analyticsSender,
                    consentScreenUuid,
                    appLaunchId
                )
            }
            72 -> PreferencesViewModel(
                activity.savedStateHandle,
                singleton.apiClientProvider.get(),
                singleton.eventTrackingManagerProvider.get()
            )
            73 -> VoucherViewModel(
                activity.savedStateHandle,
                singleton.voucherRepositoryProvider.get(),
                singleton.eventTrackingManagerProvider.get()
            )
            74 -> LifecycleSessionObserver(activity.savedStateHandle, singleton.apiClientProvider.get())
            // This class is written with its full package because it is not imported. Id 75 is the
            // highest handled id: any larger or negative id reaches the else branch, which throws
            // AssertionError(id). For example, id 76 produces an AssertionError whose message is
            // 76.
            75 -> app.rewardsprompt.RewardsPromptViewModel(
                activity.savedStateHandle,
                singleton.apiClientProvider.get(),
                singleton.profileRepositoryProvider.get(),
                singleton.eventTrackingManagerProvider.get()
            )
            else -> throw AssertionError(id)
        } as T
    }
}
