/*
 * A mutable game record; GameAdapter shows its title and icon.
 */
package sdk.core.ui.widget.more.model;

/** One game of the game store. */
public class GameItem {
    public String url;
    public String title;
    public boolean rotate;
    public String icon;
}
