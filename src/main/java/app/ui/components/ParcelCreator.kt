/*
 * Each branch of createFromParcel reads values in a fixed order that has to match what the type
 * wrote. For kind 0 that order is the position, a presence flag, the optional count and the
 * serialized callback. Some branches pass the parcel to the type's own constructor, while others
 * read each field here. Kinds 0 through 28 have dedicated branches, and any other value, negative
 * included, yields RecordBody. newArray allocates the element type that matches the same kind.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.A_2
import com.app.tgtg.model.remote.widgets.response.FavouriteWidgetItem
import details.DetailEntry
import groups.GroupConfig
import groups.GroupDetails
import groups.GroupExtra
import groups.GroupItem
import groups.GroupLink
import groups.GroupMember
import groups.GroupOption
import groups.GroupState
import groups.GroupSummary
import groups.ItemGroup
import groups.TimedValue
import parcelling.ParcelMaps
import records.RecordBody
import records.RecordHeader
import sources.SourceDetails
import sources.SourceOptions
import sources.SourceRecord
import sources.SourceSelection
import sources.SourceSettings
import sources.SourceState
import sources.SourceSummary
import tags.TagSelection
import tags.TagType
import widget.FavouritesWidgetContent
import widget.WidgetEmpty
import widget.WidgetError
import widget.WidgetLoading
import widget.WidgetLoggedOut
import widget.WidgetMessage
import widget.WidgetNoConnection
import widget.WidgetNoLocation
import java.util.ArrayList
import java.util.LinkedHashMap

// Shared creator; kind selects which Parcelable type is read or allocated.
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {

        // i is the loop index used by kinds 1, 9 and 23, and it starts at 0 on every call.
        // linkedHashMap and num stay null and serve as the null results in kinds 23 and 0.
        var i = 0
        val linkedHashMap: LinkedHashMap<Any?, Any?>? = null
        var arrayList: ArrayList<Any?>? = null
        val num: Int? = null

        return when (this.kind) {
            // A flag of 0 gives a null count without reading another int, and any non-zero flag is
            // followed by the count. For example, ints 5, 1, 2 give position 5 and count 2, and
            // the callback is read next.
            0 -> ItemAction(parcel.readInt(), if (parcel.readInt() != 0) parcel.readInt() else num, parcel.readSerializable() as Function0<*>?)
            1 -> {
                val string = parcel.readString()
                // A zero flag leaves arrayList null, so FavouritesWidgetContent receives null
                // rather than an empty list. Otherwise the loop stops once A_2.r returns an index
                // equal to listSize, and a negative listSize makes the ArrayList constructor
                // throw.
                if (parcel.readInt() != 0) {
                    val listSize = parcel.readInt()
                    arrayList = ArrayList(listSize)
                    while (i != listSize) {
                        i = A_2.r(FavouriteWidgetItem.CREATOR, parcel, arrayList, i, 1)
                    }
                }
                FavouritesWidgetContent(string, arrayList)
            }
            2 -> {
                // Kinds 2 to 7 read one int and discard it, which keeps the parcel position
                // aligned, then return the object itself.
                parcel.readInt()
                WidgetLoading
            }
            3 -> {
                parcel.readInt()
                WidgetEmpty
            }
            4 -> {
                parcel.readInt()
                WidgetError
            }
            5 -> {
                parcel.readInt()
                WidgetLoggedOut
            }
            6 -> {
                parcel.readInt()
                WidgetNoLocation
            }
            7 -> {
                parcel.readInt()
                WidgetNoConnection
            }
            8 -> WidgetMessage(parcel.readString())
            9 -> {
                // A size of 0 gives an empty list. A null entry throws at !!, and a name with no
                // TagType constant makes valueOf throw IllegalArgumentException.
                val size = parcel.readInt()
                arrayList = ArrayList(size)
                while (i != size) {
                    arrayList.add(TagType.valueOf(parcel.readString()!!))
                    i += 1
                }
                TagSelection(arrayList)
            }
            10 -> SourceState(parcel)
            11 -> SourceDetails(parcel)
            12 -> SourceOptions(parcel)
            13 -> SourceSummary(parcel)
            14 -> {
                val first = parcel.readInt()
                val second = parcel.readInt()
                val third = parcel.readInt()
                val text1 = parcel.readString()
                val text2 = parcel.readString()
                val text3 = parcel.readString()
                val text4 = parcel.readString()
                // Only three ints and four strings are read, so after unparceling the last three
                // constructor arguments are always null, null and false.
                SourceRecord(first, second, third, text1, text2, text3, text4, null, null, false)
            }
            15 -> SourceSelection(parcel)
            16 -> SourceSettings(parcel)
            17 -> GroupState(parcel)
            18 -> {
                // Fields are read in the order name, value, label, start and end, with the two
                // longs last.
                val timedValue = TimedValue()
                timedValue.name = parcel.readString()
                timedValue.value = parcel.readString()
                timedValue.label = parcel.readString()
                timedValue.start = parcel.readLong()
                timedValue.end = parcel.readLong()
                timedValue
            }
            19 -> GroupDetails(parcel)
            20 -> GroupMember(parcel)
            21 -> GroupLink(parcel)
            22 -> GroupOption(parcel)
            23 -> {
                val group = ItemGroup()
                // selectedIndex stays -1 while the items are linked. It is then replaced by the
                // int that follows the array in the parcel.
                group.selectedIndex = -1
                var parcelables = parcel.readParcelableArray(GroupItem::class.java.classLoader)
                // A null array becomes an empty one, so group.items is an array after this branch,
                // possibly of size 0.
                if (parcelables == null) {
                    parcelables = emptyArray<Parcelable>()
                }
                val items = ArrayList<GroupItem>()
                val length = parcelables.size
                while (i < length) {
                    // Entries that are null or not GroupItem are dropped, so items can be shorter
                    // than the parcelled array. For example, [a, null, b] yields two items.
                    val item = parcelables[i] as? GroupItem
                    // Each item keeps a reference back to its group.
                    item?.group = group
                    if (item != null) {
                        items.add(item)
                    }
                    i++
                }
                group.items = items.toTypedArray()
                group.selectedIndex = parcel.readInt()
                group.extra = parcel.readParcelable<GroupExtra>(GroupExtra::class.java.classLoader)
                // When a map is absent, primaryMap becomes null. secondaryMap falls back to
                // linkedHashMap, which is also null, so both maps end up null in that case.
                val hashMap = ParcelMaps.readHashMap(parcel)
                group.primaryMap = if (hashMap == null) null else hashMap.toMap()
                val hashMap2 = ParcelMaps.readHashMap(parcel)
                group.secondaryMap = if (hashMap2 != null) hashMap2.toMap() else linkedHashMap
                group
            }
            24 -> GroupExtra(parcel)
            25 -> GroupSummary(parcel)
            26 -> GroupConfig(parcel)
            27 -> DetailEntry(parcel)
            28 -> RecordHeader(parcel)
            else -> RecordBody(parcel)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Element types follow createFromParcel branch for branch, again with RecordBody for any
        // unlisted kind. The cast to Array<Any?> passes at runtime because every reference array
        // is an Object[] on the JVM.
        return (when (this.kind) {
            0 -> arrayOfNulls<ItemAction>(size)
            1 -> arrayOfNulls<FavouritesWidgetContent>(size)
            2 -> arrayOfNulls<WidgetLoading>(size)
            3 -> arrayOfNulls<WidgetEmpty>(size)
            4 -> arrayOfNulls<WidgetError>(size)
            5 -> arrayOfNulls<WidgetLoggedOut>(size)
            6 -> arrayOfNulls<WidgetNoLocation>(size)
            7 -> arrayOfNulls<WidgetNoConnection>(size)
            8 -> arrayOfNulls<WidgetMessage>(size)
            9 -> arrayOfNulls<TagSelection>(size)
            10 -> arrayOfNulls<SourceState>(size)
            11 -> arrayOfNulls<SourceDetails>(size)
            12 -> arrayOfNulls<SourceOptions>(size)
            13 -> arrayOfNulls<SourceSummary>(size)
            14 -> arrayOfNulls<SourceRecord>(size)
            15 -> arrayOfNulls<SourceSelection>(size)
            16 -> arrayOfNulls<SourceSettings>(size)
            17 -> arrayOfNulls<GroupState>(size)
            18 -> arrayOfNulls<TimedValue>(size)
            19 -> arrayOfNulls<GroupDetails>(size)
            20 -> arrayOfNulls<GroupMember>(size)
            21 -> arrayOfNulls<GroupLink>(size)
            22 -> arrayOfNulls<GroupOption>(size)
            23 -> arrayOfNulls<ItemGroup>(size)
            24 -> arrayOfNulls<GroupExtra>(size)
            25 -> arrayOfNulls<GroupSummary>(size)
            26 -> arrayOfNulls<GroupConfig>(size)
            27 -> arrayOfNulls<DetailEntry>(size)
            28 -> arrayOfNulls<RecordHeader>(size)
            else -> arrayOfNulls<RecordBody>(size)
        }) as Array<Any?>
    }
}
