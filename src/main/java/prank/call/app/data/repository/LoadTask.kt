/*
 * Runs SongRepository.load on a worker thread, then reports the outcome to OnLoadedListener on the
 * main thread.
 */
package prank.call.app.data.repository

import android.os.AsyncTask
import prank.call.app.listener.OnLoadedListener

/** Loads the repository off the main thread, then tells the listener whether it worked. */
class LoadTask(
    private val repository: SongRepository,
    private val listener: OnLoadedListener
) : AsyncTask<Void, Void, Boolean>() {

    /**
     * Any exception from loading turns into false instead of escaping the worker thread.
     */
    override fun doInBackground(vararg params: Void?): Boolean = try {
        repository.load()
        true
    } catch (e: Exception) {
        false
    }

    override fun onPostExecute(result: Boolean) {
        listener.onLoaded(result)
    }
}
