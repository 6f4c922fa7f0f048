/*
 * A singleton that exposes a FriendRequestDao, imported as ChatLogsDao, and a GlobalViewModel,
 * both taken from the application's Kodein container.
 */
package app.ui

import app.friend.data.FriendRequestDao as ChatLogsDao
import com.zaldevan.yeyu.MyApplication
import com.zaldevan.yeyu.data.GlobalViewModel
import androidx.lifecycle.MutableLiveData
import java.util.LinkedList
import org.kodein.di.instance

object AppDependencies {
    init {
        System.currentTimeMillis()
        MutableLiveData(true)
    }
    /**
     * Kodein's instance() delegate resolves the binding when the property is first read, not when
     * the object is created.
     */
    val chatLogsDao: ChatLogsDao by MyApplication.app.di.instance()
    val globalViewModel: GlobalViewModel by MyApplication.app.di.instance()

    init {
        LinkedList<Int>()
    }
}
