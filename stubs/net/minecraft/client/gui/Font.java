// Stand-in for Minecraft 1.20.1 (not the game): text widths and wrapping; every glyph is taken as 6 pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public static final int GLYPH_WIDTH = 6;
    public final int f_92710_ = 9;

    public int m_92895_(String text) { return text.length() * GLYPH_WIDTH; }

    public int width(String text) { return m_92895_(text); }

    public int m_92852_(FormattedText text) { return m_92895_(text.getString()); }

    public int width(FormattedText text) { return m_92852_(text); }

    /** Breaks at line breaks, then between words so that no line is wider than maxWidth. */
    public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (String paragraph : text.getString().split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ", -1)) {
                if (line.length() > 0 && m_92895_(line + " " + word) > maxWidth) {
                    String done = line.toString();
                    lines.add(() -> done);
                    line.setLength(0);
                } else if (line.length() > 0) line.append(' ');
                line.append(word);
            }
            String done = line.toString();
            lines.add(() -> done);
        }
        return lines;
    }

    public List<FormattedCharSequence> split(FormattedText text, int maxWidth) { return m_92923_(text, maxWidth); }
}
