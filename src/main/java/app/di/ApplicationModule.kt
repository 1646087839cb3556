/*
 * Holds the application-level dependency graph. Construction creates one provider per integer id
 * through ProviderFactory, wraps selected ids in Dagger's DoubleCheck or SingleCheck to memoize
 * them, and exposes GraphProvider entries keyed by class-name strings, some under several field
 * names. The companion functions turn these providers into concrete objects. They call get() on
 * databaseProvider or apiClientProvider, or read appContextHolder.a, and pass every result through
 * Preconditions.checkNotNullFromProvides. Kotlin runs property initializers top to bottom, so any
 * field read while the class is being constructed must be declared above the line that reads it.
 */
package app.di

import R7.s_2
import R7.u_2
import O5.RemoteConfigModule
import androidx.work.WorkManager
import dagger.internal.Preconditions
import app.api.client.ApiClient
import app.inject.ProviderFactory
import app.local.dao.OrderSyncSource as BriefOrderDao
import app.local.dao.InvitationSource
import app.local.dao.HeaderProvider as OrderDao
import app.module.AppModule
import app.network.NetworkClient
import app.preferences.PreferencesModule
import com.app.tgtg.gateway.local.LocalDatabase
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat

class ApplicationModule(
    val appContextHolder: m.a_2,
    val clientHolder: AppModule,
    val settingsHolder: PreferencesModule,
    val databaseHolder: AppModule,
    val configHolder: RemoteConfigModule,
) : ApplicationInjector, s_2, u_2, j8.d_2, Lc.a_2, Oc.c_2, Oc.j_2, Qc.a_2, app.widget.ItemWrapper, app.widget.LocationPickerView {
    /**
     * selfRef must stay above every SwitchingProvider field. A reference property read before its
     * initializer has run is still null on the JVM, so moving this line lower would hand null to
     * each SwitchingProvider created above it.
     */
    val selfRef = this

    /**
     * Each ProviderFactory.provider call pairs this instance with one integer id. The ids are
     * declared out of numeric order, and a field name does not always match its id:
     * databaseProvider passes 22 and apiClientProvider passes 11. Match fields by the id they
     * pass, not by their position or name.
     */
    val provider5 = ProviderFactory.provider(this, 5)
    val provider4 = ProviderFactory.provider(this, 4)
    val provider7 = ProviderFactory.provider(this, 7)
    val provider6 = ProviderFactory.provider(this, 6)
    val provider8 = ProviderFactory.provider(this, 8)
    val provider3 = ProviderFactory.provider(this, 3)
    val provider2 = ProviderFactory.provider(this, 2)
    @JvmField val provider1 = ProviderFactory.provider(this, 1)
    val provider10 = ProviderFactory.provider(this, 10)
    val provider12 = ProviderFactory.provider(this, 12)
    val provider14 = ProviderFactory.provider(this, 14)
    val provider15 = ProviderFactory.provider(this, 15)
    val provider16 = ProviderFactory.provider(this, 16)
    val provider17 = ProviderFactory.provider(this, 17)
    val provider19 = ProviderFactory.provider(this, 19)
    val provider20 = ProviderFactory.provider(this, 20)
    val provider18 = ProviderFactory.provider(this, 18)
    val provider21 = ProviderFactory.provider(this, 21)
    @JvmField val provider13 = ProviderFactory.provider(this, 13)
    val databaseProvider = ProviderFactory.provider(this, 22)
    val apiClientProvider = ProviderFactory.provider(this, 11)
    val provider24 = ProviderFactory.provider(this, 24)
    val provider23 = ProviderFactory.provider(this, 23)
    val provider25 = ProviderFactory.provider(this, 25)
    val provider27 = ProviderFactory.provider(this, 27)
    /**
     * DoubleCheck memoizes under a lock, so the SwitchingProvider for the id runs at most once
     * even when first accessed concurrently. SingleCheck, used below for ids 0, 30 and 31,
     * memoizes without locking, so a race on first access can run the factory more than once.
     */
    val lazyProvider26 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 26))
    val lazyProvider28 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 28))
    @JvmField val lazyProvider29 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 29))
    val lazyProvider9 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 9))
    /**
     * Ids 0, 30 and 31 are wrapped with SingleCheck while the other lazy ids use DoubleCheck. Keep that
     * split when moving or adding ids.
     */
    val lazyProvider0 = dagger.internal.SingleCheck.provider(SwitchingProvider<Any>(selfRef, 0))
    val lazyProvider30 = dagger.internal.SingleCheck.provider(SwitchingProvider<Any>(selfRef, 30))
    val lazyProvider31 = dagger.internal.SingleCheck.provider(SwitchingProvider<Any>(selfRef, 31))
    val lazyProvider32 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 32))
    val lazyProvider33 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 33))
    val lazyProvider34 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 34))
    val lazyProvider35 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 35))
    val lazyProvider37 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 37))
    val lazyProvider38 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 38))
    val lazyProvider36 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 36))
    val lazyProvider39 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 39))
    val lazyProvider40 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 40))
    val lazyProvider41 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 41))
    val lazyProvider42 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 42))
    val lazyProvider43 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 43))
    val lazyProvider44 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 44))
    val lazyProvider45 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(selfRef, 45))

    /**
     * GraphProvider entries are keyed by a fully qualified class name held in a plain string. The
     * compiler does not check the string, so renaming or moving the class leaves this key stale
     * without any build error.
     */
    @JvmField val provideViewModelFactoryProvider: javax.inject.Provider<Any> = GraphProvider(this, "app.userstate.AppViewModelFactory")
    /**
     * provideViewModel is the same object as provideViewModelFactoryProvider, not a second
     * GraphProvider, so both fields yield exactly what that one provider yields.
     */
    @JvmField val provideViewModel: javax.inject.Provider<Any> = provideViewModelFactoryProvider
    @JvmField val provideAnalyticsSenderProvider: javax.inject.Provider<Any> = GraphProvider(this, "app.userstate.AnalyticsSender")
    @JvmField val provideIdProvider: javax.inject.Provider<Any> = GraphProvider(this, "app.util.IdProvider")
    @JvmField val provideClaimedVouchersImpressionTracker: javax.inject.Provider<Any> = GraphProvider(this, "app.util.ImpressionTracker")
    @JvmField val impressionTrackerProvider: javax.inject.Provider<Any> = provideClaimedVouchersImpressionTracker
    @JvmField val provideEventTracker: javax.inject.Provider<Any> = GraphProvider(this, "app.analytics2.EventTrackingManager")
    /**
     * provideEventTracker backs this field and eventTrackingManagerProvider, so three fields share
     * one GraphProvider instance.
     */
    @JvmField val provideAnalyticsTrackingSystemProvider: javax.inject.Provider<Any> = provideEventTracker
    @JvmField val eventTrackingManagerProvider: javax.inject.Provider<Any> = provideEventTracker
    @JvmField val provideLocalNotificationManager: javax.inject.Provider<Any> = GraphProvider(this, "app.notifications.LocalNotificationManager")
    @JvmField val provideFdClientProvider: javax.inject.Provider<Any> = GraphProvider(this, "app.api2.UserRepository")

    companion object {
        // Each call builds a new ApiClient. The cast throws ClassCastException if
        // apiClientProvider yields anything other than a NetworkClient.
        fun provideApiClient(instance: ApplicationModule): ApiClient = ApiClient(instance.apiClientProvider.get() as NetworkClient)
        // Reads orderDao from the LocalDatabase that databaseProvider returns.
        // checkNotNullFromProvides throws NullPointerException on null, so a missing DAO fails
        // here rather than at first use. provideSecondDao and provideThirdDao follow the same
        // pattern for impressionDao and briefOrderDao.
        fun provideFirstDao(instance: ApplicationModule): OrderDao = (instance.databaseProvider.get() as LocalDatabase).orderDao.also { Preconditions.checkNotNullFromProvides(it) }
        // The value from appContextHolder.a is null-checked before NotificationManagerCompat.from
        // receives it, and the returned manager is checked again. provideSharedPreferences and
        // provideWorkManager use the same two-step check.
        fun provideNotificationManager(instance: ApplicationModule): NotificationManagerCompat = NotificationManagerCompat.from(instance.appContextHolder.a.also { Preconditions.checkNotNullFromProvides(it) }).also { Preconditions.checkNotNullFromProvides(it) }
        fun provideSecondDao(instance: ApplicationModule): InvitationSource = (instance.databaseProvider.get() as LocalDatabase).impressionDao.also { Preconditions.checkNotNullFromProvides(it) }
        // Opens the preferences file named TGTG.PREF with mode 0, which is Context.MODE_PRIVATE.
        // Any other code that opens preferences under the same name sees the same stored values.
        fun provideSharedPreferences(instance: ApplicationModule): SharedPreferences = instance.appContextHolder.a.also { Preconditions.checkNotNullFromProvides(it) }.getSharedPreferences("TGTG.PREF", 0).also { Preconditions.checkNotNullFromProvides(it) }
        fun provideThirdDao(instance: ApplicationModule): BriefOrderDao = (instance.databaseProvider.get() as LocalDatabase).briefOrderDao.also { Preconditions.checkNotNullFromProvides(it) }
        fun provideWorkManager(instance: ApplicationModule): WorkManager = WorkManager.getInstance(instance.appContextHolder.a.also { Preconditions.checkNotNullFromProvides(it) }).also { Preconditions.checkNotNullFromProvides(it) }
    }

}
