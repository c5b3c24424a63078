package prank.call.app.data.model

/** A ringtone or a recorded voice: its title and the path or uri it plays from. */
class Song(val title: String, val path: String)
