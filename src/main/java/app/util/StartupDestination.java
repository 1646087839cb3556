package app.util;

/**
 * Seven startup outcomes with no attached value; NONE sits fifth, so its ordinal is 4.
 */
public enum StartupDestination {
	SHOW_SPLASH,
	FORCE_SHOW_DISCOVER,
	PURCHASE_COMPLETE,
	SIGNED_UP,
	NONE,
	MNU_PURCHASE_COMPLETE,
	PURCHASE_COMPLETE_DELIVERY;

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
}
