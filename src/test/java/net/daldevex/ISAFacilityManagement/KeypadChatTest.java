/*
 * Covers keypad code entry through chat: a click on a keypad makes the clicking player's next chat
 * line a code. On a keypad with no code the line is stored; otherwise it is checked against the
 * stored one. The cases cover storing, granting and denying, the timed reset, which click wins,
 * the distance limit, a keypad removed before the line arrives, and a code kept across a reload.
 */
package net.daldevex.ISAFacilityManagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Setting and entering a keypad's code through chat. */
class KeypadChatTest {
    @Test
    void theFirstLineAfterAClickBecomesTheCode() {
        List<String> out = Play.run("place keypad 0 64 0 north", "use 0 64 0", "chat 4711", "show 0 64 0");
        // The first use on a keypad with no code asks for a new one, and the saved code then shows
        // in the block entity data.
        assertEquals(List.of("[actionbar] Enter a code for this keypad in chat:", "[use] SUCCESS", "[actionbar]  Code Saved!"), out.subList(3, 6));
        assertTrue(out.contains("  data {storedCode:\"4711\"}"), Play.text(out));
        assertFalse(out.contains("<Dev> 4711"), Play.text(out));
    }

    @Test
    void theRightCodeOpensAndAWrongOneDoesNot() {
        // The light_a beside the keypad lights when access is granted and goes out with the
        // keypad's reset 60 ticks later.
        List<String> out = Play.run("place keypad 0 64 0 north", "place light_a 0 64 1", "use 0 64 0", "chat 4711",
                "use 0 64 0", "chat 1234", "show 0 64 0", "use 0 64 0", "chat 4711", "show 0 64 0", "show 0 64 1",
                "chat hello", "tick 60", "show 0 64 0", "show 0 64 1");
        String text = Play.text(out);
        assertTrue(text.contains("[actionbar] Enter the keypad code in chat:\n[use] SUCCESS\n[actionbar]  Access denied!"), text);
        assertTrue(text.contains("[actionbar] Enter the keypad code in chat:\n[use] SUCCESS\n[actionbar]  Access granted!"), text);
        // The seven states are the two place lines, the keypad after the wrong code, then the
        // keypad and light after the right one, then both again after 60 ticks.
        assertEquals(List.of("keypad[activated=false,facing=north]", "light_a[facing=south,lit=false]", "keypad[activated=false,facing=north]",
                "keypad[activated=true,facing=north]", "light_a[facing=south,lit=true]", "keypad[activated=false,facing=north]",
                "light_a[facing=south,lit=false]"), Play.states(out));
        // Only the line with no click before it is broadcast.
        assertEquals(List.of("<Dev> hello"), out.stream().filter(l -> l.startsWith("<")).toList());
    }

    @Test
    void theRightCodeOnAnActiveKeypadTriggersNothingMore() {
        // Trace: the code is stored, then granted at tick 0, granted again at tick 30, and shown
        // at tick 60.
        List<String> out = Play.run("place keypad 0 64 0 north", "use 0 64 0", "chat 42", "use 0 64 0", "chat 42", "tick 30",
                "use 0 64 0", "chat 42", "tick 30", "show 0 64 0");
        // Both grants print, so an already active keypad still answers a right code.
        assertEquals(2, out.stream().filter(l -> l.equals("[actionbar]  Access granted!")).count(), Play.text(out));
        // The second code schedules no new reset, so the first one's still comes 60 ticks after it.
        assertEquals("keypad[activated=false,facing=north]", Play.states(out).get(1));
    }

    @Test
    void aLaterClickTakesOverTheWaitingLine() {
        // Clicking the second keypad replaces the first as the target, so 99 goes to the keypad at
        // 2 64 0 and the one at 0 64 0 keeps empty data.
        List<String> out = Play.run("place keypad 0 64 0 north", "place keypad 2 64 0 north", "use 0 64 0", "use 2 64 0",
                "chat 99", "show 0 64 0", "show 2 64 0");
        String text = Play.text(out);
        assertTrue(text.contains("keypad[activated=false,facing=north]\n  light 0\n  outline 4,2,14.75 to 12,14,16\n  collision 4,2,14.75 to 12,14,16\n  data {}\n"), text);
        assertTrue(text.endsWith("data {storedCode:\"99\"}"), text);
    }

    @Test
    void aCodeTypedMoreThanSixteenBlocksAwayIsRefused() {
        // From 16 blocks away the code 7 is stored; from 17 the line is refused before any check,
        // so the stored code stays 7.
        List<String> out = Play.run("place keypad 0 64 0 north", "tp 16 64 0", "use 0 64 0", "chat 7", "tp 17 64 0", "use 0 64 0",
                "chat 8", "show 0 64 0");
        String text = Play.text(out);
        assertTrue(text.contains("[actionbar]  Code Saved!"), text);
        assertTrue(text.contains("[actionbar] Code entry cancelled: too far from keypad."), text);
        assertTrue(text.endsWith("data {storedCode:\"7\"}"), text);
    }

    @Test
    void aKeypadBrokenBeforeTheCodeTakesNoCode() {
        // The new keypad placed where the clicked one was broken neither takes the code nor
        // broadcasts the line; its data stays empty.
        List<String> out = Play.run("place keypad 0 64 0 north", "use 0 64 0", "break 0 64 0", "place keypad 0 64 0 north", "chat 5",
                "show 0 64 0");
        String text = Play.text(out);
        assertTrue(text.contains("[actionbar] Keypad is missing or was removed."), text);
        assertTrue(text.endsWith("data {}"), text);
        assertFalse(out.contains("<Dev> 5"), text);
    }

    @Test
    void theCodeSurvivesAReload() {
        // reload reloads the one block entity, and the stored 4711 still grants access afterwards.
        List<String> out = Play.run("place keypad 0 64 0 north", "use 0 64 0", "chat 4711", "reload", "show 0 64 0", "use 0 64 0",
                "chat 4711", "show 0 64 0");
        String text = Play.text(out);
        assertTrue(text.contains("reloaded 1 block entities\nkeypad[activated=false,facing=north]"), text);
        assertTrue(text.contains("[actionbar] Enter the keypad code in chat:\n[use] SUCCESS\n[actionbar]  Access granted!\nkeypad[activated=true,facing=north]"), text);
    }
}
