/*
 * Collects the dialog's settings in a Builder and applies them only in create(). create() inflates
 * dialog_custom, sets the message, and wires the ok and cancel views as the positive and negative
 * buttons. A listener given for a button replaces the default close, so it must dismiss the dialog
 * itself, as UpdateManger's does. create() does not show the dialog; the caller calls show().
 */
package com.taldavia.timesark.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taldavia.timesark.R;

/**
 * The app's confirm dialog: a message over a cancel and a confirm button. Each button calls its
 * listener with the dialog (a button without a listener closes the dialog); a button given no
 * text is hidden.
 */
public class CustomDialog extends Dialog {

    /**
     * Every instance uses the CustomDialog style.
     */
    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Each create() inflates a fresh view, so one Builder can make several independent dialogs
         * from the same settings.
         */
        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
            ((TextView) view.findViewById(R.id.tv_dialog_message)).setText(message);
            button(dialog, (TextView) view.findViewById(R.id.tv_dialog_ok), positiveText, positiveListener,
                    DialogInterface.BUTTON_POSITIVE);
            button(dialog, (TextView) view.findViewById(R.id.tv_dialog_cancel), negativeText, negativeListener,
                    DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(view);
            return dialog;
        }

        private void button(final CustomDialog dialog, TextView button, String text,
                            final DialogInterface.OnClickListener listener, final int which) {
            // Only null hides the button; an empty string keeps it visible but blank.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // which lets one listener shared by both buttons tell BUTTON_POSITIVE from
                        // BUTTON_NEGATIVE.
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
