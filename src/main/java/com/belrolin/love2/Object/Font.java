/*
 * Immutable wrapper for one font file name picked in Dialog_font.
 */
package com.belrolin.love2.Object;

public class Font {
    private final String font;

    public Font(String font) {
        this.font = font;
    }

    // The file name in assets/fonts.
    public String getFont() {
        return font;
    }
}
