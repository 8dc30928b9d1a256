/*
 * Holds the PDF editor's state in a ViewModel: the selected signature, an action manager, restore
 * and modify flags, one paint config per paint type, and a replayed sign-done flow. setPaintColor
 * and setPaintSize write into the config that matches the current paintType. resetPaintConfig must
 * run before either of them, because the configs are lateinit. doDismiss returns the selection,
 * configs and flags to their defaults.
 */
package com.zalvono.sylibx.pdftool.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvono.sylibx.pdftool.action.ActionManager
import com.zalvono.sylibx.pdftool.annotation.PaintConfig
import com.zalvono.sylibx.pdftool.annotation.PaintType
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.utils.post
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class PdfViewModel : ViewModel() {

    val mSelectSignLiveData = MutableLiveData<Signature?>()
    val selectSignLiveData: LiveData<Signature?>
        get() = mSelectSignLiveData

    val actionManager = ActionManager()

    /**
     * Only doDismiss clears these flags in this class.
     */
    var isRestore = false
    var isRestoreEditing = false

    var canModifyDocument = false

    /**
     * Reading any of these before resetPaintConfig has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paintType: PaintType
    lateinit var penConfig: PaintConfig
    lateinit var highlighterConfig: PaintConfig
    lateinit var shapeConfig: PaintConfig
    lateinit var textConfig: PaintConfig
    lateinit var signConfig: PaintConfig

    /**
     * replay = 1 hands the latest value to new collectors. DROP_OLDEST means emitting never
     * suspends: a new value replaces the old one in the one-slot buffer.
     */
    val mAddSignDoneFlow = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val addSignDoneFlow: SharedFlow<Boolean>
        get() = mAddSignDoneFlow

    fun clearSelectSign() {
        mSelectSignLiveData.post(null)
    }

    fun setPaintColor(color: Int) {
        // Any PaintType not listed here has no config of its own, so the colour is silently
        // ignored.
        when (paintType) {
            PaintType.PEN -> {
                penConfig.color = color
            }
            PaintType.HIGHLIGHTER -> {
                highlighterConfig.color = color
            }
            PaintType.SHAPE -> {
                shapeConfig.color = color
            }
            PaintType.TEXT -> {
                textConfig.color = color
            }
            PaintType.SIGN -> {
                signConfig.color = color
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Uses the same routing as setPaintColor. The size is stored unchanged in the config of the
     * active paint type.
     */
    fun setPaintSize(size: Float) {
        when (paintType) {
            PaintType.PEN -> {
                penConfig.size = size
            }
            PaintType.HIGHLIGHTER -> {
                highlighterConfig.size = size
            }
            PaintType.SHAPE -> {
                shapeConfig.size = size
            }
            PaintType.TEXT -> {
                textConfig.size = size
            }
            PaintType.SIGN -> {
                signConfig.size = size
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Replaces every config with a fresh one from its PaintType, which drops any colour or size
     * the user chose. The active type goes back to PEN.
     */
    fun resetPaintConfig(context: Context) {
        paintType = PaintType.PEN
        penConfig = PaintType.PEN.getPaintConfig(context)
        highlighterConfig = PaintType.HIGHLIGHTER.getPaintConfig(context)
        shapeConfig = PaintType.SHAPE.getPaintConfig(context)
        textConfig = PaintType.TEXT.getPaintConfig(context)
        signConfig = PaintType.SIGN.getPaintConfig(context)
    }

    /**
     * The action manager and the flow's replayed value are left untouched. Only the selection, the
     * paint configs and the three flags are reset.
     */
    fun doDismiss(context: Context) {
        clearSelectSign()
        resetPaintConfig(context)
        isRestore = false
        isRestoreEditing = false
        canModifyDocument = false
    }
}
