package app.util;

/**
 * Three constants with no attached value; only their name and order distinguish them.
 */
public enum DeliveryScreen {
	DELIVERY_PARCEL_STORY,
	DELIVERY_NPS_VIEW,
	DELIVERY_CATEGORY_ITEM;

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
}
