/*
 * Error callback for the greeting send; it ignores code and desc.
 */
package com.zaldevan.yeyu.ui.friends

internal val AddFriendApplicationOnSuccess1 = fun(code: Int, desc: String) {}
