/*
 * Maps CONTROL and TREATMENT to "control" and "treatment", returned unchanged by getVariant, so
 * callers get lowercase strings rather than the constant names.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public enum BasicExperimentVariant {
	CONTROL("control"),
	TREATMENT("treatment");

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	private final String variant;

	BasicExperimentVariant(final String variant) {
		this.variant = variant;
	}

	public final String getVariant() {
		return this.variant;
	}
}
