/*
 * Progress callback for the greeting send; it ignores every progress value.
 */
package com.zaldevan.yeyu.ui.friends

internal val AddFriendApplicationOnSuccess2 = fun(progress: Int) {}
