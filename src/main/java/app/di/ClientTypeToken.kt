package app.di

import app.oss.OssClient
import org.kodein.type.TypeReference

/**
 * Also captures OssClient, the same type UserModelTypeToken resolves to.
 */
class ClientTypeToken : TypeReference<OssClient>()
