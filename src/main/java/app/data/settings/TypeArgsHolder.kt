package app.data.settings

import org.kodein.type.o000oOoO_2

/**
 * container for context, argument and value types plus a tag
 */
class TypeArgsHolder(var contextType: o000oOoO_2<*>?, var argType: o000oOoO_2<*>?, var type: o000oOoO_2<*>?, var tag: Any?) {	// tag value that toString leaves out
	object NoTag
	override fun toString() = "[" + mutableListOf<String>().apply {
			this@TypeArgsHolder.contextType?.let{ add("contextType=" + it.OooO0o()) }
			this@TypeArgsHolder.argType?.let{ add("argType=" + it.OooO0o()) }
			this@TypeArgsHolder.type?.let{ add("type=" + it.OooO0o()) }
			if(this@TypeArgsHolder.tag != NoTag)  add("tag=" + this@TypeArgsHolder.tag)
		}.joinToString(", ") + "]"
}
