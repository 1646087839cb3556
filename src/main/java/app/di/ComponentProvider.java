/*
 * Stateless Provider whose get returns a new InjectorBinding on every call.
 */
package app.di;

import injectors.InjectorBinding;

import providers.Provider;

public final class ComponentProvider implements Provider {
    @Override
    public final Object get() {
        return new InjectorBinding();
    }
}
