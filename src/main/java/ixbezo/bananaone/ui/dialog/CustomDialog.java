/*
 * Turns a filled Builder into an AlertDialog, once, inside the constructor. Changes made to the
 * Builder after that never reach the dialog. Callers set the Builder's public fields, pass the
 * Builder to the constructor, then show the dialog field.
 */
package ixbezo.bananaone.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** The SDK's dialog with a title, a message and up to three buttons, set on its Builder. */
public class CustomDialog {
    public final AlertDialog dialog;

    public CustomDialog(Builder builder) {
        // AlertDialog hides a button whose text is null or empty, so Builder fields left unset
        // give fewer buttons. A button with a null listener only dismisses the dialog.
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.message)
                .setNegativeButton(builder.negativeText, builder.negativeListener)
                .setNeutralButton(builder.neutralText, builder.neutralListener)
                .setPositiveButton(builder.positiveText, builder.positiveListener)
                .create();
    }

    public static class Builder {
        /**
         * Only the constructor reads it, for AlertDialog.Builder. It is final, so each Builder is
         * tied to one context.
         */
        final Context context;
        public String title;
        public String message;
        public String negativeText;
        public String neutralText;
        public String positiveText;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener neutralListener;
        public DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
