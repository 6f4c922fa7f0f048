/*
 * Callback contract that receives a single String value through accept.
 */
package app.callback

interface StringCallback {
    fun accept(value: String)
}
