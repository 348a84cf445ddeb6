/*
 * Displays a fixed eight-page dossier in a client screen that the player leafs through with Prev
 * and Next buttons. Each page body is one plain literal built by string concatenation, so only the
 * headings carry styling. Paging logic lives in the button callbacks and updateButtons, and both
 * act on pageIndex. render reads pageIndex every frame to lay out the centered panel, the heading,
 * the wrapped body and the counter, and all sizes come from the current screen dimensions.
 */
package net.daldevex.ISAFacilityManagement.client.screen;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

/**
 * Takes no arguments; everything it shows is held in the pages list.
 */
public class CA032DossierScreen extends Screen {

    // Palette
    private static final int TEXT_COLOR = 0x2B1B10;
    /**
     * Gray used only for the "Page n/8" counter.
     */
    private static final int SUBTLE_COLOR = 0x5A5A5A;
    /**
     * Left and right inset of the body text. It is doubled when the wrap width is computed, so a
     * 280-wide panel wraps at 252 pixels.
     */
    private static final int PANEL_PADDING_X = 14;
    /**
     * Combined with the -4 in render, this puts the heading 26 pixels under the panel's top edge.
     */
    private static final int PANEL_PADDING_TOP = 30;
    /**
     * Pixels between successive wrapped body lines.
     */
    private static final int LINE_SPACING = 11;

    /**
     * Heading and body for a single page. Keeping them as Components lets render measure and draw
     * them with formatting intact.
     */
    private static class DossierPage {
        final Component heading;
        final Component body;

        DossierPage(Component heading, Component body) {
            this.heading = heading;
            this.body = body;
        }
    }

    /**
     * Immutable and created per screen instance. Entry order is the display order, and the count
     * of eight sets the last valid pageIndex of 7 and the counter's denominator.
     */
    private final List<DossierPage> pages = List.of(
            new DossierPage(
                    Component.literal("SECURE CONTAINMENT FILE — CA-032").withStyle(ChatFormatting.BOLD),
                    Component.literal(
                            "Item Designation: CA-032 (\"Split-Choice Capsules\")\n" +
                                    "Threat Level: LOW\n" +
                                    "Object Class: Biological\n" +
                                    "Clearance Required: Level 2\n\n" +
                                    "Summary:\n" +
                                    "CA-032 refers to a matched pair of anomalous capsules recovered from an unlicensed clinical program. When orally " +
                                    "administered, each capsule produces rapid, unpredictable systemic effects. Testing is restricted to approved protocols " +
                                    "and authorized medical personnel."
                    )
            ),
            new DossierPage(
                    Component.literal("DESCRIPTION").withStyle(ChatFormatting.BOLD),
                    Component.literal(
                            "CA-032 consists of two pharmaceutical-grade capsules packaged as a pair:\n" +
                                    "• CA-032-A (Red)\n" +
                                    "• CA-032-B (Blue)\n\n" +
                                    "Capsules appear chemically stable under all standard analyses. No anomalous signatures detected prior to ingestion. " +
                                    "Anomalous effects manifest only in living organisms."
                    )
            ),
            new DossierPage(
                    Component.literal("RECOVERY & HANDLING").withStyle(ChatFormatting.BOLD),
                    Component.literal(
                            "Recovered during a joint seizure operation targeting a shell-funded medical trial. Documentation was purposely incomplete " +
                                    "and misleading.\n\n" +
                                    "Handling Requirements:\n" +
                                    "• Store sealed in a locked medical containment locker.\n" +
                                    "• Strict inventory controls required.\n" +
                                    "• Packaging must not be opened outside of approved test environments.\n\n" +
                                    "Unauthorized use is a major security violation."
                    )
            ),
            new DossierPage(
                    Component.literal("ACTIVATION").withStyle(ChatFormatting.BOLD),
                    Component.literal(
                            "Activation after ingestion is near-instant (<3 seconds), followed by systemic effects within 15–90 seconds, varying by capsule type. " +
                                    "Subject physiology, stress, and medications affect outcome.\n\n" +
                                    "Mechanism: ██████████████"
                    )
            ),
            new DossierPage(
                    Component.literal("CA-032-A (RED)").withStyle(ChatFormatting.BOLD),
                    Component.literal(
                            "Two known response profiles:\n\n" +
                                    "(1) Regenerative: Accelerated tissue repair, temporary analgesia, increased cellular turnover.\n\n" +
                                    "(2) Cytotoxic: Rapid hemorrhage, necrosis, and multi-system organ failure.\n\n" +
                                    "Effect is permanent unless successfully countered. Reversal attempts are classified."
                    )
            ),
            new DossierPage(
                    Component.literal("CA-032-B (BLUE)").withStyle(ChatFormatting.BOLD),
                    Component.literal(
                            "Primary effects observed within 15–20 seconds of ingestion:\n" +
                                    "• Muscular enhancement (strength/reflex)\n" +
                                    "• Sudden neuromuscular decay (tremors, paralysis)\n\n" +
                                    "Secondary effects: confusion, agitation, sensory distortion. " +
                                    "Distribution of outcomes: █████████████████████"
                    )
            ),
            new DossierPage(
                    Component.literal("TESTING PROTOCOL (ABRIDGED)").withStyle(ChatFormatting.BOLD),
                    Component.literal(
                            "All testing requires written Site Director approval.\n\n" +
                                    "Minimum Safety Controls:\n" +
                                    "• Trauma kit and defibrillator present\n" +
                                    "• Restraints rated for enhanced subjects\n" +
                                    "• Remote observation preferred\n\n" +
                                    "Incident Reporting:\n" +
                                    "Unanticipated outcomes must be recorded and escalated immediately.\n\n" +
                                    "Cross-ref Incident #: ██-██/███/██"
                    )
            ),
            new DossierPage(
                    Component.literal("CLEARANCE REFERENCE").withStyle(ChatFormatting.BOLD),
                    Component.literal(
                            "Minimal   — Level 1\n" +
                                    "Low       — Level 2\n" +
                                    "Moderate  — Level 3\n" +
                                    "High      — Level 4\n" +
                                    "Critical  — Level 5\n\n" +
                                    "Document Status: VERIFIED\n" +
                                    "Retention: Archive copy required"
                    )
            )
    );

    /**
     * Zero-based and stored as a field, so re-running init, for example after a resize, does not
     * send the reader back to page one.
     */
    private int pageIndex = 0;
    private Button prevButton;
    private Button nextButton;

    /**
     * This text becomes this.title, which render draws centered near the top of the panel.
     */
    public CA032DossierScreen() {
        super(Component.literal("CA-032 Dossier"));
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        // Measured from the screen's bottom, not the panel's. On a 320 by 180 GUI the buttons sit
        // at y 152, just under a panel ending at 145.
        int bottomY = this.height - 28;

        // Prev occupies centerX-110 to centerX-30 and Next occupies centerX+30 to centerX+110, so
        // the pair is symmetric around the screen center with a 60-pixel gap.
        prevButton = Button.builder(Component.literal("< Prev"), b -> {
            // Guarded as well as disabled, so the index cannot drop below 0 even if the callback
            // runs at the first page.
            if (pageIndex > 0) pageIndex--;
            updateButtons();
        }).bounds(centerX - 110, bottomY, 80, 20).build();

        nextButton = Button.builder(Component.literal("Next >"), b -> {
            // Advances only while the index is below 7, the last of eight pages.
            if (pageIndex < pages.size() - 1) pageIndex++;
            updateButtons();
        }).bounds(centerX + 30, bottomY, 80, 20).build();

        this.addRenderableWidget(prevButton);
        this.addRenderableWidget(nextButton);
        // Applies the starting state, which disables Prev because pageIndex is 0.
        updateButtons();
    }

    /**
     * Must run after each change to pageIndex; both callbacks and init call it.
     */
    private void updateButtons() {
        prevButton.active = pageIndex > 0;
        nextButton.active = pageIndex < pages.size() - 1;
    }

    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
        // Painted before everything else so the dossier appears over the dimmed background.
        this.renderBackground(gfx);

        // Panel dimensions
        int panelW = Math.min(340, this.width - 40);
        // Width is capped at 340 and otherwise leaves 20 pixels per side, and height is capped at
        // 210 and otherwise leaves 70 pixels. On a 320 by 180 GUI that gives 280 by 110.
        int panelH = Math.min(210, this.height - 70);
        int x0 = (this.width - panelW) / 2;
        // Centering offsets; the 280 by 110 panel on 320 by 180 starts at x0 20, y0 35.
        int y0 = (this.height - panelH) / 2;

        // Background panel
        gfx.fill(x0, y0, x0 + panelW, y0 + panelH, 0xFFE9DDC8); // Light background
        gfx.fill(x0, y0, x0 + panelW, y0 + 1, 0xFF5A4634);      // Top border
        gfx.fill(x0, y0 + panelH - 1, x0 + panelW, y0 + panelH, 0xFF5A4634); // Bottom border
        gfx.fill(x0, y0, x0 + 1, y0 + panelH, 0xFF5A4634);      // Left border
        gfx.fill(x0 + panelW - 1, y0, x0 + panelW, y0 + panelH, 0xFF5A4634); // Right border

        // Title
        String titleStr = this.title.getString();
        int titleW = this.font.width(titleStr);
        // Drawn at y0 + 10 and centered on the full width, which coincides with the panel's
        // center.
        gfx.drawString(this.font, titleStr, (this.width - titleW) / 2, y0 + 10, 0xFF3C2A19, false);

        // Page heading
        DossierPage page = pages.get(pageIndex);
        // Body text is left-aligned at this x, 34 in the small-screen example, while the heading
        // is centered.
        int textX = x0 + PANEL_PADDING_X;
        int textY = y0 + PANEL_PADDING_TOP - 4;
        int headingW = this.font.width(page.heading);
        gfx.drawString(this.font, page.heading, (this.width - headingW) / 2, textY, 0xFF2A1A10, false);

        // The first body line goes 14 pixels below the heading: 61 + 14 = 75 in the example.
        textY += 14;
        // font.split uses this width to wrap the body and also breaks at every "\n" in the
        // concatenated text.
        int wrapWidth = panelW - PANEL_PADDING_X * 2;

        // Page body
        List<FormattedCharSequence> wrapped = this.font.split(page.body, wrapWidth);
        // The last y at which a body line may start, 117 in the example. Lines beyond it are not
        // drawn, which keeps the body above the counter.
        int maxTextY = y0 + panelH - 28;

        for (FormattedCharSequence line : wrapped) {
            // With y0 35 and a 110-high panel, lines fall at 75, 86, 97 and 108, and the next at
            // 119 stops the loop, so only four lines show.
            if (textY > maxTextY) break;
            gfx.drawString(this.font, line, textX, textY, TEXT_COLOR, false);
            textY += LINE_SPACING;
        }

        // Page indicator
        String pageLabel = "Page " + (pageIndex + 1) + "/" + pages.size();
        // The label converts the zero-based index, so index 7 reads "Page 8/8".
        int pageLabelW = this.font.width(pageLabel);
        // Placed 16 pixels above the panel's bottom edge, at y 129 in the example.
        gfx.drawString(this.font, pageLabel, (this.width - pageLabelW) / 2, y0 + panelH - 16, SUBTLE_COLOR, false);

        // Called last so the widgets registered in init are drawn over the panel.
        super.render(gfx, mouseX, mouseY, partialTick);
    }

    /**
     * Keeps the game running in single-player while this screen is open.
     */
    @Override
    public boolean isPauseScreen() { return false; }
}
