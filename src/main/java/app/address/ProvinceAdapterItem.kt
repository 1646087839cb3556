/*
 * Pairs one list row with its type; header rows read text and province rows read province.
 */
package app.address

data class ProvinceAdapterItem(
    val province: Province?,
    val text: String?,
    val itemType: ItemType2
)
