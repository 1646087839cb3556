/*
 * One province: its name, its abbreviation, its postal prefixes and a mutable selection flag.
 */
package app.address

data class Province(
    val abbreviation: String,
    val name: String,
    val postal: List<String>,
    var isSelected: Boolean = false
)
