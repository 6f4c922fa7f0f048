/*
 * Builds a comma-separated string: a timestamp, tid, appId, a fixed SDK label and version, then
 * utdid, clientKey and sessionToken, each cut to at most 20 characters. toString rebuilds it on
 * every call, so the timestamp is always the time of that call.
 */
package app.sign;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.text.TextUtils;

public final class SignPayload {
  public String tid;
  public String appId;
  public String utdid;
  public String clientKey;
  public String sessionToken;

  public SignPayload(String tid, String appid, String utdid, String clientKey, String sessionToken) {
    this.tid = tid;
    this.appId = appid;
    this.utdid = utdid;
    this.clientKey = clientKey;
    this.sessionToken = sessionToken;
  }

  @Override
  public final String toString() {
    // The pattern yields 17 digits, year through milliseconds, in the default time zone.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    StringBuffer sb = new StringBuffer(sdf.format(Calendar.getInstance().getTime()));
    sb.append("," + tid);
    sb.append("," + appId);
    sb.append(",APPSecuritySDK-ALIPAYSDK");
    sb.append("," + "3.4.0.202109291244");
    // Values that are empty or shorter than 20 pass through unchanged and a null prints as "null";
    // a 24-character utdid keeps only its first 20.
    sb.append("," + (TextUtils.isEmpty(utdid) || utdid.length() < 20 ? utdid : utdid.substring(0, 20)));
    sb.append(
        "," + (TextUtils.isEmpty(clientKey) || clientKey.length() < 20 ? clientKey : clientKey.substring(0, 20)));
    sb.append(
        "," + (TextUtils.isEmpty(sessionToken) ? sessionToken
            : (sessionToken.length() < 20 ? sessionToken : sessionToken.substring(0, 20))));
    return sb.toString();
  }
}
