/*
 * Copies the resultStatus, result and memo entries from a raw string map into fields and formats
 * them as one string.
 */
package app.chat

import android.text.TextUtils

class PayResult(val rawResult: Map<String, String>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        // A null map leaves all three fields null, and keys other than these three names are
        // ignored.
        if (rawResult != null) {
            for (key in rawResult.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key)
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key)
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key)
                }
            }
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // For a map holding only resultStatus "A", this yields
        // "resultStatus={A};memo={null};result={null}".
        sb.append("resultStatus={").append(resultStatus).append("};memo={")
            .append(memo).append("};result={").append(result).append('}')
        return sb.toString()
    }
}
