/*
 * Fixed list of three API request paths, held as noAuthPaths.
 */
package app.di

internal object ApiPaths {
    val noAuthPaths =
        listOf(
            "/api/file/upload",
            "/api/user/captcha",
            "/api/user/qrcode",
        )
}
