/*
 * Pairs two constants with mixed-case strings from getValue: BASELINE gives "Baseline_Count", and
 * ACTIVE gives "Enabled_Count", which does not match its constant name.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public enum CountExperimentGroup {
	BASELINE("Baseline_Count"),
	ACTIVE("Enabled_Count");

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	private final String value;

	CountExperimentGroup(final String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}
}
