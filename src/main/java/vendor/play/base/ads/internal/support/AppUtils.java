package vendor.play.base.ads.internal.support;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;

import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import sdk.core.data.model.AppsResponse;
import sdk.core.util.PrefsHelper;

/**
 * Decrypts SDK server payloads with a fixed AES/CBC cipher, parses the saved apps reply with Gson,
 * and draws bounded random numbers.
 */
public class AppUtils {

    /** The cipher of the SDK server's protocol (the key and IV GameListFragment's request uses). */
    public static Cipher cipher(int mode) throws Exception {
        // A fresh cipher is built on each call, so callers never share cipher state.
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec("KEY_PLACEHOLDER_".getBytes(), "AES"), new IvParameterSpec("IV_PLACEHOLDER__".getBytes()));
        return cipher;
    }

    /** Reverses the server's encryption: URL-safe Base64, AES/CBC, space padding. */
    public static String decrypt(String data) throws Exception {
        // Maps the URL-safe characters back first: '-' becomes '+' and '_' becomes '/', which
        // standard Base64 decoding expects.
        byte[] bytes = Base64.decode(data.replace('-', '+').replace('_', '/'), Base64.DEFAULT);
        // Without padding, the input must be a whole number of AES blocks. trim then strips the
        // space padding once the bytes are read as UTF-8.
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), "UTF-8").trim();
    }

    /** The saved "more apps" reply (PrefsHelper.saveApps), decrypted. */
    public static AppsResponse loadApps(Context context) throws Exception {
        // Combines PrefsHelper.getApps, decrypt and Gson. Any decoding or parsing failure
        // propagates to the caller.
        return new Gson().fromJson(decrypt(PrefsHelper.getInstance(context).getApps()), AppsResponse.class);
    }

    /** A random number from min to max, both included. */
    public static int randomInt(int min, int max) {
        // max must be at least min, since nextInt needs a positive bound. For example, min 3 and
        // max 5 give nextInt(3), which returns 0 to 2, so the result is 3 to 5.
        return min + new Random().nextInt(max - min + 1);
    }
}
