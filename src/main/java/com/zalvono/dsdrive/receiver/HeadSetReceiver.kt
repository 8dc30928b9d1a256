/*
 * Turns headset broadcasts into a two-state signal for subclasses. register installs this receiver
 * for the audio-becoming-noisy, wired headset plug and Bluetooth headset connection intents.
 * onReceive maps each intent to a State, and changeState passes a state to onStateChange only when
 * it differs from the last one reported. Unplugging is reported only through the noisy broadcast;
 * the wired and Bluetooth intents only ever yield ToPlugged. The isRegistered flag makes repeated
 * register calls add the receiver once, and unregister clears it so a later register works again.
 */
package com.zalvono.dsdrive.receiver

import android.Manifest
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * HeadSetReceiver monitors head set state changes,
 * including plugged event and unplugged event.
 *
 * Declare the following permissions in AndroidManifest.xml.
 *
 * <uses-permission android:name="android.permission.BLUETOOTH" />
 */
abstract class HeadSetReceiver : BroadcastReceiver() {
    enum class State {
        ToPlugged, ToUnplugged
    }

    /**
     * Starts as null, so the first event of either kind always reaches onStateChange.
     */
    private var lastState: State? = null
    private val isRegistered = AtomicBoolean(false)

    fun register(context: Context) {
        // getAndSet checks and sets the flag in one atomic step, so two concurrent calls cannot
        // both register the receiver.
        if (!isRegistered.getAndSet(true)) {
            // A missing permission only logs a warning. Registration still goes ahead, but
            // Bluetooth headset events may not arrive.
            if (!hasBluetoothPermission(context)) {
                Log.w(TAG, "[NOTICE] No BLUETOOTH permission," +
                        " HeadSetReceiver can not receive bluetooth headset plugged event")
            }
            val filter = IntentFilter()
            filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            filter.addAction(Intent.ACTION_HEADSET_PLUG)
            filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            context.registerReceiver(this, filter)
        }
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(this)
        isRegistered.set(false)
    }

    /**
     * Drops repeats. For example, ToPlugged from a wired plug followed by ToPlugged from a
     * Bluetooth connection calls onStateChange only once.
     */
    private fun changeState(newState: State) {
        if (newState != lastState)
        {
            lastState = newState;
            onStateChange(newState);
        }
    }

    final override fun onReceive(context: Context, intent: Intent?) {
        // ACTION_HEADSET_PLUG is sticky, so registering delivers its last value at once. Skipping
        // that initial sticky broadcast keeps registration itself from being reported as a state
        // change.
        if (isInitialStickyBroadcast || intent == null) {
            return
        }
        when (intent.action) {
            AudioManager.ACTION_AUDIO_BECOMING_NOISY -> changeState(State.ToUnplugged)
            // A state extra of 0 (unplugged) or a missing one (read as -1) is ignored here.
            Intent.ACTION_HEADSET_PLUG -> if (intent.getIntExtra(EXTRA_STATE, -1) == STATE_PLUGGED) {
                Log.d(TAG, "Wired headset is plugged in.")
                changeState(State.ToPlugged)
            }
            // Only STATE_CONNECTED counts; connecting, disconnecting and disconnected states are
            // ignored.
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> if (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1) == BluetoothHeadset.STATE_CONNECTED) {
                Log.d(TAG, "Bluetooth headset is connected.")
                changeState(State.ToPlugged)
            }
        }
    }

    private fun hasBluetoothPermission(context: Context): Boolean {
        val result = context.packageManager
            .checkPermission(Manifest.permission.BLUETOOTH, context.packageName)
        return result == PackageManager.PERMISSION_GRANTED
    }

    abstract fun onStateChange(state: State)

    companion object {
        private const val TAG = "HeadSetReceiver"

        /*
         * Extra for Intent.ACTION_HEADSET_PLUG
         * "state" - 0 for unplugged, 1 for plugged
         */
        private const val EXTRA_STATE = "state"
        private const val STATE_PLUGGED = 1
    }
}
