package app.address

/** The countries whose addresses the checkout formats and checks; the name is the ISO 3166 code. */
enum class CountryCode {
    AT,
    AU,
    BE,
    CA,
    DE,
    DK,
    ES,
    FI,
    FR,
    GB,
    IT,
    NL,
    NO,
    PT,
    SE,
    US,
}
