/*
 * Kodein type token for the OSS client, which is imported under the alias OssClient.
 */
package di

import com.alibaba.sdk.android.oss.OSSClient as OssClient
import org.kodein.type.TypeReference

internal class ServiceTypeToken : TypeReference<OssClient>()
