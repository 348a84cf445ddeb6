/*
 * Checks the dossier documents end to end. Using each document item opens its dossier screen and
 * leaves the item in the hand. Prev and Next turn the pages and go inactive at the first and last
 * page. Closing the screen removes it.
 */
package net.daldevex.ISAFacilityManagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The document items, the network channel and the dossier screens. */
class DossierTest {
    @Test
    void documentsOpenTheirDossierAndStayInTheHand() {
        List<String> out = Play.run("hold ca_017_document", "useitem", "hold ca_142_document", "useitem", "hold ca_032_document", "useitem");
        // Each hold and useitem pair prints three lines: the hand, the screen opened by the
        // server's packet, and the useitem result with the document still held.
        assertEquals(List.of("[hand] 1 ca_017_document", "[screen] CA-017 Dossier", "[useitem] SUCCESS, hand: 1 ca_017_document",
                "[hand] 1 ca_142_document", "[screen] CA-142 Dossier", "[useitem] SUCCESS, hand: 1 ca_142_document",
                "[hand] 1 ca_032_document", "[screen] CA-032 Dossier", "[useitem] SUCCESS, hand: 1 ca_032_document"), out.subList(2, out.size()));
    }

    @Test
    void dossierPagesTurnWithPrevAndNext() {
        List<String> out = Play.run("hold ca_017_document", "useitem", "screen", "click Next >", "screen", "click < Prev", "click < Prev");
        String text = Play.text(out);
        assertTrue(text.contains("[screen] CA-017 Dossier\n  [text 171,45] CA-017 Dossier\n  [text 117,61] SECURE CONTAINMENT FILE — CA-017\n"
                + "  [text 57,75] CA-017 | The Whispering Cube\n"), text);
        // On page 1, < Prev prints as inactive.
        assertTrue(text.contains("  [text 189,189] Page 1/9\n  [button 103,212] < Prev (inactive)\n  [button 243,212] Next >\n[click] Next >"), text);
        assertTrue(text.contains("  [text 180,61] DESCRIPTION\n  [text 57,75] CA-017 is a 1-meter cubic object composed of an\n"
                + "  [text 57,86] unknown black mineral resembling obsidian, etched\n"), text);
        assertTrue(text.contains("  [text 189,189] Page 2/9\n  [button 103,212] < Prev\n  [button 243,212] Next >"), text);
        // The first Prev returns to page 1; the second finds the button inactive and turns no
        // page.
        assertTrue(text.endsWith("[click] < Prev\n[click] < Prev is inactive"), text);
        // The screen doesn't pause the game.
        assertTrue(!text.contains("pauses the game"), text);
    }

    @Test
    void nextIsInactiveOnTheLastPage() {
        // Thirteen Next clicks on an eight-page dossier: only seven go through, from page 1 to
        // page 8, and the rest meet the inactive button.
        String[] script = new String[16];
        script[0] = "hold ca_032_document";
        script[1] = "useitem";
        for (int i = 2; i < 15; i++) script[i] = "click Next >";
        script[15] = "screen";
        List<String> out = Play.run(script);
        String text = Play.text(out);
        assertEquals(7, out.stream().filter(l -> l.equals("[click] Next >")).count(), text);
        assertTrue(text.endsWith("  [text 189,189] Page 8/8\n  [button 103,212] < Prev\n  [button 243,212] Next > (inactive)"), text);
    }

    @Test
    void aClosedScreenIsGone() {
        List<String> out = Play.run("hold ca_142_document", "useitem", "close", "screen");
        assertEquals(List.of("[screen] closed", "[screen] none"), out.subList(out.size() - 2, out.size()));
    }
}
