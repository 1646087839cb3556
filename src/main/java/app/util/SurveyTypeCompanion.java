package app.util;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Serializer accessor for SurveyType that always returns the single PopupTypeSerializer instance,
 * matching the enum's annotation.
 */
public final class SurveyTypeCompanion {

	@NotNull
	public final KSerializer serializer() {
		return PopupTypeSerializer.INSTANCE;
	}
}
