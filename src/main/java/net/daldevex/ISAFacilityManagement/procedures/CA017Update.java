/*
 * Gives two mob effects to every living entity in the box m_82400_(5.5) builds around the given
 * point. Server players also get a PlayCA017WhisperPacket, rate-limited by a counter in the
 * entity's persistent data. Entities are visited in ascending m_20238_(centre) order. The counter
 * drops by 20 per call, and the packet goes out only once it is no longer positive.
 */
package net.daldevex.ISAFacilityManagement.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;
import net.daldevex.ISAFacilityManagement.network.ModNetworking;
import net.daldevex.ISAFacilityManagement.network.PlayCA017WhisperPacket;

public class CA017Update {

    /**
     * Persistent-data key holding the packet cooldown, so the count survives between calls.
     */
    private static final String CA017_SOUND_COOLDOWN = "CA017SoundCooldown";
    private static final int SOUND_COOLDOWN_TICKS = 100;

    public static void execute(LevelAccessor level, double x, double y, double z) {
        Vec3 centre = new Vec3(x, y, z);
        AABB box = new AABB(centre, centre).m_82400_(5.5);

        // The filter accepts every entity, so the box alone decides who is visited.
        List<Entity> list = level.m_6443_(Entity.class, box, e -> true).stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(centre))).toList();

        for (Entity e : list) {
            if (e instanceof LivingEntity le && !le.m_9236_().m_5776_()) {

                // Apply the negative effects.
                le.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 120, 5, false, false));
                le.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 1, false, false));

                CompoundTag data = le.getPersistentData();
                int cooldown = data.m_128451_(CA017_SOUND_COOLDOWN);

                // Worked example: after a send the counter is 100. The next five calls lower it to
                // 80, 60, 40, 20 and 0 and skip. The sixth call sends again. The effects above are
                // still applied on skipped calls.
                if (cooldown > 0) {
                    data.m_128405_(CA017_SOUND_COOLDOWN, cooldown - 20);
                    continue;
                }

                // Only send packet if entity is a player
                if (le instanceof ServerPlayer serverPlayer) {
                    ModNetworking.CHANNEL.send(
                            PacketDistributor.PLAYER.with(() -> serverPlayer),
                            new PlayCA017WhisperPacket()
                    );
                    data.m_128405_(CA017_SOUND_COOLDOWN, SOUND_COOLDOWN_TICKS);
                }
            }
        }
    }
}
