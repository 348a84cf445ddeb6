// Stand-in for Minecraft 1.20.1 (not the game): the sounds of a block; the stand-in plays none.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType f_56727_ = new SoundType("f_56727_");
    public static final SoundType f_56741_ = new SoundType("f_56741_");
    public static final SoundType f_56742_ = new SoundType("f_56742_");
    public static final SoundType f_56743_ = new SoundType("f_56743_");
    public static final SoundType f_56744_ = new SoundType("f_56744_");
}
