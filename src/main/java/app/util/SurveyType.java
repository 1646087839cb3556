/*
 * Nine popup kinds serialized through PopupTypeSerializer, both by the annotation and by the
 * Companion's serializer method; UNKNOWN is the last constant.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable(with = PopupTypeSerializer.class)
public enum SurveyType {
	DEMOGRAPHICS,
	BBMSURVEY,
	REFERRAL,
	BADGEPROGRESS,
	NEWSLETTER,
	PUSH,
	USERREDEEMEDREWARDS,
	USERHASEXPIREDREWARDS,
	UNKNOWN;

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	public static final SurveyTypeCompanion Companion = new SurveyTypeCompanion();

	/**
	 * Returns the same static $ENTRIES object, built at class load, on every call.
	 */
	public static kotlin.enums.EnumEntries getEntries() {
		return $ENTRIES;
	}
}
