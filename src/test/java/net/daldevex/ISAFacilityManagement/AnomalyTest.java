/*
 * Exercises the three anomalies by running console scripts in a fresh world through Play.run and
 * matching the printed lines. CA-017 sends chat on a click, and whispers to and poisons players
 * within range. CA-142 shows rate-limited visions on walking, gives one effect on a click, turns
 * into ca_142_b, and overgrows neighbouring blocks. The CA-032 capsules each give one of two
 * effects and are used up only outside creative.
 */
package net.daldevex.ISAFacilityManagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** CA-017, CA-142 and the CA-032 capsules. */
class AnomalyTest {
    /**
     * Counts the printed lines that begin with a tag such as "[sound] " or "[actionbar] ".
     */
    private static long count(List<String> out, String prefix) { return out.stream().filter(l -> l.startsWith(prefix)).count(); }

    @Test
    void ca017ClickSendsOneInterceptedGroup() {
        List<String> chat = Play.run("place ca_017 0 64 0", "use 0 64 0").stream().filter(l -> l.startsWith("[chat] ")).toList();
        assertTrue(chat.get(0).startsWith("[chat] [ISA-COMMS] >>> "), String.join("\n", chat));
        // Both a two-line and a six-line group pass, so either outcome of the click is accepted;
        // only the first line's ISA-COMMS prefix is fixed.
        assertTrue(Set.of(2, 6).contains(chat.size()), String.join("\n", chat));
    }

    @Test
    void ca017WhispersToThoseNearAndPoisonsThem() {
        // The player stands at z 3, three blocks from the cube; the out-of-range case below uses
        // six blocks.
        List<String> out = Play.run("place ca_017 0 64 0", "tp 0 64 3", "tick 20", "effects", "tick 100", "effects", "tick 20");
        String text = Play.text(out);
        // The nausea and poison lines must follow the whisper sound directly, so the effects
        // arrive together with the whisper.
        assertTrue(text.contains("[sound] isafacilitymanagementforge:whisper017\n[effect] nausea 5 119\n[effect] poison 1 59"), text);
        // After a whisper, five cycles only bring the effects back; the sixth whispers again.
        assertTrue(text.endsWith("[effect] nausea 5 119\n[effect] poison 1 59\n[sound] isafacilitymanagementforge:whisper017"), text);
        // Exactly two sound lines means the effect cycles in between played no sound.
        assertEquals(2, count(out, "[sound] "), text);
    }

    @Test
    void ca017LeavesThoseOutOfRangeAlone() {
        List<String> out = Play.run("place ca_017 0 64 0", "tp 6 64 0", "tick 40", "effects");
        // After the place line, neither tp nor tick prints anything, so the effects query is the
        // only line left and shows nothing was applied.
        assertEquals(List.of("[effects] none"), out.subList(3, out.size()));
    }

    @Test
    void walkingOnCa142ShowsAVisionAtMostOnceInSixtyTicks() {
        // The first walk, on ca_142, shows a vision, and the walk on ca_142_b in the same tick
        // does not. The walk 59 ticks later is still inside the window. One tick more makes 60, so
        // the final walk shows the second vision.
        List<String> out = Play.run("place ca_142 20 64 20", "set ca_142_b 21 64 20", "tick 60", "walk 20 64 20", "walk 21 64 20",
                "tick 59", "walk 20 64 20", "tick 1", "walk 21 64 20");
        assertEquals(2, count(out, "[actionbar] "), Play.text(out));
        assertTrue(out.get(out.size() - 1).startsWith("[actionbar] "), Play.text(out));
    }

    @Test
    void clickingCa142BlindsOrEnlightensOnce() {
        List<String> out = Play.run("place ca_142 20 64 20", "use 20 64 20", "effects", "set ca_142_b 21 64 20", "use 21 64 20", "effects");
        List<String> effects = out.stream().filter(l -> l.startsWith("[effect] ")).toList();
        // The click picks blindness or night vision, so either passes.
        assertTrue(effects.get(0).equals("[effect] blindness 1 120") || effects.get(0).equals("[effect] night_vision 1 120"), Play.text(out));
        // Exactly two effect lines, both equal to the first, means each query shows one effect:
        // the click on ca_142_b did not add the other one.
        assertEquals(List.of(effects.get(0), effects.get(0)), effects);
        assertEquals(2, count(out, "[actionbar] "), Play.text(out));
    }

    @Test
    void ca142TurnsIntoCa142bWhenNothingIsLeftAroundIt() {
        List<String> out = Play.run("place ca_142 30 64 30", "tick 39", "show 30 64 30", "tick 1", "show 30 64 30");
        // Standing alone, ca_142 is unchanged after 39 ticks and has become ca_142_b on the 40th.
        assertEquals(List.of("ca_142", "ca_142", "ca_142_b"), Play.states(out));
    }

    @Test
    void ca142OvergrowsSolidBlocksAndWaterButNotOthers() {
        List<String> out = Play.run("place ca_142 40 64 40", "set wall_a 41 64 40", "set water 39 64 40", "place t_vent 40 64 41",
                "set wall_a 41 65 41", "tick 10000", "show 41 64 40", "show 39 64 40", "show 40 64 41", "show 41 65 41");
        List<String> states = Play.states(out);
        // The five place and set lines come first, so states 5 and 6 are the wall east and the
        // water west, shown after 10000 ticks; each must now be one of the two CA-142 states.
        for (int i = 5; i < 7; i++) assertTrue(Set.of("ca_142", "ca_142_b").contains(states.get(i)), Play.text(out));
        // A vent doesn't occlude, and a block diagonally above is not among the ten neighbours.
        assertEquals(List.of("t_vent[facing=south,waterlogged=false]", "wall_a"), states.subList(7, 9));
    }

    @Test
    void capsulesGiveTheirEffectsAndAreUsedUpOutsideCreative() {
        // ca_032_a is used in survival; creative is switched on only before ca_032_b.
        List<String> out = Play.run("hold ca_032_a", "useitem", "effects", "creative on", "hold ca_032_b", "useitem", "effects");
        String text = Play.text(out);
        // Outside creative the hand ends empty after the message; the last number printed,
        // 2147483647, is Integer.MAX_VALUE.
        assertTrue(text.contains("[actionbar] You feel your wounds mending rapidly.\n[useitem] SUCCESS, hand: empty\n[effect] regeneration 0 2147483647")
                || text.contains("[actionbar] A venomous chill courses through you.\n[useitem] SUCCESS, hand: empty\n[effect] poison 0 2147483647"), text);
        // In creative the single ca_032_b stays in the hand after use.
        assertTrue(text.contains("[actionbar] Strength surges through your veins!\n[useitem] SUCCESS, hand: 1 ca_032_b")
                || text.contains("[actionbar] A crippling weakness overwhelms you…\n[useitem] SUCCESS, hand: 1 ca_032_b"), text);
        assertTrue(text.endsWith("[effect] strength 0 2147483647") || text.endsWith("[effect] weakness 0 2147483647"), text);
    }
}
