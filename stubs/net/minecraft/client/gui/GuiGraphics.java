// Stand-in for Minecraft 1.20.1 (not the game): draws by printing each piece of text with its position.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
    /** A filled rectangle has no text to print. */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {}

    public void fill(int x1, int y1, int x2, int y2, int color) { m_280509_(x1, y1, x2, y2, color); }

    /**
     * Colour and shadow are ignored and the text is printed with its position, unlike the game,
     * which draws it on screen.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        host.Host.out.println("  [text " + x + "," + y + "] " + host.Host.plain(text));
        return x + font.m_92895_(text);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return m_280056_(font, text.getString(), x, y, color, shadow); }

    public int m_280649_(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) { return m_280056_(font, text.text(), x, y, color, shadow); }

    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) { return m_280056_(font, text, x, y, color, shadow); }

    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) { return m_280614_(font, text, x, y, color, shadow); }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) { return m_280649_(font, text, x, y, color, shadow); }

    public void button(int x, int y, String label, boolean active) {
        host.Host.out.println("  [button " + x + "," + y + "] " + label + (active ? "" : " (inactive)"));
    }
}
