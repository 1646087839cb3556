/*
 * A ViewModel whose only state is a public, mutable UserRepository field.
 */
package app.legal;

import androidx.lifecycle.ViewModel;

import app.api2.UserRepository;

public final class LegalViewModel extends ViewModel {
    public UserRepository repository;
}
