package app.util;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion accessor whose serializer method always returns the shared
 * PopupConfigurationSerializer instance.
 */
public final class PersistedCompanion {

	@NotNull
	public final KSerializer serializer() {
		return PopupConfigurationSerializer.INSTANCE;
	}
}
