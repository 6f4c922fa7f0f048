/*
 * Attaches settings.token, when set, as a token header and encrypts non-JSON request bodies.
 * Requests on ApiPaths.noAuthPaths, requests with no body or a zero-length body, and requests that
 * already carry JSON go out with only the header, via addAuthHeader. Any other body is read as
 * UTF-8, passed through AesCipher.transform with true, wrapped as a RequestDate JSON object and
 * sent as a POST with application/json. The token is read on every call, so a changed token
 * applies to the next request.
 */
package app.di

import app.chat.AesCipher
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

internal class TokenRequestInterceptor(private val settings: com.zaldevan.yeyu.data.Settings) : Interceptor
{
    override fun intercept(chain: Interceptor.Chain): Response
    {
        val originalRequest = chain.request()
        val url = originalRequest.url
        val path = url.encodedPath
        val originalBody = originalRequest.body
        
        // No-auth paths and bodiless requests, such as GETs and POSTs with an empty body, get only
        // the token header. Their body is never touched.
        if (ApiPaths.noAuthPaths.contains(path) || originalBody == null || originalBody.contentLength() == 0L)
        {
            return addAuthHeader(originalRequest, chain)
        }
        
        // A JSON type on either the request header or the body's own MediaType counts, so bodies
        // that are already JSON are sent as they are.
        if (originalRequest.header("Content-Type")?.contains("application/json") == true ||
            originalBody.contentType()?.toString()?.contains("application/json") == true)
        {
            return addAuthHeader(originalRequest, chain)
        }
        
        val buffer = Buffer()
        originalBody.writeTo(buffer)
        // The body is copied into an okio Buffer and read back as UTF-8 text, which is the
        // plaintext encrypted below.
        var requestBody = buffer.readString(Charsets.UTF_8)
        
        val rebuilt = try
        {
            val requestBuilder = originalRequest.newBuilder()
            
            // No header is added while the token is null; addHeader appends, so an existing token
            // header is not replaced.
            settings.token.get()?.let { token ->
                requestBuilder.addHeader("token", token)
            }
            
            if (ApiPaths.noAuthPaths.contains(path))
            {
                chain.request().body?.let { body ->
                    requestBuilder.method("POST", body)
                }
            }
            else if (originalRequest.body != null)
            {
                // Non-JSON bodies are encrypted and wrapped into a JSON payload
                if (path !in ApiPaths.noAuthPaths)
                {
                    println("${requestBody}raw request:")
                    // Example: a body a=1 becomes {RequestDate:"X"}, where X is what
                    // transform(true, "a=1") returns.
                    requestBody =
                        "{RequestDate:\"${AesCipher.transform(true, requestBody)}\"}"
                }
                val mediaType = "application/json".toMediaTypeOrNull()
                // The method becomes POST whatever the original request used, and the content type
                // becomes application/json.
                requestBuilder.method(
                    "POST",
                    requestBody.toRequestBody(mediaType)
                )
            }
            
            requestBuilder.build()
        }
        catch (e: Throwable)
        {
            // If rebuilding fails, the original request goes out unchanged, unencrypted and
            // without the token header.
            e.printStackTrace()
            originalRequest
        }
        return chain.proceed(rebuilt)
    }
    
    // Forwards the request with only the token header added, keeping its method and body as they
    // were.
    private fun addAuthHeader(originalRequest: Request, chain: Interceptor.Chain): Response
    {
        val requestBuilder = originalRequest.newBuilder()
        settings.token.get()?.let { token ->
            requestBuilder.addHeader("token", token)
        }
        return chain.proceed(requestBuilder.build())
    }
}
