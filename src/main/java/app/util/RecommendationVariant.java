package app.util;

import org.jetbrains.annotations.NotNull;

/**
 * Maps BASELINE to "baseline" and SHOW_RECOMMENDATION to "show_recommendation"; getValue and
 * getVariant both return the same field, so the two give identical strings.
 */
public enum RecommendationVariant {
	BASELINE("baseline"),
	SHOW_RECOMMENDATION("show_recommendation");

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	private final String variant;

	RecommendationVariant(final String variant) {
		this.variant = variant;
	}

	@NotNull
	public final String getValue() {
		return this.variant;
	}

	public final String getVariant() {
		return this.variant;
	}
}
