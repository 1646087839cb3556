/*
 * Application-level component that keeps the application module and a Provider, created once per
 * instance from a ComponentProvider, and implements the provider, app, receiver and component
 * injector interfaces.
 */
package app.di;

import components.ComponentInjector;
import entrypoints.AppInjector;
import entrypoints.ReceiverInjector;
import provision.ProviderInjector;
import providers.Provider;
import providers.ProviderFactory;

public final class ApplicationComponent implements
        ProviderInjector,
        AppInjector, ReceiverInjector, ComponentInjector {
    public final ApplicationComponent self = this;
    public final ApplicationModule component;
    public final Provider provider = ProviderFactory.create(new ComponentProvider());

    public ApplicationComponent(ApplicationModule applicationModule) {
        this.component = applicationModule;
    }
}
