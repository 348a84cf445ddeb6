// Stand-in for Minecraft 1.20.1 (not the game): a screen. Its fields are set under both their names;
// the SRG hooks the host calls fall through to the Mojang-named ones a screen may override.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public class Screen implements Renderable {
    protected final Component f_96539_;
    protected final Component title;
    public int f_96543_, width;
    public int f_96544_, height;
    protected Font f_96547_, font;
    protected Minecraft f_96541_;
    private final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
        this.title = title;
    }

    public Component m_96628_() { return f_96539_; }

    /** Sizes the screen, gives it the font and builds its widgets anew. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = this.font = minecraft.f_91062_;
        this.f_96543_ = this.width = width;
        this.f_96544_ = this.height = height;
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() { init(); }

    protected void init() {}

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { render(graphics, mouseX, mouseY, partialTick); }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable r : renderables) r.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    public void m_280273_(GuiGraphics graphics) { renderBackground(graphics); }

    /** The dimmed world behind the screen; nothing to print. */
    public void renderBackground(GuiGraphics graphics) {}

    public boolean m_7043_() { return isPauseScreen(); }

    public boolean isPauseScreen() { return true; }

    protected <T extends Renderable> T m_142416_(T widget) {
        renderables.add(widget);
        return widget;
    }

    protected <T extends Renderable> T addRenderableWidget(T widget) { return m_142416_(widget); }

    public List<Button> buttons() {
        return renderables.stream().filter(Button.class::isInstance).map(Button.class::cast).toList();
    }
}
