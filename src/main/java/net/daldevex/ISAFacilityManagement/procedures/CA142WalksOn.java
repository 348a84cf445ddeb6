/*
 * Shows a player standing on CA-142 one of three coloured messages, at most once per 60-tick
 * window. The last shown tick is kept under a key in the player's persistent data.
 */
package net.daldevex.ISAFacilityManagement.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CA142WalksOn {
  public static void execute(LevelAccessor world, Entity entity) {
    if (entity instanceof Player player
        && !world.m_5776_()) {
      CompoundTag data = player.getPersistentData();
      long now = player.m_9236_().m_46467_();
      long last = data.m_128454_("ca142_debounce_tick");
      // Example: with 1000 stored, tick 1059 returns early, while tick 1060 goes on and stores
      // 1060.
      if (now - last < 60L) return; // 3-second debounce
      // The tick is stored before a message is chosen, so the window restarts each time a message
      // is shown.
      data.m_128356_("ca142_debounce_tick", now);

      int randomInt = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
      if (randomInt == 1) {
        player.m_5661_(
            Component.m_237113_("It remembers you.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(16733525))),
            true
        );
      } else if (randomInt == 2) {
        player.m_5661_(
            Component.m_237113_("You saw the door, but chose not to open it.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(16766720))),
            true
        );
      } else {
        player.m_5661_(
            Component.m_237113_("This was your home once. Wasn't it?").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(5636095))),
            true
        );
      }
    }
  }
}
