/*
 * Builds a Sand cashier order for Alipay from the server's order data and the activity's amount,
 * then launches the cashier. The order JSON and a key=value&...key= string of the signed fields
 * are built together. That string goes to sandService.getSignature, and the returned text is
 * MD5-hashed to uppercase hex and stored as sign. The signed JSON is then passed to
 * PayUtil.CashierPaySingle. A failure while building or hashing returns early without launching,
 * and the activity finishes once the cashier call returns.
 */
package com.zaldevan.yeyu.ui.wallet

import android.text.TextUtils
import app.ui.ImageUtils
import com.pay.paytypelibrary.base.OnPayResultListener
import com.pay.paytypelibrary.base.OrderInfo
import com.pay.paytypelibrary.base.PayUtil
import com.zaldevan.yeyu.entities.ReqSandSignature
import com.zaldevan.yeyu.entities.RespSandAlipay
import di.HexChars
import di.ParamComparator
import org.json.JSONObject
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

suspend fun payWithSandAlipay(activity: RechargeActivity, alipay: RespSandAlipay?) {
  val createTime = alipay?.createTime
  val orderId = alipay?.orderId
  val amount = activity.amount.toString()
  val merNo = alipay?.merNo
  val notify = alipay?.notify
  // Pairs the order JSON with the string to be signed, or yields null on any exception while
  // building.
  val jsonObject = try {
    val jsonObject = JSONObject()
    jsonObject.put("version", "10");
    jsonObject.put("sign_type", "MD5");

    jsonObject.put("mer_no", merNo);
    jsonObject.put("mer_key", "<MER_KEY>");

    jsonObject.put("mer_order_no", orderId);
    jsonObject.put("create_time", createTime);
    jsonObject.put("order_amt", amount);
    jsonObject.put("notify_url", notify);
    jsonObject.put("return_url", "llb://result/$orderId");
    jsonObject.put("create_ip", "127_0_0_1");
    jsonObject.put("goods_name", "\u5546\u54c1");
    jsonObject.put("store_id", "100001");
    jsonObject.put("product_code", "02020004");
    jsonObject.put("clear_cycle", "0");

    val pay_extra = JSONObject()
    pay_extra.put("buyer_id", "")
    // pay_extra is stored as a serialized JSON string, and that string is the value that gets
    // signed.
    jsonObject.put("pay_extra", pay_extra.toString())

    jsonObject.put("accsplit_flag", "NO");

    jsonObject.put("jump_scheme", "sandcash://scpay");
    jsonObject.put("activity_no", "");
    jsonObject.put("benefit_amount", "");

    jsonObject.put("limit_pay", "5");

    val ext_info =
      JSONObject().put(
        "payerVerificationInfo",
        "needCheckFlag"
      )

    val delay_param = JSONObject()

    // Parameters that take part in the signature, sorted and joined as key=value&...key=
    val map = HashMap<String, String>()
    map["version"] = jsonObject.getString("version")
    map["mer_no"] = jsonObject.getString("mer_no")
    map["mer_key"] = jsonObject.getString("mer_key")
    map["mer_order_no"] = jsonObject.getString("mer_order_no")
    map["create_time"] = jsonObject.getString("create_time")
    map["order_amt"] = jsonObject.getString("order_amt")
    map["notify_url"] = jsonObject.getString("notify_url")
    map["return_url"] = jsonObject.getString("return_url")
    map["create_ip"] = jsonObject.getString("create_ip")
    map["store_id"] = jsonObject.getString("store_id")
    map["pay_extra"] = jsonObject.getString("pay_extra")
    map["accsplit_flag"] = jsonObject.getString("accsplit_flag")
    map["sign_type"] = jsonObject.getString("sign_type")
    // Optional fields join the signature only when non-empty. activity_no and benefit_amount are
    // put as empty strings above, so they are left out. extend and channel_mid are never put, so
    // optString yields empty and they are skipped too.
    if (!TextUtils.isEmpty(jsonObject.optString("activity_no"))) {
      map["activity_no"] = jsonObject.getString("activity_no")
    }
    if (!TextUtils.isEmpty(jsonObject.optString("benefit_amount"))) {
      map["benefit_amount"] = jsonObject.getString("benefit_amount")
    }
    if (!TextUtils.isEmpty(jsonObject.optString("extend"))) {
      map["extend"] = jsonObject.getString("extend")
    }
    if (!TextUtils.isEmpty(jsonObject.optString("channel_mid"))) {
      map["channel_mid"] = jsonObject.getString("channel_mid")
    }
    val list = ArrayList(map.entries)
    // Sorting with ParamComparator makes the joined order independent of HashMap iteration order.
    Collections.sort(list, ParamComparator())
    val builder = StringBuilder()
    for (entry in list) {
      builder.append(entry.key)
      builder.append("=")
      builder.append(entry.value)
      builder.append("&")
    }

    // Every pair ends with "&", then "key=" is appended; for example, two entries a=1 and b=2 in
    // that order give a=1&b=2&key=.
    jsonObject to builder.append("key=").toString()
  } catch (e: Exception) {
    e.printStackTrace()
    null
  }
  if (jsonObject == null) return
  val vMd5X = jsonObject.second

  // The server returns the text to hash. A null data makes the !! below throw, which leaves md5
  // null and ends the call.
  var vMd5Str = activity.sandService.getSignature(ReqSandSignature(vMd5X)).data

  // MD5 of the returned signature as hex; stays null if hashing fails
  var md5: String? = null
  try {
    val digest = MessageDigest.getInstance("MD5")
    digest.update(vMd5Str!!.toByteArray(Charset.defaultCharset()))
    val bytes = digest.digest()
    val chars = CharArray(bytes.size * 2)
    var index = 0
    for (b in bytes) {
      // Each byte becomes two chars, high nibble first; for example, 0x3C gives HEX_DIGITS[3] then
      // HEX_DIGITS[12].
      chars[index++] = HexChars.HEX_DIGITS[(b.toInt() ushr 4) and 0xf]
      chars[index++] = HexChars.HEX_DIGITS[b.toInt() and 0xf]
    }
    md5 = String(chars)
  } catch (e: Exception) {
  }

  if (md5 == null) return
  // sign is added after the signature string was built, so it is not itself part of the signed
  // fields.
  jsonObject.first.put("sign", md5.uppercase())

  val orderInfo = jsonObject.first.toString()
  // Outcomes come back only through the listener, each shown as a toast.
  PayUtil.CashierPaySingle(activity, orderInfo, object : OnPayResultListener {
    override fun onError(error: String) {
      ImageUtils.showToast(activity, "$error" + "failed:")
    }

    override fun onSuccess(orderInfo: OrderInfo) {
      ImageUtils.showToast(activity, "$orderInfo" + "success ")
    }
  })
  // This is called right after CashierPaySingle returns, not from either listener callback.
  activity.finishAfterTransition()
}
