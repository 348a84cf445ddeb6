/*
 * Places, breaks and turns the mod's building blocks, vents, furniture and two-block pieces
 * through console scripts, then reads the printed states, shapes, drops and refusals. Play.run
 * fails on any refused line, so the admin-wall case uses Play.raw where an error line is expected.
 * Play.states gathers only the printed state lines, which lets several assertions compare state
 * sequences by position.
 */
package net.daldevex.ISAFacilityManagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Placing, breaking and turning the mod's blocks. */
class BuildingTest {
    @Test
    void buildingBlocksPlaceAndBreak() {
        List<String> out = Play.run("place wall_a 0 64 0", "place floor_a_stairs 1 64 0 up east", "place ceiling_b_slab 2 64 0 down",
                "place lobby_base_a 3 64 0", "place admin_stripe_l6_b 4 64 0", "place wall_a 0 64 0",
                "break 0 64 0", "break 4 64 0", "show 0 64 0");
        // subList(2, 11) skips the two start-up lines and covers the nine commands one line each.
        // Re-placing wall_a on an occupied spot prints cannot place. The stairs placed "up east"
        // end on the bottom half, and the slab placed "down" ends as a top slab.
        assertEquals(List.of("wall_a", "floor_a_stairs[facing=east,half=bottom,shape=straight,waterlogged=false]",
                "ceiling_b_slab[type=top,waterlogged=false]", "lobby_base_a", "admin_stripe_l6_b", "cannot place",
                "broken", "broken", "minecraft:air"), out.subList(2, 11));
    }

    @Test
    void adminWallsHaveOnlyTheLevelledStripes() {
        List<String> out = Play.raw("place admin_base_b 0 64 0", "place admin_stripe_a 1 64 0", "place admin_stripe_l4_a 2 64 0");
        // Play.raw keeps the error line: the unlevelled admin_stripe_a has no item, while the
        // levelled admin_stripe_l4_a places.
        assertEquals(List.of("admin_base_b", "error: no item admin_stripe_a", "admin_stripe_l4_a"), out.subList(2, 5));
    }

    @Test
    void ventsFaceAwayFromThePlayerHoldWaterAndTurn() {
        // Water is set first, so the vent placed into it is waterlogged.
        List<String> out = Play.run("set water 0 64 0", "place t_vent 0 64 0 up east", "show 0 64 0",
                "rotate 0 64 0 clockwise_90", "mirror 0 64 0 left_right", "place straight_vent 2 64 0 up north", "show 2 64 0",
                "rotate 2 64 0 clockwise_90", "show 2 64 0", "place curved_vent 4 64 0 up south", "place four_way_vent 6 64 0",
                "place centrifuge 8 64 0 up west", "show 8 64 0", "place microscope 10 64 0", "break 0 64 0", "show 0 64 0");
        String text = Play.text(out);
        // Placed with "up east", the vent faces west, away from the player; the show that follows
        // prints its state and then light, outline and collision at indexes 4 to 7.
        assertEquals("t_vent[facing=west,waterlogged=true]", out.get(3));
        // The outline prints as its bounding box, the full cube here, while collision is empty, so
        // entities pass through the vent.
        assertEquals(List.of("  light 0", "  outline 0,0,0 to 16,16,16", "  collision empty"), out.subList(5, 8));
        assertEquals("t_vent[facing=north,waterlogged=true]", out.get(8));
        // clockwise_90 turns west to north, and mirroring left_right then turns north to south.
        assertEquals("t_vent[facing=south,waterlogged=true]", out.get(9));
        assertEquals("straight_vent[facing=south,waterlogged=false]", out.get(10));
        // The straight vent's floor, ceiling and side walls together still span the whole block,
        // so its printed box is the full cube even though its ends are open.
        assertEquals("  outline 0,0,0 to 16,16,16", out.get(13));
        assertTrue(text.contains("straight_vent[facing=west,waterlogged=false]"), text);
        assertTrue(text.contains("curved_vent[facing=north,waterlogged=false]"), text);
        assertTrue(text.contains("four_way_vent[facing=south,waterlogged=false]"), text);
        // Placed "up west", the centrifuge faces east; its outline is a box smaller than the block
        // and it has no collision.
        assertTrue(text.contains("centrifuge[facing=east,waterlogged=false]\n  light 0\n  outline 1,0,4 to 12,7.25,12\n  collision empty"), text);
        assertTrue(text.contains("microscope[facing=south,waterlogged=false]"), text);
        // A waterlogged vent leaves its water behind, and drops itself.
        assertTrue(text.endsWith("[drop] 1 t_vent\nbroken\nminecraft:water\n  light 0\n  outline empty\n  collision empty"), text);
    }

    @Test
    void fadeBlocksHaveNoCollisionAndDropThemselves() {
        List<String> out = Play.run("place fade_block_a 14 64 0", "show 14 64 0", "break 14 64 0");
        // Indexes 3 to 6 are the show's state, light, outline and collision lines, and 7 and 8 are
        // the drop and broken lines from the break.
        assertEquals(List.of("  collision empty", "[drop] 1 fade_block_a", "broken"), out.subList(6, 9));
    }

    @Test
    void lightCoversKeepTheHalfTheyWerePlacedOn() {
        List<String> out = Play.run("place light_cover_a 10 64 0 down north", "use 10 64 0", "power 10 64 0 on", "show 10 64 0",
                "place light_cover_b 11 64 0 up east", "place light_cover_b 12 64 0 east");
        // Placed "down", the cover sits on the top half.
        assertEquals("light_cover_a[facing=north,half=top,open=false,powered=false,waterlogged=false]", out.get(2));
        assertEquals("[use] SUCCESS", out.get(3));
        // The state after use and power matches the placed state, so neither opens or powers it;
        // power prints no line of its own.
        assertEquals(out.get(2), out.get(4));
        assertEquals("light_cover_b[facing=east,half=bottom,open=false,powered=false,waterlogged=false]", out.get(8));
        // With no up or down given, the cover still goes on the bottom half.
        assertEquals("light_cover_b[facing=east,half=bottom,open=false,powered=false,waterlogged=false]", out.get(9));
    }

    @Test
    void freezerHalvesGoTogether() {
        List<String> out = Play.run("place freezer 6 64 0 up north", "show 6 65 0", "pick 6 65 0", "rotate 6 64 0 clockwise_180",
                "show 6 65 0", "break 6 65 0", "show 6 64 0", "place freezer 8 319 0", "set wall_a 10 65 0", "place freezer 10 64 0",
                "place freezer 12 64 0", "break 12 64 0", "show 12 65 0");
        String text = Play.text(out);
        // Placed "up north", the freezer faces south, and placing it also puts a freezer_top
        // above.
        assertEquals(List.of("freezer[facing=south]", "freezer_top[facing=south]"), List.of(out.get(2), out.get(3)));
        assertEquals("[pick] 1 freezer", out.get(7));
        // Turning the bottom keeps the top where it is.
        assertEquals(List.of("freezer[facing=north]", "freezer_top[facing=south]"), List.of(out.get(8), out.get(9)));
        // Breaking the top at 6 65 0 removes the bottom too, so the show at 6 64 0 prints air.
        assertTrue(text.contains("broken\nminecraft:air\n"), text);
        // The two refusals are the freezer at y 319, whose top would need y 320, and the freezer
        // under the wall set at 10 65 0.
        assertEquals(2, Collections.frequency(out, "cannot place"), text);
        // Breaking the bottom at 12 64 0 removes its top as well, and a freezer_top is never
        // dropped.
        assertTrue(text.endsWith("broken\nminecraft:air\n  light 0\n  outline empty\n  collision empty"), text);
        assertTrue(!text.contains("[drop] 1 freezer_top"), text);
    }

    @Test
    void noticeBoardShowsOneOfItsNotices() {
        // One place line and sixty uses give sixty notices; more than one distinct text shows that
        // the pick varies, and none may contain "Stay safe".
        String[] script = new String[61];
        script[0] = "place notice_board 12 64 0";
        for (int i = 1; i < script.length; i++) script[i] = "use 12 64 0";
        List<String> notices = Play.run(script).stream().filter(l -> l.startsWith("[actionbar] ")).toList();
        assertEquals(60, notices.size());
        assertTrue(notices.stream().noneMatch(l -> l.contains("Stay safe")), String.join("\n", notices));
        assertTrue(notices.stream().distinct().count() > 1, String.join("\n", notices));
    }

    @Test
    void ca142bPicksAsCa142() {
        List<String> out = Play.run("set ca_142_b 0 64 0", "pick 0 64 0", "break 0 64 0");
        // ca_142_b has no item of its own, so its drop fallback comes out empty.
        assertEquals(List.of("ca_142_b", "[pick] 1 ca_142", "broken"), out.subList(2, 5));
    }
}
