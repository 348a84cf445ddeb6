/*
 * Checks what the mod registers at start and the console's item-facing output. It covers the
 * start-up summary with a count for each registry, the creative tab listings, and the tooltips of
 * items and block items. It also checks that a bad line is reported as an error while the rest of
 * the script still runs.
 */
package net.daldevex.ISAFacilityManagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void startRegistersEverything() {
        List<String> out = Play.run();
        // The summary is the first printed line, before any command, so an empty script still
        // produces it.
        assertEquals("loaded isafacilitymanagementforge: 172 blocks, 184 items, 1 block entity types, 1 sound events, 6 creative tabs, 4 network packets", out.get(0));
    }

    @Test
    void tabsShowTheirTitleAndEntries() {
        List<String> out = Play.run("tabs");
        int items = out.indexOf("[tab] isa_items: ISA Items (icon 1 level0keycard)");
        assertTrue(items > 0, Play.text(out));
        assertEquals("  screwdriver, level0keycard, level1keycard, level2keycard, level3keycard, level4keycard, level5keycard, level6keycard, bypasscard", out.get(items + 1));
        // With six creative tabs, twelve matching lines fits one title line and one entry line per
        // tab.
        assertEquals(12, out.stream().filter(l -> l.startsWith("[tab] ") || l.startsWith("  ")).count());
        assertTrue(out.contains("  ca_017, ca_017_document, ca_032_a, ca_032_b, ca_032_document, ca_142, ca_142_document"));
    }

    @Test
    void tooltipsOfItemsAndBlockItems() {
        List<String> out = Play.run("tooltip keycard_reader", "tooltip ca_142", "tooltip bypasscard");
        // ca_142 has four tooltip lines, while keycard_reader and bypasscard have one each.
        assertEquals(List.of("[tooltip] Use the screwdriver to change levels",
                "[tooltip] Spreads quietly across surfaces, feeding on forgotten thoughts.",
                "[tooltip] Walking on it causes strange visions, right-clicking may enlighten—or blind you.",
                "[tooltip] Threat Level: High",
                "[tooltip] Object Class: Biological",
                "[tooltip] Right-click on security panels to automatically unlock them"), out.subList(2, out.size()));
    }

    @Test
    void aBadLineIsRefusedAndTheConsoleGoesOn() {
        // Play.raw is used because Play.run would fail on the error lines; the last command still
        // places the wall.
        List<String> out = Play.raw("place nothing_here 0 64 0", "fly", "set wall_a 0 64 0");
        assertEquals(List.of("error: no item nothing_here", "error: unknown command fly", "wall_a"), out.subList(2, out.size()));
    }
}
