package app.util;

/**
 * Ten tab identifiers with no attached value; only name and ordinal distinguish them.
 */
public enum NavigationTab {
	MY_STORE,
	DISCOVER,
	BROWSE,
	LIST,
	MAP,
	FAVORITES,
	MORE,
	DEFAULT,
	MANUFACTURER,
	PROFILE;

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
}
