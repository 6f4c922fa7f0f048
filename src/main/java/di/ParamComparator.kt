package di

/**
 * Orders signature parameters by name, the order the cashier signs them in.
 */
class ParamComparator : Comparator<Map.Entry<String, String>> {
    override fun compare(a: Map.Entry<String, String>, b: Map.Entry<String, String>): Int = a.key.compareTo(b.key)
}
