/*
 * Single-method contract: onInvoke receives an argument array and may return a nullable result.
 */
package com.pelvator.jsbridge

interface GdyNativeFunction {
    fun onInvoke(args:Array<Any?>):Any?
}
