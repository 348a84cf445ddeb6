// Stand-in for Minecraft 1.20.1 (not the game): a player.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final String name;
    /** Where the player looks; the console sets it. */
    public Direction lookDirection = Direction.NORTH;

    protected Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    public String getScoreboardName() { return name; }

    public Abilities m_150110_() { return abilities; }

    /** A message above the hotbar (actionBar) or in chat. */
    public void m_5661_(Component message, boolean actionBar) {}

    public void displayClientMessage(Component message, boolean actionBar) { m_5661_(message, actionBar); }

    /** The horizontal direction the player faces. */
    public Direction m_6350_() { return lookDirection.m_122434_().m_122479_() ? lookDirection : Direction.NORTH; }
}
