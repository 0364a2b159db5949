package app.ui.handlers;

import java.text.NumberFormat;

/** A formatted number followed by its unit suffix. */
public final class TextFormatter {
    public static String append(NumberFormat format, double value, StringBuilder text, String suffix) {
        text.append(format.format(value));
        text.append(suffix);
        return text.toString();
    }
}
