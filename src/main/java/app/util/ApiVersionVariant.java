/*
 * Maps two constants to version strings read through getVariant; BASELINE carries "v2", while V1
 * carries "v1".
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public enum ApiVersionVariant {
	BASELINE("v2"),
	V1("v1");

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	private final String variant;

	ApiVersionVariant(final String variant) {
		this.variant = variant;
	}

	public final String getVariant() {
		return this.variant;
	}
}
