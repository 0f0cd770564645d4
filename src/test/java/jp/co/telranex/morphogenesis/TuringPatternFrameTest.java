/*
 * Drives TuringPatternFrame through its buttons and history combo box, and checks that the applet
 * shows its frame.
 */
package jp.co.telranex.morphogenesis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TuringPatternFrameTest {

    @Test
    public void startAddsHistoryAndInitClearsIt() throws Exception {
        TuringPatternFrame frame = new TuringPatternFrame();
        try {
            frame.init();
            PointMap first = frame.listHistory.get(0);
            String before = Maps.text(first);
            // The expected result is one start() of a TuringPattern with rules loaded, run on a
            // copy of the first history map, which the start button's result is compared with.
            TuringPattern expected = new TuringPattern();
            expected.loadRules();
            expected.pointMap = (PointMap)first.clone();
            expected.start();

            // One start is expected to add a second history entry labelled "History[1]", and that
            // entry becomes the current pointMap.
            frame.btnStart.doClick();
            assertEquals("History[1]", frame.cmbHist.getSelectedItem());
            assertSame(frame.listHistory.get(1), frame.pointMap);
            assertEquals(Maps.text(expected.getPointMap()), Maps.text(frame.pointMap));

            // Selecting entry 0 must bring back the first map object itself, still unchanged, so
            // start must not have altered it.
            frame.cmbHist.setSelectedIndex(0);
            assertSame(first, frame.pointMap);
            assertEquals(before, Maps.text(frame.pointMap));

            // Init is expected to cut the history back to a single entry.
            frame.btnInit.doClick();
            assertEquals(1, frame.cmbHist.getItemCount());
            assertEquals(1, frame.listHistory.size());
        } finally {
            // Disposing in finally keeps a failed assertion from leaving a window open.
            frame.dispose();
        }
    }

    @Test
    public void appletShowsItsFrame() {
        MorphoGenesisApplet applet = new MorphoGenesisApplet();
        applet.init();
        // This calls init then start, the same order AppletHost uses.
        applet.start();
        try {
            assertTrue(applet.frame.isVisible());
        } finally {
            applet.frame.dispose();
        }
    }
}
