package com.zalvono.sylib.ui3.help;

import android.content.Context;

import com.zalvono.sylib.ui3.R;
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider;

import java.io.IOException;
import java.io.InputStream;

/**
 * The documents the help screen shows: each has a title and a page bundled in the app's assets
 * (per locale), and the help has an online page on the help site too.
 */
public enum DocumentType {
    Help("Help", R.string.help, true, "help/[LOCALE]/index.html"),
    Privacy("Privacy", R.string.privacy_setting, false, "privacy/[LOCALE]/index.html");

    private static final String ASSET_PREFIX = "file:///android_asset/";
    static final String ONLINE_PATH = "[APP_NAME]/[VERSION]/[LOCALE]/index.html";

    private final String mName;
    private final int mTitleId;
    private final boolean mHasOnline;
    private final String mAssetPath;

    DocumentType(String name, int titleId, boolean hasOnline, String assetPath) {
        mName = name;
        mTitleId = titleId;
        mHasOnline = hasOnline;
        mAssetPath = assetPath;
    }

    /** The type of the given name; an unknown or missing name is the help. */
    public static DocumentType getType(String name) {
        for (DocumentType type : values()) {
            if (type.mName.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return Help;
    }

    public int getTitleId() {
        return mTitleId;
    }

    public boolean hasOnline() {
        return mHasOnline;
    }

    public String getLocalUrlTemplate() {
        return ASSET_PREFIX + mAssetPath;
    }

    /** The online page on the help site (HelpPreferences.getHelpSite), still with its placeholders. */
    public String getOnlineUrlTemplate() {
        String site = HelpPreferences.getHelpSite(SynoContextProvider.get());
        return (site.endsWith("/") ? site : site + "/") + ONLINE_PATH;
    }

    /** Whether a bundled page (file:///android_asset/…) is in the app's assets; other urls count as there. */
    public static boolean checkUrlExist(Context context, String url) {
        if (!url.startsWith(ASSET_PREFIX)) {
            return true;
        }
        try (InputStream ignored = context.getAssets().open(url.substring(ASSET_PREFIX.length()))) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
