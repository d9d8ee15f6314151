/*
 * Runs a file search on a worker thread and hands the result to a callback on the thread that
 * called start. start binds a handler to that thread's Looper, runs onPreExecute, then calls
 * doingWork on a new thread and posts the list as message 20. The handler holds the task only
 * weakly and passes the list to the private onPostExecute. That method clears pending messages,
 * drops the handler, invokes block and then calls the overridable onPostExecute hook. Subclasses
 * supply the search in doingWork.
 */
package com.zp.z_file.async

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zp.z_file.content.ZFileBean
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import kotlin.concurrent.thread

/**
 * Des： 简单使用background 搜索文件-传递接口-由于文件过多，需要实现方进行优化
 * 此异步文件搜索方式通过软引用持有context，在activity，fragment等组件 finish 后可被释放
 */
open class ZFileAsync(private var context: Context, private var block: ((MutableList<ZFileBean>?) -> Unit)) {

    /**
     * The soft reference can be cleared, so getContext may return null.
     */
    private val softReference by lazy {
        SoftReference<Context>(context)
    }

    private var handler: ZFileAsyncHandler? = null

    protected fun getContext() = softReference.get()

    fun start(filterArray: Array<String>) {
        // The handler is created only when missing. Because it is reset to null after delivery, a
        // later start builds a new one.
        if (null == handler) handler = ZFileAsyncHandler(this)
        onPreExecute()
        //仅作演示翻译所用，使用线程池等相关工具实现，效率会更高
        thread {
            // doingWork runs off the calling thread, so overrides must not touch views.
            val arrays = doingWork(filterArray)
            // If the handler has already been dropped, the result is discarded.
            handler?.let {
                val msg = Message().apply {
                    what = 20
                    obj = arrays
                }
                it.sendMessage(msg)
            }
        }
    }

    /**
     * activity started前进行处理，loading等
     */
    protected open fun onPreExecute() {

    }

    /**
     * 工作，建议链接原生file，毕竟file下已经封装好了方法
     */
    protected open fun doingWork(filterArray: Array<String>): MutableList<ZFileBean>? {
        return null
    }

    private fun onPostExecute(fileList: MutableList<ZFileBean>?) {
        handler?.let {
            //清除所有未执行的和移除所有callback和message object token形参为空为全部
            it.removeMessages(20)
            it.removeCallbacksAndMessages(null)
            // Clearing the handler ends this run.
            handler = null
        }
        //获取所有数据
        block.invoke(fileList)
        //状态变更
        onPostExecute()
    }

    protected open fun onPostExecute() {

    }

    /**
     * 弱引用的handler，避免发生内存泄漏
     */
    class ZFileAsyncHandler(zFileAsync: ZFileAsync) : Handler(Looper.myLooper()!!) {
        private val weakReference by lazy {
            WeakReference<ZFileAsync>(zFileAsync)
        }

        override fun handleMessage(msg: Message) {
            // If obj is not a list, the safe cast yields null, and the callback then receives
            // null.
            val data = msg.obj as? MutableList<ZFileBean>
            //强引用取到弱引用的对象，如果有finish，获取到object，就相当于已经断开了，可以安全执行
            val weakReferenceZFileAsync = weakReference.get()
            // Nothing is delivered if the task has already been garbage-collected.
            weakReferenceZFileAsync?.onPostExecute(data)
        }

    }
}
