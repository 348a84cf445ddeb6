// Stand-in for Minecraft 1.20.1 (not the game): a button; active is kept under both its names, and both must be on.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button implements Renderable {
    public boolean f_93623_ = true;
    public boolean active = true;
    private final Component message;
    private final OnPress onPress;
    private final int x, y, width, height;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.x = x; this.y = y; this.width = width; this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }

    public static Builder builder(Component message, OnPress onPress) { return m_253074_(message, onPress); }

    public Component m_6035_() { return message; }

    /**
     * The game's isActive also needs the widget to be visible; this stub has no visibility.
     */
    public boolean isActive() { return f_93623_ && active; }

    public void m_5691_() { onPress.onPress(this); }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.button(x, y, message.getString(), isActive());
    }

    @FunctionalInterface
    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width = 150, height = 20;

        Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder m_252987_(int x, int y, int width, int height) {
            this.x = x; this.y = y; this.width = width; this.height = height;
            return this;
        }

        public Builder bounds(int x, int y, int width, int height) { return m_252987_(x, y, width, height); }

        public Button m_253136_() { return new Button(x, y, width, height, message, onPress); }

        public Button build() { return m_253136_(); }
    }
}
