/*
 * Extends WebView with a two-way JSON call bridge between page JavaScript and registered Kotlin
 * functions, and routes WebChromeClient callbacks to a client the caller supplies. Calls from
 * native code go through callJsFunction. It numbers each call and keeps its optional
 * GdyReturnValue in callbackMap. It then either evaluates
 * window._gdyBridge.handleMessageFromNative at once or queues the call in callInfoList until the
 * page reports readiness through the _gdyNative object. Calls from JavaScript arrive at
 * callNative, are looked up in functionMap, and their outcome goes back through
 * window._gdyBridge.postResult. Loading a new page or reloading clears the ready flag, queued
 * calls and pending callbacks, so the page script must call jsFunctionReady again after each load.
 */
package com.pelvator.jsbridge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import java.io.File

import org.json.JSONObject

/**
 * JS 与 Native 的双向通信桥接
 */
class GdyBridgeWebView : WebView {
    /**
     * JavaScript call Native
     */
    @SuppressLint("JavascriptInterface")
    private fun addInternalObject() {
        // Exposes this anonymous object to page scripts under the name _gdyNative. Only its
        // @JavascriptInterface methods are reachable from JavaScript, and WebView invokes them on
        // its own background thread rather than the UI thread.
        addJavascriptInterface(object {
            @JavascriptInterface
            fun jsFunctionReady() {
                // The flag is set before the queue is drained, so any callJsFunction made after
                // this point is evaluated directly instead of being queued.
                isJsReady = true
                // 将 callQueue 中所有的 Js 方法进行异步调用
                dispatchQueue()
            }

            @JavascriptInterface
            fun callNative(callInfoJson: String?) {
                // Starts as a failure with callback id 0. The id is replaced once parsed, so even
                // a null or malformed request still gets a reply, carrying id 0.
                val resultInfo = GdyResultInfo(0, null, false)
                var errorMsg: String? = null
                var succeeded = false
                // do-while(false) gives a single block that break can leave early. Every exit from
                // the block reaches postInvokeResult below.
                do {
                    if (callInfoJson == null) {
                        errorMsg = "callInfo is null"
                        break
                    }
                    // These defaults survive a parse failure. An empty name makes the lookup below
                    // fail with "function '' has not been registered". If methodName parses but
                    // "id" is missing, the named function still runs, with id 0 and no args.
                    var methodName = ""
                    var args: Array<Any?> = arrayOf()
                    var callId = 0
                    // 解析 callInfo 信息
                    try {
                        val jo = JSONObject(callInfoJson)
                        methodName = jo.getString("methodName")
                        callId = jo.getInt("id")
                        // "args" is optional; when it is absent the function receives an empty
                        // array. Elements are org.json values, so a JSON null arrives as
                        // JSONObject.NULL, not Kotlin null.
                        val parameterArr = jo.optJSONArray("args")
                        if (parameterArr != null) {
                            val length = parameterArr.length()
                            args = arrayOfNulls(length)
                            for (i in 0 until length) {
                                args[i] = parameterArr[i]
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(this@GdyBridgeWebView.javaClass.simpleName, e.message ?: "", e)
                        e.printStackTrace()
                    }

                    resultInfo.callBackId = callId
                    // methodName is never null here, so this check catches the empty default and
                    // any name missing from functionMap.
                    if (methodName.isNullOrEmpty() || functionMap[methodName] == null) {
                        Log.e(this@GdyBridgeWebView.javaClass.simpleName, "no native function '$methodName'")
                        errorMsg = "function '$methodName' has not been registered"
                        break
                    } else {
                        Log.i(this@GdyBridgeWebView.javaClass.simpleName, "js call nativeFunction'$methodName'")
                        try {
                            // The registered function runs on the bridge thread, not the UI
                            // thread. Its return value becomes data, and any exception it throws
                            // turns into a failure reply carrying the exception message.
                            resultInfo.data = functionMap[methodName]!!.onInvoke(args)
                            resultInfo.success = true
                            // 保证返回的 callBackId 与传过来的一致
                            resultInfo.callBackId = callId
                            succeeded = true
                        } catch (e: Exception) {
                            Log.e(this@GdyBridgeWebView.javaClass.simpleName, e.message ?: "", e)
                            errorMsg = e.message
                        }
                    }
                } while (false)
                // On every failure path, data carries the error text instead of a result, and
                // success stays false.
                if (!succeeded) {
                    resultInfo.data = errorMsg
                }

                postInvokeResult(resultInfo)
            }

            @JavascriptInterface
            fun returnValue(json: String?) {
                (context as Activity).runOnUiThread {
                    var callBackId = 0
                    var success = false
                    var data: Any? = null
                    if (json != null) {
                        try {
                            val jo = JSONObject(json)
                            // Missing or unparsable fields fall back to id 0 and success false.
                            // Ids from callJsFunction start at 1, so id 0 matches no stored
                            // callback and such a reply is dropped.
                            callBackId = jo.optInt("callBackId", 0)
                            success = jo.optBoolean("success", false)
                            data = jo.opt("data")
                        } catch (e: Exception) {
                            Log.e(this@GdyBridgeWebView.javaClass.simpleName, e.message ?: "", e)
                            e.printStackTrace()
                        }
                    }
                    // remove makes each callback one-shot: a second reply with the same id finds
                    // nothing and is ignored.
                    val valueCallback: GdyReturnValue? = callbackMap.remove(callBackId)
                    valueCallback?.onValue(success, data)
                }
            }

        }, "_gdyNative")
    }

    companion object {
        /**
         * The payload is placed inside a single-quoted JS string literal. The page must define
         * window._gdyBridge with handleMessageFromNative and postResult before these run.
         */
        private const val JS_HANDLE_MESSAGE_FROM_NATIVE = "window._gdyBridge.handleMessageFromNative('%s')"
        private const val JS_POST_RESULT = "window._gdyBridge.postResult('%s')"
    }

    /**
     * Native Call Js Function
     */
    fun callJsFunction(method: String) {
        callJsFunction(method, null, null)
    }

    fun callJsFunction(method: String, callback: GdyReturnValue?) {
        callJsFunction(method, null, callback)
    }

    fun callJsFunction(method: String, args: Array<Any?>?) {
        callJsFunction(method, args, null)
    }

    /**
     * Every call consumes the next id, whether or not it has a callback: the first call after
     * construction gets 1, the next gets 2. The counter is not reset by loadUrl or reload.
     */
    fun callJsFunction(method: String, args: Array<Any?>?, callback: GdyReturnValue?) {
        Log.i("GdyBridgeWebView", "native call jsFunction'$method'")

        // The pre-increment happens before use, so the id carried in callInfo and the callbackMap
        // key are the same number.
        val callInfo = GdyCallInfo(method, ++callbackId, args)
        if (callback != null) {
            callbackMap[callbackId] = callback
        }
        // Until the page calls jsFunctionReady, calls wait in callInfoList. loadUrl and reload
        // discard anything still waiting there.
        if (isJsReady) {
            dispatchJavascriptCall(callInfo)
        } else {
            callInfoList.add(callInfo)
        }
    }

    private fun postInvokeResult(resultInfo: GdyResultInfo) {
        // resultInfo.toString() supplies the payload text that String.format inserts into the
        // postResult call.
        val json: String = String.format(JS_POST_RESULT, resultInfo.toString())
        evaluateJavascript(json, null)
    }

    private fun dispatchJavascriptCall(callInfo: GdyCallInfo) {
        val js: String = String.format(JS_HANDLE_MESSAGE_FROM_NATIVE, callInfo.toString())
        evaluateJavascript(js, null)
    }

    /**
     * Last id handed out. It starts at 0, so the first issued id is 1.
     */
    private var callbackId = 0
    /**
     * True only between the page's jsFunctionReady call and the next loadUrl, loadUrl with
     * headers, or reload.
     */
    private var isJsReady = false
    /**
     * Set once in init and read by clearCache, which deletes the whole tree under this path.
     */
    private lateinit var appCacheDirName: String

    /**
     * Js 消息队列
     *  Native 可能比 JS 先准备好，所以在 JS 就绪前将这些 Js 调用放入队列里
     */
    private val callInfoList = ArrayList<GdyCallInfo>()

    /**
     * Js 回调
     */
    private val callbackMap = HashMap<Int?, GdyReturnValue?>()

    /**
     * Native 回调
     */
    private val functionMap = HashMap<String?, GdyNativeFunction?>()

    /**
     * 注册 Native 方法
     */
    fun register(methodName: String, function: GdyNativeFunction) {
        // Registering an existing name replaces the earlier function. Registrations survive page
        // loads, because loadUrl and reload leave functionMap untouched.
        functionMap[methodName] = function
    }

    /**
     * 移除 Native 方法
     */
    fun unRegister(methodName: String) {
        // Removing a name that was never registered does nothing. A later JS call to a removed
        // name gets the "has not been registered" error.
        functionMap.remove(methodName)
    }

    /**
     * 将队列中的 js 方法按照顺序进行异步调用
     */
    private fun dispatchQueue() {
        // Replays queued calls in the order callJsFunction added them. Each evaluation is posted
        // to the UI thread in that same order.
        for (callInfo in callInfoList) {
            dispatchJavascriptCall(callInfo)
        }
        // The list is cleared only after the loop, so every queued call is sent exactly once.
        callInfoList.clear()
    }

    /**
     * init runs in the constructor body, after Kotlin has run every property initializer. The
     * collections and mWebChromeClient therefore already exist when init uses them.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * 禁用文件访问
     * 开启 DOM 存储
     * 开启 JS 功能
     * 允许第三方 Cookie
     * 混合内容使用兼容模式
     * 禁用 App 缓存
     * 不使用缓存
     * 使用 WideViewport
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        val builder = StringBuilder()
        // When getExternalFilesDir returns null, StringBuilder appends the text "null", giving the
        // path null/GdyWebCache.
        appCacheDirName = builder.append(this.context.getExternalFilesDir(null)?.path)
            .append(File.separator).append("GdyWebCache").toString()
        val settings = this.settings
        settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            // The cookie manager is global, but this setting applies only to this WebView
            // instance.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this@GdyBridgeWebView, true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            allowFileAccess = false
            setAppCacheEnabled(false)
            // 不使用 Cache
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            // Appends a marker to the default user agent, so servers and page scripts see
            // GdyBridgeWebView in the User-Agent.
            userAgentString = "$userAgentString GdyBridgeWebView"
        }

        // Calls super directly because this class's setWebChromeClient override only stores the
        // caller's client. Without this call the forwarding wrapper would never be installed.
        super.setWebChromeClient(mWebChromeClient)
        // Must run on every construction path, or pages find no _gdyNative object.
        addInternalObject()
    }

    override fun loadUrl(url: String) {
        (context as Activity).runOnUiThread {
            // A javascript: URL runs script in the current page, so it keeps the bridge state. An
            // empty URL also keeps it.
            if (url.isNotEmpty() && !url.startsWith("javascript:")) {
                // 重新加载前页面清除队列 避免图成桥未初始化完成而引起的问题
                isJsReady = false
                callInfoList.clear()
                callbackMap.clear()
            }
            // The whole block is posted to the UI thread, so the load may start after loadUrl has
            // returned.
            super.loadUrl(url)
        }
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String?, String?>) {
        (context as Activity).runOnUiThread {
            // Same reset rule as the single-argument loadUrl, for loads that send extra HTTP
            // headers.
            if (url.isNotEmpty() && !url.startsWith("javascript:")) {
                // 重新加载前页面清除队列 避免图成桥未初始化完成而引起的问题
                isJsReady = false
                callInfoList.clear()
                callbackMap.clear()
            }
            super.loadUrl(url, additionalHttpHeaders)
        }
    }

    override fun reload() {
        (context as Activity).runOnUiThread {
            // reload always resets the bridge, so the reloaded page must call jsFunctionReady
            // again before queued calls are sent.
            isJsReady = false
            callInfoList.clear()
            callbackMap.clear()
            super.reload()
        }
    }

    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        (context as Activity).runOnUiThread {
            // Every script evaluation is moved to the UI thread, including bridge dispatches that
            // start on the JavaScript bridge thread. WebView methods are expected to run on the UI
            // thread.
            super.evaluateJavascript(script, resultCallback)
        }
    }

    /**
     * 删除缓存
     */
    override fun clearCache(includeDiskFiles: Boolean) {
        // Besides WebView's own cache, this removes every cookie from the app-wide CookieManager
        // and deletes the directory tree chosen in init.
        super.clearCache(includeDiskFiles)
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        deleteFile(File(appCacheDirName))
    }

    /**
     * 删除文件
     *
     * @param file 需要删除的文件
     */
    private fun deleteFile(file: File) {
        // Deletes depth-first: children go before their directory, because File.delete fails on a
        // non-empty directory. The results of delete are not checked.
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                val files = file.listFiles()
                // listFiles returns null on an I/O error. The directory itself is still attempted
                // afterwards.
                if (files != null && files.isNotEmpty()) {
                    // 如果文件夹里面有文件，递归
                    for (value in files) {
                        deleteFile(value)
                    }
                }
                file.delete()
            }
        }
    }

    /**
     * Client supplied by the caller. When it is null, each callback below uses WebChromeClient's
     * default or the built-in dialogs.
     */
    private var userWebChromeClient: WebChromeClient? = null

    /**
     * Only stores the client, so mWebChromeClient stays attached and forwards to it. Passing null
     * brings back the fallback behaviour.
     */
    override fun setWebChromeClient(client: WebChromeClient?) {
        userWebChromeClient = client
    }

    /**
     * Every callback here follows one rule: forward to userWebChromeClient when it is set,
     * otherwise use the base behaviour. The three JS dialog callbacks instead fall back to their
     * own AlertDialogs.
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (userWebChromeClient != null) userWebChromeClient!!.defaultVideoPoster else super.getDefaultVideoPoster()
        }

        override fun getVideoLoadingProgressView(): View? {
            return if (userWebChromeClient != null) userWebChromeClient!!.videoLoadingProgressView else super.getVideoLoadingProgressView()
        }

        override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.getVisitedHistory(callback)
            } else {
                super.getVisitedHistory(callback)
            }
        }

        override fun onCloseWindow(window: WebView?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onCloseWindow(window)
            } else {
                super.onCloseWindow(window)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onConsoleMessage(message, lineNumber, sourceID)
            } else {
                super.onConsoleMessage(message, lineNumber, sourceID)
            }
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return if (userWebChromeClient != null) userWebChromeClient!!.onConsoleMessage(
                consoleMessage
            ) else super.onConsoleMessage(consoleMessage)
        }

        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            return if (userWebChromeClient != null) userWebChromeClient!!.onCreateWindow(
                view,
                isDialog,
                isUserGesture,
                resultMsg
            ) else super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }

        @Deprecated("Deprecated in Java")
        override fun onExceededDatabaseQuota(url: String?, databaseIdentifier: String?, quota: Long, estimatedDatabaseSize: Long, totalQuota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onExceededDatabaseQuota(
                    url,
                    databaseIdentifier,
                    quota,
                    estimatedDatabaseSize,
                    totalQuota,
                    quotaUpdater
                )
            } else {
                super.onExceededDatabaseQuota(
                    url,
                    databaseIdentifier,
                    quota,
                    estimatedDatabaseSize,
                    totalQuota,
                    quotaUpdater
                )
            }
        }

        override fun onGeolocationPermissionsHidePrompt() {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onGeolocationPermissionsHidePrompt()
            } else {
                super.onGeolocationPermissionsHidePrompt()
            }
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onGeolocationPermissionsShowPrompt(origin, callback)
            } else {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }

        override fun onHideCustomView() {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onHideCustomView()
            } else {
                super.onHideCustomView()
            }
        }

        // With no user client, this shows a dialog that cannot be dismissed by Back and returns
        // true. Returning true tells WebView the alert is handled here; the page stays blocked
        // until result.confirm runs on OK.
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            if (userWebChromeClient != null) {
                return userWebChromeClient!!.onJsAlert(view, url, message, result)
            } else {
                AlertDialog.Builder(context)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        result?.confirm()
                    }
                    .create()
                    .show()
                return true
            }
        }

        override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return if (userWebChromeClient != null) {
                userWebChromeClient!!.onJsBeforeUnload(view, url, message, result)
            } else {
                super.onJsBeforeUnload(view, url, message, result)
            }
        }

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            if (userWebChromeClient != null) {
                return userWebChromeClient!!.onJsConfirm(view, url, message, result)
            } else {
                // One listener serves both buttons, and which tells them apart. OK confirms the
                // page's confirm() as true; Cancel returns false to the page.
                val clickListener = DialogInterface.OnClickListener { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        result?.confirm()
                    } else {
                        result?.cancel()
                    }
                }
                AlertDialog.Builder(context)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, clickListener)
                    .setNegativeButton(android.R.string.cancel, clickListener)
                    .create()
                    .show()
                return true
            }
        }

        override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
            if (userWebChromeClient != null) {
                return userWebChromeClient!!.onJsPrompt(view, url, message, defaultValue, result)
            } else {
                // The text field is prefilled with defaultValue and the cursor is placed at its
                // end.
                val editText = EditText(context)
                editText.setText(defaultValue)
                if (defaultValue != null) {
                    editText.setSelection(defaultValue.length)
                }
                val clickListener = DialogInterface.OnClickListener { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // OK hands the typed text back as the return value of the page's prompt();
                        // Cancel makes prompt() return null.
                        result?.confirm(editText.text.toString())
                    } else {
                        result?.cancel()
                    }
                }
                AlertDialog.Builder(context)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, clickListener)
                    .setNegativeButton(android.R.string.cancel, clickListener)
                    .create()
                    .show()
                return true
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onJsTimeout(): Boolean {
            return if (userWebChromeClient != null) {
                userWebChromeClient!!.onJsTimeout()
            } else {
                super.onJsTimeout()
            }
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onPermissionRequest(request)
            } else {
                super.onPermissionRequest(request)
            }
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onPermissionRequestCanceled(request)
            } else {
                super.onPermissionRequestCanceled(request)
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onProgressChanged(view, newProgress)
            } else {
                super.onProgressChanged(view, newProgress)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onReachedMaxAppCacheSize(requiredStorage: Long, quota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
            } else {
                super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
            }
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onReceivedIcon(view, icon)
            } else {
                super.onReceivedIcon(view, icon)
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onReceivedTitle(view, title)
            } else {
                super.onReceivedTitle(view, title)
            }
        }

        override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onReceivedTouchIconUrl(view, url, precomposed)
            } else {
                super.onReceivedTouchIconUrl(view, url, precomposed)
            }
        }

        override fun onRequestFocus(view: WebView?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onRequestFocus(view)
            } else {
                super.onRequestFocus(view)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: CustomViewCallback?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onShowCustomView(view, requestedOrientation, callback)
            } else {
                super.onShowCustomView(view, requestedOrientation, callback)
            }
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            if (userWebChromeClient != null) {
                userWebChromeClient!!.onShowCustomView(view, callback)
            } else {
                super.onShowCustomView(view, callback)
            }
        }

        // The return value tells WebView whether a chooser will deliver files to filePathCallback.
        // The base implementation returns false, which cancels the file request.
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            return if (userWebChromeClient != null) {
                userWebChromeClient!!.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            } else {
                super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }
    }
}
