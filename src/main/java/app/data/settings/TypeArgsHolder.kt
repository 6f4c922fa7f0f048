package app.data.settings

import org.kodein.type.TypeToken

/**
 * container for context, argument and value types plus a tag
 */
class TypeArgsHolder(var contextType: TypeToken<*>?, var argType: TypeToken<*>?, var type: TypeToken<*>?, var tag: Any?) {	// tag value that toString leaves out
	object NoTag
	override fun toString() = "[" + mutableListOf<String>().apply {
			this@TypeArgsHolder.contextType?.let{ add("contextType=" + it.simpleDispString()) }
			this@TypeArgsHolder.argType?.let{ add("argType=" + it.simpleDispString()) }
			this@TypeArgsHolder.type?.let{ add("type=" + it.simpleDispString()) }
			if(this@TypeArgsHolder.tag != NoTag)  add("tag=" + this@TypeArgsHolder.tag)
		}.joinToString(", ") + "]"
}
