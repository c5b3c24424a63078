/*
 * Holds the game list; BananaApplication keeps the loaded one in its gameData field.
 */
package sdk.core.data.model;

import java.util.List;

import sdk.core.ui.widget.more.model.GameItem;

/** The game list the SDK server sends: a header and the games. */
public class GameData {
    public String header;
    public List<GameItem> games;
}
