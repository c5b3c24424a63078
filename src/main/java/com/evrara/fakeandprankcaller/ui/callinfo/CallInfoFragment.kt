/*
 * Fills the form with the stored caller name, number and photo, and writes everything back only
 * when Save is pressed. A picked image is only previewed and kept as photoUri. On Save it is
 * copied into the app's files folder, the previous photo file is removed, and the new path is
 * stored.
 */
package com.evrara.fakeandprankcaller.ui.callinfo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evrara.fakeandprankcaller.utils.AppPreference
import com.fake.call.phone.wallpaper.R
import com.squareup.picasso.Picasso
import java.io.File

/** Edits the caller's name, number and photo that the call screens show. */
class CallInfoFragment : Fragment() {
    private var photoUri: Uri? = null
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            photoUri = uri
            Picasso.get().load(uri).into(view?.findViewById<ImageView>(R.id.myImageViewPhoto))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_call_info, container, false)
        val preference = AppPreference.getInstance(requireContext())
        val name = view.findViewById<EditText>(R.id.myEditTextName)
        val number = view.findViewById<EditText>(R.id.myEditTextNumber)
        // These keys must stay the ones AppPreference reads. The name has no getter there and is
        // read by its raw key.
        name.setText(preference.prefs.getString("key_Curname", ""))
        number.setText(preference.callerNumber())
        val oldPhoto = preference.callerPhotoPath()
        // An empty path means no photo has been saved yet.
        if (oldPhoto.isNotEmpty()) Picasso.get().load(File(oldPhoto)).into(view.findViewById<ImageView>(R.id.myImageViewPhoto))
        view.findViewById<View>(R.id.myButtonPhoto).setOnClickListener { pickPhoto.launch("image/*") }
        view.findViewById<View>(R.id.myButtonSave).setOnClickListener {
            val editor = preference.prefs.edit()
                .putString("key_Curname", name.text.toString())
                .putString("key_CurPhone", number.text.toString())
            photoUri?.let { uri ->
                // A new file name each time, so no cached image of the old photo is shown for it.
                val photo = File(requireContext().filesDir, "caller_${System.currentTimeMillis()}.jpg")
                // If the content Uri cannot be opened, the result is null and the !! throws before
                // the old photo is deleted or anything is committed.
                requireContext().contentResolver.openInputStream(uri)!!.use { input ->
                    photo.outputStream().use { input.copyTo(it) }
                }
                // The old file is deleted only after the new copy has been written.
                if (oldPhoto.isNotEmpty()) File(oldPhoto).delete()
                editor.putString(AppPreference.KEY_CALLER_PHOTO, photo.path)
            }
            // commit writes synchronously, so the values are stored before the screen is popped.
            editor.commit()
            findNavController().popBackStack()
        }
        return view
    }
}
