/*
 * Holds the state of a forgot-password flow in LiveData and runs three requests through one shared
 * LoginRequest: sending an SMS code, checking that code for a ticket, and changing the password
 * with that ticket. initLoginRequestAndLoadDialog must run first, since the request methods use
 * loginRequest with !! and the callbacks read the lateinit context. Each callback parses the JSON
 * reply, treats "code" 0 as success, and posts a VerifyCodeResult to its own LiveData, using a
 * localized failure text when parsing throws. The view pushes the phone number, code, ticket and
 * UI flags in through the update methods, and the requests read them from there.
 */
package com.drabetro.client.ui.login

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.drabetro.client.R
import com.drabetro.client.data.LoginRequest
import com.drabetro.client.utils.DialogUtils
import com.drabetro.common.HMacSHA256Utils
import com.drabetro.common.InputFormatUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class ForgetPasswordViewModel : ViewModel() {
    /**
     * Set only by initLoginRequestAndLoadDialog; every response callback reads string resources
     * from it, so it must be set before any request is sent.
     */
    lateinit var context: Activity
    /**
     * Each init call makes a new IO scope; nothing in this class launches into it, and
     * cancelAllCoroutines cancels it, throwing if init never ran.
     */
    lateinit var scope: CoroutineScope
    /**
     * changePassword drops its reply while this is null, so changePasswordResult only changes
     * after init has created the dialog.
     */
    var loginView: Dialog? = null
    /**
     * Null until init; each request method dereferences it with !!, so calling one earlier throws
     * NullPointerException.
     */
    private var loginRequest: LoginRequest? = null
    var countDownTimer: CountDownTimer? = null

    /**
     * Posted only by changePassword's callback: success carries the reply's "data" text, and
     * failure carries modify_fail.
     */
    private val _changePasswordResult = MutableLiveData<VerifyCodeResult>()
    val changePasswordResult: LiveData<VerifyCodeResult> get() = _changePasswordResult

    /**
     * Posted by sendSMSCode; on success the message is the local sent text, not the server's.
     */
    private val _requestCodeResult = MutableLiveData<VerifyCodeResult>()
    val requestCodeResult: LiveData<VerifyCodeResult> get() = _requestCodeResult

    /**
     * Posted by verifyCode; on success the message field holds the ticket from data.ticket, not
     * display text.
     */
    private val _sendCodeResult = MutableLiveData<VerifyCodeResult>()
    val sendCodeResult: LiveData<VerifyCodeResult> get() = _sendCodeResult

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> get() = _success

    private val _firstPasswordOpen = MutableLiveData<Boolean>()
    val firstPasswordOpen: LiveData<Boolean> get() = _firstPasswordOpen

    private val _secondPasswordOpen = MutableLiveData<Boolean>()
    val secondPasswordOpen: LiveData<Boolean> get() = _secondPasswordOpen

    /**
     * Read by changePassword and filled only through updateTicket; verifyCode posts its ticket to
     * sendCodeResult, and nothing here copies it across.
     */
    private val _ticket = MutableLiveData<String>()
    val ticket: LiveData<String> get() = _ticket

    private val _changePassword = MutableLiveData<Boolean>()
    val changePassword: LiveData<Boolean> get() = _changePassword

    fun updateTicket(ticket: String) {
        _ticket.value = ticket
    }

    fun updatePhoneNumber(phoneNumber: String) {
        _phoneNumber.value = phoneNumber
    }

    fun updateCode(code: String) {
        _code.value = code
    }

    fun updateChangePassword(open: Boolean) {
        _changePassword.value = open
    }

    fun updateFirstPasswordVisibility(open: Boolean) {
        _firstPasswordOpen.value = open
    }

    fun updateSecondPasswordVisibility(open: Boolean) {
        _secondPasswordOpen.value = open
    }

    fun updateSuccess() {
        _success.value = true
    }

    fun updateRequestCodeResult(verifyCodeResult: VerifyCodeResult) {
        _requestCodeResult.value = verifyCodeResult
    }

    fun updateSendCodeResult(verifyCodeResult: VerifyCodeResult) {
        _sendCodeResult.value = verifyCodeResult
    }

    fun updateChangePasswordResult(verifyCodeResult: VerifyCodeResult) {
        _changePasswordResult.value = verifyCodeResult
    }

    val COUNT_DOWN_TIME: Long = 60100
    val COUNT_DOWN_INTERVAL: Long = 1000

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this exists
     * before the init block below seeds it.
     */
    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber: LiveData<String> get() = _phoneNumber

    private val _code = MutableLiveData<String>()
    val code: LiveData<String> get() = _code

    /**
     * Creates the progress dialog that changePassword's callback requires before it will handle a
     * reply.
     */
    fun initLoginRequestAndLoadDialog(context: Activity) {
        loginRequest = LoginRequest.getInstance(context)
        loginView = DialogUtils.getInstance(context).createProgressDialog(null)
        this.context = context
        scope = CoroutineScope(Dispatchers.IO)
    }

    /**
     * Seeds starting values for observers; the two password visibility flags and the ticket are
     * not seeded and stay null until set.
     */
    init {
        _code.value = ""
        _phoneNumber.value = ""
        _changePassword.value = false
        _success.value = false
        _requestCodeResult.value = VerifyCodeResult(false, "")
        _sendCodeResult.value = VerifyCodeResult(false, "")
        _changePasswordResult.value = VerifyCodeResult(false, "")
    }

    fun cancelAllCoroutines() {
        scope.cancel()
    }

    /**
     * A null or empty number returns false without calling isMobilPhone; otherwise that format
     * check decides.
     */
    fun checkoutPhoneNum():Boolean {
        return if (TextUtils.isEmpty(phoneNumber.value)) {
            false
        } else {
            InputFormatUtils.isMobilPhone(phoneNumber.value)
        }
    }

    /**
     * Uses the phone number held at call time; code 0 gives the sent text, any other code passes
     * the server message through, and a parse exception gives send_fail.
     */
    fun sendSMSCode() {
        loginRequest!!.sendSMSCode(1, phoneNumber.value) {
            try {
                val obj = JSON.parseObject(it)
                val code = obj.getIntValue("code")
                val message = obj.getString("message")
                if (code == 0) {
                    // This shadows the numeric code and holds display text.
                    val code =
                        context.getString(R.string.verification_code_sent_successfully)
                    updateRequestCodeResult(VerifyCodeResult(true, code))
                } else {
                    updateRequestCodeResult(VerifyCodeResult(false, message))
                }
            } catch (e: Exception) {
                val fail = context.getString(R.string.send_fail)
                updateRequestCodeResult(VerifyCodeResult(false, fail))
            }
        }
    }

    /**
     * Sends the phone number and code held at call time; a parse exception gives submit_fail.
     */
    fun verifyCode() {
        loginRequest!!.verifyCode(
            phoneNumber.value,
            code.value
        ) {
            try {
                val `object` = JSON.parseObject(it)
                val code = `object`.getIntValue("code")
                if (code == 0) {
                    // If "data" is absent this is null, and the next line throws into the catch,
                    // so the view sees submit_fail.
                    val data = `object`.getJSONObject("data")
                    val ticket = data.getString("ticket")
                    updateSendCodeResult(VerifyCodeResult(true, ticket))
                } else {
                    val message = `object`.getString("message")
                    updateSendCodeResult(VerifyCodeResult(false, message))
                }
            } catch (e: Exception) {
                val fail = context.getString(R.string.submit_fail)
                updateSendCodeResult(VerifyCodeResult(false, fail))
            }
        }
    }

    /**
     * Both values are HMAC-SHA256 hashed with the companion key before sending. Any non-zero code
     * or exception gives modify_fail, so server messages never reach the view here.
     */
    fun changePassword() {
        val inputPassword = HMacSHA256Utils.hmacSHA256(key, phoneNumber.value)
        val faPassword = HMacSHA256Utils.hmacSHA256(key, code.value)
        loginRequest!!.changePassword(
            inputPassword,
            ticket.value,
            faPassword
        ) {
            // Ignore the response when the progress dialog was never created
            if (loginView == null) return@changePassword
            try {
                val `object` = JSON.parseObject(it)
                val code = `object`.getIntValue("code")

                if (code == 0) {
                    // The reply's "data" field text becomes the success message.
                    val message = `object`.getString("data")
                    updateChangePasswordResult(VerifyCodeResult(true, message))

                } else {
                    val fail = context.getString(R.string.modify_fail)
                    updateChangePasswordResult(VerifyCodeResult(false, fail))
                }
            } catch (e: Exception) {
                val fail = context.getString(R.string.modify_fail)
                updateChangePasswordResult(VerifyCodeResult(false, fail))

            }

        }
    }

    companion object {
        // HMAC key used to hash the values sent with the password change request
        private const val key =
            "MEgCQQDJw3rgyWSkImlP0aPOKTNmSZQOzQhT1ihQzeXGH7VH8IfP0aOvGEThF6XoXkCm4rxrLQUAX4TxdbI3K+lG1LFlAgMBAAE="
    }
}
