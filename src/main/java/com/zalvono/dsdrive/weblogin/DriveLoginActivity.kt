/*
 * Reads the form's address, HTTPS flag, account and password and runs LoginManager.login in a
 * coroutine bound to the activity's lifecycle, finishing with RESULT_OK once it returns. On
 * failure, the cause chain is searched for a CertificateException, which decides between the
 * certificate dialog and the manager's error message. showProgress brackets each attempt, so the
 * button stays disabled while one runs.
 */
package com.zalvono.dsdrive.weblogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.CertificateManageActivity
import com.zalvono.dsdrive.model.manager.AppUpdateManager
import com.zalvono.dsdrive.databinding.LoginInputFieldBinding
import com.zalvono.sylibx.sycertificatemanager.util.AbstractCertificateUtil
import com.zalvono.sylibx.sycertificatemanager.util.CertificateUtil
import dagger.android.AndroidInjection
import java.security.cert.CertificateException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The login form: address (or relay ID), HTTPS, account and password; logs in with LoginManager
 * and ends with RESULT_OK, or shows the failure's message; a server certificate that is not trusted
 * is shown first and the login goes on once the user trusts it. The switch-account icon opens the saved
 * connections. Extras prefill the form.
 */
class DriveLoginActivity : AppCompatActivity() {
    @Inject
    lateinit var mLoginManager: LoginManager

    @Inject
    lateinit var mAppUpdateManager: AppUpdateManager

    /**
     * These views are bound in onCreate, and reading any of them earlier throws.
     */
    private lateinit var mInput: LoginInputFieldBinding
    private lateinit var mError: TextView
    private lateinit var mProgress: ProgressBar
    private lateinit var mLoginButton: Button

    /**
     * The launcher is registered as a property so it exists before the activity starts, as the
     * result API requires. RESULT_OK from the connections screen means a login was made there, so
     * it is passed up and this form closes; any other result leaves the form open.
     */
    private val mSwitchAccount = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are set before anything
        // restored during super.onCreate could use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drive_login)
        mInput = LoginInputFieldBinding.bind(findViewById(R.id.login_input))
        mError = findViewById(R.id.login_error)
        mProgress = findViewById(R.id.login_progress)
        mLoginButton = findViewById(R.id.login_button)

        mInput.loginFieldAddress.setHint(R.string.login_address_hint)
        mInput.loginFieldAccount.setHint(R.string.login_account_hint)
        mInput.loginFieldPassword.setHint(R.string.login_password_hint)
        // The password field is masked; the text class and the password variation must be combined
        // for the masking to take effect.
        mInput.loginFieldPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mInput.loginFieldHttpsCheckbox.setText(R.string.login_https)
        // A missing string extra gives null, which leaves the field empty; a missing HTTPS extra
        // gives false.
        mInput.loginFieldAddress.setText(intent.getStringExtra(EXTRA_ADDRESS))
        mInput.loginFieldAccount.setText(intent.getStringExtra(EXTRA_ACCOUNT))
        mInput.loginFieldHttpsCheckbox.isChecked = intent.getBooleanExtra(EXTRA_HTTPS, false)
        mInput.loginFieldSwitchAccount.setOnClickListener {
            mSwitchAccount.launch(Intent(this, DriveAllConnectionActivity::class.java))
        }
        mLoginButton.setOnClickListener { login() }
    }

    /**
     * The fields are read at call time, so a retry after trusting a certificate uses whatever the
     * form holds then.
     */
    private fun login() {
        val address = mInput.loginFieldAddress.text.toString()
        val isHttps = mInput.loginFieldHttpsCheckbox.isChecked
        val account = mInput.loginFieldAccount.text.toString()
        val password = mInput.loginFieldPassword.text.toString()
        showProgress(true)
        lifecycleScope.launch {
            try {
                mLoginManager.login(address, isHttps, account, password)
                setResult(Activity.RESULT_OK)
                finish()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showProgress(false)
                // This walks e, e.cause and so on until null, keeping the first
                // CertificateException; for an IOException caused by a CertificateException the
                // sequence is those two, and the second is picked.
                val certificate = generateSequence<Throwable>(e) { it.cause }.filterIsInstance<CertificateException>().firstOrNull()
                if (certificate == null) showError(e) else askToTrust(address, certificate, e)
            }
        }
    }

    private fun showError(e: Exception) {
        mError.text = mLoginManager.getErrorMessage(e)
        mError.visibility = View.VISIBLE
    }

    /** A server certificate that is not trusted: shown and asked about; trusted, the login goes on. */
    private fun askToTrust(address: String, certificate: CertificateException, e: Exception) {
        CertificateUtil.handleCertificateError(address, certificate, this, object : AbstractCertificateUtil.CallBack {
            // Trusting reruns the whole login from the form; refusing shows the original failure's
            // message.
            override fun trust() = login()

            override fun unTrust() = showError(e)
        }, CertificateManageActivity::class.java)
    }

    private fun showProgress(show: Boolean) {
        mProgress.visibility = if (show) View.VISIBLE else View.GONE
        mLoginButton.isEnabled = !show
        // Only a new attempt hides the error; hiding progress leaves it, so showError can show it
        // right after.
        if (show) {
            mError.visibility = View.GONE
        }
    }

    companion object {
        const val EXTRA_ADDRESS = "address"
        const val EXTRA_ACCOUNT = "account"
        const val EXTRA_HTTPS = "https"

        /** The form filled with a saved connection's address, account and HTTPS. */
        @JvmStatic
        fun newIntent(context: Context, address: String?, account: String?, isHttps: Boolean): Intent =
            Intent(context, DriveLoginActivity::class.java)
                .putExtra(EXTRA_ADDRESS, address)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_HTTPS, isHttps)
    }
}
