package di

import storage.OssClient
import org.kodein.type.TypeReference

/**
 * Subclassing keeps the OssClient type argument at runtime for Kodein lookups.
 */
class ServiceTypeToken : TypeReference<OssClient>()
