package com.zaldevan.yeyu

import android.app.Application
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zaldevan.yeyu.data.GlobalViewModel

/**
 * Alerts for a new message once its conversation is fetched. A failed fetch produces no alert.
 */
class ConversationNotifyCallback(private val viewModel: Lazy<GlobalViewModel>) :V2TIMValueCallback<MutableList<V2TIMConversation>?> {
    override fun onSuccess(p0: MutableList<V2TIMConversation>?) {
      p0?.getOrNull(0)?.let { conversation ->
          val vm=viewModel.value
          // Only conversations with recvOpt 0 alert.
          if(conversation.recvOpt==0){
              // At most one alert per second. Messages at 0 ms and 800 ms alert once; one at 1200
              // ms alerts again.
              if(System.currentTimeMillis()-vm.lastUpdate>1000){
                  if(vm.settings.vibrate.get()){
                      vm.vibrator?.vibrate(500)
                  }
                  if(vm.settings.sound.get()) {
                      val mMediaPlayer = MediaPlayer.create(vm.getApplication<Application>(), R.raw.newmsg,
                          AudioAttributes.Builder()
                              .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                              .setLegacyStreamType(AudioManager.STREAM_RING).build(),
                          AudioManager.AUDIO_SESSION_ID_GENERATE
                      )
                      mMediaPlayer.setOnCompletionListener { it.release() }
                      mMediaPlayer.start()
                  }
                  // The timestamp only advances when an alert fires.
                  vm.lastUpdate=System.currentTimeMillis()
              }
          }
      }

    }

    override fun onError(p0: Int, p1: String?) {

    }

}
