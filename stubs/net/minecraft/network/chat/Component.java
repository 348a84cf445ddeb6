// Stand-in for Minecraft 1.20.1 (not the game): a piece of chat text with its style and appended parts.
package net.minecraft.network.chat;

import java.util.List;

public interface Component extends FormattedText {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }

    static MutableComponent literal(String text) { return m_237113_(text); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }

    static MutableComponent m_237119_() { return m_237113_(""); }

    Style m_7383_();

    List<Component> m_7360_();
}
