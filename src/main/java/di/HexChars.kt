package di

/**
 * The upper-case hex digits, indexed by a nibble's value, for writing digests as hex text.
 */
object HexChars {
    @JvmField
    val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')
}
