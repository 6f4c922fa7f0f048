/*
 * Callback contract that receives a single Int value through accept.
 */
package app.callback

interface IntCallback {
    fun accept(value: Int)
}
