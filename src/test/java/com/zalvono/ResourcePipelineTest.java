/*
 * Checks under Robolectric that resource ids from library R classes resolve to the right resources
 * in the merged app. It covers a string, a colour read through a library config, and a colour
 * reached by inflating a library layout under the app theme.
 */
package com.zalvono;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.zalvono.sylib.sheetview.config.DefaultSheetViewConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstCommitIdsResolveInThePackagedApp() {
        // com.zalvono.string.R is a first-commit class: its id must name the same resource in the linked package.
        assertEquals("str_ok", context.getResources().getResourceEntryName(com.zalvono.string.R.string.str_ok));
        assertEquals("OK", context.getString(com.zalvono.string.R.string.str_ok));
        // The config's frame line colour must equal the library colour resource read directly.
        assertEquals(context.getColor(com.zalvono.sylib.sheetview.R.color.frame_line),
                new DefaultSheetViewConfig(context).getFrameLineColor());
    }

    @Test
    public void styleableAttrIdsOfAKeptRClassReachTheView() throws Exception {
        Context themed = new ContextThemeWrapper(context, com.zalvono.dsdrive.R.style.AppTheme);
        View menu = LayoutInflater.from(themed).inflate(com.zalvono.sylibx.pdftool.R.layout.pdf_tool__color_setting_menu, null);
        View item = menu.findViewById(com.zalvono.sylibx.pdftool.R.id.annot_picker_1);
        // getColor is called by reflection, so the view's class need not be known here, but it
        // must have a public no-argument getColor.
        int color = (int) item.getClass().getMethod("getColor").invoke(item);
        assertEquals(context.getColor(com.zalvono.sylibx.pdftool.R.color.annot_picker_1), color);
    }
}
