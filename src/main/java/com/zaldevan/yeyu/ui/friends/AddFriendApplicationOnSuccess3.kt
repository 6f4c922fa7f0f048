/*
 * Success callback for the greeting send; it ignores the sent message.
 */
package com.zaldevan.yeyu.ui.friends

import com.tencent.imsdk.v2.V2TIMMessage

internal val AddFriendApplicationOnSuccess3 = fun(message: V2TIMMessage) {}
