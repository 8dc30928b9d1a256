/*
 * Displays a PDF in a full-screen dialog fragment and drives its viewing and editing through a
 * PdfView, an activity-scoped PdfViewModel and three menus: the toolbar, the tool-setting row and
 * the bottom tool row. Arguments read in onCreate supply the file, the edit flags, the start page
 * and the password. After the view is created and a post, processPdf either loads the file
 * directly or hands it to an IO coroutine. Password errors reported to onError loop back through a
 * password dialog into processPdf. Each user action changes the paint type or action mode on the
 * view, then calls invalidate methods that recompute menu visibility from the view's state.
 */
package com.zalvono.sylibx.pdftool.fragment

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvono.sylibx.pdftool.PdfView
import com.zalvono.sylibx.pdftool.R
import com.zalvono.sylibx.pdftool.addText
import com.zalvono.sylibx.pdftool.annotation.ActionMode
import com.zalvono.sylibx.pdftool.annotation.PaintConfig
import com.zalvono.sylibx.pdftool.annotation.PaintType
import com.zalvono.sylibx.pdftool.annotation.getActionModePageObj
import com.zalvono.sylibx.pdftool.databinding.PdfToolFragmentShowPdfBinding
import com.zalvono.sylibx.pdftool.databinding.PdfToolInputDialogBinding
import com.zalvono.sylibx.pdftool.databinding.PdfToolItemDividerBinding
import com.zalvono.sylibx.pdftool.handler.SynoScrollHandle
import com.zalvono.sylibx.pdftool.listener.OnDismissFragmentListener
import com.zalvono.sylibx.pdftool.listener.OnEditClickListener
import com.zalvono.sylibx.pdftool.listener.OnErrorListener
import com.zalvono.sylibx.pdftool.listener.OnLoadCompleteListener
import com.zalvono.sylibx.pdftool.listener.OnMoreClickListener
import com.zalvono.sylibx.pdftool.listener.OnPageChangeListener
import com.zalvono.sylibx.pdftool.listener.OnRenderListener
import com.zalvono.sylibx.pdftool.listener.OnSaveClickListener
import com.zalvono.sylibx.pdftool.listener.ShowCallbacks
import com.zalvono.sylibx.pdftool.utils.ObjectProvider
import com.zalvono.sylibx.pdftool.utils.setVisibility
import com.zalvono.sylibx.pdftool.view.ColorPickerWindow
import com.zalvono.sylibx.pdftool.view.CustomProgressDialog
import com.zalvono.sylibx.pdftool.view.SliderWindow
import com.zalvono.sylibx.pdftool.view.StrokeWidthWindow
import com.zalvono.sylibx.pdftool.viewModel.PdfViewModel
import com.zalvono.sylibx.pdftool.widget.ShapeActionSheet
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import io.garrania.pdfiumandroid.PdfPasswordException
import java.io.File
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives clicks from every child of both tool menus, plus page-change, error and render
 * callbacks from the PdfView configured in loadPdf.
 */
open class ShowFragment : DialogFragment(), View.OnClickListener, OnPageChangeListener, OnErrorListener, OnRenderListener {
    private lateinit var binding: PdfToolFragmentShowPdfBinding
    /**
     * Assigned in setupView; internal visibility lets other code in the same module reach it.
     */
    internal lateinit var pdfView: PdfView
    private lateinit var bottomToolMenu: View

    /**
     * Bound in setupView and shown or hidden in invalidateToolSettingMenu, depending on which
     * neighbouring items are visible.
     */
    private lateinit var dividerFrontBinding: PdfToolItemDividerBinding
    private lateinit var dividerBackBinding: PdfToolItemDividerBinding

    /**
     * Created in onAttach and replaced on every showProgressDialog call, so at most one instance
     * is kept.
     */
    private var progressDialog: CustomProgressDialog? = null

    /**
     * Filled by setupToolbar; the null-safe calls elsewhere leave these untouched if an item is
     * absent or the toolbar is not yet set up.
     */
    private var saveMenuItem: MenuItem? = null
    private var editMenuItem: MenuItem? = null
    private var undoMenuItem: MenuItem? = null
    private var redoMenuItem: MenuItem? = null
    private var moreMenuItem: MenuItem? = null

    /**
     * Chooses the password dialog message: the first prompt explains the request, and later
     * prompts show the decryption failure text.
     */
    private var isFirstCheckPassword = true
    /**
     * Starts from the arguments and is replaced by the password dialog, which also writes it back
     * into the arguments.
     */
    private var password: String? = null
    private lateinit var sourcePath: String
    /**
     * When true, the edit item shows a locked icon and tapping it only notifies the edit callback
     * without entering edit mode.
     */
    var showLocked = false
        private set
    private var canEdit = false
    /**
     * Read only in setupArgument; onPageChanged updates the argument, not this field.
     */
    private var currentPageNumber = 0

    /**
     * The file actually opened, which may differ from sourcePath; sourcePath names the toolbar and
     * is the default save target.
     */
    internal lateinit var pdfFile: File

    /**
     * Assigned in onCreate only when an activity is present; later access before that assignment
     * throws.
     */
    internal lateinit var pdfViewModel: PdfViewModel

    /**
     * Becomes true on the first render callback and gates doOnChangePdfMode.
     */
    var isFileRendered = false
        private set

    private var showCallbacks = ShowCallbacks()

    /**
     * Records the view lifecycle owner already observing the signature LiveData, so repeated load
     * completions do not register duplicate observers.
     */
    private var selectSignObserverOwner: LifecycleOwner? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the progress dialog early, so it exists before onViewCreated may show it.
        createDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created for the theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.PdfTool_Theme)
        // Throws IllegalArgumentException if the source or open path is missing.
        setupArgument()
        activity?.let {
            // Scoped to the activity, so its state and action history outlive recreation of this
            // fragment; paint settings are reset on every onCreate.
            pdfViewModel = ViewModelProvider(it)[PdfViewModel::class.java].apply {
                resetPaintConfig(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PdfToolFragmentShowPdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Without a context the fragment dismisses itself and falls back to the default dialog, so
     * this method still returns a Dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            ShowFragmentDialog(it, this, theme)
        } ?: run {
            dismiss()
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar)
        setupView()
        setViewOnClickerListener()

        // Deferred until the view is attached; the progress dialog appears only on a fresh start,
        // not when restoring saved state.
        view.post {
            savedInstanceState ?: showProgressDialog()
            processPdf(password)
        }
    }

    /**
     * Leaving the screen drops any brush or erase mode back to FOCUS, so an unfinished stroke path
     * is discarded.
     */
    override fun onPause() {
        super.onPause()
        doDoneAction()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        doDoneAction()
    }

    private fun setupView() {
        pdfView = binding.pdfView
        bottomToolMenu = binding.bottomToolMenu.root
        binding.toolSettingMenu.run {
            dividerFrontBinding = PdfToolItemDividerBinding.bind(dividerFront.root)
            dividerBackBinding = PdfToolItemDividerBinding.bind(dividerBack.root)
        }
    }

    private fun setViewOnClickerListener() {
        // Divider children also get this listener, but onClick has no branch for them, so their
        // clicks do nothing.
        binding.toolSettingMenu.root.children.forEach { it.setOnClickListener(this) }
        binding.bottomToolMenu.root.children.forEach { it.setOnClickListener(this) }
    }

    /**
     * Keeps the edit flag in the view model rather than the bundle; isRestore makes the next
     * loadPdf pass restore(true), and loadComplete re-enters edit mode.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pdfViewModel.apply {
            isRestoreEditing = pdfView.isEditing
            isRestore = true
        }
    }

    private fun processPdf(password: String? = null) {
        val context = context ?: return

        // A file that already is the cache copy in cacheDir is loaded directly; any other path
        // goes to processPdfCoroutine on the IO dispatcher with this cache target.
        val targetPdfFile = File(context.cacheDir, PDF__TOOL__CACHE_FILE_NAME)
        when (pdfFile.path) {
            targetPdfFile.path -> loadPdf(password)
            else -> {
                this.lifecycleScope.launch(Dispatchers.IO) {
                    processPdfCoroutine(context, this@ShowFragment, password, targetPdfFile)
                }
            }
        }
    }

    internal fun loadPdf(password: String? = null) {
        val context = context ?: return

        val paddingInner = context.resources.getDimension(R.dimen.pdf_tool__spacing_inner).toInt()
        val paddingOuter = context.resources.getDimension(R.dimen.pdf_tool__spacing_outer).toInt()
        // The action manager comes from the view model, so undo history is shared across reloads;
        // the listener callbacks keep all three menus in step with the view.
        pdfView.fromFile(pdfFile)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableAntialiasing(true)
            .enableDoubleTap(true)
            .enableAnnotationRendering(true)
            .defaultPage(currentPageNumber)
            .spacing(paddingInner, paddingOuter)
            .restore(pdfViewModel.isRestore)
            .password(password)
            .actionManager(pdfViewModel.actionManager)
            .scrollHandle(SynoScrollHandle(context))
            .onError(this@ShowFragment)
            .onPageChange(this@ShowFragment)
            .onRender(this@ShowFragment)
            .onAction { invalidateMainMenu() }
            .onSelectChanged {
                invalidateToolSettingMenu()
                invalidateBottomToolMenu()
            }
            .onTextEditing {
                invalidateToolSettingMenu()
                invalidateBottomToolMenu()
            }
            .onLoad(object : OnLoadCompleteListener {
                // Load order matters: the observer is attached first, edit mode is restored next,
                // and the progress dialog is hidden last.
                override fun loadComplete(nbPages: Int) {
                    observeSelectSign()
                    if (pdfViewModel.isRestoreEditing) {
                        toggleEditMode()
                    }
                    dismissProgressDialog()
                }
            })
            .load()
    }

    private fun observeSelectSign() {
        val context = context ?: return
        val selectSignLiveData = pdfViewModel.selectSignLiveData
        // On a recreated view the owner differs, so observation starts again for the new view
        // lifecycle.
        if (selectSignObserverOwner === viewLifecycleOwner) return
        selectSignObserverOwner = viewLifecycleOwner
        selectSignLiveData.observe(viewLifecycleOwner) {
            // Null emissions are skipped; each non-null value starts a separate IO coroutine.
            it?.let {
                this.lifecycleScope.launch(Dispatchers.IO) {
                    observeSelectSignCoroutine(it, context, this@ShowFragment)
                }
            }
        }
    }

    private fun setupArgument() {
        // canEdit and showLocked default to false, the page to 0 and the password to null when
        // absent.
        val args = arguments ?: throw IllegalArgumentException("Arguments is required")
        val sourcePath = args.getString(BUNDLE_KEY__SOURCE_FILE_PATH) ?: throw IllegalArgumentException("Source file path is required")
        val filePath = args.getString(BUNDLE_KEY__OPEN_FILE_PATH) ?: throw IllegalArgumentException("file path is required")
        val canEdit = args.getBoolean(BUNDLE_KEY__CAN_EDIT, false)

        this.sourcePath = sourcePath
        this.canEdit = canEdit
        showLocked = args.getBoolean(BUNDLE_KEY__SHOW_LOCKED, false)
        pdfFile = File(filePath)
        currentPageNumber = args.getInt(BUNDLE_KEY__PAGE_NUMBER, 0)
        password = args.getString(BUNDLE_KEY__PASSWORD, null)
    }

    /**
     * Open, so subclasses may replace the toolbar setup; the menu items captured here are what
     * invalidateMainMenu later updates.
     */
    open fun setupToolbar(toolbar: Toolbar) {
        toolbar.title = File(sourcePath).name
        // The navigation callback always fires, but this fragment only dismisses itself when no
        // dismiss listener is registered, leaving closing to that listener.
        toolbar.setNavigationOnClickListener {
            showCallbacks.callOnNavigationClick()
            if (!showCallbacks.hasOnDismissFragment()) {
                dismiss()
            }
        }
        toolbar.inflateMenu(R.menu.main_menu)
        toolbar.menu.run {
            saveMenuItem = findItem(R.id.action_save)
            editMenuItem = findItem(R.id.action_edit)
            undoMenuItem = findItem(R.id.action_undo)
            redoMenuItem = findItem(R.id.action_redo)
            moreMenuItem = findItem(R.id.action_more)
        }
        // Visible only for editable documents; showLocked changes only its icon.
        editMenuItem?.let {
            it.isVisible = canEdit
            if (showLocked) {
                it.setIcon(R.drawable.pdf_tool__toolbar_edit_mode_locked)
            }
        }
        // Shown only once a more-click listener has been set, so listeners registered later are
        // reflected only by invalidateMainMenu.
        moreMenuItem?.let {
            it.isVisible = showCallbacks.hasMoreClickListener()
        }
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_edit -> {
                    // In locked mode only the callback fires; otherwise the document's modify
                    // permission, kept in the view model, decides between toggling edit mode and
                    // an error that leaves the fragment open.
                    if (showLocked) {
                        showCallbacks.callOnEditClick()
                    } else {
                        if (pdfViewModel.canModifyDocument) {
                            toggleEditMode()
                            showCallbacks.callOnEditClick()
                        } else {
                            showError(
                                title = R.string.pdf_tool__edit_unavailable_title,
                                message = R.string.pdf_tool__edit_unavailable_desc,
                                needDismiss = false,
                            )
                        }
                    }
                }
                R.id.action_save -> {
                    // Any open tool or text editing is closed first, so the save sees the view
                    // back in FOCUS mode.
                    if (isPageObjectEditing()) {
                        closeToolSettings()
                    }
                    // The built-in save runs only when no save listener is set; callOnSaveClick is
                    // still invoked in both cases.
                    if (!showCallbacks.hasOnSaveClickListener()) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            saveFileCoroutine(this@ShowFragment)
                        }
                    }
                    showCallbacks.callOnSaveClick()
                }
                R.id.action_undo -> pdfView.undo()
                R.id.action_redo -> pdfView.redo()
                R.id.action_more -> {
                    showCallbacks.callOnMore(toolbar, binding.root)
                }
                else -> return@setOnMenuItemClickListener false
            }
            // Returning true marks the click as handled for every item matched above.
            true
        }
    }

    internal fun canModifyDocument(pdDocument: PDDocument): Boolean {
        // Both general modification and annotation modification must be permitted for the result
        // to be true.
        return pdDocument.currentAccessPermission.run { canModify() && canModifyAnnotations() }
    }

    private fun showInputPasswordDialog() {
        val context = context ?: return
        val inputDialogBinding = PdfToolInputDialogBinding.inflate(ObjectProvider.provideLayoutInflater(context))
        val input = inputDialogBinding.input.apply {
            // Masks the entered text as a password.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val dialog = ObjectProvider.provideAlertDialogBuilder(context, R.style.PdfTool_AlertDialog)
            .setTitle(R.string.enter_password_title)
            .setMessage(if (isFirstCheckPassword) R.string.enter_password_desc else R.string.error_decrypt_fail)
            .setView(inputDialogBinding.root)
            .setNegativeButton(R.string.str_cancel) { _, _ ->
                dismiss()
                // Cancelling closes the whole fragment, not just this dialog, because the document
                // cannot be opened without a password.
                dismissProgressDialog()
            }
            .setPositiveButton(R.string.str_ok) { _, _ ->
                password = input.text.toString()
                // Stored in the arguments so a recreated fragment reads it back in setupArgument.
                arguments?.putString(BUNDLE_KEY__PASSWORD, password)
                // Retries the full open path with the new password; a wrong one comes back through
                // onError to this dialog.
                processPdf(password)
            }.setCancelable(false).create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Set after the first display, so every later prompt shows the decryption failure message.
        isFirstCheckPassword = false
    }

    /**
     * In edit mode undo, redo and save are visible while edit and more are hidden; save is enabled
     * only when an undo is possible.
     */
    private fun invalidateMainMenu() {
        undoMenuItem?.let {
            it.isVisible = pdfView.isEditing
            it.isEnabled = pdfView.canUndo
        }
        redoMenuItem?.let {
            it.isVisible = pdfView.isEditing
            it.isEnabled = pdfView.canRedo
        }
        saveMenuItem?.let {
            it.isVisible = pdfView.isEditing
            it.isEnabled = pdfView.canUndo
        }
        editMenuItem?.isVisible = !pdfView.isEditing
        moreMenuItem?.isVisible = showCallbacks.hasMoreClickListener() && !pdfView.isEditing
    }

    fun toggleEditMode() {
        // The flag is flipped before the refresh calls, so all three menus read the new state.
        pdfView.isEditing = !pdfView.isEditing

        invalidateBottomToolMenu()
        invalidateMainMenu()
        invalidateToolSettingMenu()
    }

    /**
     * Returns the raw view mode with false unless the view is focused and the selected object maps
     * to a mode; in that case it returns the object's mode with true.
     */
    private fun getCurrentActionModeAndSelecting(): Pair<ActionMode, Boolean> {
        var currentActionMode = pdfView.actionMode
        val selectedPageObject = pdfView.selectedPageObject()
        // While focused, a selected page object determines the effective mode.
        var isPageObjectSelecting = false
        if (currentActionMode.isFocus) {
            selectedPageObject.getActionModePageObj()?.let {
                currentActionMode = it
                isPageObjectSelecting = true
            }
        }
        return Pair(currentActionMode, isPageObjectSelecting)
    }

    private fun invalidateToolSettingMenu() {
        val (currentActionMode, isPageObjectSelecting) = getCurrentActionModeAndSelecting()

        // Shown for any effective mode other than FOCUS, unless text is being edited; for example,
        // a focused view with nothing selected stays FOCUS and hides the row.
        val toolSettingMenuVisibility = if (currentActionMode != ActionMode.FOCUS) {
            !pdfView.isTextEditing
        } else {
            false
        }

        binding.toolSettingMenu.run {
            root.setVisibility(toolSettingMenuVisibility)

            // Pen, highlighter, eraser and done belong to free drawing, so they are hidden while a
            // page object drives the mode.
            val isPortable = currentActionMode.supportBrush() || currentActionMode.supportErase()
            settingPen.setVisibility(isPortable && !isPageObjectSelecting)
            settingHighlighter.setVisibility(isPortable && !isPageObjectSelecting)
            settingEraser.setVisibility(isPortable && !isPageObjectSelecting)
            settingStrokeWidth.setVisibility(currentActionMode.supportStrokeWidth())
            settingTextSize.setVisibility(currentActionMode.supportTextSize())
            settingAdd.setVisibility(currentActionMode.supportAdd())

            // Stroke width and text size are left out, so the front divider hides when only those
            // are shown.
            val hasVisibleFrontItem = settingPen.visibility == View.VISIBLE ||
                settingHighlighter.visibility == View.VISIBLE ||
                settingEraser.visibility == View.VISIBLE ||
                settingAdd.visibility == View.VISIBLE
            dividerFrontBinding.root.setVisibility(hasVisibleFrontItem)

            settingDone.setVisibility(isPortable && !isPageObjectSelecting)
            settingDelete.setVisibility(isPageObjectSelecting)
            // The back divider separates delete from color, so it appears only when both are
            // visible.
            val hasVisibleBackItem = settingDelete.visibility == View.VISIBLE && currentActionMode.supportColor()
            dividerBackBinding.root.setVisibility(hasVisibleBackItem)

            settingColor.setVisibility(currentActionMode.supportColor())
            // In erase mode color and stroke width stay visible but are disabled and dimmed by the
            // alpha call below.
            settingColor.isEnabled = !currentActionMode.supportErase()
            settingStrokeWidth.isEnabled = !currentActionMode.supportErase()

            // A selected object's config takes precedence over the view's current paint config for
            // the swatch and size label.
            val config = pdfView.getSelectedPaintConfig() ?: pdfView.paintConfig
            settingColor.setColorFilter(config.opaqueColor)
            settingTextSize.text = config.size.toInt().toString()

            updateToolSettingMenuItemAlpha(currentActionMode.supportErase())
            if (isPortable) updateBrushItemBackground(currentActionMode)
        }
    }

    /**
     * A true argument gives ALPHA_40, false gives ALPHA_100; the caller passes supportErase, so
     * these icons dim only in erase mode.
     */
    private fun updateToolSettingMenuItemAlpha(isEnable: Boolean) {
        binding.toolSettingMenu.run {
            val alpha = if (isEnable) ALPHA_40 else ALPHA_100
            settingStrokeWidth.imageAlpha = alpha
            settingColor.imageAlpha = alpha
        }
    }

    /**
     * The view model's paint type picks pen or highlighter, and erase mode then overrides to the
     * eraser.
     */
    private fun updateBrushItemBackground(currentActionMode: ActionMode) {
        binding.toolSettingMenu.run {
            when (pdfViewModel.paintType) {
                PaintType.PEN -> {
                    settingPen.isActivated = true
                    settingHighlighter.isActivated = false
                    settingEraser.isActivated = false
                }
                PaintType.HIGHLIGHTER -> {
                    settingPen.isActivated = false
                    settingHighlighter.isActivated = true
                    settingEraser.isActivated = false
                }
                else -> {
                    // Other paint types keep the current state
                }
            }
            if (currentActionMode.supportErase()) {
                settingPen.isActivated = false
                settingHighlighter.isActivated = false
                settingEraser.isActivated = true
            }
        }
    }

    private fun invalidateBottomToolMenu() {
        // The bottom row shows only in edit mode, for editable files, in focus mode, with no
        // selected object and no text editing.
        val isEditPdfPage = pdfView.isEditing && canEdit && pdfView.actionMode.isFocus && pdfView.selectedPageObjectKey == null && !pdfView.isTextEditing
        bottomToolMenu.setVisibility(isEditPdfPage)
    }

    /**
     * On a password error the progress dialog is left showing under the password prompt; other
     * errors hide it and show an error whose OK closes the fragment.
     */
    override fun onError(t: Throwable) {
        when (t) {
            is SecurityException,
            is PdfPasswordException,
            is InvalidPasswordException,
            -> {
                showInputPasswordDialog()
                Log.e(TAG, "SecurityException", t)
            }
            else -> {
                dismissProgressDialog()
                showError(message = R.string.error_invalid_pdf_format)
                Log.e(TAG, "load pdf error", t)
            }
        }
    }

    /**
     * Requires an activity; the coroutine starts on the main-thread lifecycle scope before the
     * sheet is shown at the shape button.
     */
    private fun showShapeActionSheet() {
        val context = activity ?: return
        val shapeActionSheet = ShapeActionSheet(context, lifecycleScope)
        val anchorView = binding.bottomToolMenu.toolShape
        this.lifecycleScope.launch {
            showShapeActionSheetCoroutine(shapeActionSheet, this@ShowFragment)
        }
        shapeActionSheet.show(anchorView)
    }

    override fun onClick(view: View) {
        // Computed before the branch, so color and stroke width act on a selected object's mode
        // rather than the raw view mode.
        val currentActionMode = getCurrentActionModeAndSelecting().first
        when (view) {
            // updatePaintConfig already sets BRUSH; clickBrush repeats it and also refreshes the
            // bottom row.
            binding.bottomToolMenu.toolBrush -> {
                updatePaintConfig(PaintType.PEN)
                clickBrush()
            }
            binding.bottomToolMenu.toolShape -> {
                updatePaintConfig(PaintType.SHAPE)
                showShapeActionSheet()
            }
            // The bottom row is refreshed after adding text, because text editing hides it.
            binding.bottomToolMenu.toolText -> {
                updatePaintConfig(PaintType.TEXT)
                pdfView.addText()
                invalidateBottomToolMenu()
            }
            binding.bottomToolMenu.toolSign -> showSignatureFragment()
            binding.toolSettingMenu.settingPen -> updatePaintConfig(PaintType.PEN)
            binding.toolSettingMenu.settingHighlighter -> updatePaintConfig(PaintType.HIGHLIGHTER)
            // Only the mode changes, not the paint type; updateBrushItemBackground then marks the
            // eraser active.
            binding.toolSettingMenu.settingEraser -> {
                pdfView.actionMode = ActionMode.ERASE
                invalidateToolSettingMenu()
            }
            binding.toolSettingMenu.settingColor -> showColorSetting(currentActionMode)
            binding.toolSettingMenu.settingStrokeWidth -> {
                // Shapes use the slider with resource bounds; every other mode uses the stroke
                // width window.
                if (currentActionMode.isShape) {
                    showShapeStrokeWidthDialog()
                } else {
                    showStrokeWidthDialog()
                }
            }
            binding.toolSettingMenu.settingTextSize -> showFontSizeDialog()
            binding.toolSettingMenu.settingAdd -> doAddAction()
            binding.toolSettingMenu.settingDelete -> doDeleteAction()
            binding.toolSettingMenu.settingDone -> doDoneAction()
        }
    }

    private fun clickBrush() {
        pdfView.actionMode = ActionMode.BRUSH
        invalidateToolSettingMenu()
        invalidateBottomToolMenu()
    }

    /**
     * Records the type in the view model and copies its stored config into the view; only pen and
     * highlighter also switch the view to BRUSH mode.
     */
    private fun updatePaintConfig(paintType: PaintType) {
        pdfViewModel.paintType = paintType
        when (paintType) {
            PaintType.PEN -> {
                pdfView.apply {
                    actionMode = ActionMode.BRUSH
                    paintConfig.updatePaintConfig(pdfViewModel.penConfig)
                }
            }
            PaintType.HIGHLIGHTER -> {
                pdfView.apply {
                    actionMode = ActionMode.BRUSH
                    paintConfig.updatePaintConfig(pdfViewModel.highlighterConfig)
                }
            }
            PaintType.SHAPE -> pdfView.paintConfig.updatePaintConfig(pdfViewModel.shapeConfig)
            PaintType.TEXT -> pdfView.paintConfig.updatePaintConfig(pdfViewModel.textConfig)
            PaintType.SIGN -> pdfView.paintConfig.updatePaintConfig(pdfViewModel.signConfig)
            else -> {
                // Nothing to update for other paint types
            }
        }
        invalidateToolSettingMenu()
    }

    /**
     * The window starts at the rounded current size and is told whether the alpha is fully opaque
     * at 255.
     */
    private fun showStrokeWidthDialog() {
        val context = activity ?: return
        val config = pdfView.getSelectedPaintConfig() ?: pdfView.paintConfig
        val isOpacity = config.alpha == ALPHA_100
        StrokeWidthWindow(context, round(config.size).toInt(), isOpacity)
            .setStrokeWidthListener { paintSize ->
                pdfView.paintConfig.size = paintSize
                pdfViewModel.setPaintSize(paintSize)
                pdfView.applyPaintConfig(PaintConfig.UpdateType.STROKE_WIDTH)
            }
            .show(binding.toolSettingMenu.root)
    }

    /**
     * Requires an activity; the slider starts at the selected or current size within the given
     * bounds.
     */
    private fun showSliderDialog(valueFrom: Float, valueTo: Float, listener: SliderWindow.WidthChangeListener) {
        val context = activity ?: return
        val config = pdfView.getSelectedPaintConfig() ?: pdfView.paintConfig
        SliderWindow(context, config.size, valueFrom, valueTo)
            .setWidthChangeListener(listener)
            .show(binding.toolSettingMenu.root)
    }

    private fun showShapeStrokeWidthDialog() {
        // Bounds come from integer resources and are converted to floats for the slider.
        showSliderDialog(
            valueFrom = resources.getInteger(R.integer.shape_stroke_width_from).toFloat(),
            valueTo = resources.getInteger(R.integer.shape_stroke_width_to).toFloat(),
        ) { paintSize ->
            pdfView.paintConfig.size = paintSize
            pdfViewModel.setPaintSize(paintSize)
            pdfView.applyPaintConfig(PaintConfig.UpdateType.STROKE_WIDTH)
        }
    }

    private fun showFontSizeDialog() {
        showSliderDialog(
            valueFrom = resources.getInteger(R.integer.text_size_from).toFloat(),
            valueTo = resources.getInteger(R.integer.text_size_to).toFloat(),
        ) { paintSize ->
            pdfView.paintConfig.size = paintSize
            pdfViewModel.setPaintSize(paintSize)
            pdfView.applyPaintConfig(PaintConfig.UpdateType.TEXT_SIZE)
            // The label is updated here because this path does not call invalidateToolSettingMenu.
            binding.toolSettingMenu.settingTextSize.text = paintSize.toInt().toString()
        }
    }

    private fun showSignatureFragment() {
        // The sign config is loaded first, so its color reaches the view model before the
        // signature fragment opens.
        updatePaintConfig(PaintType.SIGN)
        pdfViewModel.setPaintColor(pdfView.paintConfig.color)
        SignatureFragment.newInstance()
            .show(parentFragmentManager, "signature")
    }

    /**
     * Shape, text and sign map to their own configs; any other mode picks by alpha, so 255 selects
     * pen and any other value selects highlighter.
     */
    private fun updatePaintConfigForColorSetting(alpha: Int, currentActionMode: ActionMode) {
        val (paintType, paintConfig) = when (currentActionMode) {
            ActionMode.SHAPE -> PaintType.SHAPE to pdfViewModel.shapeConfig
            ActionMode.TEXT -> PaintType.TEXT to pdfViewModel.textConfig
            ActionMode.SIGN -> PaintType.SIGN to pdfViewModel.signConfig
            else -> if (alpha == ALPHA_100) {
                PaintType.PEN to pdfViewModel.penConfig
            } else {
                PaintType.HIGHLIGHTER to pdfViewModel.highlighterConfig
            }
        }

        pdfViewModel.paintType = paintType
        pdfView.paintConfig.updatePaintConfig(paintConfig)
    }

    /**
     * The alpha is captured when the picker opens; each chosen color first reselects the matching
     * stored config, then the color is set, saved and applied to any selection.
     */
    private fun showColorSetting(currentActionMode: ActionMode) {
        val context = activity ?: return
        val config = pdfView.getSelectedPaintConfig() ?: pdfView.paintConfig
        ColorPickerWindow(context, config.opaqueColor, currentActionMode.supportSign())
            .setColorPickerListener { color ->
                updatePaintConfigForColorSetting(config.alpha, currentActionMode)
                pdfView.paintConfig.setColorWithoutAlpha(color)
                pdfViewModel.setPaintColor(pdfView.paintConfig.color)

                binding.toolSettingMenu.settingColor.setColorFilter(color)
                pdfView.applyPaintConfig(PaintConfig.UpdateType.COLOR)
            }.show(binding.toolSettingMenu.root)
    }

    /**
     * Picks by the selected object's mode: a shape opens the shape sheet, while text is deselected
     * before new text is added.
     */
    private fun doAddAction() {
        when (pdfView.selectedPageObject().getActionModePageObj()) {
            ActionMode.SHAPE -> showShapeActionSheet()
            ActionMode.TEXT -> {
                pdfView.apply {
                    deselectPageObject()
                    addText()
                }
            }
            else -> {
                // Nothing to add for other modes
            }
        }
    }

    private fun doDeleteAction() {
        pdfView.deleteSelectingPageObject()
    }

    /**
     * Clears the unfinished path and the brush state, returns to FOCUS, then refreshes both tool
     * rows; it runs on pause, on configuration change, on done and from closeToolSettings.
     */
    private fun doDoneAction() {
        pdfView.run {
            actionPath.reset()
            actionMode = ActionMode.FOCUS
            brushKeeper.clear()
        }
        invalidateToolSettingMenu()
        invalidateBottomToolMenu()
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        // Saved to the arguments, so only a recreated fragment starts at this page.
        arguments?.putInt(BUNDLE_KEY__PAGE_NUMBER, page)
    }

    /**
     * The first render marks the file as shown and hides the progress dialog.
     */
    override fun onInitiallyRendered(nbPages: Int) {
        isFileRendered = true
        dismissProgressDialog()
    }

    /**
     * By default the OK button closes the fragment; pass needDismiss as false to keep it open, as
     * the edit-unavailable message does.
     */
    private fun showError(@StringRes title: Int = R.string.str_error, @StringRes message: Int, needDismiss: Boolean = true) {
        val context = context ?: return
        ObjectProvider.provideAlertDialogBuilder(context, R.style.PdfTool_AlertDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.str_ok) { _, _ ->
                if (needDismiss) {
                    dismiss()
                }
            }
            .setCancelable(false)
            .show()
    }

    private fun createDialog() {
        // Needs an activity; the dialog can be cancelled with back but not by touching outside it.
        val context = activity ?: return
        progressDialog = CustomProgressDialog(context)
            .setMessage(resources.getString(R.string.str_loading))
            .setCanceledOnTouchOutside(false)
            .setCancelable(true)
    }

    private fun showProgressDialog() {
        // Any earlier instance is dismissed before a new one is built, so progress dialogs do not
        // stack.
        if (!isAdded) return
        progressDialog?.dismiss()
        createDialog()
        progressDialog?.show()
    }

    private fun dismissProgressDialog() {
        progressDialog?.let {
            // Dismisses only a dialog that is showing while the fragment is still added.
            if (it.isShowing && isAdded) {
                it.dismiss()
            }
        }
    }

    /**
     * The more item's visibility is read in setupToolbar and invalidateMainMenu, so a listener set
     * later shows up only after the next menu refresh.
     */
    fun setOnMoreClickListener(listener: OnMoreClickListener) {
        showCallbacks.setOnMoreClickListener(listener)
    }

    fun setOnDismissFragmentListener(listener: OnDismissFragmentListener) {
        showCallbacks.setOnDismissFragmentListener(listener)
    }

    fun setOnSaveClickListener(listener: OnSaveClickListener) {
        showCallbacks.setOnSaveClickListener(listener)
    }

    fun setOnEditClickListener(listener: OnEditClickListener) {
        showCallbacks.setOnEditClickListener(listener)
    }

    /**
     * Does nothing until the first render, then runs exactly one callback depending on the current
     * edit state.
     */
    fun doOnChangePdfMode(doOnViewMode: () -> Unit, doOnEditMode: () -> Unit) {
        if (!isFileRendered) return
        if (pdfView.isEditing) doOnEditMode() else doOnViewMode()
    }

    fun isPageObjectEditing(): Boolean {
        // True while the tool-setting row is visible or text is being edited.
        return binding.toolSettingMenu.root.visibility == View.VISIBLE || pdfView.isTextEditing
    }

    fun hasChanges(): Boolean {
        // Reports recorded actions in the shared action manager, which persists across reloads
        // unless cleared.
        return pdfViewModel.actionManager.hasActions()
    }

    fun closeToolSettings() {
        doDoneAction()
    }

    private fun clearActions() {
        pdfViewModel.actionManager.clear()
    }

    fun reloadPdf(keepAction: Boolean = false) {
        // For example, reloadPdf() clears the history and loads without restore, while
        // reloadPdf(true) keeps the actions and restores them.
        showProgressDialog()
        if (!keepAction) clearActions()
        pdfViewModel.apply {
            isRestore = keepAction
        }
        loadPdf(password)
    }

    fun saveFile(path: String = sourcePath) {
        // Saves to the source path by default, using the current password.
        pdfView.saveFile(path, password)
    }

    override fun dismiss() {
        // With a context, the view model's dismiss work runs and cache cleanup is launched before
        // the dismiss callback and the actual dismissal.
        context?.let {
            pdfViewModel.doDismiss(it)
            clearFiles(it)
        }
        showCallbacks.callOnDismissFragment()
        super.dismiss()
    }

    private fun clearFiles(context: Context) {
        // Cleanup runs on the IO dispatcher of this fragment's lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) {
            clearFilesCoroutine(context)
        }
    }

    companion object {
        private val TAG = ShowFragment::class.java.simpleName

        /**
         * Argument keys; page number and password are also rewritten at runtime by onPageChanged
         * and the password dialog.
         */
        private const val BUNDLE_KEY__SOURCE_FILE_PATH = "source_file_path"
        private const val BUNDLE_KEY__OPEN_FILE_PATH = "open_file_path"
        private const val BUNDLE_KEY__SHOW_LOCKED = "show_locked"
        private const val BUNDLE_KEY__CAN_EDIT = "can_edit"
        private const val BUNDLE_KEY__PAGE_NUMBER = "current_page_number"
        private const val BUNDLE_KEY__PASSWORD = "password"

        /**
         * Name of the cache copy that processPdf compares pdfFile against.
         */
        private const val PDF__TOOL__CACHE_FILE_NAME = "editing.pdf"

        /**
         * Image alpha values on the 0 to 255 scale used for dimmed and normal icons.
         */
        private const val ALPHA_40 = 102
        private const val ALPHA_100 = 255

        /**
         * The same path is stored as both source and open path; page and password are left unset,
         * so they default to 0 and null.
         */
        fun newInstance(sourcePath: String, canEdit: Boolean, showLocked: Boolean = false): ShowFragment {
            val fragment = ShowFragment()
            val args = Bundle().apply {
                putString(BUNDLE_KEY__SOURCE_FILE_PATH, sourcePath)
                putString(BUNDLE_KEY__OPEN_FILE_PATH, sourcePath)
                putBoolean(BUNDLE_KEY__CAN_EDIT, canEdit)
                putBoolean(BUNDLE_KEY__SHOW_LOCKED, showLocked)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
