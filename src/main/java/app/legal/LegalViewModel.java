package app.legal;

import androidx.lifecycle.y0_2;

import app.api2.UserRepository;

/**
 * Holds the repository from which the legal screen reads its configured URLs.
 */
public final class LegalViewModel extends y0_2 {
    public UserRepository repository;
}
