// Stand-in for Minecraft 1.20.1 (not the game): how a piece of text is drawn; unset parts stay null.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(TextColor color, Boolean bold, Boolean italic, Boolean strikethrough) {
    public static final Style f_131099_ = new Style(null, null, null, null);

    public Style m_131148_(TextColor c) { return new Style(c, bold, italic, strikethrough); }

    public Style m_178520_(int rgb) { return m_131148_(TextColor.m_131266_(rgb)); }

    public Style m_131136_(Boolean b) { return new Style(color, b, italic, strikethrough); }

    public Style m_131155_(Boolean i) { return new Style(color, bold, i, strikethrough); }

    public Style m_131140_(ChatFormatting f) {
        return switch (f) {
            case BOLD -> m_131136_(true);
            case ITALIC -> m_131155_(true);
            case STRIKETHROUGH -> new Style(color, bold, italic, true);
            // The game marks the text underlined; this stub keeps no underline and returns the
            // style unchanged.
            case UNDERLINE -> this;
            default -> m_131148_(TextColor.m_131266_(f.m_126665_()));
        };
    }
}
