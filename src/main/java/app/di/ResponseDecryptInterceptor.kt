/*
 * Decrypts API replies on their way back through OkHttp: after the call runs, a response whose
 * path is outside ApiPaths.noAuthPaths and whose Content-Type contains application/json has its
 * body read, parsed as EncryptedResponse, and its responseDate passed to AesCipher.transform with
 * false, the opposite flag to the one TokenRequestInterceptor uses on outgoing bodies. The result
 * replaces the body under the original media type, and every other response passes through
 * unchanged.
 */
package app.di

import app.chat.AesCipher
import com.zaldevan.yeyu.kodein.EncryptedResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class ResponseDecryptInterceptor : Interceptor
{
    override fun intercept(chain: Interceptor.Chain): Response
    {
        // The request runs first, so everything below works on the server's reply and never alters
        // what was sent.
        var response = chain.proceed(chain.request())
        
        try
        {
            val url = response.request.url
            val path = url.encodedPath
            // The path comes from the request that produced this response, so replies from no-auth
            // endpoints are never decrypted.
            val isNoAuthPath = ApiPaths.noAuthPaths.contains(path)
            
            val isJsonResponse = !isNoAuthPath && (
                        (response.header("Content-Type")
                            ?.contains("application/json") == true) ||
                                (response.header("content-Type")
                                    ?.contains("application/json") == true))
            
            val newResponseBody = if (isJsonResponse)
            {
                response.body?.let { responseBody ->
                    val mediaType = responseBody.contentType()
                    // string() consumes the body, so from here a replacement response has to be
                    // built; an empty body becomes null.
                    val responseString = responseBody.string()
                        .takeIf { it.isNotEmpty() }
                    
                    // The JSON body carries the encrypted payload in responseDate
                    // A body that cannot be parsed or decrypted is kept as it was read.
                    val decryptedBody = responseString?.let { encryptedResponse ->
                        try
                        {
                            val decryptedContent = AesCipher.transform(
                                false,
                                Json.decodeFromString<EncryptedResponse>(encryptedResponse).responseDate
                            )
                            println("${decryptedContent}response:")
                            decryptedContent
                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                            encryptedResponse
                        }
                    }
                    
                    // Status and headers are kept and only the body is swapped; when the body was
                    // empty, decryptedBody is null and the new response has no body.
                    response.newBuilder()
                        .body(decryptedBody?.let { content ->
                            content.toResponseBody(mediaType)
                        })
                        .build()
                }
            } else response
            
            // Null here means the reply had no body to read, so the original response is kept.
            if (newResponseBody != null) response = newResponseBody
        }
        catch (e: Throwable)
        {
            // Other failures are swallowed, and the response is returned as it stands.
            e.printStackTrace()
        }
        
        return response
    }
}
