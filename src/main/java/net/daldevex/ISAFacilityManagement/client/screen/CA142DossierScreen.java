/*
 * Shows a paged dossier screen built from a fixed list of heading-and-body pages. m_7856_ creates
 * Prev and Next buttons whose callbacks move pageIndex within the list's bounds, then call
 * updateButtons to set each button's f_93623_ flag. m_88315_ reads pageIndex on every call and
 * lays out a centred panel sized from f_96543_ and f_96544_. It then draws the title, the current
 * heading, the word-wrapped body and a page counter, cutting off any body text that does not fit.
 */
package net.daldevex.ISAFacilityManagement.client.screen;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class CA142DossierScreen extends Screen {

    // ===== Colors =====
    private static final int TEXT_COLOR      = 0x2B1B10;
    private static final int SUBTLE_COLOR    = 0x5A5A5A;

    // ===== Layout =====
    private static final int PANEL_PADDING_X   = 14;
    private static final int PANEL_PADDING_TOP = 30;
    /**
     * Vertical step between wrapped body rows. The heading advances by this plus 3, so the body
     * starts 14 below the heading.
     */
    private static final int LINE_SPACING      = 11;

    // ===== Pages =====
    private static class DossierPage {
        final Component heading;
        final Component body;
        DossierPage(Component heading, Component body) {
            this.heading = heading;
            this.body = body;
        }
    }

    /**
     * Unmodifiable list of 13 pages whose size alone bounds pageIndex and the counter. Redacted
     * spans are three chained pieces whose middle piece is styled BLACK, BOLD and STRIKETHROUGH.
     * The INCIDENT REPORT heading adds DARK_RED to its bold.
     */
    private final List<DossierPage> pages = List.of(
            new DossierPage(
                    Component.m_237113_("SECURE CONTAINMENT FILE — CA-142").m_130940_(ChatFormatting.BOLD),
                    Component.m_237113_("""
Item Designation: CA-142 ("The Memory Moss")
Threat Level: HIGH
Object Class: Biological
Clearance Required: Level 4

Summary:
CA-142 is a dense, dark-green moss that rapidly spreads to and replaces adjacent solid blocks. Its growth is non-arboreal and shows no preference or selectivity for base material.""")
            ),

            new DossierPage(
                    Component.m_237113_("SPREAD PARAMETERS").m_130940_(ChatFormatting.BOLD),
                    Component.m_237113_("Targets any solid, full-cube block within a 1-block radius. Excludes glass, containers (chests, barrels), redstone components, and decorative partial blocks (chains, iron bars).")
            ),

            new DossierPage(
                    Component.m_237113_("WATER REPLACEMENT").m_130940_(ChatFormatting.BOLD),
                    Component.m_237113_("Uniquely capable of replacing water source blocks, CA-142 can suffocate aquatic environments without visual warning. Detection is difficult prior to full spread.")
            ),

            new DossierPage(
                    Component.m_237113_("CONTROL METHODS").m_130940_(ChatFormatting.BOLD),
                    Component.m_237113_("Attempts to halt propagation via ")
                            .m_7220_(Component.m_237113_("█████████")
                                    .m_130944_(ChatFormatting.BLACK, ChatFormatting.BOLD, ChatFormatting.STRIKETHROUGH))
                            .m_7220_(Component.m_237113_(" methods have consistently failed. Temporary containment with chemicals or barriers is transient."))
            ),

            new DossierPage(
                    Component.m_237113_("RESEARCH STATUS").m_130940_(ChatFormatting.BOLD),
                    Component.m_237113_("Further investigation is ongoing. See section CA-142-R3 for experiment logs.")
            ),

            new DossierPage(
                    Component.m_237113_("CONSUMPTION PROCESS").m_130940_(ChatFormatting.BOLD),
                    Component.m_237113_("Fully consumes replaced blocks, leaving only fibrous moss. No chemical or physical trace of the original remains after conversion.")
            ),

            new DossierPage(
                    Component.m_237113_("SILENT ADVANCEMENT").m_130940_(ChatFormatting.BOLD),
                    Component.m_237113_("Spread is silent and instantaneous per tick update, making detection challenging in low-visibility environments. Victims often report the moss as having 'appeared instantly.'")
            ),

            new DossierPage(
                    Component.m_237113_("FEEDING BEHAVIOR").m_130940_(ChatFormatting.BOLD),
                    Component.m_237113_("Displays no preference for block type or environment. Behavior is interpreted as reactive feeding, not intentional or deliberate. No tested aversion stimuli observed.")
            ),

            new DossierPage(
                    Component.m_237113_("CONTAINMENT EFFICACY").m_130940_(ChatFormatting.BOLD),
                    Component.m_237113_("Temporary containment with non-solid or redstone materials is possible, but breach is inevitable if a replacement opportunity exists in range.")
            ),

            new DossierPage(
                    Component.m_237113_("CONTACT WARNING").m_130940_(ChatFormatting.BOLD),
                    Component.m_237113_("Physical contact with ")
                            .m_7220_(Component.m_237113_("████████")
                                    .m_130944_(ChatFormatting.BLACK, ChatFormatting.BOLD, ChatFormatting.STRIKETHROUGH))
                            .m_7220_(Component.m_237113_(" may initiate additional growth cycles. Personnel PPE Level IV minimum required."))
            ),

            new DossierPage(
                    Component.m_237113_("INCIDENT REPORT").m_130944_(ChatFormatting.BOLD, ChatFormatting.DARK_RED),
                    Component.m_237113_("Incident #: ")
                            .m_7220_(Component.m_237113_("██-██/142/██")
                                    .m_130944_(ChatFormatting.BLACK, ChatFormatting.BOLD, ChatFormatting.STRIKETHROUGH))
                            .m_7220_(Component.m_237113_(" — See attached for statements and loss assessments."))
            ),

            new DossierPage(
                    Component.m_237113_("PERSONNEL PROTOCOL").m_130940_(ChatFormatting.BOLD),
                    Component.m_237113_("Personnel must report anomalous moss immediately. Delays are grounds for disciplinary action.")
            ),

            new DossierPage(
                    Component.m_237113_("CLEARANCE REFERENCE").m_130940_(ChatFormatting.BOLD),
                    Component.m_237113_("""
Minimal   — Level 1
Low       — Level 2
Moderate  — Level 3
High      — Level 4
Critical  — Level 5

Document Status: VERIFIED
Retention: Archive copy required""")
            )
    );

    /**
     * Zero-based page index, changed only by the two button callbacks, which check the bound
     * first, so it stays within 0 to pages.size() - 1. m_7856_ never resets it, so rebuilding the
     * buttons keeps the current page.
     */
    private int pageIndex = 0;

    /**
     * Assigned only in m_7856_. updateButtons dereferences both, so it must not run before that.
     */
    private Button prevButton;
    private Button nextButton;

    public CA142DossierScreen() {
        super(Component.m_237113_("CA-142 Dossier"));
    }

    @Override
    protected void m_7856_() {
        // The 80-wide buttons sit at centerX - 110 and centerX + 30, mirroring each other around a
        // 60-pixel gap. For centerX 200 they span 90–170 and 230–310.
        int centerX = this.f_96543_ / 2;
        int bottomY = this.f_96544_ - 28;

        prevButton = Button.m_253074_(Component.m_237113_("< Prev"), b -> {
            // The guard keeps the index from going negative. On page 1, updateButtons then sets
            // Prev's f_93623_ to false.
            if (pageIndex > 0) pageIndex--;
            updateButtons();
        }).m_252987_(centerX - 110, bottomY, 80, 20).m_253136_();

        nextButton = Button.m_253074_(Component.m_237113_("Next >"), b -> {
            if (pageIndex < pages.size() - 1) pageIndex++;
            updateButtons();
        }).m_252987_(centerX + 30, bottomY, 80, 20).m_253136_();

        this.m_142416_(prevButton);
        this.m_142416_(nextButton);
        // Brings the new buttons' f_93623_ in line with a pageIndex that may already be past 0
        // from an earlier build.
        updateButtons();
    }

    private void updateButtons() {
        // On page 1 of 13, Prev gets false and Next gets true; on page 13 it is the reverse.
        prevButton.f_93623_ = pageIndex > 0;
        nextButton.f_93623_ = pageIndex < pages.size() - 1;
    }

    @Override
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
        // Runs first so the panel and text drawn afterwards paint over whatever it draws.
        this.m_280273_(gfx);

        // Panel/layout
        int panelW = Math.min(340, this.f_96543_ - 40);
        int panelH = Math.min(210, this.f_96544_ - 70);
        int x0 = (this.f_96543_ - panelW) / 2;
        int y0 = (this.f_96544_ - panelH) / 2;

        // Panel backdrop and 1px border
        gfx.m_280509_(x0, y0, x0 + panelW, y0 + panelH, 0xFFE9DDC8);
        // Each edge strip is one pixel thick because its far coordinate is one past its start, and
        // it is drawn over the backdrop.
        gfx.m_280509_(x0, y0, x0 + panelW, y0 + 1, 0xFF5A4634);
        gfx.m_280509_(x0, y0 + panelH - 1, x0 + panelW, y0 + panelH, 0xFF5A4634);
        gfx.m_280509_(x0, y0, x0 + 1, y0 + panelH, 0xFF5A4634);
        gfx.m_280509_(x0 + panelW - 1, y0, x0 + panelW, y0 + panelH, 0xFF5A4634);

        // Title
        String titleStr = this.f_96539_.getString();
        // Centred on f_96543_ rather than on x0, which lands in the same place because x0 splits
        // the leftover width evenly.
        gfx.m_280056_(this.f_96547_, titleStr, (this.f_96543_ - this.f_96547_.m_92895_(titleStr)) / 2, y0 + 10, 0xFF3C2A19, false);

        // Page content
        DossierPage page = pages.get(pageIndex);

        int textX = x0 + PANEL_PADDING_X;
        int textY = y0 + 26;

        // Heading
        gfx.m_280614_(this.f_96547_, page.heading, (this.f_96543_ - this.f_96547_.m_92852_(page.heading)) / 2, textY, 0xFF2A1A10, false);
        textY += LINE_SPACING + 3;

        // Body: wrap to width minus padding
        int wrapWidth = panelW - (PANEL_PADDING_X * 2);
        // The wrap width leaves PANEL_PADDING_X on each side, which is 232 for panelW 260. Each
        // returned entry is drawn as its own row below.
        List<FormattedCharSequence> wrapped = this.f_96547_.m_92923_(page.body, wrapWidth);

        // In the example above maxTextY is 177, so rows start at 75, 86, … 174. Ten rows fit, and
        // the eleventh, at 185, ends the loop.
        int maxTextY = y0 + panelH - 28;
        for (FormattedCharSequence line : wrapped) {
            if (textY > maxTextY) break; // lines past the panel bottom are dropped
                gfx.m_280649_(this.f_96547_, line, textX, textY, TEXT_COLOR, false);
            textY += LINE_SPACING;
        }

        // Page label
        String pageLabel = "Page " + (pageIndex + 1) + "/" + pages.size();
            // The counter is one-based ("Page 1/13" for index 0) and sits 16 above the panel's
            // bottom edge.
            gfx.m_280056_(this.f_96547_, pageLabel, (this.f_96543_ - this.f_96547_.m_92895_(pageLabel)) / 2, y0 + panelH - 16, 0x5A5A5A, false);

            // Runs last, so anything it draws lands on top of the panel.
            super.m_88315_(gfx, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() { return false; }
}
