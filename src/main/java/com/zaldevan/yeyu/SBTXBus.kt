package com.zaldevan.yeyu

import com.tencent.imsdk.v2.V2TIMGroupApplication
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking

object SBTXBus {
    sealed class Event{
        class StatusEvent(val code:Int):Event()
        class CodeEvent(val code:Int):Event()
    }
    val pendingEvents= arrayListOf<Any>()
    fun emit(event: Event){
        // Blocks the calling thread until emit returns. The extra buffer is unbounded, so emit
        // does not wait on slow collectors.
        runBlocking{
            eventFlow.emit(event)
            println("emitting sbtx event $event")
        }
    }
    /**
     * Replay 1: a new collector immediately receives the latest event.
     */
    val eventFlow= MutableSharedFlow<Event>(1, extraBufferCapacity = Channel.UNLIMITED)
    val handlers= linkedMapOf<Any,Any>()

    var applicationList:List<V2TIMGroupApplication>?=null
    /**
     * Keeps only the latest list; null clears it.
     */
    fun logApplications(applications:List<V2TIMGroupApplication>?){
        this.applicationList=applications
        println("applicationSize:${applications?.size}：${applications?.map { "${it.groupID} ${it.handleStatus}" }?.joinToString(",")}")
    }
}
