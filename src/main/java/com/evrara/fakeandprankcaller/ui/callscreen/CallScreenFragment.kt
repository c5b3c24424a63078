/*
 * Builds a single-choice list from the call_screen_styles array, where a row's position is the
 * stored style number. The stored style, 5 until one is chosen, appears checked. A tap stores the
 * new position and leaves the screen.
 */
package com.evrara.fakeandprankcaller.ui.callscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evrara.fakeandprankcaller.utils.AppPreference
import com.fake.call.phone.wallpaper.R

/** Lists the call-screen styles 0..7; tapping one makes it the style of the fake call. */
class CallScreenFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val preference = AppPreference.getInstance(requireContext())
        return ListView(requireContext()).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice,
                resources.getStringArray(R.array.call_screen_styles))
            choiceMode = ListView.CHOICE_MODE_SINGLE
            setItemChecked(preference.getCallScreenStyle(), true)
            setOnItemClickListener { _, _, position, _ ->
                preference.setCallScreenStyle(position)
                findNavController().popBackStack()
            }
        }
    }
}
