/*
 * Spreads the CA_142 blocks around a centre position. If all ten offsets hold CA_142_b, CA_142 or
 * Blocks.f_50016_, the centre becomes CA_142_b. Then, on a quarter of calls, each offset
 * independently has a half chance to become CA_142 if its block qualifies. copyBlockProperties
 * carries matching properties from each replaced state into its replacement.
 */
package net.daldevex.ISAFacilityManagement.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.daldevex.ISAFacilityManagement.blocks.ModBlocks;

public class CA142TickProcedure {
  /**
   * Six face neighbours plus four diagonals at the centre's own height; no diagonals above or
   * below.
   */
  private static final int[][] NEIGHBOR_OFFSETS = {
      {1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0},
      {0, 0, 1}, {0, 0, -1}, {1, 0, 1}, {-1, 0, 1},
      {1, 0, -1}, {-1, 0, -1} // 10 neighbors
  };

  public static void execute(LevelAccessor world, double x, double y, double z) {
    BlockPos center = BlockPos.m_274561_(x, y, z);

    // Check for valid neighbors to spread
    boolean allValid = true;
    for (int[] offset : NEIGHBOR_OFFSETS) {
      BlockPos pos = center.m_7918_(offset[0], offset[1], offset[2]);
      BlockState state = world.m_8055_(pos);
      // The loop stops at the first neighbour that fails, so one other block among the ten blocks
      // the centre conversion.
      if (!isValidForSpread(state)) {
        allValid = false;
        break;
      }
    }

    // Spread to center if all neighbors are valid
    if (allValid) {
      BlockState newState = ModBlocks.CA_142_b.get().m_49966_();
      BlockState oldState = world.m_8055_(center);
      newState = copyBlockProperties(newState, oldState);
      world.m_7731_(center, newState, 3);
    }

    // Spread to neighbors (25% chance to spread, 50% chance per neighbor)
    if (Math.random() >= 0.75) {
      for (int[] offset : NEIGHBOR_OFFSETS) {
        if (Math.random() >= 0.5) {
          BlockPos pos = center.m_7918_(offset[0], offset[1], offset[2]);
          BlockState neighborState = world.m_8055_(pos);

          // Spread to matching neighbors, skipping CA_142_b
          if (neighborState.m_60734_() == Blocks.f_49990_ ||
              (neighborState.m_60815_() && 
               neighborState.m_60734_() != ModBlocks.CA_142_b.get())) {
            BlockState newState = ModBlocks.CA_142.get().m_49966_();
            newState = copyBlockProperties(newState, neighborState);
            world.m_7731_(pos, newState, 3);
          }
        }
      }
    }
  }



  private static boolean isValidForSpread(BlockState state) {
    return state.m_60734_() == ModBlocks.CA_142_b.get() || 
           state.m_60734_() == ModBlocks.CA_142.get() || 
           state.m_60734_() == Blocks.f_50016_;
  }

  private static BlockState copyBlockProperties(BlockState target, BlockState source) {
    for (Map.Entry<Property<?>, Comparable<?>> entry : source.m_61148_().entrySet()) {
      Property<?> sourceProperty = entry.getKey();
      Property<?> targetProperty = target.m_60734_().m_49965_()
          .m_61081_(sourceProperty.m_61708_());
      // Properties are matched by the name from m_61708_. A name the target lacks gives null and
      // is skipped. A value the target rejects throws, is caught, and leaves target as it was for
      // that property.
      if (targetProperty != null) {
        try {
          target = (BlockState) target.m_61124_((Property) targetProperty, 
              (Comparable) entry.getValue());
        } catch (Exception e) {
          // Skip incompatible properties
        }
      }
    }
    return target;
  }
}
