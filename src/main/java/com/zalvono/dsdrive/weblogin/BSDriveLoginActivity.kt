/*
 * Shows the appliance login form and signs in when the keyboard's Done action is pressed on the
 * password field. onCreate fills the address, HTTPS flag and account from the kept auth info, and
 * hides the address and HTTPS fields when no address was filled. login() reads that hidden state
 * to choose between finding the station by account and logging in to the typed address. A
 * successful login, here or on the saved-connections screen, sets RESULT_OK and finishes; a
 * failure shows the login manager's message in a toast.
 */
package com.zalvono.dsdrive.weblogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.databinding.ActivityBsloginBinding
import com.zalvono.dsdrive.databinding.LoginInputFieldBinding
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.manager.AppUpdateManager
import com.zalvono.dsdrive.model.manager.LogoutHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The sign-in to an appliance: the address and account of the appliance signed in to last are
 * filled in, the password is asked; with none kept yet, the account and password sign in through
 * the account service (LoginManager.loginToStation). The screen ends with RESULT_OK, or shows the
 * failure's message. The switch-account icon opens the saved connections.
 */
class BSDriveLoginActivity : AppCompatActivity() {
    /**
     * A Provider is injected, so the LoginManager is obtained only when login() runs, not when the
     * activity is injected.
     */
    @Inject
    lateinit var mLoginManager: Provider<LoginManager>

    @Inject
    lateinit var mLogoutHelper: Provider<LogoutHelper>

    @Inject
    lateinit var mWorkEnvironment: DriveWorkEnvironment

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mAppUpdateManager: AppUpdateManager

    private lateinit var mInput: LoginInputFieldBinding

    /**
     * Registered during construction, because the activity result API requires registration before
     * the activity starts. A RESULT_OK from the connections screen means a login happened there,
     * so it is passed on and this screen closes; any other result leaves the form open.
     */
    private val mSwitchAccount = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so every field is set before the rest of onCreate
        // uses one (mAppUpdateManager, a few lines below).
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityBsloginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mAppUpdateManager.checkAndShowUpdate(this, false) {}

        // Attaching to the container makes the input fields part of the screen's layout.
        mInput = LoginInputFieldBinding.inflate(layoutInflater, binding.container, true)
        mInput.loginFieldAddress.setHint(R.string.login_address_hint)
        mInput.loginFieldAccount.setHint(R.string.login_account_hint)
        mInput.loginFieldPassword.setHint(R.string.login_password_hint)
        // The text class must be combined with the password variation, because a variation alone
        // carries no input class.
        mInput.loginFieldPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mInput.loginFieldHttpsCheckbox.setText(R.string.login_https)
        // With no kept auth info every field stays empty. A kept record without a station or URL
        // fills only the account.
        SynologyCompat.Auth.getBSAuthInfo()?.let { kept ->
            kept.station?.synoUrl?.let {
                mInput.loginFieldAddress.setText(it.url)
                mInput.loginFieldHttpsCheckbox.isChecked = it.isHttps
            }
            mInput.loginFieldAccount.setText(kept.user.name)
        }
        // No station kept yet: the account service finds the account's station.
        if (mInput.loginFieldAddress.text.isEmpty()) {
            // Besides hiding the fields, GONE is the flag login() checks to pick the account-only
            // path.
            mInput.loginFieldAddress.visibility = View.GONE
            mInput.loginFieldHttpsCheckbox.visibility = View.GONE
        }
        mInput.loginFieldSwitchAccount.setOnClickListener {
            mSwitchAccount.launch(Intent(this, DriveAllConnectionActivity::class.java))
        }
        mInput.loginFieldPassword.imeOptions = EditorInfo.IME_ACTION_DONE
        // Returning true consumes Done and starts the login; other actions return false and are
        // handled as usual.
        mInput.loginFieldPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login()
                true
            } else {
                false
            }
        }
    }

    private fun login() {
        val loginManager = mLoginManager.get()
        // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // while the login is suspended.
        lifecycleScope.launch {
            try {
                val account = mInput.loginFieldAccount.text.toString()
                val password = mInput.loginFieldPassword.text.toString()
                // The field values are read before the call, and the visibility set in onCreate
                // decides which login call is made.
                if (mInput.loginFieldAddress.visibility == View.GONE) {
                    loginManager.loginToStation(account, password)
                } else {
                    loginManager.login(mInput.loginFieldAddress.text.toString(),
                        mInput.loginFieldHttpsCheckbox.isChecked, account, password)
                }
                setResult(Activity.RESULT_OK)
                finish()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it ends the coroutine quietly, instead of being
                // caught below and shown as a login failure.
                throw e
            } catch (e: Exception) {
                // RESULT_OK and finish are skipped here, so the form stays open for another try.
                Toast.makeText(this@BSDriveLoginActivity, loginManager.getErrorMessage(e), Toast.LENGTH_LONG).show()
            }
        }
    }
}
