package com.zalvono.sylib.ui3.help;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.preference.PreferenceManager;

/**
 * What the help pages read of the app: its release version, and the help site (a setting; its
 * default is the string help_site).
 */
public final class HelpPreferences {
    private static final String KEY_HELP_SITE = "help_site";

    private HelpPreferences() {
    }

    /** The version name without its build suffix, e.g. "3.2.0" of "3.2.0-1520" ("" if unknown). */
    public static String getReleaseVersionInBuild(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (name == null) {
                return "";
            }
            int dash = name.indexOf('-');
            return dash < 0 ? name : name.substring(0, dash);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getHelpSite(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_HELP_SITE, context.getString(com.zalvono.sylib.ui3.R.string.help_site));
    }

    public static void setHelpSite(Context context, String site) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_HELP_SITE, site).apply();
    }
}
