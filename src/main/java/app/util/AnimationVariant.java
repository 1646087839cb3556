/*
 * Pairs each of two constants with a fixed string that getVariant returns unchanged: BASELINE
 * gives "baseline", ANIMATION gives "animation".
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public enum AnimationVariant {
	BASELINE("baseline"),
	ANIMATION("animation");

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	private final String variant;

	AnimationVariant(final String variant) {
		this.variant = variant;
	}

	public final String getVariant() {
		return this.variant;
	}
}
