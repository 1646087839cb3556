/*
 * Service-level component that only holds the application module, set once in the constructor, and
 * implements the service lifecycle and component injector interfaces.
 */
package app.di;

import components.ComponentInjector;

import services.ServiceLifecycle;

public final class ServiceComponent implements
        ServiceLifecycle,
        ComponentInjector {
    public final ApplicationModule component;

    public ServiceComponent(ApplicationModule applicationModule) {
        this.component = applicationModule;
    }
}
