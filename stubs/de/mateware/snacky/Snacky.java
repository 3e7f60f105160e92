/*
 * Replacement for the Snacky library (de.mateware.snacky), which no registry here serves: only the
 * members that HomeActivity calls, handing the real work on to Material's Snackbar.
 */
package de.mateware.snacky;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Each setter only stores its value. build() makes a Snackbar on the activity's
 * android.R.id.content view and applies a setting only if it was given: non-null colours, sizes
 * above zero, a non-zero icon, and action styling only when action text is set. Typeface style and
 * max lines are always applied. Unlike the library, it has no setView, so an activity must be set
 * before build().
 */
public class Snacky {
    public static final int LENGTH_LONG = Snackbar.LENGTH_LONG;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Activity activity;
        private CharSequence text = "";
        private Integer backgroundColor, textColor, actionTextColor;
        private float textSize, actionTextSize;
        private int textTypefaceStyle = Typeface.NORMAL, actionTextTypefaceStyle = Typeface.NORMAL;
        private int maxLines = Integer.MAX_VALUE;
        private int icon;
        private CharSequence actionText;
        private Typeface actionTextTypeface;
        private View.OnClickListener actionClickListener;
        private int duration = Snackbar.LENGTH_SHORT;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setTextSize(float sizeSp) {
            this.textSize = sizeSp;
            return this;
        }

        public Builder setTextTypefaceStyle(int style) {
            this.textTypefaceStyle = style;
            return this;
        }

        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder setIcon(int iconResId) {
            this.icon = iconResId;
            return this;
        }

        public Builder setActionText(CharSequence actionText) {
            this.actionText = actionText;
            return this;
        }

        public Builder setActionTextTypeface(Typeface typeface) {
            this.actionTextTypeface = typeface;
            return this;
        }

        public Builder setActionClickListener(View.OnClickListener listener) {
            this.actionClickListener = listener;
            return this;
        }

        public Builder setActionTextSize(float sizeSp) {
            this.actionTextSize = sizeSp;
            return this;
        }

        public Builder setActionTextColor(int color) {
            this.actionTextColor = color;
            return this;
        }

        public Builder setActionTextTypefaceStyle(int style) {
            this.actionTextTypefaceStyle = style;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * A Snackbar on the activity's content view, styled as set; show() shows it.
         */
        public Snackbar build() {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration);
            View view = snackbar.getView();
            if (backgroundColor != null) {
                view.setBackgroundColor(backgroundColor);
            }
            TextView textView = view.findViewById(com.google.android.material.R.id.snackbar_text);
            if (textColor != null) {
                textView.setTextColor(textColor);
            }
            if (textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }
            textView.setTypeface(textView.getTypeface(), textTypefaceStyle);
            textView.setMaxLines(maxLines);
            if (icon != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            }
            if (actionText != null) {
                snackbar.setAction(actionText, actionClickListener);
                TextView action = view.findViewById(com.google.android.material.R.id.snackbar_action);
                if (actionTextColor != null) {
                    action.setTextColor(actionTextColor);
                }
                if (actionTextSize > 0) {
                    action.setTextSize(TypedValue.COMPLEX_UNIT_SP, actionTextSize);
                }
                action.setTypeface(actionTextTypeface, actionTextTypefaceStyle);
            }
            return snackbar;
        }
    }
}
