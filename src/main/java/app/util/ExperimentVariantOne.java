package app.util;

import org.jetbrains.annotations.NotNull;

/**
 * Maps CONTROL to "control" and TREATMENT to "treatment1"; getVariant returns that string, unlike
 * the plain "treatment" of BasicExperimentVariant.
 */
public enum ExperimentVariantOne {
	CONTROL("control"),
	TREATMENT("treatment1");

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	private final String variant;

	ExperimentVariantOne(final String variant) {
		this.variant = variant;
	}

	public final String getVariant() {
		return this.variant;
	}
}
