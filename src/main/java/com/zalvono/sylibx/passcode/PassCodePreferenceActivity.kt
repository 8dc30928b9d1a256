/*
 * Hosts the passcode settings. The activity adds a toolbar with a back arrow and adds the
 * preference fragment once. The fragment never flips the lock switch itself. It opens
 * PassCodeActivity in set, turn-off or change mode. Whenever the pad returns, whatever the result,
 * it rereads PassCodeSettings to set the switch and show or hide the change and expiration
 * entries.
 */
package com.zalvono.sylibx.passcode

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import com.zalvono.sylibx.passcode.utils.PassCodeSettings

/**
 * The passcode's settings: turn the lock on (a new passcode twice) or off, change the passcode and
 * choose how long the app may stay in the background before it is asked again.
 */
class PassCodePreferenceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.passcode_configure_passcode)
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { finish() }
        }
        // On recreation the fragment manager restores the fragment, so replacing it again would
        // add a second fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, PassCodePreferenceFragment()).commit()
        }
    }

    class PassCodePreferenceFragment : PreferenceFragmentCompat() {
        /**
         * Registered at construction, as the Activity Result API requires. Any result, even a
         * cancel, only refreshes the screen.
         */
        private val mPassCodePad = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { showState() }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preference_configure_passcode, rootKey)
            // the switch follows the passcode, which the pad keeps once it is entered
            findPreference<Preference>(PassCodeSettings.KEY_PASSCODE_ENABLE)!!.setOnPreferenceChangeListener { _, on ->
                open(if (on == true) PassCodeActivity.MODE_SET else PassCodeActivity.MODE_TURN_OFF)
                // False keeps the switch as it is. showState moves it once the pad reports back,
                // so a cancelled pad leaves it unchanged.
                false
            }
            findPreference<Preference>(KEY_CHANGE)!!.setOnPreferenceClickListener { open(PassCodeActivity.MODE_CHANGE) }
            showState()
        }

        private fun open(mode: Int): Boolean {
            mPassCodePad.launch(PassCodeActivity.newIntent(requireContext(), mode))
            return true
        }

        private fun showState() {
            val on = PassCodeSettings.getPassCodeEnable()
            findPreference<TwoStatePreference>(PassCodeSettings.KEY_PASSCODE_ENABLE)?.isChecked = on
            // Changing the passcode and its expiration only make sense while the lock is on.
            findPreference<Preference>(KEY_CHANGE)?.isVisible = on
            findPreference<Preference>(PassCodeSettings.KEY_EXPIRATION)?.isVisible = on
        }
    }

    companion object {
        private const val KEY_CHANGE = "passcode_change"
    }
}
