// Stand-in for Minecraft 1.20.1 (not the game): the client. No renderer: it prints what the player would see.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

public class Minecraft {
    /** The window's size in GUI pixels, as 854x480 at GUI scale 2 gives. */
    public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
    private static Minecraft instance;

    public final Font f_91062_ = new Font();
    @Nullable public LocalPlayer f_91074_;
    @Nullable public ClientLevel f_91073_;
    @Nullable public Screen f_91080_;

    public static Minecraft m_91087_() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    /** Opens the screen (null closes the open one), sized to the window. */
    public void m_91152_(@Nullable Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
            host.Host.out.println("[screen] " + screen.m_96628_().getString());
        }
    }

    /** A message from the server, shown above the hotbar or in chat. */
    public void showMessage(String where, Component message) {
        host.Host.out.println(where + host.Host.plain(message.getString()));
    }
}
