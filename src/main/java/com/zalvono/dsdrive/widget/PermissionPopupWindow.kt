/*
 * A popup that tells the user they lack access to an item and, in one variant, lets them ask for
 * it. Each companion factory builds an instance through createInstance, which calls create()
 * before the factory changes the title, description or request button, because those views are
 * lateinit fields filled in setupView. Pressing the request button emits true on
 * observableOnRequestAccess, switches the text to the sent state and hides the button. Done
 * dismisses the popup.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.PermissionSheetBinding
import com.zalvono.sylibx.synoactionsheet.util.DeviceUtil
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class PermissionPopupWindow(context: Activity) : DriveBasePopupWindow(context) {
    /**
     * PublishSubject, so subscribers see only taps made after they subscribe.
     */
    private val mSubjectOnRequestAccess: Subject<Boolean> = PublishSubject.create()
    private lateinit var mToolbar: Toolbar
    private var content: View? = null
    private lateinit var tvDesc: TextView
    private lateinit var btnRequest: Button
    private lateinit var binding: PermissionSheetBinding
    val observableOnRequestAccess: Observable<Boolean>
        get() = mSubjectOnRequestAccess

    override fun getContentView(): View {
        // Keeps the binding so setupView and onBeforeShow can reach the views.
        this.binding = PermissionSheetBinding.inflate(mLayoutInflater)
        return binding.root
    }

    override fun onWindowCreated(contentView: View) {
        super.onWindowCreated(contentView)
        setupView()
    }

    private fun setupView() {
        mToolbar = binding.toolbar
        content = binding.popupContent
        tvDesc = binding.permissionDesc
        binding.permissionIcon.setImageResource(R.drawable.icon_no_permission)

        btnRequest = binding.btnRequest
        // Hiding the button after the first tap limits each instance to one emission from it.
        btnRequest.setOnClickListener { v ->
            mSubjectOnRequestAccess.onNext(true)
            mToolbar.setTitle(R.string.request_access_sent)
            tvDesc.setText(R.string.request_access_sent_desc)
            btnRequest.visibility = View.GONE
        }

        binding.btnDone.setOnClickListener { v -> dismiss() }
    }

    override fun onBeforeShow() {
        adjustMarginForCenterWindow(binding.popupContent)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationUtils.loadAnimation(activity, R.anim.slide_from_middle)
    }

    /**
     * On mobile the whole sheet body animates; otherwise only the popup content does.
     */
    override fun onCreateAnimateView(): View {
        return if (DeviceUtil.isMobile(activity)) {
            contentView.findViewById(R.id.main_sheet)
        } else {
            contentView.findViewById(R.id.popup_content)
        }
    }

    companion object {
        /**
         * The only variant that leaves the request button visible.
         */
        fun generateInstanceForRequest(context: Activity): PermissionPopupWindow {
            val instance = createInstance(context)
            instance.tvDesc.setText(R.string.request_access_hint)
            return instance
        }

        /**
         * Keeps the default title, swaps only the description and hides the request button.
         */
        fun generateInstanceForNoAccess(context: Activity): PermissionPopupWindow {
            val instance = createInstance(context)
            instance.tvDesc.setText(R.string.no_permission_desc)
            instance.btnRequest.visibility = View.GONE
            return instance
        }

        fun generateInstanceForNoManagementPermission(context: Activity, user: String?, fileName: String?): PermissionPopupWindow {
            val instance = createInstance(context)
            instance.mToolbar.setTitle(R.string.error_no_management_permission)
            // user and fileName fill the resource's format arguments in that order.
            instance.tvDesc.text = String.format(context.getString(R.string.error_no_management_permission_desc), user, fileName)
            instance.btnRequest.visibility = View.GONE
            return instance
        }

        fun generateInstanceForSharingNotAllowed(context: Activity): PermissionPopupWindow {
            val instance = createInstance(context)
            instance.mToolbar.setTitle(R.string.error_request_access_disabled)
            instance.tvDesc.setText(R.string.error_invite_sharing_disable)
            instance.btnRequest.visibility = View.GONE
            return instance
        }

        private fun createInstance(context: Activity): PermissionPopupWindow {
            val instance = PermissionPopupWindow(context)
            instance.create()
            return instance
        }
    }
}
