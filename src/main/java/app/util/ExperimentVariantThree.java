/*
 * Same shape as ExperimentVariantOne, but TREATMENT carries "treatment2", the same string that
 * BaselineOrVariant.VARIANT returns from getVariant.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public enum ExperimentVariantThree {
	CONTROL("control"),
	TREATMENT("treatment2");

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	private final String variant;

	ExperimentVariantThree(final String variant) {
		this.variant = variant;
	}

	public final String getVariant() {
		return this.variant;
	}
}
