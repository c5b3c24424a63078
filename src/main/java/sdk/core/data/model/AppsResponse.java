/*
 * Gson target for the decrypted apps reply; apps stays null when the field is absent.
 */
package sdk.core.data.model;

import java.util.List;

import ixbezo.bananaone.data.model.DudeModel;

/** The "more apps" list the SDK server sends. */
public class AppsResponse {
    public List<DudeModel> apps;
}
