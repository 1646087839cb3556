/*
 * View-model-level component that implements the discover, payment dialog and component injector
 * interfaces, holding the application module and the parent ActivityComponent. createHelper builds
 * a FeatureExperimentChecker from the module's client provider.
 */
package app.di;

import O6.DiscoverBannerComponent;
import O6.DiscoverComponent;
import O6.DiscoverFilterComponent;
import O6.DiscoverFooterComponent;
import O6.DiscoverHeaderComponent;
import O6.DiscoverItemComponent;
import O6.DiscoverListComponent;
import O6.DiscoverSearchComponent;
import O6.DiscoverSectionComponent;

import app.discover2.Discover2Component;
import app.payment.PaymentDialogListener;
import components.ComponentInjector;
import app.util.FeatureExperimentChecker;
import app.api2.UserRepository;

public final class ViewModelComponent implements
        DiscoverComponent,
        DiscoverListComponent,
        DiscoverItemComponent,
        DiscoverFilterComponent,
        DiscoverSectionComponent,
        DiscoverBannerComponent,
        DiscoverHeaderComponent,
        DiscoverFooterComponent,
        DiscoverSearchComponent,
        Discover2Component,
        PaymentDialogListener,
        ComponentInjector {
    public final ApplicationModule component;
    public final ActivityComponent activityComponent;

    public ViewModelComponent(ApplicationModule applicationModule, ActivityComponent activityComponent) {
        this.component = applicationModule;
        this.activityComponent = activityComponent;
    }

    /**
     * Returns a new checker on every call; the provider's value is cast to
     * app.api2.UserRepository, so any other type causes a ClassCastException.
     */
    public final FeatureExperimentChecker createHelper() {
        return new FeatureExperimentChecker((UserRepository) this.component.provideFdClientProvider.get());
    }
}
