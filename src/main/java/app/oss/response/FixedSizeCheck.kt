/*
 * Answers every size check with the flag given at construction, ignoring size and reporter.
 */
package app.oss.response

import app.di.types.Reporter
import coil.size.Size

class FixedSizeCheck(@JvmField val allowed: Boolean) : AbstractResponseParser() {

    override fun isSizeAllowed(size: Size, chapter: Reporter?): Boolean = allowed
}
