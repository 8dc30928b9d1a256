/*
 * Shows a full-screen dialog that edits a shared link's password and expiration settings, working
 * on editing fields of an activity-scoped SharingViewModel. When the view is created, the
 * listeners are attached first and then bindProtectionLinkConfig calls initEditingState and copies
 * the current config into the switches and rows. Turning a switch on opens a password dialog or a
 * date picker, and their results go into the view model's editing fields. Save applies the edits,
 * sends the new protection data for the file id, emits onServerShareDataUpdated and dismisses, and
 * every dismissal clears the editing state.
 */
package com.zalvono.dsdrive.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.rengwuxian.materialedittext.validation.METLengthChecker
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.databinding.FragmentProtectionLinkSettingsBinding
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat
import com.zalvono.dsdrive.util.DateUtilities
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.sylib.widget.SyEditText
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class ProtectionLinkSettingsFragment : BaseBindingDialogFragment<FragmentProtectionLinkSettingsBinding>() {

    // fields
    @Inject lateinit var mContext: Activity
    @Inject lateinit var mServerInfoManager: ServerInfoManager
    @Inject lateinit var mInputMethodManager: InputMethodManager
    @Inject lateinit var mSharingRepositoryCompat: SharingRepositoryCompat
    @Inject lateinit var mSharingRepositoryNet: SharingRepositoryNet
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject @Named("sharing_password") lateinit var mPasswordMETLengthChecker: METLengthChecker

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity, including whichever one reads the edited config.
     */
    private val mSharingViewModel by activityViewModels<SharingViewModel> {
        viewModelFactory
    }
    /**
     * Subscription to the most recent date picker's result stream; it is disposed before a new
     * picker subscribes, so only the latest picker can change the date.
     */
    private var mDisposableOnDateSet: Disposable? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProtectionLinkSettingsBinding {
        return FragmentProtectionLinkSettingsBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.DialogWhenLargeTheme_Base)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        bindProtectionLinkConfig()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, whether by back, the navigation icon or save; save calls
        // applyEditingChanges before dismiss, so clearing here does not lose saved edits.
        mSharingViewModel.clearEditingState()
        super.onDismiss(dialog)
    }

    private fun setupViews() {
        setupToolbar()
        setupPasswordSection()
        setupExpirationSection()
    }

    private fun setupToolbar() {
        binding.toolbarContainer.toolbar.let {
            it.setNavigationIcon(R.drawable.toolbar_arrow_left)
            it.setNavigationOnClickListener { dismiss() }
            it.setTitle(R.string.str_link_protection)

            it.inflateMenu(R.menu.save_setting)
            val menuItemSave = it.menu.findItem(R.id.action_save)
            // Colours the whole save title with AC4 by spanning from 0 to the title length; a
            // missing title becomes an empty string.
            it.getResources()?.let { res ->
                val title = menuItemSave?.title ?: ""
                val color = ResourcesCompat.getColor(res, R.color.AC4, null)
                val spanTitle = SpannableString(title)
                spanTitle.setSpan(ForegroundColorSpan(color), 0, spanTitle.length, 0)
                menuItemSave.title = spanTitle
            }
            it.setOnMenuItemClickListener {
                // Must run before protectionLinkData is read on the next line, so that
                // mProtectionLinkConfigNew carries the edits being sent; the listener returns true
                // to consume the click.
                mSharingViewModel.applyEditingChanges()
                mSharingRepositoryCompat.setPublicConfig(
                        mSharingViewModel.fileInfo.fileId,
                        mSharingViewModel.mProtectionLinkConfigNew.protectionLinkData)
                mSharingViewModel.onServerShareDataUpdated.onNext(Unit)
                dismiss()
                true
            }
        }
    }

    // region Password Section

    private fun setupPasswordSection() {
        val switchEnablePassword = binding.switchEnablePassword
        // A click listener fires only on user taps, so the dialog opens when the user turns the
        // switch on, not when bindProtectionLinkConfig sets isChecked in code.
        switchEnablePassword.setOnClickListener {
            if (switchEnablePassword.isChecked) {
                showInputPasswordDialog()
            }
        }
        // Turning on blanks the shown password until the dialog confirms one; turning off drops
        // the editing password.
        switchEnablePassword.setOnCheckedChangeListener { _, isChecked ->
            binding.layoutPassword.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (isChecked) {
                binding.textPassword.setText("")
            } else {
                mSharingViewModel.editingPassword = ""
            }
        }
        binding.layoutPassword.setOnClickListener { showInputPasswordDialog() }

        binding.textPassword.transformationMethod = PasswordTransformationMethod()
    }

    private fun showInputPasswordDialog() {
        @SuppressLint("InflateParams") val layout = View.inflate(mContext, R.layout.dialog_enter_password, null)
        val dialog = ObjectProvider.provideAlertDialogBuilder(mContext)
                .setTitle(R.string.enter_password_title)
                .setView(layout)
                .setNegativeButton(R.string.cancel) { dialog2, _ -> dialog2.cancel() }
                .setPositiveButton(com.zalvono.uiguideline.R.string.str_ok, null)
                .setOnCancelListener {
                    // Cancelling with no password entered turns the switch back off. This is
                    // skipped when the switch is disabled, which is the forced-password case, so
                    // the switch stays on.
                    if (binding.switchEnablePassword.isEnabled) {
                        if (mSharingViewModel.editingPassword.isNullOrEmpty()) {
                            binding.switchEnablePassword.isChecked = false
                        }
                    }
                }
                .setOnDismissListener { toggleKeyboard(false) }
                .create()

        val editPassword: SyEditText = layout.findViewById(R.id.edit_password)
        val showPassword: CheckBox = layout.findViewById(R.id.cb_show_password)

        // Swapping the transformation method can move the cursor, so the selection read before the
        // swap is restored after it.
        showPassword.setOnCheckedChangeListener { _, isChecked ->
            val (selectionStart, selectionEnd) = Pair(editPassword.getSelectionStart(), editPassword.getSelectionEnd())
            editPassword.transformationMethod = if (isChecked) null else PasswordTransformationMethod()
            editPassword.setSelection(selectionStart, selectionEnd)
        }
        // When the server forces a password, the entry starts unmasked.
        if (mServerInfoManager.publicForcePassword()) {
            showPassword.isChecked = true
        }

        editPassword.let {
            it.setLengthChecker(mPasswordMETLengthChecker)

            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // No need to handle this.
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // No need to handle this.
                }

                // Enables OK only when the length checker accepts the character count. The setText
                // call after show fires this watcher, so a prefilled password sets the button
                // state; before show, getButton has no button to return.
                override fun afterTextChanged(s: Editable) {
                    val enable = editPassword.isCharactersCountValid
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = enable
                }
            })
        }

        dialog.setCanceledOnTouchOutside(false)
        // The builder set the positive button with no listener; this replaces it with one that
        // stores the typed text.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(com.zalvono.uiguideline.R.string.str_ok)) { _, _ ->
            val password = editPassword.text.toString()
            onPasswordChanged(password)
        }
        dialog.show()
        editPassword.setText(mSharingViewModel.editingPassword)
        editPassword.requestFocus()
        toggleKeyboard(true)
    }

    private fun onPasswordChanged(password: String) {
        // Keeps the view model as the source for save, and mirrors the value into the row, which
        // the transformation set in setupPasswordSection keeps masked.
        mSharingViewModel.editingPassword = password
        binding.textPassword.text = password
    }

    private fun toggleKeyboard(showKeyboard: Boolean) {
        // SHOW_FORCED opens the keyboard for the focused field; HIDE_IMPLICIT_ONLY hides it on
        // dismiss only if it was not opened explicitly by the user.
        val showType = if (showKeyboard) InputMethodManager.SHOW_FORCED else InputMethodManager.HIDE_IMPLICIT_ONLY
        mInputMethodManager.toggleSoftInput(showType, 0)
    }

    // endregion

    // region Expiration Section

    private fun setupExpirationSection() {
        val switchEnableExpiration = binding.switchEnableExpiration
        // As with the password switch, only a user tap that turns the switch on opens the picker.
        switchEnableExpiration.setOnClickListener {
            if (switchEnableExpiration.isChecked) {
                showDatePickerFragment()
            }
        }
        // Turning on blanks the shown date until one is picked; turning off drops the editing date
        // so save sees no expiration.
        switchEnableExpiration.setOnCheckedChangeListener { _, isChecked ->
            binding.layoutExpiration.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (isChecked) {
                bindExpirationDate(null)
            } else {
                mSharingViewModel.editingExpirationDate = null
            }
        }
        binding.layoutExpiration.setOnClickListener { showDatePickerFragment() }
    }

    private fun showDatePickerFragment(): DatePickerFragment {
        // The date range starts at minDate. For example, if publicExpirationDays is 7, six days
        // are added to minDate, so the picker allows 7 days inclusive. A value of 0 or less gives
        // no upper bound. The focus falls back to minDate when no date is being edited.
        val minDate = SynologyCompat.Share.fromDate()
        val todayCal = Calendar.getInstance()
        todayCal.time = minDate
        val focusDate = mSharingViewModel.editingExpirationDate ?: minDate
        val maxDate = if (mServerInfoManager.publicExpirationDays() > 0) {
            todayCal.add(Calendar.DATE, mServerInfoManager.publicExpirationDays() - 1)
            Date(todayCal.timeInMillis)
        } else null
        return DatePickerFragment.newInstance(focusDate, minDate, maxDate).also {
            mDisposableOnDateSet?.dispose()
            it.observableOnDateSet.subscribe(
                    { onExpirationDateChanged(it) },
                    {
                        val expirationDate = mSharingViewModel.editingExpirationDate
                        if (binding.switchEnableExpiration.isEnabled && expirationDate == null) {
                            binding.switchEnableExpiration.isChecked = false
                        }
                    }).also { mDisposableOnDateSet = it }
            it.show(childFragmentManager, "")
        }
    }

    private fun onExpirationDateChanged(date: Date) {
        // The picked date is adjusted by SynologyCompat.Share before it is stored and shown, so
        // the view model holds the adjusted value.
        val dateCompat = SynologyCompat.Share.onExpirationDateChanged(date)
        mSharingViewModel.editingExpirationDate = dateCompat
        bindExpirationDate(dateCompat)
    }

    private fun bindExpirationDate(expirationDate: Date?) {
        // A null date shows an empty row.
        binding.textExpiration.text = if (expirationDate != null) DateUtilities.getGeneralDateString(mContext, expirationDate) else ""
    }

    // endregion

    // region Bind UI

    private fun bindProtectionLinkConfig() {
        // Must run first, because the editing password and date read below come from the state it
        // sets up.
        mSharingViewModel.initEditingState()

        // Password
        binding.switchEnablePassword.isChecked = mSharingViewModel.mProtectionLinkConfigNew.isPasswordProtectionEnabled
        // Locks the switch only when password protection is already on and the server forces a
        // password; in every other combination the user may toggle it.
        binding.switchEnablePassword.isEnabled = !mSharingViewModel.mProtectionLinkConfigNew.isPasswordProtectionEnabled || !mServerInfoManager.publicForcePassword()
        binding.textPassword.text = mSharingViewModel.editingPassword
        // Expiration
        binding.switchEnableExpiration.isChecked = mSharingViewModel.mProtectionLinkConfigNew.isExpirationProtectionEnabled
        // Locks the switch only when expiration is already on and the server sets a positive day
        // limit. A limit of 0 or less leaves the switch free.
        binding.switchEnableExpiration.isEnabled = !mSharingViewModel.mProtectionLinkConfigNew.isExpirationProtectionEnabled || mServerInfoManager.publicExpirationDays() <= 0
        // Bound last, because turning the switch on above cleared the row through
        // bindExpirationDate(null).
        bindExpirationDate(mSharingViewModel.editingExpirationDate)
    }

    // endregion
}
