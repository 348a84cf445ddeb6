/*
 * Exercises the mod's powered blocks (lights, buttons, keycard readers, keypads) by feeding
 * command scripts to Play.run and checking the printed console output. Play.text joins that output
 * into one string for substring checks. As the expected lists show, Play.states gives just the
 * block-state lines from place and show, in order. Powered spots are set with the console's power
 * command, so no wiring is needed. Timing is stepped with tick, and the screwdriver, keycards and
 * bypass card are put in a hand with hold before use.
 */
package net.daldevex.ISAFacilityManagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Lights, buttons, keycard readers and the keypad's bypass card. */
class RedstoneTest {
    @Test
    void lightsFollowPower() {
        List<String> out = Play.run("place light_a 0 64 0", "place dim_light_b 2 64 0", "power 0 64 0 on", "power 2 64 0 on",
                "show 0 64 0", "show 2 64 0", "power 0 64 0 off", "show 0 64 0");
        String text = Play.text(out);
        assertTrue(text.contains("light_a[facing=south,lit=true]\n  light 15"), text);
        assertTrue(text.contains("dim_light_b[facing=south,lit=true]\n  light 8"), text);
        // After power is switched off, the same light goes dark and its light level drops to 0.
        assertTrue(text.contains("light_a[facing=south,lit=false]\n  light 0"), text);
    }

    @Test
    void lightsPlacedOnAPoweredSpotLightAtOnce() {
        // Each spot is powered before its light is placed, so the lit=true states can only come
        // from the placement reading the power.
        List<String> out = Play.run("power 0 64 0 on", "place light_a 0 64 0", "power 2 64 0 on", "place dim_light_a 2 64 0",
                "power 4 64 0 on", "place ceiling_light 4 64 0", "power 6 64 0 on", "place mini_light 6 64 0 north");
        assertEquals(List.of("light_a[facing=south,lit=true]", "dim_light_a[facing=south,lit=true]",
                "ceiling_light[lit=true,redstone_mode=true]", "mini_light[facing=north,lit=true,redstone_mode=true]"), Play.states(out));
    }

    @Test
    void flickeringLightGoesDarkAndStopsOnceUnpowered() {
        // The 84 entries are 2 setup lines, 80 alternating lines (even i is tick 10, odd i is
        // show; 40 of each), then power off and a final tick 20.
        String[] script = new String[84];
        script[0] = "place flickering_light_a 10 64 0";
        script[1] = "power 10 64 0 on";
        // While powered LIT is rolled every 10 ticks: over 40 rolls it comes up both ways.
        for (int i = 2; i < 82; i++) script[i] = i % 2 == 0 ? "tick 10" : "show 10 64 0";
        script[82] = "power 10 64 0 off";
        script[83] = "tick 20";
        List<String> out = Play.run(script);
        assertTrue(out.contains("flickering_light_a[facing=south,lit=true]"), Play.text(out));
        assertTrue(out.contains("flickering_light_a[facing=south,lit=false]"), Play.text(out));
        // Three states are expected here: the place line (unpowered, so dark) and the two shows.
        // Both shows come after power off, the second 200 ticks later, which checks that no
        // further flicker turns it on.
        List<String> after = Play.run("place flickering_light_b 0 64 0", "power 0 64 0 on", "tick 200", "power 0 64 0 off",
                "tick 20", "show 0 64 0", "tick 200", "show 0 64 0");
        assertEquals(List.of("flickering_light_b[facing=south,lit=false]", "flickering_light_b[facing=south,lit=false]",
                "flickering_light_b[facing=south,lit=false]"), Play.states(after));
    }

    @Test
    void ceilingLightSwitchesToManualWithTheScrewdriver() {
        List<String> out = Play.run("place ceiling_light 8 64 0", "power 8 64 0 on", "show 8 64 0", "hold screwdriver", "use 8 64 0",
                "hold empty", "use 8 64 0", "show 8 64 0", "use 8 64 0", "power 8 64 0 off", "show 8 64 0");
        String text = Play.text(out);
        assertTrue(text.contains("ceiling_light[lit=true,redstone_mode=true]\n  light 15"), text);
        assertTrue(text.contains("[actionbar] Ceiling Light Mode: Manual Toggle"), text);
        assertTrue(text.contains("ceiling_light[lit=false,redstone_mode=false]\n  light 0"), text);
        // Outline and collision are printed in pixels, so this box is 8 pixels wide and 9 high,
        // hanging from the ceiling.
        assertTrue(text.endsWith("ceiling_light[lit=true,redstone_mode=false]\n  light 15\n  outline 4,7,4 to 12,16,12\n  collision 4,7,4 to 12,16,12"), text);
    }

    @Test
    void backToRedstoneModeTakesThePowerAtOnce() {
        // Power comes on while the light is in manual mode, so the first show is still dark. The
        // second screwdriver use returns it to redstone mode and it picks up the power at once, at
        // light level 9.
        List<String> out = Play.run("place mini_light 0 64 0 north", "hold screwdriver", "use 0 64 0", "power 0 64 0 on", "show 0 64 0",
                "use 0 64 0", "show 0 64 0");
        String text = Play.text(out);
        assertTrue(text.contains("[actionbar] Mini Light Mode: Manual Toggle"), text);
        assertTrue(text.contains("mini_light[facing=north,lit=false,redstone_mode=false]"), text);
        assertTrue(text.contains("[actionbar] Mini Light Mode: Redstone"), text);
        assertTrue(text.contains("mini_light[facing=north,lit=true,redstone_mode=true]\n  light 9"), text);
    }

    @Test
    void buttonPowersTheBlockBehindItForSixtyTicks() {
        // The north-facing button at z=0 powers the light at z=1. Timeline: click at tick 0 and
        // again at tick 30, then after 29 more ticks (59 in all) the light is still lit. The 60th
        // tick turns it off.
        List<String> out = Play.run("place button 0 64 0 north", "place light_a 0 64 1", "use 0 64 0", "show 0 64 1",
                "tick 30", "use 0 64 0", "tick 29", "show 0 64 1", "tick 1", "show 0 64 1", "show 0 64 0");
        String text = Play.text(out);
        assertTrue(text.contains("light_a[facing=south,lit=true]\n  light 15"), text);
        // A click while active changes nothing, so the reset still comes 60 ticks after the first.
        assertEquals(List.of("button[activated=false,facing=north]", "light_a[facing=south,lit=false]", "light_a[facing=south,lit=true]",
                "light_a[facing=south,lit=true]", "light_a[facing=south,lit=false]", "button[activated=false,facing=north]"), Play.states(out));
        // The button has an outline but no collision box, so nothing stands on it.
        assertTrue(text.endsWith("button[activated=false,facing=north]\n  light 0\n  outline 4,2,14 to 12,14,16\n  collision empty"), text);
    }

    @Test
    void keycardReaderOpensForItsLevelOrHigher() {
        // Two screwdriver uses raise the requirement from 0 to 1 to 2. The level-1 card, the empty
        // hand and the level-2 card are then tried in that order, each followed by a show of the
        // light at z=1.
        List<String> out = Play.run("place keycard_reader 4 64 0 north", "place dim_light_a 4 64 1", "hold screwdriver",
                "use 4 64 0", "use 4 64 0", "hold level1keycard", "use 4 64 0", "show 4 64 1", "hold empty", "use 4 64 0",
                "show 4 64 1", "hold level2keycard", "use 4 64 0", "show 4 64 1", "tick 60", "show 4 64 1");
        String text = Play.text(out);
        // The screwdriver use reports CONSUME between the two requirement messages.
        assertTrue(text.contains("[actionbar] Keycard Reader requirement set to: Level 1\n[use] CONSUME\n[actionbar] Keycard Reader requirement set to: Level 2"), text);
        // Neither the level-1 card nor the empty hand opens the level-2 reader.
        assertEquals(List.of("keycard_reader[activated=false,facing=north,level=0]", "dim_light_a[facing=south,lit=false]",
                "dim_light_a[facing=south,lit=false]", "dim_light_a[facing=south,lit=false]", "dim_light_a[facing=south,lit=true]",
                "dim_light_a[facing=south,lit=false]"), Play.states(out));
        assertTrue(text.contains("dim_light_a[facing=south,lit=true]\n  light 8"), text);
        // 60 ticks after the level-2 card, the reader's output is gone and the light reads 0.
        assertTrue(text.endsWith("dim_light_a[facing=south,lit=false]\n  light 0\n  outline 0,0,0 to 16,16,16\n  collision 0,0,0 to 16,16,16"), text);
    }

    @Test
    void readerLevelWrapsAndTheBypassCardCountsAsSix() {
        // Six screwdriver uses take the level from 0 to 6. The bypass card then opens the reader
        // at the highest level.
        String[] script = new String[12];
        script[0] = "place keycard_reader 0 64 0 east";
        script[1] = "hold screwdriver";
        for (int i = 2; i < 8; i++) script[i] = "use 0 64 0";
        script[8] = "hold bypasscard";
        script[9] = "use 0 64 0";
        script[10] = "show 0 64 0";
        script[11] = "tick 60";
        List<String> out = Play.run(script);
        String text = Play.text(out);
        // An east-facing reader sends its signal out of its west side at strength 15.
        assertTrue(text.contains("keycard_reader[activated=true,facing=east,level=6]\n  light 0\n  signal west 15"), text);
        // Seven uses instead of six: the seventh wraps the level from 6 back to 0.
        List<String> wrap = Play.run("place keycard_reader 0 64 0 east", "hold screwdriver", "use 0 64 0", "use 0 64 0", "use 0 64 0",
                "use 0 64 0", "use 0 64 0", "use 0 64 0", "use 0 64 0", "show 0 64 0");
        assertTrue(Play.text(wrap).contains("set to: Level 6\n[use] CONSUME\n[actionbar] Keycard Reader requirement set to: Level 0"), Play.text(wrap));
        assertTrue(Play.text(wrap).contains("keycard_reader[activated=false,facing=east,level=0]"), Play.text(wrap));
    }

    @Test
    void bypassCardInEitherHandActivatesTheKeypad() {
        // The card is held only in the off hand, yet the main-hand use still activates the keypad.
        // The north-facing keypad at z=0 signals south into the light at z=1.
        List<String> out = Play.run("place keypad 12 64 0 north", "place light_a 12 64 1", "hold bypasscard offhand", "use 12 64 0",
                "show 12 64 0", "show 12 64 1", "tick 60", "show 12 64 0", "show 12 64 1");
        String text = Play.text(out);
        assertTrue(text.contains("keypad[activated=true,facing=north]\n  light 0\n  signal south 15"), text);
        assertTrue(text.contains("light_a[facing=south,lit=true]"), text);
        assertTrue(text.contains("keypad[activated=false,facing=north]\n  light 0\n  outline"), text);
        assertTrue(text.endsWith("light_a[facing=south,lit=false]\n  light 0\n  outline 0,0,0 to 16,16,16\n  collision 0,0,0 to 16,16,16"), text);
        // The same card in the main hand also activates a keypad, here one facing west.
        List<String> main = Play.run("place keypad 0 64 0 west", "hold bypasscard", "use 0 64 0", "show 0 64 0");
        assertTrue(Play.text(main).contains("keypad[activated=true,facing=west]"), Play.text(main));
    }
}
