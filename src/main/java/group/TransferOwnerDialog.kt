/*
 * Confirmation dialog for transferring group ownership to one member. It shows the member's avatar
 * and nickname, wires the cancel button, and passes onConfirm to the confirm button's
 * ClickHandler.
 */
package group

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.click.ViewClickDispatcher
import coil.request.ImageRequest
import app.ui.adapters.ClickHandler
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import coil.Coil

class TransferOwnerDialog(
    context: Context,
    info: V2TIMGroupMemberFullInfo,
    onConfirm: () -> Unit
) : Dialog(context) {
  init {
    // window is nullable, so the card background is skipped when the dialog has no window.
    window?.setBackgroundDrawableResource(R.drawable.bg_card)
    setContentView(R.layout.dialog_transfer_group_owner)
    val ivAvatar = findViewById<ImageView>(R.id.iv_avatar)
    val icon = info.faceUrl
    val imageLoader = Coil.imageLoader(ivAvatar.context)
    // Coil loads the avatar asynchronously into ivAvatar, so the nickname and buttons are set
    // before the image appears.
    val request = ImageRequest.Builder(ivAvatar.context).let {
      it.data(icon)
      it.target(ivAvatar)
      it.build()
    }
    imageLoader.enqueue(request)
    findViewById<TextView>(R.id.tv_name).text = info.nickName
    findViewById<TextView>(R.id.tv_cancel).setOnClickListener(ViewClickDispatcher(this, 19))
    findViewById<TextView>(R.id.tv_ok).setOnClickListener(ClickHandler(9, onConfirm, this))
  }
}
