/*
 * Calls into the native library named pit, loaded when the class initializes, through process.
 */
package com.zaldevan.yeyu.data

class Pit {
    init {
        throw NullPointerException()
    }

    external fun process(ip: Boolean, path: String): String

    companion object {
        init {
            System.loadLibrary("pit")
        }
    }
}
