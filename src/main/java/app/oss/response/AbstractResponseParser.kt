/*
 * Turns an OSS HTTP response into a result object and renders reflection types as Kotlin-like
 * text. parseResponse creates the result class named by the subclass's superclass type argument
 * and fills in the request id, status, headers (parseHeaders) and checksums (applyChecksums). It
 * then hands the result to the subclass's buildResult and closes the response stream in finally.
 * Every element writer here calls encodeElementIndex before writing its value. The element readers
 * ignore descriptor and index and forward to a single-value reader, so the subclass alone tracks
 * position. typeToString recurses through generic types and relies on the subclass hooks
 * classToString and arrayTypePrefix.
 */
package app.oss.response

import app.di.types.Reporter
import app.oss.network.OssResponse
import app.oss.request.EmptyResult
import app.oss.request.OssResult
import coil.size.Size
import com.alibaba.sdk.android.oss.common.utils.CaseInsensitiveHashMap
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.math.BigInteger
import java.util.zip.CheckedInputStream
import o00O0o.OooO0o_2
import o00OO0O0.OooO00o_2
import o00OO0O0.OooO0O0_2
import o00OO0O0.OooOO0_2
import o00OO0OO.OooO_2
import o00OO0o.o000O0o_2
import o00OO0o0.OooOOO0_2
import o00OO0o0.OooOOOO
import o00OO0o0.OooOOO_2
import o00OO0o0.OooOo00_2
import o00OO0oO.o000oOoO_2
import o00OO0oo.o00000OO_2
import o00OO0oo.o0000_2
import o00OOO.oo0o0Oo

public abstract class AbstractResponseParser : OooOOOO, OooOOO0_2, OooOo00_2, OooOOO_2 {

    /**
     * Instantiates the result class given as the first type argument of the subclass's
     * superclass and fills it from the response. The response stream is always closed.
     */
    public fun parseResponse(response: OssResponse): OssResult? {
        try {
            // The class comes from the subclass's declared generic superclass, so a subclass must
            // name a concrete class as its first type argument, and that class needs a no-argument
            // constructor; otherwise the casts or newInstance fail and surface as IOException.
            var result = ((javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[0] as Class<*>).newInstance() as OssResult?
            if (result != null) {
                result.requestId = response.headers["x-oss-request-id"] as String?
                result.statusCode = response.statusCode
                // Headers are copied into a case-insensitive map, so lookups on responseHeaders
                // ignore the case of the header name.
                result.responseHeaders = parseHeaders(response.rawResponse)
                applyChecksums(response, result)
                // Headers and checksums are set before buildResult so the subclass can read them;
                // whatever buildResult returns replaces result and is what the caller receives.
                result = buildResult(response, result)
            }
            return result
        } catch (e: Exception) {
            // Every exception, including reflection and number-format failures, is rethrown as
            // IOException with the original as cause, so callers handle a single exception type.
            val ioException = IOException(e.message, e)
            e.printStackTrace()
            throw ioException
        } finally {
            try {
                val stream = response.stream
                if (stream != null) {
                    stream.close()
                    // Clearing the field after closing keeps the response from handing out a
                    // stream that is already closed.
                    response.stream = null
                }
            } catch (e: Exception) {
                // Closing the stream is best effort.
            }
        }
    }

    public override fun OooOo0() {}

    /**
     * The previous value is ignored and the element is read fresh through OooOo0O.
     */
    public override fun OooO0o(
        descriptor: OooO_2,
        index: Int,
        deserializer: OooO00o_2,
        previousValue: Any?,
    ): Any? {
        return OooOo0O(deserializer)
    }

    /**
     * Like the other element readers here, this drops descriptor and index and reads the next
     * value in stream order.
     */
    public override fun OooOO0(descriptor: OooO_2, index: Int): Int =
        OooOO0o()

    public override fun OooO0Oo(descriptor: OooO_2, index: Int): Long =
        OooOOOo()

    public override fun OoooO(descriptor: OooO_2, index: Int): Boolean =
        Oooo00o()

    public override fun OooOOoo(descriptor: o000O0o_2, index: Int): Byte =
        Ooooo0o()

    public override fun Ooooo00(descriptor: OooO_2, index: Int): Double =
        OooOooO()

    public override fun Oooo0oO() {}

    public override fun OooOoo0(
        descriptor: OooO_2,
        index: Int,
        value: Long,
    ) {
        // Writers pass the position to encodeElementIndex first, so the subclass always sees the
        // index before the value.
        encodeElementIndex(descriptor, index)
        OooOoO0(value)
    }

    public override fun OooOOO0(
        descriptor: OooO_2,
        index: Int,
        value: String,
    ) {
        encodeElementIndex(descriptor, index)
        OooooOo(value)
    }

    public override fun OoooOOO(
        descriptor: o000O0o_2,
        index: Int,
        value: Byte,
    ) {
        encodeElementIndex(descriptor, index)
        OooO0oO(value)
    }

    public override fun OooooO0(
        descriptor: o000O0o_2,
        index: Int,
        value: Char,
    ) {
        encodeElementIndex(descriptor, index)
        Oooo0o(value)
    }

    public override fun OoooOo0(
        descriptor: o000O0o_2,
        index: Int,
        value: Float,
    ) {
        encodeElementIndex(descriptor, index)
        Oooo0o0(value)
    }

    /**
     * Unlike the other writers, the index arrives first and the value second, then they are
     * forwarded in the usual index-then-value order.
     */
    public override fun OooO0oo(value1: Int, value2: Int, descriptor: OooO_2) {
        encodeElementIndex(descriptor, value1)
        OoooOoo(value2)
    }

    public override fun OooOOo0(
        descriptor: OooO_2,
        index: Int,
        value: Double,
    ) {
        encodeElementIndex(descriptor, index)
        OooO0o0(value)
    }

    public override fun OoooO0O(
        descriptor: OooO_2,
        index: Int,
        deserializer: OooO0O0_2,
        previousValue: Any?,
    ): Any? =
        if (deserializer.descriptor.OooO0O0() || OoooOO0()) {
            OooOo0O(deserializer)
        } else {
            OooOOO()
            null
        }

    public override fun OooOo(
        descriptor: o000O0o_2,
        index: Int,
        value: Short,
    ) {
        encodeElementIndex(descriptor, index)
        Oooo0O0(value)
    }

    public override fun OoooOOo(descriptor: o000O0o_2, index: Int): Char =
        Oooo0()

    public override fun OoooO0(descriptor: o000O0o_2, index: Int): Short =
        OooOoOO()

    public override fun OoooO00(descriptor: OooO_2, index: Int): String =
        Oooo0oo()

    public override fun o000oOoO(descriptor: o000O0o_2, index: Int): Float =
        OooOoo()

    public override fun OooOooo(
        descriptor: OooO_2,
        index: Int,
        value: Boolean,
    ) {
        encodeElementIndex(descriptor, index)
        Oooo0OO(value)
    }

    public override fun Oooo(
        descriptor: OooO_2,
        index: Int,
        serializer: OooOO0_2,
        value: Any?,
    ) {
        encodeElementIndex(descriptor, index)
        OooO(serializer, value)
    }

    public override fun OooooOO(descriptor: OooO_2): o000oOoO_2 {
        // The cast requires the concrete subclass to also implement o0000_2, or this throws
        // ClassCastException.
        return (this as o0000_2).OooO0OO_4(descriptor)
    }

    public abstract override fun Oooo0oo(): String

    public abstract override fun Oooo0OO(value: Boolean)

    public abstract override fun OooOOOo(): Long

    public abstract override fun OooOo0O(deserializer: OooO00o_2): Any?

    public abstract override fun OooOoo(): Float

    public abstract override fun OooOOO()

    public abstract override fun Oooo00o(): Boolean

    public abstract override fun Oooo0O0(value: Short)

    public abstract override fun OooO0o0(value: Double)

    public abstract override fun OooOoOO(): Short

    public abstract override fun OooOooO(): Double

    public abstract override fun Ooooo0o(): Byte

    public abstract override fun OooO0oO(value: Byte)

    public abstract override fun OoooOoo(value: Int)

    public abstract override fun Oooo0(): Char

    public abstract override fun OoooOO0(): Boolean

    public abstract override fun OooooOo(value: String)

    public abstract override fun Oooo0o0(value: Float)

    /**
     * Used as the name before the angle brackets for generic arrays: with prefix P, an element
     * type T renders as P<T>.
     */
    public abstract fun arrayTypePrefix(): String

    public abstract fun findSerializer(resource: String, type: OooO0o_2): OooO00o_2?

    public abstract fun createSerializer(type: OooO0o_2, args: List<*>): OooO0O0_2?

    public abstract fun createDeserializer(serializer: Any?, type: OooO0o_2): OooO0O0_2?

    public abstract override fun Oooo0o(value: Char)

    public abstract override fun OooOO0o(): Int

    public abstract fun encodePolymorphic(collectors: o00000OO_2)

    public abstract fun isSizeAllowed(size: Size, chapter: Reporter?): Boolean

    /**
     * typeToString passes true only when rendering the raw class of a parameterized type, and
     * false for plain classes elsewhere.
     */
    public abstract fun classToString(type: Class<*>, includeGeneric: Boolean): String?

    public abstract override fun OooOoO0(value: Long)

    public abstract fun buildList(
        string: String,
        list: List<*>,
    ): List<*>?

    /** Renders a reflection type in Kotlin-like notation, e.g. `List<out Number>` or `*`. */
    public fun typeToString(type: Type, isArray: Boolean): String? {
        val sb: String?
        if (type is Class<*>) {
            sb = classToString(type, isArray);
        } else if (type is ParameterizedType) {
            val rawType = TypeHelper.rawClass(type)
            val typeParameters = rawType.getTypeParameters()
            // The counter walks actualTypeArguments in step with the raw class's type parameters,
            // pairing each argument with the parameter it fills.
            var i = 0
            val first = typeParameters!!.map {
                val bound = type.actualTypeArguments[i++]
                // Example: for List<E>, E's bound is Object; List<?> has upper bound Object, so it
                // becomes "*", while List<? extends Number> has upper bound Number and recurses
                // into the wildcard branch, giving "out" plus Number's rendering.
                when {
                    // A wildcard whose upper bounds include a bound of the type parameter is a star projection.
                    bound is WildcardType && bound.lowerBounds.isEmpty() && it.bounds.any { b -> bound.upperBounds.contains(b) } -> "*"
                    else -> typeToString(bound, false)
                }
            }.joinToString(", ")

            // The raw class text is followed by the comma-joined arguments in angle brackets.
            sb = StringBuilder().append(typeToString(TypeHelper.rawClass(type) as Type, true)).append('<')
                .append(first).append('>').toString()
        } else if (type is WildcardType) {
            sb = when {
                // A lower bound wins over upper bounds, so ? super Integer renders as "in" plus
                // Integer's rendering; only the first bound is used.
                type.lowerBounds!!.isNotEmpty() -> {
                    val bound = type.lowerBounds!![0]
                    "in " + typeToString(bound, false)
                }

                // A plain ? has an Object upper bound and falls through to "*".
                type.upperBounds!!.isNotEmpty() && type.upperBounds!![0] !== Object::class.java -> {
                    val bound = type.upperBounds!![0]
                    "out " + typeToString(bound, false)
                }

                else -> "*"
            }
        } else if (type is GenericArrayType) {
            sb = arrayTypePrefix().plus("<").plus(typeToString(type.genericComponentType, false))
                .plus(">")
        } else {
            // Type variables render by bare name, e.g. T; any other Type implementation throws
            // IllegalStateException.
            val typeVariable = if (type is TypeVariable<*>) type else null
            if (typeVariable != null) {
                sb = typeVariable.name
            } else {
                throw IllegalStateException("Unknown type $javaClass")
            }
        }
        return sb
    }

    public companion object {
        /** Copies the headers of the raw HTTP response into a case-insensitive map. */
        @JvmStatic
        public fun parseHeaders(type: oo0o0Oo): CaseInsensitiveHashMap<String, String> {
            val map = CaseInsensitiveHashMap<String, String>()
            val headers = type.OooOO0o
            // The loop runs half the size of OooO0o times, taking one entry from OooO0O0(i) and
            // OooO0o0(i) per index, e.g. a size of 6 gives 3 entries; a name seen twice keeps the
            // later value because put replaces.
            for (i in 0 until headers.OooO0o.size / 2) {
                map.put(headers.OooO0O0(i), headers.OooO0o0(i))
            }
            return map
        }

        @JvmStatic
        public fun resolveTypeName(
            serializer: AbstractResponseParser,
            type: Type,
        ): String? {
            // Delegates with the array flag off, the same as the nested calls for type arguments.
            return serializer.typeToString(type, false)
        }

        /**
         * Copies the checksum of a checked body stream and the x-oss-hash-crc64ecma header
         * into the result; zero values are not stored.
         */
        @JvmStatic
        public fun applyChecksums(response: OssResponse, result: OssResult) {
            val stream = response.body.stream
            // Only a CheckedInputStream carries a running checksum; for other streams
            // crc64Checksum is left unchanged.
            if (stream is CheckedInputStream) {
                val checksumValue = stream.checksum.value
                if (checksumValue != 0L) {
                    result.crc64Checksum = checksumValue
                }
            }
            val headerStr = response.headers["x-oss-hash-crc64ecma"] as String?
            if (headerStr != null) {
                // BigInteger parses a decimal string and toLong keeps the low 64 bits, so an
                // unsigned value above Long.MAX_VALUE turns negative, e.g. 18446744073709551615
                // becomes -1; a non-numeric header throws NumberFormatException, which
                // parseResponse wraps in IOException.
                val displayType = BigInteger(headerStr).toLong();
                if (displayType != 0L) {

                    result.crc64Header = displayType
                }
            }
        }
    }

    public abstract override fun OooO(
        serializer: OooOO0_2,
        value: Any?,
    )

    /**
     * Called by every element writer before the value, with the descriptor and element index.
     */
    public abstract fun encodeElementIndex(serialDescriptor: OooO_2, td: Int)

    /**
     * Receives the result with request id, status, headers and checksums already set; its return
     * value is what parseResponse returns.
     */
    public abstract fun buildResult(response: OssResponse, result: OssResult): EmptyResult?
}
