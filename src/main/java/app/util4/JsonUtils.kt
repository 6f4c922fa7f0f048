/*
 * Parses JSON object text into a HashMap keyed by member names. The registered deserializer copies
 * each top-level entry unchanged, so values stay JsonElement trees rather than strings, numbers or
 * nested maps.
 */
package app.util4

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object JsonUtils {

    val GSON: Gson = GsonBuilder()
        .registerTypeAdapter(object : TypeToken<HashMap<String, Any>>() {}.type, object : JsonDeserializer<Any> {
            override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): Any {
                val map = HashMap<String, JsonElement>()
                // asJsonObject throws IllegalStateException when the input is an array or a
                // primitive.
                val jsonObject = json.asJsonObject
                for ((key, value) in jsonObject.entrySet()) {
                    map[key] = value
                }
                return map
            }
        }).create()

    /**
     * 字符串转map数据对象
     */
    fun fromJsonToMap(strJson: String): HashMap<String, Any> {
        return GSON.fromJson(strJson, object : TypeToken<HashMap<String, Any>>() {}.type)
    }
}
