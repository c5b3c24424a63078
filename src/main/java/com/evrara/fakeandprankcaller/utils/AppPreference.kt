/*
 * Wraps one private SharedPreferences file. getInstance keeps a single instance for the process,
 * and every setter uses commit. Getters supply defaults when a key is absent: false for flags, 30
 * seconds for the ring timeout, style 5, and empty strings for paths and the number.
 */
package com.evrara.fakeandprankcaller.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings and the fake caller's details, all in one SharedPreferences file.
 */
class AppPreference(context: Context) {
    val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("fake_call_prefs", Context.MODE_PRIVATE)

    fun setValue(key: String, value: Boolean) {
        // commit writes synchronously before it returns.
        prefs.edit().putBoolean(key, value).commit()
    }

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    /**
     * Each index gets its own key, so index 2 uses Key_showCase_2.
     */
    fun setShowCase(index: Int, shown: Boolean) = setValue("Key_showCase_$index", shown)

    fun isVibrationEnabled(): Boolean = getBoolean("key_Vibration")

    val isShakePhoneActive: Boolean
        get() = getBoolean("Key_ShakeToReceiveCall")

    val isPowerButtonActive: Boolean
        get() = getBoolean("Key_PressPowerToActiveCall")

    fun getRingTimeout(): Int = prefs.getInt(KEY_RING_TIMEOUT, 30)

    fun setRingTimeout(seconds: Int) {
        prefs.edit().putInt(KEY_RING_TIMEOUT, seconds).commit()
    }

    fun getCallScreenStyle(): Int = prefs.getInt(KEY_CALL_SCREEN_STYLE, 5)

    fun setCallScreenStyle(style: Int) {
        prefs.edit().putInt(KEY_CALL_SCREEN_STYLE, style).commit()
    }

    /**
     * The empty default keeps the !! from throwing when the key is unset.
     */
    fun getRingtonePath(): String = prefs.getString("key_RingTonePath", "")!!

    fun setRingtonePath(path: String) {
        prefs.edit().putString("key_RingTonePath", path).commit()
    }

    var voicePath: String
        get() = prefs.getString("key_VoicePath", "")!!
        set(value) {
            prefs.edit().putString("key_VoicePath", value).commit()
        }

    fun callerNumber(): String = prefs.getString("key_CurPhone", "")!!

    fun callerPhotoPath(): String = prefs.getString(KEY_CALLER_PHOTO, "")!!

    companion object {
        /**
         * These keys are public so other classes can write them directly, as CallInfoFragment does
         * with the photo path.
         */
        const val KEY_RING_TIMEOUT = "key_RingTimeout"
        const val KEY_CALL_SCREEN_STYLE = "key_CallScreenStyle"
        const val KEY_CALLER_PHOTO = "key_CallerPhotoPath"

        var instance: AppPreference? = null

        fun getInstance(context: Context): AppPreference {
            if (instance == null) {
                instance = AppPreference(context)
            }
            return instance!!
        }
    }
}
