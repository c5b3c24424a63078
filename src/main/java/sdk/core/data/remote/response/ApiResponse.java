/*
 * Gson target holding a single encrypted string, which AppUtils.decrypt turns back into JSON.
 */
package sdk.core.data.remote.response;

/** The SDK server's reply: its payload, encrypted (see AppUtils.decrypt). */
public class ApiResponse {
    public String data;
}
