// Stand-in for Minecraft 1.20.1 (not the game): some items of one type.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }

    /**
     * Gives null for an empty stack, where the game gives the air item.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }

    public boolean m_150930_(Item other) { return !m_41619_() && item == other; }

    public void m_41774_(int amount) { if (this != f_41583_) count -= amount; }

    @Override public String toString() { return m_41619_() ? "empty" : count + " " + item; }
}
