/*
 * Shows a fixed, multi-page dossier as a client screen. Each page is a bold heading plus a body
 * whose segments carry their own styles, and the player steps through the pages with two buttons.
 * init places the buttons from the current screen size, and updateButtons disables whichever one
 * would step past either end. render draws a bordered panel centered on screen, then the title,
 * the current page's heading, the wrapped body and a page counter. pageIndex is the only state
 * shared between the button callbacks and render.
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
 * Opened with no arguments; all of its content lives in the pages list.
 */
public class CA017DossierScreen extends Screen {

    // Palette
    private static final int TEXT_COLOR = 0x2B1B10;
    /**
     * Used only for the page counter; the other colors are written inline in render.
     */
    private static final int SUBTLE_COLOR = 0x5A5A5A;
    /**
     * Horizontal inset for body text on each side, so the wrap width is the panel width minus
     * twice this value.
     */
    private static final int PANEL_PADDING_X = 14;
    /**
     * render uses this minus 4, which places the heading 26 pixels below the panel's top edge.
     */
    private static final int PANEL_PADDING_TOP = 30;
    /**
     * Vertical step between wrapped body lines, in GUI pixels.
     */
    private static final int LINE_SPACING = 11;

    /**
     * Pairs a heading with a body. Both are Components, so appended segments can carry bold, red
     * or strikethrough styles independently.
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
     * Built once per screen instance and cannot be changed. The list order is the reading order,
     * and its size of nine bounds pageIndex and feeds the counter.
     */
    private final List<DossierPage> pages = List.of(
            new DossierPage(
                    Component.literal("SECURE CONTAINMENT FILE — CA-017").withStyle(ChatFormatting.BOLD),
                    Component.literal("CA-017 | The Whispering Cube\n\n")
                            .append(Component.literal("Threat Level: "))
                            .append(Component.literal("Moderate\n"))
                            .append(Component.literal("Object Class: "))
                            .append(Component.literal("Cryptic\n"))
                            .append(Component.literal("Clearance Required: "))
                            .append(Component.literal("Level 3"))
            ),
            new DossierPage(
                    Component.literal("DESCRIPTION").withStyle(ChatFormatting.BOLD),
                    Component.literal("CA-017 is a 1-meter cubic object composed of an unknown black mineral ")
                            .append(Component.literal("resembling obsidian").withStyle(ChatFormatting.BOLD))
                            .append(Component.literal(", etched with animated sigils that subtly rearrange over time. The object's surface is cold to the touch, displaying no measurable albedo or reflectivity.")
            )),
            new DossierPage(
                    Component.literal("AURAL ANOMALY").withStyle(ChatFormatting.BOLD),
                    Component.literal("When approached within 6 meters, the cube emits persistent low-frequency whispers. Recorders and monitoring devices capture only silence. Subjects invariably report hearing indistinct voices behind them, growing louder as distance decreases.")
            ),
            new DossierPage(
                    Component.literal("INTERACTION / MESSAGE LOG").withStyle(ChatFormatting.BOLD),
                    Component.literal("When touched, CA-017 projects a brief, corrupted message into the subject’s mind. Fragment retention is unreliable: \n\nMessage Log: ")
                            .append(Component.literal("███████").withStyle(ChatFormatting.BLACK, ChatFormatting.BOLD, ChatFormatting.STRIKETHROUGH))
                            .append(Component.literal("\nAnalysis ongoing. Unauthorized interaction strictly forbidden."))
            ),
            new DossierPage(
                    Component.literal("EFFECTS").withStyle(ChatFormatting.BOLD),
                    Component.literal("Documented exposure symptoms: confusion, paranoia, persistent unease. Duration: variable.\n\nTranslation attempts: ")
                            .append(Component.literal("FAILED").withStyle(ChatFormatting.RED, ChatFormatting.BOLD))
                            .append(Component.literal("\nFurther data: "))
                            .append(Component.literal("█████████████").withStyle(ChatFormatting.BLACK, ChatFormatting.BOLD, ChatFormatting.STRIKETHROUGH))
            ),
            new DossierPage(
                    Component.literal("PROLONGED EXPOSURE").withStyle(ChatFormatting.BOLD),
                    Component.literal("• ████ ██████, ██████ ████\n")
                            .append(Component.literal("• ███████ ██████████████\n"))
                            .append(Component.literal("• ██████ ██████ in ███████\n"))
                            .append(Component.literal("• ████ ██████████ (█████)\n"))
                            .append(Component.literal("Unconfirmed reports include sudden memory lapses and behavioral drift. See Addendum ██-██."))
            ),
            new DossierPage(
                    Component.literal("HANDLING & INCIDENT").withStyle(ChatFormatting.BOLD),
                    Component.literal("Handle with approved psi-shielded gear only. Do NOT exceed exposure limits.\n\n")
                            .append(Component.literal("All handling attempts must be precleared by Level 4 staff.\n").withStyle(ChatFormatting.RED, ChatFormatting.BOLD))
                            .append(Component.literal("Incident Report #: "))
                            .append(Component.literal("017-███/██").withStyle(ChatFormatting.BLACK, ChatFormatting.BOLD, ChatFormatting.STRIKETHROUGH))
                            .append(Component.literal("\nRelated Object: "))
                            .append(Component.literal("CA-███").withStyle(ChatFormatting.BLACK, ChatFormatting.BOLD, ChatFormatting.STRIKETHROUGH))
            ),
            new DossierPage(
                    Component.literal("ADDENDUM / OBSERVATIONS").withStyle(ChatFormatting.BOLD),
                    Component.literal("Repeated attempts at remote manipulation by automated probes result in spontaneous loss of power and telemetry corruption.\n\nStaff note: Item responds differently to different personnel backgrounds. Further study advised.")
            ),
            new DossierPage(
                    Component.literal("CLEARANCE REFERENCE").withStyle(ChatFormatting.BOLD),
                    Component.literal("Minimal   — Level 1\nLow       — Level 2\nModerate  — Level 3\nHigh      — Level 4\nCritical  — Level 5\n\nDocument Status: VERIFIED\nRetention: Archive copy required")
            )
    );

    /**
     * Zero-based index into pages. As a field it keeps its value when init runs again, for example
     * after a window resize.
     */
    private int pageIndex = 0;
    private Button prevButton;
    private Button nextButton;

    /**
     * This literal becomes this.title, which render draws centered near the top of the panel.
     */
    public CA017DossierScreen() {
        super(Component.literal("CA-017 Dossier"));
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        // Buttons are placed 28 pixels above the bottom of the screen, not of the panel. On a 427
        // by 240 GUI they sit at y 212, below a panel that ends at 205.
        int bottomY = this.height - 28;

        // Prev spans centerX-110 to centerX-30 and Next spans centerX+30 to centerX+110, leaving a
        // 60-pixel gap centered on the screen.
        prevButton = Button.builder(Component.literal("< Prev"), b -> {
            // The bound check keeps the index valid even though updateButtons already disables
            // this button on the first page.
            if (pageIndex > 0) pageIndex--;
            updateButtons();
        }).bounds(centerX - 110, bottomY, 80, 20).build();

        nextButton = Button.builder(Component.literal("Next >"), b -> {
            // Stops at the last index, size minus one, which is 8 for nine pages.
            if (pageIndex < pages.size() - 1) pageIndex++;
            updateButtons();
        }).bounds(centerX + 30, bottomY, 80, 20).build();

        this.addRenderableWidget(prevButton);
        this.addRenderableWidget(nextButton);
        // Sets the starting state: with pageIndex 0, Prev starts disabled and Next starts enabled.
        updateButtons();
    }

    /**
     * Runs after every page change and at the end of init, so the buttons always match pageIndex.
     */
    private void updateButtons() {
        prevButton.active = pageIndex > 0;
        nextButton.active = pageIndex < pages.size() - 1;
    }

    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
        // Drawn first so that the panel, text and widgets appear over the dimmed background.
        this.renderBackground(gfx);

        // Panel dimensions
        int panelW = Math.min(340, this.width - 40);
        // The panel is capped at 340 by 210 but shrinks to leave 20 pixels per side and 70 pixels
        // of height. On a 427 by 240 GUI it is 340 by 170, with x0 at 43 and y0 at 35.
        int panelH = Math.min(210, this.height - 70);
        int x0 = (this.width - panelW) / 2;
        int y0 = (this.height - panelH) / 2;

        // Background panel
        gfx.fill(x0, y0, x0 + panelW, y0 + panelH, 0xFFE9DDC8); // Light background
        gfx.fill(x0, y0, x0 + panelW, y0 + 1, 0xFF5A4634);      // Top border
        gfx.fill(x0, y0 + panelH - 1, x0 + panelW, y0 + panelH, 0xFF5A4634); // Bottom border
        gfx.fill(x0, y0, x0 + 1, y0 + panelH, 0xFF5A4634);      // Left border
        gfx.fill(x0 + panelW - 1, y0, x0 + panelW, y0 + panelH, 0xFF5A4634); // Right border

        // Title
        String titleStr = this.title.getString();
        // Centered on the whole screen width, which is also the panel's center because the panel
        // is centered.
        int titleW = this.font.width(titleStr);
        gfx.drawString(this.font, titleStr, (this.width - titleW) / 2, y0 + 10, 0xFF3C2A19, false);

        // Page heading
        DossierPage page = pages.get(pageIndex);
        // Body lines are left-aligned at the padding, while the heading below is centered.
        int textX = x0 + PANEL_PADDING_X;
        int textY = y0 + PANEL_PADDING_TOP - 4;
        int headingW = this.font.width(page.heading);
        gfx.drawString(this.font, page.heading, (this.width - headingW) / 2, textY, 0xFF2A1A10, false);

        // The body starts 14 pixels below the heading. In the 427 by 240 example the heading is at
        // y 61 and the first body line at 75.
        textY += 14;
        // A 340-wide panel gives 312 pixels of wrap width. font.split then breaks the styled body
        // at embedded newlines and wherever a line would pass that width, and each piece keeps its
        // segment's style.
        int wrapWidth = panelW - PANEL_PADDING_X * 2;

        // Page body
        List<FormattedCharSequence> wrapped = this.font.split(page.body, wrapWidth);
        // Lines are drawn only while their y is at most this limit, which is 177 in the example.
        // Any remaining lines of a long body are not shown.
        int maxTextY = y0 + panelH - 28;

        for (FormattedCharSequence line : wrapped) {
            // In the example, lines land at 75, 86 and so on up to 174, so at most 10 lines fit
            // before the next y of 185 passes 177.
            if (textY > maxTextY) break;
            gfx.drawString(this.font, line, textX, textY, TEXT_COLOR, false);
            textY += LINE_SPACING;
        }

        // Page indicator
        String pageLabel = "Page " + (pageIndex + 1) + "/" + pages.size();
        // pageIndex is zero-based, so the first of nine pages reads "Page 1/9".
        int pageLabelW = this.font.width(pageLabel);
        // The counter sits 16 pixels above the panel bottom, at y 189 in the example, which is
        // below the last allowed body line.
        gfx.drawString(this.font, pageLabel, (this.width - pageLabelW) / 2, y0 + panelH - 16, SUBTLE_COLOR, false);

        // Called last so the buttons added in init are drawn on top of the panel.
        super.render(gfx, mouseX, mouseY, partialTick);
    }

    /**
     * Returning false keeps a single-player world running while the dossier is open.
     */
    @Override
    public boolean isPauseScreen() { return false; }
}
