package analyticsservice

/** Reads consent states back from their stored characters. */
object CharSymbols {
    /** The state stored as [symbol]; an unknown character counts as never set. */
    @JvmStatic
    fun fromChar(symbol: Char): SymbolKind =
        SymbolKind.entries.firstOrNull { it.symbol == symbol } ?: SymbolKind.UNINITIALIZED
}
