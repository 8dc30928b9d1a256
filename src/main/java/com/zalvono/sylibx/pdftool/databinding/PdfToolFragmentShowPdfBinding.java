/*
 * Wraps the viewer layout: its root RelativeLayout, the PdfView, the toolbar and the two included
 * tool menus, each of which gets its own nested binding. bind searches the root for the four
 * children in order, and for each include it builds the nested binding from the found view before
 * moving on. Only when all four are found is the holder made; the first absent id stops the search
 * and ends in a NullPointerException naming it. The nested bindings then hold the menus' own
 * views, so callers reach them through bottomToolMenu and toolSettingMenu.
 */
package com.zalvono.sylibx.pdftool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.pdftool.PdfView;
import com.zalvono.sylibx.pdftool.R;

/**
 * Holds the views of the PDF viewer: the toolbar, the document view and the two included tool menus.
 */
public final class PdfToolFragmentShowPdfBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PdfToolBottomToolMenuBinding bottomToolMenu;

    @NonNull
    public final PdfView pdfView;

    @NonNull
    public final PdfToolToolSettingMenuBinding toolSettingMenu;

    @NonNull
    public final Toolbar toolbar;

    private PdfToolFragmentShowPdfBinding(@NonNull RelativeLayout rootView, @NonNull PdfToolBottomToolMenuBinding bottomToolMenu, @NonNull PdfView pdfView, @NonNull PdfToolToolSettingMenuBinding toolSettingMenu, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.bottomToolMenu = bottomToolMenu;
        this.pdfView = pdfView;
        this.toolSettingMenu = toolSettingMenu;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfToolFragmentShowPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfToolFragmentShowPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent true then adds the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.pdf_tool__fragment_show_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfToolFragmentShowPdfBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order is bottom_tool_menu, pdfView, tool_setting_menu, toolbar; the first absent
        // view breaks out with id set to it.
        missingId: {
            id = R.id.bottom_tool_menu;
            View bottomToolMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomToolMenu == null) {
                break missingId;
            }
            // The included layout's root is bound at once, so its own children are looked up
            // before pdfView is searched for.
            PdfToolBottomToolMenuBinding binding_bottomToolMenu = PdfToolBottomToolMenuBinding.bind(bottomToolMenu);

            id = R.id.pdfView;
            // The found view is taken as a PdfView, so the layout must declare that class under
            // this id.
            PdfView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.tool_setting_menu;
            View toolSettingMenu = ViewBindings.findChildViewById(rootView, id);
            if (toolSettingMenu == null) {
                break missingId;
            }
            // As with the bottom menu, this nested binding is built from the included root before
            // the toolbar is searched for.
            PdfToolToolSettingMenuBinding binding_toolSettingMenu = PdfToolToolSettingMenuBinding.bind(toolSettingMenu);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new PdfToolFragmentShowPdfBinding((RelativeLayout) rootView, binding_bottomToolMenu, pdfView, binding_toolSettingMenu, toolbar);
        }
        // id holds the first id whose view was not found, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
