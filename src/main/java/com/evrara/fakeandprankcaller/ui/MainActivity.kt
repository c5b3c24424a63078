/*
 * The main screen hosts the navigation graph and connects its action bar and options menu to it.
 * It also arms the fake-call triggers. updateView reads the settings and registers an
 * accelerometer listener and a screen-off receiver, and each of them starts CallingActivity
 * through startCall. Permission results go back to the home fragment or on to the record
 * destination. onDestroy unregisters any trigger that is still armed.
 */
package com.evrara.fakeandprankcaller.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.evrara.fakeandprankcaller.ui.call.CallingActivity
import com.evrara.fakeandprankcaller.ui.home.HomeFragment
import com.evrara.fakeandprankcaller.utils.AppPreference
import com.fake.call.phone.wallpaper.R
import ixbezo.bananaone.ui.dialog.CustomDialog

class MainActivity : AppCompatActivity() {
    var exitDialog: CustomDialog? = null
    private lateinit var navHost: NavHostFragment
    private lateinit var navController: NavController
    private var shakeListener: SensorEventListener? = null
    private var screenOffReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        NavigationUI.setupActionBarWithNavController(this, navController)
        updateView()
    }

    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp() || super.onSupportNavigateUp()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item)

    /**
     * The public entry always passes true. Only the screen-off trigger passes false.
     */
    fun startCall() = startCall(true)

    private fun startCall(screenOn: Boolean) {
        // The flag reaches CallingActivity as the boolean extra "Data". ScheduleFragment sends the
        // same extra.
        startActivity(Intent(this, CallingActivity::class.java).putExtra("Data", screenOn))
    }

    /** Arms the shake and power-button triggers that the settings ask for, and disarms the rest. */
    fun updateView() {
        val preference = AppPreference.getInstance(this)
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Removing any earlier listener and receiver first lets updateView be called again without
        // registering twice. It also switches a trigger off when its setting is now false.
        shakeListener?.let { sensorManager.unregisterListener(it) }
        shakeListener = null
        screenOffReceiver?.let { unregisterReceiver(it) }
        screenOffReceiver = null
        if (preference.isShakePhoneActive) {
            shakeListener = object : SensorEventListener {
                private var lastShake = 0L
                override fun onSensorChanged(event: SensorEvent) {
                    val (x, y, z) = event.values
                    // Dividing the vector length by standard gravity gives g. A phone lying still
                    // reads about 9.81 / 9.81 = 1.0, so the 2.7 threshold needs roughly 26.5 m/s².
                    val gForce = Math.sqrt((x * x + y * y + z * z).toDouble()) / SensorManager.GRAVITY_EARTH
                    // lastShake starts at 0, so the first strong shake always fires. After that,
                    // readings within 2000 ms of the last call are ignored, so one shake gesture
                    // gives one call.
                    if (gForce > SHAKE_G_FORCE && System.currentTimeMillis() - lastShake > SHAKE_GAP_MILLIS) {
                        lastShake = System.currentTimeMillis()
                        startCall(true)
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
            }
            sensorManager.registerListener(shakeListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
        }
        if (preference.isPowerButtonActive) {
            screenOffReceiver = object : BroadcastReceiver() {
                // Every screen-off broadcast starts a call with the flag false while this receiver
                // is registered.
                override fun onReceive(context: Context, intent: Intent) = startCall(false)
            }
            registerReceiver(screenOffReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is interrupted, or any denied permission stops here
        // with no action.
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) return
        when (requestCode) {
            // Both codes ask the current home destination for its voice action, with the flag true
            // only for 138. If another fragment is shown, the as? cast gives null and nothing
            // happens.
            135, 138 -> (navHost.childFragmentManager.primaryNavigationFragment as? HomeFragment)
                ?.requestVoiceAction(requestCode == 138)
            // The record destination receives isRingtone false in its arguments.
            136 -> navController.navigate(R.id.action_voiceFragment_to_recordActivity,
                Bundle().apply { putBoolean("isRingtone", false) })
        }
    }

    override fun onDestroy() {
        // Only triggers that are still armed get unregistered, so with both settings off this does
        // nothing.
        shakeListener?.let { (getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(it) }
        screenOffReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    companion object {
        private const val SHAKE_G_FORCE = 2.7
        private const val SHAKE_GAP_MILLIS = 2000L
    }
}
