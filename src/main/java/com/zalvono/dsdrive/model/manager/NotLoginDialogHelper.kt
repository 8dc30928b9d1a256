/*
 * Turns a NotLoginException into the matching dialog on the injected activity and carries out the
 * user's answer: trusting a certificate, logging out, or retrying login with an OTP code. The
 * public entry point sorts the exception in a fixed order and hands it to one private show method.
 * The logout, OTP, error and re-login dialogs all go through showDialog, which keeps at most one
 * of them open in mDialog. An OTP retry builds a switch-account manager whose LoginHandler clears
 * the stored login exception on success, logs out on auth errors, stores a new NotLoginException,
 * or posts another OTP dialog.
 */
package com.zalvono.dsdrive.model.manager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.activity.CertificateManageActivity
import com.zalvono.dsdrive.databinding.DialogEnterOtpBinding
import com.zalvono.dsdrive.event.ResumeEvent
import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal
import com.zalvono.dsdrive.util.ExceptionUtils.isAuthError
import com.zalvono.dsdrive.util.ExceptionUtils.isCertificateError
import com.zalvono.dsdrive.util.ExceptionUtils.isDriveAccessTokenInValidAndRemoteWiped
import com.zalvono.dsdrive.util.ExceptionUtils.isDriveAccessTokenInvalid
import com.zalvono.dsdrive.util.ExceptionUtils.isNoPermission
import com.zalvono.dsdrive.util.ExceptionUtils.notException
import com.zalvono.dsdrive.util.ObjectProvider.provideAlertDialogBuilder
import com.zalvono.dsdrive.util.ObjectProvider.provideSwitchAccountManager
import com.zalvono.dsdrive.util.setVisibility
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter
import com.zalvono.sylib.syapi.webapi.vos.ApiVo
import com.zalvono.sylib.syapi.webapi.work.WebApiExceptionConverter
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylibx.login.interfaces.LoginHandler
import com.zalvono.sylibx.login.model.AuthVo
import com.zalvono.sylibx.login.model.LoginData
import com.zalvono.sylibx.switchaccount.core.manager.other.SynoClearableCookieJar
import com.zalvono.sylibx.sycertificatemanager.util.AbstractCertificateUtil
import com.zalvono.sylibx.sycertificatemanager.util.CertificateUtil
import com.zalvono.sylibx.webapi.ConnectionManager
import com.zalvono.sylibx.webapi.throwable.WebApiException
import java.net.CookieManager
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import org.greenrobot.eventbus.EventBus

/**
 * All dependencies are field-injected after the empty constructor runs, so the lateinit fields may
 * only be read once injection has finished.
 */
class NotLoginDialogHelper @Inject constructor() {

	@Inject
	lateinit var mActivity: Activity

	@Inject
	lateinit var mLoginExceptionInterpreter: LoginExceptionInterpreter

	@Inject
	lateinit var mActivityManager: ActivityManager

	/**
	 * The work environment and helpers are fetched through their providers at each use, including
	 * inside click handlers, rather than being held as fields.
	 */
	@Inject
	lateinit var mWorkEnvironmentProvider: Provider<WorkEnvironment>

	@Inject
	lateinit var mLogoutHelperProvider: Provider<LogoutHelper>

	@Inject
	lateinit var mLoginLogoutRepositoryLocalProvider: Provider<LoginLogoutRepositoryLocal>

	@Inject
	lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>

	/**
	 * Checkbox state for the OTP dialog. The entry point resets it to false for each new error,
	 * but OTP dialogs reopened from onOtpError keep it, so the checkbox shows the user's last
	 * choice.
	 */
	private var mToTrustDevice = false

	private lateinit var mProgressDialog: CustomProgressDialog

	/**
	 * Stops certificate dialogs from stacking: it is set after the hand-off to CertificateUtil and
	 * cleared only by the trust or unTrust callback.
	 */
	private var mIsCertificateDialogShow = false

	private var mDialog: Dialog? = null

	/**
	 * Bound to the main looper so that OTP dialogs requested from the login callback are built and
	 * shown on the UI thread.
	 */
	private val mHandler = Handler(Looper.getMainLooper())

	/**
	 * Method injection runs after field injection, so mProgressDialogProvider is already set here;
	 * the progress methods below depend on this having run.
	 */
	@Inject
	fun initProgressDialog() {
		mProgressDialog = mProgressDialogProvider.get()
			.setMessage(R.string.action_processing)
			.setCancelable(false)
			.setCanceledOnTouchOutside(false)
			.setIndeterminate(true)
	}

	/**
	 * Shows the dialog that fits the given login error:
	 * certificate, logout, OTP, error message or re-login.
	 */
	fun showLoginErrorDialogForNotLoginExceptionHelper(loginException: NotLoginException) {
		mToTrustDevice = false
		// The branch order decides overlapping cases: an exception that is both an auth error and
		// OTP-required gets the logout dialog, and the OTP check is only reached when the error is
		// neither a certificate nor an auth error.
		when {
			isCertificateError(loginException) -> {
				showDialogForCertificate(loginException)
			}
			isAuthError(loginException) -> {
				showDialogForAuthFail(loginException)
			}
			loginException.isOtpRequire || loginException.isOtpInvalid -> {
				showDialogAndGetOtpCode(loginException)
			}
			loginException.isOtpForced || loginException.isQuickConnectFailed -> {
				showDialogForErrorMessage(loginException)
			}
			loginException.isNoPermission() ->{
				showDialogForNoPermission()
			}
			else -> {
				showDialogForReLogin(loginException)
			}
		}
	}

	private fun showDialogForCertificate(loginException: NotLoginException,
										 userInput: String? = null,
										 trustAction: Runnable? = null) {
		if (mActivity.isFinishing || mActivity.isDestroyed) {
			Log.e(LOG_TAG, "showCertificateDialog(): activity is finishing or destroyed.")
			return
		}
		// When the activity is not a FragmentActivity, this returns without showing anything and
		// without setting the certificate flag.
		val activity = mActivity as? FragmentActivity ?: return

		// While a certificate dialog is already pending, a repeat call shows nothing and only sets
		// the flag to true again.
		if (!mIsCertificateDialogShow) {
			val certException = loginException.certificateException
			CertificateUtil.handleCertificateError(
				userInput,
				certException!!,
				activity,
				object : AbstractCertificateUtil.CallBack {
					override fun trust() {
						val environment = mWorkEnvironmentProvider.get()
						environment.connectionManager
							.clearLoginException()
						// The optional trustAction runs only after the stored login exception has
						// been cleared.
						trustAction?.run()
						// Fetch the web API list again when it has not been loaded yet.
						val manager = environment.apiManager
						if (environment.isLogin && manager.knownAPIs.size <= 1) {
							LoginHelper.fetchWebApi(environment)
						}

						// Tells ResumeEvent subscribers to resume once the certificate has been
						// trusted.
						EventBus.getDefault().post(ResumeEvent.doResume())

						mIsCertificateDialogShow = false
						SynoOfficeEditorDialogFragment.notifyCertificateEvent(true)
					}

					override fun unTrust() {
						mIsCertificateDialogShow = false
						SynoOfficeEditorDialogFragment.notifyCertificateEvent(false)
					}
				},
				CertificateManageActivity::class.java
			)
		}
		mIsCertificateDialogShow = true
	}

	private fun showDialogForAuthFail(loginException: NotLoginException) {
		// A revoked Drive access token gets its own message; every other auth error is reported as
		// a session timeout.
		val messageRes = when {
			isDriveAccessTokenInvalid(loginException) ->
				R.string.error_access_token_revoked
			else ->
				com.zalvono.string.R.string.error__login__session_timeout__action
		}

		// Data is cleared on logout only when the token is invalid and the remote side was wiped;
		// this flag is captured by the OK handler.
		val clearData = isDriveAccessTokenInValidAndRemoteWiped(loginException)
		showDialogForLogout(messageRes, clearData)
	}

	private fun showDialogForNoPermission() {
		val messageRes = com.zalvono.string.R.string.error_privilege_not_enough
		val clearData = false
		showDialogForLogout(messageRes, clearData)
	}


	/**
	 * Shared by the auth-fail and no-permission paths. The dialog cannot be cancelled, so the user
	 * must press OK; logout runs only if the environment is still logged in, so a session that has
	 * already ended is not logged out twice.
	 */
	private fun showDialogForLogout(messageRes: Int, clearData: Boolean) {
		if (mActivity.isFinishing || mActivity.isDestroyed) {
			Log.e(LOG_TAG, "showDialogForLogout(): activity is finishing or destroyed.")
			return
		}

		val activity = mActivity as Context
		val dialog = provideAlertDialogBuilder(activity)
			.setTitle(com.zalvono.string.R.string.error)
			.setMessage(messageRes)
			.setCancelable(false)
			.setPositiveButton(com.zalvono.uiguideline.R.string.str_ok) { _, _ ->
				if (mWorkEnvironmentProvider.get().isLogin) {
					val helper = mLogoutHelperProvider.get()
					SynologyCompat.logoutWithoutConfirm(helper, clearData)
				}
			}.create()

		showDialog(dialog)
	}

	private fun showDialogAndGetOtpCode(loginException: NotLoginException) {
		if (mActivity.isFinishing || mActivity.isDestroyed) {
			Log.e(LOG_TAG, "showDialogAndGetOtpCode(): activity is finishing or destroyed.")
			return
		}
		val errorMessage = mLoginExceptionInterpreter.interpreteNotLoginExceptionForLong(loginException)
		val dialogBinding = DialogEnterOtpBinding.inflate(mActivity.layoutInflater)
		val dialog = provideAlertDialogBuilder(mActivity as Context)
			.setTitle(com.zalvono.sylib.ui3.R.string.login_title)
			.setMessage(errorMessage)
			.setView(dialogBinding.root)
			.setPositiveButton(com.zalvono.uiguideline.R.string.str_ok) { _, _ ->
				val loginData = mWorkEnvironmentProvider.get().generateReLoginData()
				loginData.otpCode = dialogBinding.otp.text.toString()
				loginData.setTrustDevice(mToTrustDevice)
				reLogin(loginData)
			}.setNegativeButton(com.zalvono.sylib.core.R.string.str_cancel, null)
			.create()
		// Read once while the dialog is built; it only controls whether the trust-device checkbox
		// is visible.
		val isSupportTrustDevice = mWorkEnvironmentProvider.get()
			.connectionConfig.isSupportTrustDevice

		// The checkbox is wired when the dialog is shown. Its click listener copies the checked
		// state into mToTrustDevice, which the OK handler reads later.
		dialog.setOnShowListener {
			val trustDevice = dialogBinding.trustDevice
			trustDevice.setVisibility(isSupportTrustDevice)
			trustDevice.isChecked = mToTrustDevice
			trustDevice.setOnClickListener {
				if (it is CheckBox) {
					mToTrustDevice = it.isChecked
				}
			}
		}

		showDialog(dialog)
	}

	private fun showDialogForErrorMessage(loginException: NotLoginException) {
		if (mActivity.isFinishing || mActivity.isDestroyed) {
			Log.e(LOG_TAG, "showDialogForErrorMessage(): activity is finishing or destroyed.")
			return
		}

		val message = when {
			// Privilege errors get a fixed string; every other case uses the interpreter's long
			// message.
			loginException.isAuthPrivilegeError ->
				mActivity.getString(com.zalvono.string.R.string.error__login__no_privilege__action)
			else ->
				mLoginExceptionInterpreter.interpreteNotLoginExceptionForLong(loginException)

		}
		val dialog = provideAlertDialogBuilder(mActivity as Context)
			.setTitle(com.zalvono.string.R.string.error)
			.setMessage(message)
			.setPositiveButton(com.zalvono.uiguideline.R.string.str_ok, null)
			.create()

		showDialog(dialog)
	}

	/**
	 * Pressing OK logs out without clearing data, while Cancel just closes the dialog and leaves
	 * the session as it is.
	 */
	private fun showDialogForReLogin(loginException: NotLoginException) {
		if (mActivity.isFinishing || mActivity.isDestroyed) {
			Log.e(LOG_TAG, "showDialogForReLogin(): activity is finishing or destroyed.")
			return
		}
		val message = mLoginExceptionInterpreter.interpreteNotLoginExceptionForLong(loginException)
		val activity = mActivity as Context
		val dialog = provideAlertDialogBuilder(activity)
			.setTitle(com.zalvono.string.R.string.error)
			.setMessage(message)
			.setPositiveButton(com.zalvono.uiguideline.R.string.str_ok) { _, _ ->
				if (mWorkEnvironmentProvider.get().isLogin) {
					val helper = mLogoutHelperProvider.get()
					SynologyCompat.logoutWithoutConfirm(helper, false)
				}
			}.setNegativeButton(com.zalvono.sylib.core.R.string.str_cancel, null)
			.create()

		showDialog(dialog)
	}

	private fun reLogin(loginData: LoginData) {
		val workEnv = mWorkEnvironmentProvider.get()
		val context = workEnv.context.applicationContext
		val httpClient = workEnv.httpClient
		// Reuses the HTTP client's cookie handler so the retry shares its cookies; if there is
		// none, an empty CookieManager is used instead.
		var cookieHandler = httpClient.cookieHandler
		if (cookieHandler == null) {
			cookieHandler = CookieManager()
		}

		val switchAccountManager = provideSwitchAccountManager(
			context,
			GlobalScope,
			SynoClearableCookieJar(cookieHandler),
			getLoginHandler())
		// recoverConnection drives the LoginHandler callbacks built in getLoginHandler.
		switchAccountManager.recoverConnection(loginData)
	}

	private fun getLoginHandler(): LoginHandler {
		return object : LoginHandler {
			/**
			 * Clearing the stored login exception marks the connection as usable again.
			 */
			override fun onLoginSuccess(authVo: AuthVo, loginData: LoginData) {
				val workEnvironment = mWorkEnvironmentProvider.get()
				workEnvironment.connectionManager.clearLoginException()
			}

			override fun onLoginCancel() {
				// do nothing
			}

			override suspend fun validateAfterAuthenticated(connectionManager: ConnectionManager,
															loginData: LoginData) {
				// do nothing
			}

			override fun validateQueryAll(allAPIs: Map<String, ApiVo>, loginData: LoginData) {
				// do nothing.
			}

			override fun onLoginFail(exception: Exception, loginData: LoginData?) {
				// Failures that are not WebApiException are ignored, so no dialog or state change
				// follows them.
				if (exception !is WebApiException) return
				when {
					// Auth errors during the retry log out straight away; every other error is
					// turned into a stored login exception.
					exception.isAuthError() -> {
						val helper = mLogoutHelperProvider.get()
						SynologyCompat.logoutWithoutConfirm(helper, false)
					}
					else -> {
						setNotLoginExceptionIfNecessary(exception)
					}
				}
			}

			override fun onSuggestConn(authVo: AuthVo, loginData: LoginData, url: String) {
				// do nothing.
			}

			override fun onOtpError(exception: WebApiException,
									loginData: LoginData,
									isSupportTrustDevice: Boolean) {
				// When the exception carries no NotLoginException, no new OTP dialog is shown.
				val notLoginException = exception.notException ?: return
				mHandler.post {
					showDialogAndGetOtpCode(notLoginException)
				}
			}

			/**
			 * Only conversions that produce a NotLoginException are recorded on the connection
			 * manager; other results are dropped.
			 */
			private fun setNotLoginExceptionIfNecessary(webApiException: WebApiException) {
				val webApiErrorException =
					WebApiExceptionConverter.toLoginWebApiErrorException(webApiException, mActivity.applicationContext)

				if (webApiErrorException is NotLoginException) {
					val workEnvironment = mWorkEnvironmentProvider.get()
					workEnvironment.connectionManager.setLoginException(webApiErrorException)
				}
			}
		}
	}

	private fun showDialog(dialog: Dialog) {
		// The previous dialog is closed first, even when the new one is not shown.
		dismissDialog()
		// If the activity is not visible, the new dialog is dropped and mDialog stays null.
		if (mActivityManager.isVisible(mActivity)){
			dialog.show()
			mDialog = dialog
		}
	}

	/**
	 * Closes the dialog tracked by showDialog; calling it when none is open does nothing.
	 */
	fun dismissDialog() {
		mDialog?.dismiss()
		mDialog = null
	}

	/**
	 * Shows the non-cancelable, indeterminate progress dialog built in initProgressDialog, but
	 * only while the activity is neither finishing nor destroyed.
	 */
	fun showProgressDialog() {
		if (mActivity.isFinishing || mActivity.isDestroyed) {
			Log.e(LOG_TAG, "showProgressDialog(): activity is finishing or destroyed.")
			return
		}
		mProgressDialog.show()
	}

	fun dismissProgressDialog() {
		mProgressDialog.dismiss()
	}

	companion object {
		private const val LOG_TAG = "NotLoginDialogHelper"
	}
}
