/*
 * Hosts the help fragment under a toolbar, taking the help type, the app name and an optional
 * follow-up intent from the launching intent. The type also chooses the toolbar title when it maps
 * to a title resource. Leaving the screen, by toolbar or back key, starts the follow-up intent if
 * one was given, then finishes normally.
 */
package com.zalvono.sylib.ui3.help;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zalvono.sylib.ui3.R;

public class HelpActivity extends AppCompatActivity {

    /**
     * The type and app-name keys are reused by HelpFragment as argument keys.
     */
    public static final String ACTION_NAME = "com.zalvono.lib.HELP";
    public static final String KEY_APP_NAME = "appName";
    public static final String KEY_NEXT_ACTIVITY_INTENT = "nextActivityIntent";
    public static final String KEY_TYPE = "type";

    private Toolbar mToolbar;
    private Intent mNextActivityIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        // Toolbar navigation goes through onBackPressed so that the follow-up intent also fires
        // this way.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();

        String helpType;
        String appName;

        if (intent != null) {
            helpType = intent.getStringExtra(KEY_TYPE);
            appName = intent.getStringExtra(KEY_APP_NAME);
            Parcelable parcelableExtra = intent.getParcelableExtra(KEY_NEXT_ACTIVITY_INTENT);
            // The instanceof check keeps any other parcelable stored under the key from being
            // cast.
            if (parcelableExtra != null && parcelableExtra instanceof Intent) {
                mNextActivityIntent = (Intent) parcelableExtra;
            }
        } else {
            // Used only when there is no intent at all, falling back to the plain help type with
            // an empty app name.
            helpType = "Help";
            appName = "";
        }

        int titleId = DocumentType.getType(helpType).getTitleId();
        // A title id of 0 means the type has no title, so the toolbar keeps its default.
        if (titleId != 0) {
            mToolbar.setTitle(titleId);
        }

        HelpFragment fragment = HelpFragment.newInstance(helpType, appName);
        // The framework fragment manager is used, to match the native ProgressFragment base of
        // HelpFragment.
        getFragmentManager().beginTransaction()
                            .replace(R.id.container, fragment)
                            .commit();
    }

    @Override
    public void onBackPressed() {
        if (mNextActivityIntent != null) {
            // The next activity is started before the normal back handling finishes this one.
            startActivity(mNextActivityIntent);
        }
        super.onBackPressed();
    }
}
