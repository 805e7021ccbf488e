/*
 * A two-stage password reset screen. In the first stage the user gives a phone number, requests an
 * SMS code through sendSMSCode, then submits the code through verifyCode. A successful result
 * stores a ticket and flips changePassword, which turns the same two text fields into new-password
 * and confirm-password fields. Text watchers copy every edit into view-model LiveData, and
 * observers on that data drive the button styling and the UI changes. The resend countdown timer
 * lives on the view model so that the mode switch and onDestroy can cancel it, and a success
 * result closes the screen after a short delay.
 */
package com.drabetro.client.ui.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.drabetro.client.R
import com.drabetro.client.config.AppData
import com.drabetro.client.databinding.ActivityForgetPasswordBinding
import com.drabetro.client.utils.CustomToastUtils
import com.drabetro.client.utils.ViewUtils
import com.drabetro.common.InputFormatUtils
import com.drabetro.common.StringUtils
import com.drabetro.keyboard.KeyboardUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity holds no state of its own. All screen state sits on the view model, and the UI
 * reacts to it through LiveData observers tied to this activity's lifecycle.
 */
class ForgetPasswordActivity :
    LoginModuleActivity<ActivityForgetPasswordBinding>(), LifecycleOwner {
    override fun afterInitView() {
        super.afterInitView()
        viewModel.initLoginRequestAndLoadDialog(this@ForgetPasswordActivity)
        // The extra is applied before the watcher below is attached. The setText on the next lines
        // therefore does not call updatePhoneNumber a second time.
        viewModel.updatePhoneNumber(intent.getStringExtra("phone_number").toString())
        if (!StringUtils.isEmpty(viewModel.phoneNumber.value)) {
            viewBinding.etPhoneInput.setText(viewModel.phoneNumber.value)
        }
        // Each edit to the first field is written into phoneNumber. Once reset mode is on, this
        // same field holds the first new-password entry, so phoneNumber then carries a password.
        viewBinding.etPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.updatePhoneNumber(s.toString())
            }
        })
        // The button shows as active only when both phoneNumber and code are non-empty. The code
        // observer below repeats the check, so an edit to either field recomputes the style.
        viewModel.phoneNumber.observe(this@ForgetPasswordActivity, Observer {
            if (StringUtils.isEmpty(viewModel.phoneNumber.value) || StringUtils.isEmpty(viewModel.code.value)) {
                changeButtonClickable(false)
            } else {
                changeButtonClickable(true)
            }
        })
        // Each edit to the second field is written into code. In reset mode this is the
        // confirm-password entry, which finishClick compares with phoneNumber.
        viewBinding.etCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateCode(s.toString())
            }
        })
        viewModel.code.observe(this@ForgetPasswordActivity, Observer {
            if (StringUtils.isEmpty(viewModel.phoneNumber.value) || StringUtils.isEmpty(viewModel.code.value)) {
                changeButtonClickable(false)
            } else {
                changeButtonClickable(true)
            }
        })
        // The first branch depends on changePassword. The !! means that LiveData must hold a value
        // before any click. Checks run in order: empty phone, phone format, empty code. The first
        // one that fails shows a toast and returns before any request is made.
        viewBinding.tvLoginBtn.setOnClickListener {
            if (!viewModel.changePassword.value!!) {
                if (StringUtils.isEmpty(viewModel.phoneNumber.value)) {
                    CustomToastUtils.showWithOffset(
                        this@ForgetPasswordActivity,
                        0,
                        getString(R.string.input_phone_number),
                        true,
                        0,
                        -300
                    )
                    return@setOnClickListener
                }
                if (!viewModel.checkoutPhoneNum()) {
                    CustomToastUtils.showWithOffset(
                        this@ForgetPasswordActivity,
                        0,
                        getString(R.string.phone_number_format_incorrect),
                        true,
                        0,
                        -300
                    )
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(viewModel.code.value)) {
                    CustomToastUtils.showWithOffset(
                        this@ForgetPasswordActivity,
                        0,
                        getString(R.string.sms_code_input),
                        true,
                        0,
                        -300
                    )
                    return@setOnClickListener
                }
                // The loading view is shown here and hidden again by the result observers below.
                viewModel.loginView?.show()
                viewModel.verifyCode()
            } else {
                finishClick()
            }
        }
        // On success the result message is stored as the ticket before changePassword is set to
        // true. This way the ticket is already in place when the reset UI appears. On failure only
        // the server message is shown.
        viewModel.sendCodeResult.observe(this@ForgetPasswordActivity, Observer {
            viewModel.loginView?.hide()
            if (it.success) {
                viewModel.updateTicket(it.message)
                viewModel.updateChangePassword(true)
            } else {
                CustomToastUtils.showWithOffset(
                    activity,
                    0,
                    it.message,
                    true,
                    0,
                    -300
                )
            }
        })
        // Requesting a code needs only a valid phone number, so the empty-code check from the
        // login button is not repeated here.
        viewBinding.tvGetCode.setOnClickListener {
            if (StringUtils.isEmpty(viewModel.phoneNumber.value)) {
                CustomToastUtils.showWithOffset(
                    this@ForgetPasswordActivity,
                    0,
                    getString(R.string.input_phone_number),
                    true,
                    0,
                    -300
                )
                return@setOnClickListener
            }
            if (!viewModel.checkoutPhoneNum()) {
                CustomToastUtils.showWithOffset(
                    this@ForgetPasswordActivity,
                    0,
                    getString(R.string.phone_number_format_incorrect),
                    true,
                    0,
                    -300
                )
                return@setOnClickListener
            }
            viewModel.loginView?.show()
            viewModel.sendSMSCode()
        }
        // The countdown starts only when the send succeeds. A failed send leaves the get-code
        // button usable straight away.
        viewModel.requestCodeResult.observe(this@ForgetPasswordActivity, Observer {
            viewModel.loginView?.hide()
            if (it.success) {
                startTimer()
                CustomToastUtils.showWithOffset(
                    activity,
                    0,
                    getString(R.string.verification_code_sent_successfully),
                    true,
                    0,
                    -300
                )
            } else {
                CustomToastUtils.showWithOffset(
                    activity,
                    0,
                    it.message,
                    true,
                    0,
                    -300
                )
            }
        })
        // After the success toast, updateSuccess sets success, and the observer near the end of
        // this method then closes the screen.
        viewModel.changePasswordResult.observe(this@ForgetPasswordActivity, Observer {
            viewModel.loginView?.hide()
            if (it.success) {
                CustomToastUtils.showWithOffset(
                    activity,
                    0,
                    it.message,
                    true,
                    0,
                    -300
                )
                viewModel.updateSuccess()
            } else {
                CustomToastUtils.showWithOffset(
                    activity,
                    0,
                    it.message,
                    true,
                    0,
                    -300
                )
            }
        })
        // The reset-mode switch reuses both inputs: new limits, icons, hints and eye toggles. It
        // hides the get-code button and lines up the second row's width with the first. It then
        // clears both fields, stops the timer, masks both entries and puts focus on the first
        // field.
        viewModel.changePassword.observe(
            this@ForgetPasswordActivity,
            Observer { isChangePassword ->
                if (isChangePassword == true) {
                    // 最大输入长度为20
                    val maxLength = 20
                    // One filter array is assigned to both fields. It replaces any filters they
                    // had, so each field accepts at most 20 characters.
                    val filters = arrayOfNulls<InputFilter>(1)
                    filters[0] = InputFilter.LengthFilter(maxLength)
                    viewBinding.etPhoneInput.filters = filters
                    viewBinding.etCodeInput.filters = filters
                    viewBinding.tvPhoneIcon.setImageResource(R.mipmap.icon_password)
                    viewBinding.tvCodeIcon.setImageResource(R.mipmap.icon_circle_correct)
                    viewBinding.etPhoneInput.hint = getString(R.string.reset_password_hint)
                    viewBinding.etCodeInput.hint = getString(R.string.reset_password_second_hint)
                    viewBinding.tvGetCode.visibility = View.GONE
                    viewBinding.firstEye.visibility = View.VISIBLE
                    viewBinding.secondEye.visibility = View.VISIBLE
                    // The cast requires the code field's parent to be a RelativeLayout. Margins
                    // are zeroed and the width is copied so that the second row matches the first.
                    val params: RelativeLayout.LayoutParams =
                        viewBinding.etCodeInput.layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    params.width =
                        viewBinding.etPhoneInput.layoutParams.width
                    viewBinding.etCodeInput.layoutParams = params
                    val secondLineParams: RelativeLayout.LayoutParams =
                        viewBinding.secondLine.layoutParams as RelativeLayout.LayoutParams
                    secondLineParams.setMargins(0, 0, 0, 0)
                    secondLineParams.width =
                        viewBinding.firstLine.layoutParams.width
                    viewBinding.secondLine.layoutParams = secondLineParams
                    viewBinding.tvLoginBtn.setText(R.string.finish)
                    ViewUtils.setBackground(
                        activity,
                        viewBinding.tvLoginBtn,
                        0,
                        AppData.getThemeColorWithAlpha40(activity),
                        AppData.getThemeColorWithAlpha40(activity),
                        resources.getDimensionPixelSize(R.dimen.qb_px_2)
                    )
                    viewBinding.tvCodeHint.setText(R.string.please_set_on_new_password)
                    // Clearing the fields fires the watchers, which empty phoneNumber and code.
                    // Their observers then dim the button until both passwords are typed.
                    viewBinding.etPhoneInput.setText("")
                    viewBinding.etCodeInput.setText("")
                    // Cancelling here stops any tick from writing countdown text into the now
                    // hidden get-code view.
                    viewModel.countDownTimer?.cancel()
                    viewModel.countDownTimer = null
                    // Setting both flags to false runs the two visibility observers. They apply
                    // the password input type, and this is what masks the new fields.
                    viewModel.updateFirstPasswordVisibility(false)
                    viewModel.updateSecondPasswordVisibility(false)
                    viewBinding.etPhoneInput.requestFocus()
                } else if (isChangePassword == false) {

                }
            })
        // The !! assumes firstPasswordOpen already holds a value. Each click inverts it, and the
        // observer applies the result.
        viewBinding.firstEye.setOnClickListener {
            viewModel.updateFirstPasswordVisibility(!viewModel.firstPasswordOpen.value!!)
        }
        viewBinding.secondEye.setOnClickListener {
            viewModel.updateSecondPasswordVisibility(!viewModel.secondPasswordOpen.value!!)
        }
        // The caret position is read before inputType changes and put back afterwards, so toggling
        // visibility leaves the cursor where it was. Opening shows plain text and sets the
        // password hint; closing adds the password variation.
        viewModel.firstPasswordOpen.observe(
            this@ForgetPasswordActivity,
            Observer { isFirstPasswordOpen ->
                val position = viewBinding.etPhoneInput.selectionStart
                if (isFirstPasswordOpen == true) {
                    viewBinding.firstEye.setImageResource(R.mipmap.open_eye)
                    viewBinding.etPhoneInput.inputType = InputType.TYPE_CLASS_TEXT
                    viewBinding.etPhoneInput.setSelection(position)
                    viewBinding.etPhoneInput.hint =
                        resources.getString(R.string.password_input)
                } else if (isFirstPasswordOpen == false) {
                    viewBinding.firstEye.setImageResource(R.mipmap.close_eye)
                    viewBinding.etPhoneInput.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    viewBinding.etPhoneInput.setSelection(position)
                }
            })

        // This mirrors the first toggle for the confirm field. When opened, the hint becomes the
        // SMS-code string.
        viewModel.secondPasswordOpen.observe(
            this@ForgetPasswordActivity,
            Observer { isSecondPasswordOpen ->
                val position = viewBinding.etCodeInput.selectionStart
                if (isSecondPasswordOpen == true) {
                    viewBinding.secondEye.setImageResource(R.mipmap.open_eye)
                    viewBinding.etCodeInput.inputType = InputType.TYPE_CLASS_TEXT
                    viewBinding.etCodeInput.setSelection(position)
                    viewBinding.etCodeInput.hint =
                        resources.getString(R.string.sms_code_input)
                } else if (isSecondPasswordOpen == false) {
                    viewBinding.secondEye.setImageResource(R.mipmap.close_eye)
                    viewBinding.etCodeInput.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    viewBinding.etCodeInput.setSelection(position)
                }
            })
        // On true, the coroutine waits 500 ms and then calls finish on the main thread, which
        // leaves time for the success toast to be seen. Because it runs in lifecycleScope, the
        // launch is dropped if the activity is destroyed first.
        viewModel.success.observe(this@ForgetPasswordActivity, Observer {
            if (it == true) {
                scope.launch {
                    withContext(Dispatchers.IO) {
                        delay(500)
                    }
                    withContext(Dispatchers.Main) {
                        finish()
                    }
                }
            } else if (it == false) {

            }
        })
    }

    /**
     * Only the background changes here: full theme colour when active, the 75-alpha variant when
     * not. isEnabled is left alone, so clicks still reach the validation in the click listener.
     */
    fun changeButtonClickable(canClick: Boolean) {
        if (canClick) {
            ViewUtils.setBackground(
                activity,
                viewBinding.tvLoginBtn,
                0,
                AppData.getThemeColor(activity),
                AppData.getThemeColor(activity),
                resources.getDimensionPixelSize(R.dimen.qb_px_2)
            )
        } else {
            ViewUtils.setBackground(
                activity,
                viewBinding.tvLoginBtn,
                0,
                AppData.getThemeColorWithAlpha75(activity),
                AppData.getThemeColorWithAlpha75(activity),
                resources.getDimensionPixelSize(R.dimen.qb_px_2)
            )
        }
    }

    /**
     * 启动定时器
     */
    private fun startTimer() {
        // Both durations come from the view model's constants, so the timer's length and tick rate
        // are set there.
        val countDownTime = viewModel.COUNT_DOWN_TIME
        val countDownInterval = viewModel.COUNT_DOWN_INTERVAL
        viewModel.countDownTimer =
            object : CountDownTimer(countDownTime, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division turns milliseconds into whole seconds. For example, 59,500
                    // ms left shows "59s" followed by the resend suffix.
                    val seconds = millisUntilFinished / 1000
                    viewBinding.tvGetCode.text =
                        seconds.toString() + "s" + getString(R.string.hou_chong_fa)
                    // The button is disabled again on every tick, so it cannot be tapped during
                    // the countdown.
                    setCodeSendBtnStyle(false)
                }

                override fun onFinish() {
                    setCodeSendBtnStyle(true)
                }
            }
        // The timer is stored on the view model before it starts. This lets the reset-mode switch
        // and onDestroy reach it and cancel it.
        viewModel.countDownTimer!!.start()
    }

    /**
     * 页面销毁时取消定时器，重置定时器状态
     */
    override fun onDestroy() {
        // Teardown cancels the timer so ticks stop touching views, cancels the view model's
        // coroutines, and cancels the activity's scope, which also drops any pending delayed
        // finish.
        super.onDestroy()
        viewModel.countDownTimer?.cancel()
        viewModel.countDownTimer = null
        viewModel.cancelAllCoroutines()
        scope.cancel()
    }

    /**
     * 设置发送验证码按钮样式
     * @param isEnable
     * 是否可点击发送
     */
    private fun setCodeSendBtnStyle(isEnable: Boolean) {
        // isEnabled is what actually blocks the get-code click. Text is reset only when enabling;
        // while the button is disabled, onTick supplies the text.
        viewBinding.tvGetCode.isEnabled = isEnable
        if (isEnable) {
            viewBinding.tvGetCode.text = getString(R.string.verify_code_send_again)
        }
    }

    override fun findPasswordResult(success: Boolean, content: String?) {
        super.findPasswordResult(success, content)
    }

    /**
     * Checks run in order: the two entries must match, then pass checkPassword, then contain no
     * space. For example, "abc123" against "abc124" stops at the mismatch toast, and a matching
     * pair that contains a space fails only after the format check has passed.
     */
    fun finishClick() {
        KeyboardUtils.hideSoftInput(activity)
        if (StringUtils.isEqual(viewModel.phoneNumber.value, viewModel.code.value)) {
            if (InputFormatUtils.checkPassword(viewModel.phoneNumber.value)) {
                if (viewModel.phoneNumber.value!!.contains(" ")) {
                    CustomToastUtils.showWithOffset(
                        activity,
                        0,
                        getString(R.string.password_space_hint),
                        true,
                        0,
                        -300
                    )
                    return
                }
                viewModel.loginView?.show()
                viewModel.changePassword()
            } else {
                CustomToastUtils.showWithOffset(
                    activity,
                    0,
                    getString(R.string.password_null_hint),
                    true,
                    0,
                    -300
                )
                return
            }

        } else {
            CustomToastUtils.showWithOffset(
                activity,
                0,
                getString(R.string.two_passwords_do_not_match),
                true,
                0,
                -300
            )
            return
        }
    }

    /**
     * The view model is created lazily and scoped to this activity. Its first access is the init
     * call at the top of afterInitView.
     */
    val viewModel: ForgetPasswordViewModel by lazy {
        ViewModelProvider(this@ForgetPasswordActivity).get(
            ForgetPasswordViewModel::class.java
        )
    }

    override fun getLifecycle(): Lifecycle {
        return super.getLifecycle()
    }

    /**
     * The getter returns this activity's lifecycleScope on each access, so it is the same scope
     * that onDestroy cancels.
     */
    private val scope: CoroutineScope
        get() = this@ForgetPasswordActivity.lifecycleScope
}
