/*
 * Pairs two constants with strings read through getVariant; VARIANT carries "treatment2", not
 * "variant", so its string cannot be derived from name().
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public enum BaselineOrVariant {
	BASELINE("baseline"),
	VARIANT("treatment2");

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	private final String variant;

	BaselineOrVariant(final String variant) {
		this.variant = variant;
	}

	public final String getVariant() {
		return this.variant;
	}
}
