package analyticsservice

/** A consent setting's state, as stored one character per setting. */
enum class SymbolKind(val symbol: Char) {
    UNINITIALIZED('-'),
    POLICY('0'),
    DENIED('2'),
    GRANTED('1'),
}
