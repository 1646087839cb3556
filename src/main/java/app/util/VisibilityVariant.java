package app.util;

import org.jetbrains.annotations.NotNull;

/**
 * SHOW maps to "baseline" and HIDE to "hidden"; getValue returns that string, so SHOW never yields
 * "show".
 */
public enum VisibilityVariant {
	SHOW("baseline"),
	HIDE("hidden");

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	private final String value;

	VisibilityVariant(final String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}
}
