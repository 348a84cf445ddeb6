// Stand-in for Minecraft 1.20.1 (not the game): a literal or translated text that can take a style and more parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public MutableComponent m_130948_(Style style) { this.style = style; return this; }

    public MutableComponent m_130938_(UnaryOperator<Style> change) { return m_130948_(change.apply(style)); }

    public MutableComponent m_130940_(ChatFormatting format) { return m_130948_(style.m_131140_(format)); }

    public MutableComponent withStyle(ChatFormatting format) { return m_130940_(format); }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        for (ChatFormatting f : formats) m_130940_(f);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting... formats) { return m_130944_(formats); }

    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }

    public MutableComponent append(Component sibling) { return m_7220_(sibling); }

    @Override public Style m_7383_() { return style; }

    @Override public List<Component> m_7360_() { return siblings; }

    /** Its own text (a key read from the language file) and then its parts'. */
    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(text != null ? text : Language.getInstance().m_118919_(key));
        for (Component c : siblings) sb.append(c.getString());
        return sb.toString();
    }

    /**
     * Gives the plain text, where the game's toString shows the contents, siblings and style.
     */
    @Override public String toString() { return getString(); }
}
