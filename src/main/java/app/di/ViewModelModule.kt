/*
 * Supplies per-view-model bindings. Each instance holds the application graph, one view model's
 * SavedStateHandle, and 75 SwitchingProvider2 entries with ids 0 through 74, each built from
 * applicationModule, this instance and its id. The companion's createRepository takes everything
 * it needs from applicationModule, reading databaseProvider, provider2 and provider13 there, and
 * assembles a PaymentRepository from them. Each SwitchingProvider2 receives this while the
 * constructor is still running, so any field declared below a given provider has not yet been set
 * when that provider is created.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.api.ApiService as TgtgApi
import app.analytics2.EventTrackingManager
import app.checkout.payment.PaymentRepository
import com.app.tgtg.gateway.local.LocalDatabase
import dagger.internal.Preconditions

/**
 * An instance is built for one view model's SavedStateHandle. It reaches application-wide dependencies through
 * applicationModule, while the constructor's applicationComponent argument is not kept as a
 * property.
 */
class ViewModelModule(
    val applicationModule: ApplicationModule,
    applicationComponent: ApplicationComponent,
    val savedStateHandle: SavedStateHandle,
) : Nc.f_2, Qc.a_2 {
    /**
     * Unlike the lazy ids in ApplicationModule, these entries are not wrapped in DoubleCheck or
     * SingleCheck, so this class adds no memoization. Whether repeated get() calls return one
     * object depends on SwitchingProvider2 itself. The ids run from 0 in declaration order, so
     * each field's numeric suffix equals the id it passes.
     */
    val viewModelFactory0 = SwitchingProvider2(applicationModule, this, 0)
    val viewModelFactory1 = SwitchingProvider2(applicationModule, this, 1)
    val viewModelFactory2 = SwitchingProvider2(applicationModule, this, 2)
    val viewModelFactory3 = SwitchingProvider2(applicationModule, this, 3)
    val viewModelFactory4 = SwitchingProvider2(applicationModule, this, 4)
    val viewModelFactory5 = SwitchingProvider2(applicationModule, this, 5)
    val viewModelFactory6 = SwitchingProvider2(applicationModule, this, 6)
    val viewModelFactory7 = SwitchingProvider2(applicationModule, this, 7)
    val viewModelFactory8 = SwitchingProvider2(applicationModule, this, 8)
    val viewModelFactory9 = SwitchingProvider2(applicationModule, this, 9)
    val viewModelFactory10 = SwitchingProvider2(applicationModule, this, 10)
    val viewModelFactory11 = SwitchingProvider2(applicationModule, this, 11)
    val viewModelFactory12 = SwitchingProvider2(applicationModule, this, 12)
    val viewModelFactory13 = SwitchingProvider2(applicationModule, this, 13)
    val viewModelFactory14 = SwitchingProvider2(applicationModule, this, 14)
    val viewModelFactory15 = SwitchingProvider2(applicationModule, this, 15)
    val viewModelFactory16 = SwitchingProvider2(applicationModule, this, 16)
    val viewModelFactory17 = SwitchingProvider2(applicationModule, this, 17)
    val viewModelFactory18 = SwitchingProvider2(applicationModule, this, 18)
    val viewModelFactory19 = SwitchingProvider2(applicationModule, this, 19)
    val viewModelFactory20 = SwitchingProvider2(applicationModule, this, 20)
    val viewModelFactory21 = SwitchingProvider2(applicationModule, this, 21)
    val viewModelFactory22 = SwitchingProvider2(applicationModule, this, 22)
    val viewModelFactory23 = SwitchingProvider2(applicationModule, this, 23)
    val viewModelFactory24 = SwitchingProvider2(applicationModule, this, 24)
    val viewModelFactory25 = SwitchingProvider2(applicationModule, this, 25)
    val viewModelFactory26 = SwitchingProvider2(applicationModule, this, 26)
    val viewModelFactory27 = SwitchingProvider2(applicationModule, this, 27)
    val viewModelFactory28 = SwitchingProvider2(applicationModule, this, 28)
    val viewModelFactory29 = SwitchingProvider2(applicationModule, this, 29)
    val viewModelFactory30 = SwitchingProvider2(applicationModule, this, 30)
    val viewModelFactory31 = SwitchingProvider2(applicationModule, this, 31)
    val viewModelFactory32 = SwitchingProvider2(applicationModule, this, 32)
    val viewModelFactory33 = SwitchingProvider2(applicationModule, this, 33)
    val viewModelFactory34 = SwitchingProvider2(applicationModule, this, 34)
    val viewModelFactory35 = SwitchingProvider2(applicationModule, this, 35)
    val viewModelFactory36 = SwitchingProvider2(applicationModule, this, 36)
    val viewModelFactory37 = SwitchingProvider2(applicationModule, this, 37)
    val viewModelFactory38 = SwitchingProvider2(applicationModule, this, 38)
    val viewModelFactory39 = SwitchingProvider2(applicationModule, this, 39)
    val viewModelFactory40 = SwitchingProvider2(applicationModule, this, 40)
    val viewModelFactory41 = SwitchingProvider2(applicationModule, this, 41)
    val viewModelFactory42 = SwitchingProvider2(applicationModule, this, 42)
    val viewModelFactory43 = SwitchingProvider2(applicationModule, this, 43)
    val viewModelFactory44 = SwitchingProvider2(applicationModule, this, 44)
    val viewModelFactory45 = SwitchingProvider2(applicationModule, this, 45)
    val viewModelFactory46 = SwitchingProvider2(applicationModule, this, 46)
    val viewModelFactory47 = SwitchingProvider2(applicationModule, this, 47)
    val viewModelFactory48 = SwitchingProvider2(applicationModule, this, 48)
    val viewModelFactory49 = SwitchingProvider2(applicationModule, this, 49)
    val viewModelFactory50 = SwitchingProvider2(applicationModule, this, 50)
    val viewModelFactory51 = SwitchingProvider2(applicationModule, this, 51)
    val viewModelFactory52 = SwitchingProvider2(applicationModule, this, 52)
    val viewModelFactory53 = SwitchingProvider2(applicationModule, this, 53)
    val viewModelFactory54 = SwitchingProvider2(applicationModule, this, 54)
    val viewModelFactory55 = SwitchingProvider2(applicationModule, this, 55)
    val viewModelFactory56 = SwitchingProvider2(applicationModule, this, 56)
    val viewModelFactory57 = SwitchingProvider2(applicationModule, this, 57)
    val viewModelFactory58 = SwitchingProvider2(applicationModule, this, 58)
    val viewModelFactory59 = SwitchingProvider2(applicationModule, this, 59)
    val viewModelFactory60 = SwitchingProvider2(applicationModule, this, 60)
    val viewModelFactory61 = SwitchingProvider2(applicationModule, this, 61)
    val viewModelFactory62 = SwitchingProvider2(applicationModule, this, 62)
    val viewModelFactory63 = SwitchingProvider2(applicationModule, this, 63)
    val viewModelFactory64 = SwitchingProvider2(applicationModule, this, 64)
    val viewModelFactory65 = SwitchingProvider2(applicationModule, this, 65)
    val viewModelFactory66 = SwitchingProvider2(applicationModule, this, 66)
    val viewModelFactory67 = SwitchingProvider2(applicationModule, this, 67)
    val viewModelFactory68 = SwitchingProvider2(applicationModule, this, 68)
    val viewModelFactory69 = SwitchingProvider2(applicationModule, this, 69)
    val viewModelFactory70 = SwitchingProvider2(applicationModule, this, 70)
    val viewModelFactory71 = SwitchingProvider2(applicationModule, this, 71)
    val viewModelFactory72 = SwitchingProvider2(applicationModule, this, 72)
    val viewModelFactory73 = SwitchingProvider2(applicationModule, this, 73)
    /**
     * With ids starting at 0, id 74 makes 75 providers in all. Each receives the same
     * applicationModule, so every view model binding in one instance reaches the same application
     * graph.
     */
    val viewModelFactory74 = SwitchingProvider2(applicationModule, this, 74)

    /**
     * The companion function takes the module as an argument instead of reading its own state, so
     * it works with any ViewModelModule it is given.
     */
    companion object {
        // Builds a new PaymentRepository on each call from four arguments evaluated left to right:
        // provideFirstDao's orderDao, the LocalDatabase's resumePaymentDao, provider2 cast to
        // TgtgApi, and provider13 cast to EventTrackingManager. databaseProvider.get() is called
        // twice, once inside provideFirstDao and once here, so both DAOs come from the same
        // database only if that provider returns the same instance each time. A null DAO throws
        // NullPointerException, and an unexpected provider type throws ClassCastException, before
        // the repository constructor runs.
        fun createRepository(instance: ViewModelModule): PaymentRepository = PaymentRepository(ApplicationModule.provideFirstDao(instance.applicationModule), (instance.applicationModule.databaseProvider.get() as LocalDatabase).resumePaymentDao.also { Preconditions.checkNotNullFromProvides(it) }, instance.applicationModule.provider2.get() as TgtgApi, instance.applicationModule.provider13.get() as EventTrackingManager)
    }

}
