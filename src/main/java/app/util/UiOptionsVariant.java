package app.util;

import org.jetbrains.annotations.NotNull;

/**
 * Three constants pairing UI and option choices with snake_case strings: BASE_UI_BASE_OPTIONS
 * carries "baseline_ui_baseline_options", and the NEW_UI constants carry "new_ui_" strings.
 */
public enum UiOptionsVariant {
	BASE_UI_BASE_OPTIONS("baseline_ui_baseline_options"),
	NEW_UI_BASE_OPTIONS("new_ui_baseline_options"),
	NEW_UI_MULTIPLE_OPTIONS("new_ui_multiple_options");

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	private final String value;

	UiOptionsVariant(final String value) {
		this.value = value;
	}
}
