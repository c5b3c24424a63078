/*
 * Holds the shared SongRepository for the splash screen, taken once when the view model is
 * created.
 */
package prank.call.app.ui.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import prank.call.app.data.repository.SongRepository

class SplashViewModel(application: Application) : AndroidViewModel(application) {
    val repository: SongRepository? = SongRepository.getInstance(application)
}
