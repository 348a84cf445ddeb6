/*
 * Sends the entity one of three fixed message sets, picked by m_216271_ with bounds 1 and 3: a
 * six-line transmission, or one of two shorter two-line sets. The same guard, m_5776_ false and
 * m_7654_ non-null, is repeated before every single message.
 */
package net.daldevex.ISAFacilityManagement.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CA017RightClicked {
        public static void execute(LevelAccessor world, Entity entity) {
                // A new RandomSource comes from m_216327_ on every call. The chain below tests 1,
                // 2 and 3 explicitly, so any other value would send nothing.
                int randominteger = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                if (randominteger == 1) {
                        // Branch 1: because every line carries the same guard on the same world, a
                        // world that fails it gets none of the six lines.
                        if (!world.m_5776_() && world.m_7654_() != null)
                                entity.m_213846_(Component.m_237113_("[ISA-COMMS] >>> DATA STREAM INTERCEPTED:"));
                        if (!world.m_5776_() && world.m_7654_() != null)
                                entity.m_213846_(Component.m_237113_("> ████//C.A.-017//Δ§!&@#*Ω//UNSTABLE//"));
                        if (!world.m_5776_() && world.m_7654_() != null)
                                entity.m_213846_(Component.m_237113_("> ...signal integrity: 36%..."));
                        if (!world.m_5776_() && world.m_7654_() != null)
                                entity.m_213846_(Component.m_237113_("> message fragment: \"_they_are_listening_from_inside_\""));
                        if (!world.m_5776_() && world.m_7654_() != null)
                                entity.m_213846_(Component.m_237113_("> ...checksum mismatch...scrambling complete..."));
                        if (!world.m_5776_() && world.m_7654_() != null)
                                entity.m_213846_(Component.m_237113_("> TRANSMISSION ENDED."));
                } else if (randominteger == 2) {
                        // Branch 2 sends a warning line, then one quoted fragment.
                        if (!world.m_5776_() && world.m_7654_() != null)
                                entity.m_213846_(Component.m_237113_("[ISA-COMMS] >>> WARNING: C.A.-017 emitted unknown signal. Trace corrupted."));
                        if (!world.m_5776_() && world.m_7654_() != null)
                                entity.m_213846_(Component.m_237113_("> fragment: \"_echoes_do_not_belong_to_us_\""));
                } else if (randominteger == 3) {
                        // Branch 3 sends an access-denied line and a redacted fragment. The text
                        // is fixed here and is not tied to any keycard the entity holds.
                        if (!world.m_5776_() && world.m_7654_() != null)
                                entity.m_213846_(Component.m_237113_("[ISA-COMMS] >>> ACCESS DENIED: LEVEL 4 CLEARANCE REQUIRED"));
                        if (!world.m_5776_() && world.m_7654_() != null)
                                entity.m_213846_(Component.m_237113_("> fragment detected: \"████████ whispers ███ into the frame\""));
                }
        }
}
