package app.address

/** The two kinds of row in the province list: a letter header, or a province. */
enum class ItemType2 {
    HeaderItem,
    ProvinceItem,
}
