package app.util;

import org.jetbrains.annotations.NotNull;

public enum FootfallKind {
	/**
	 * getValue returns these strings, not the constant names, so renaming a constant leaves its
	 * value unchanged.
	 */
	FOOTFALL_LAST("footfall_last"),
	FOOTFALL_FIRST("footfall_first");

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	private final String value;

	FootfallKind(final String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}
}
