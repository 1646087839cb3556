package app.vouchers

/**
 * The vouchers screen's lookup from a store filter's ordinal (none, whitelist, blacklist) to the
 * branch that lists its stores: 1 the whitelist, 2 the blacklist, 0 neither.
 */
object VoucherScreenWhenMappings {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray = intArrayOf(0, 1, 2)
}
