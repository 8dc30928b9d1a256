package com.zalvono.dsdrive.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvono.dsdrive.R
import dagger.android.support.DaggerDialogFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The push notification wizard shown once after signing in to an appliance (BSPushWizardHelper
 * decides when): "Turn on" reports true, "Later" or back reports false; the caller pairs the
 * device or not.
 */
class BSDrivePushNotificationWizardFragment : DaggerDialogFragment() {
    private val mSubjectFinish: Subject<Boolean> = PublishSubject.create()

    /** Subscribe before showing: the answer is not replayed. */
    val observableFinish: Observable<Boolean>
        get() = mSubjectFinish

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bs_push_wizard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.button_done).setOnClickListener { finish(true) }
        view.findViewById<View>(R.id.button_later).setOnClickListener { finish(false) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : Dialog(requireContext(), theme) {
        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            mSubjectFinish.onNext(false)
            super.onBackPressed()
        }
    }

    private fun finish(enable: Boolean) {
        mSubjectFinish.onNext(enable)
        dismiss()
    }

    companion object {
        const val TAG = "BSDrivePushNotificationWizardFragment"

        @JvmStatic
        fun newInstance(): BSDrivePushNotificationWizardFragment = BSDrivePushNotificationWizardFragment()
    }
}
