/*
 * Holds app-wide constant settings; each value is element 1 of a two-entry array, so only the
 * second entry takes effect.
 */
package di

object AppConstants {
    val mallWebUrl: String =
        arrayOf("https://mall.company.example/#/",
            "https://mall.company.example/#/")[1]

    val apiBaseUrl: String =
        arrayOf("https://test.company.example",
        "https://www.service.example")[1]

    val scope: String =
        arrayOf("Public",
        "Public")[1]

    val appId: Int =
        intArrayOf(0,
            0)[1]
}
