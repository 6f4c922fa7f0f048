package app.data.settings

import org.kodein.di.DI

/** gives access to a [DI] container */
interface DiAware {
	fun getDi2(): DI?
	fun release()
	fun getType2(): TypedValue<*>?
}
