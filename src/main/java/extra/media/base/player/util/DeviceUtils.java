/*
 * Prepares values for the SDK server. encode pads text with spaces to whole 16-byte blocks,
 * encrypts it with AppUtils' cipher, and Base64-encodes the result in URL-safe form. getDeviceInfo
 * passes a small JSON object through encode.
 */
package extra.media.base.player.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Base64;

import org.json.JSONObject;

import java.util.Arrays;

import javax.crypto.Cipher;

import vendor.play.base.ads.internal.support.AppUtils;

public class DeviceUtils {

    /** Encrypts a request value the way the SDK server reads it (see AppUtils.decrypt). */
    public static String encode(String text) {
        try {
            byte[] bytes = text.getBytes("UTF-8");
            // The length always rounds up to the next multiple of 16: 20 bytes become 32, and 16
            // bytes also become 32, gaining a full extra block.
            byte[] padded = Arrays.copyOf(bytes, (bytes.length / 16 + 1) * 16);
            Arrays.fill(padded, bytes.length, padded.length, (byte) ' ');
            byte[] encrypted = AppUtils.cipher(Cipher.ENCRYPT_MODE).doFinal(padded);
            // Replacing + and / with - and _ keeps the text usable in a URL, and NO_WRAP keeps it
            // on one line.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP).replace('+', '-').replace('/', '_');
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The "more apps" request: package, time and device, encrypted. */
    public static String getDeviceInfo(Context context) throws Exception {
        JSONObject info = new JSONObject();
        info.put("pk", context.getPackageName());
        info.put("time", "" + System.currentTimeMillis() / 1000);
        info.put("model", Build.MODEL);
        info.put("os", Build.VERSION.SDK_INT);
        return encode(info.toString());
    }

    /** The installed packages' names, comma-separated. */
    public static String getInstalledPackages(Context context) {
        StringBuilder names = new StringBuilder();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            // Every name, including the last, is followed by a comma. With no packages the result
            // is an empty string.
            names.append(info.packageName).append(',');
        }
        return names.toString();
    }
}
