package app.di

import app.oss.OssClient
import org.kodein.type.TypeReference

/**
 * Anonymous-style subclass so Kodein can read the OssClient type argument at runtime.
 */
class UserModelTypeToken : TypeReference<OssClient>()
