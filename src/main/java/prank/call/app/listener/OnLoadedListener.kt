/*
 * The callback of LoadTask; isOk is false when loading threw an exception.
 */
package prank.call.app.listener

interface OnLoadedListener {
    fun onLoaded(isOk: Boolean)
}
