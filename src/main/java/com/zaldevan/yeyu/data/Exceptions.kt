/*
 * Groups exception types; UnsupportedException carries only a message.
 */
package com.zaldevan.yeyu.data

class Exceptions {

    class UnsupportedException(msg: String) : Exception(msg)
}
