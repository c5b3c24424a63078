/*
 * Shows the schedule_delays labels and reads the matching seconds from schedule_delay_seconds at
 * the same position, so the two arrays must stay in step. A pick sets a one-shot wake-up alarm
 * whose PendingIntent opens CallingActivity with the same extra as an immediate call, then leaves
 * the screen.
 */
package com.evrara.fakeandprankcaller.ui.schedule

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evrara.fakeandprankcaller.ui.call.CallingActivity
import com.fake.call.phone.wallpaper.R

/** Lists the delays; picking one sets an alarm that starts the fake call after it. */
class ScheduleFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1,
                resources.getStringArray(R.array.schedule_delays))
            setOnItemClickListener { _, _, position, _ ->
                val seconds = resources.getIntArray(R.array.schedule_delay_seconds)[position]
                val call = Intent(context, CallingActivity::class.java)
                    .putExtra("Data", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Multiplying as a Long keeps large delays from overflowing Int. For example, 30
                // seconds gives now + 30000 ms.
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + seconds * 1000L,
                    PendingIntent.getActivity(context, 0, call,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                findNavController().popBackStack()
            }
        }
}
