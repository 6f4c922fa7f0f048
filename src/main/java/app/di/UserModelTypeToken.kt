/*
 * Kodein type token that keeps OSSClient's full type at runtime.
 */
package app.di

import com.alibaba.sdk.android.oss.OSSClient as OssClient
import org.kodein.type.TypeReference

internal class UserModelTypeToken : TypeReference<OssClient>()
