/*
 * Checks that TuringPattern loads Rule1 then Rule2 and fills a default map with both values, and
 * that start applies exactly one generation.
 */
package jp.co.telranex.morphogenesis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jp.co.telranex.morphogenesis.sample.Rule1;
import jp.co.telranex.morphogenesis.sample.Rule2;

public class TuringPatternTest {

    @Test
    public void initReadsBothRulesAndFillsTheMap() throws Exception {
        TuringPattern turing = new TuringPattern();
        turing.init();
        assertEquals(2, turing.listRule.size());
        assertTrue(turing.listRule.get(0) instanceof Rule1);
        assertTrue(turing.listRule.get(1) instanceof Rule2);
        String text = Maps.text(turing.getPointMap());
        // The text length is y*(x+1), checked here against 100*101, the value for 100 rows of 100
        // digits each followed by a newline.
        assertEquals(100 * 101, text.length());
        // Requiring both a 0 and a 1 shows the default map is not uniform.
        assertTrue(text.matches("[01\n]*") && text.contains("0") && text.contains("1"));
    }

    @Test
    public void startAppliesOneGeneration() throws Exception {
        TuringPattern turing = new TuringPattern(5, 5);
        turing.loadRules();
        // The map is replaced after loadRules, giving a 5x5 grid whose only 1 is at (0,0).
        turing.pointMap = Maps.of("10000", "00000", "00000", "00000", "00000");
        turing.start();
        // Rule1 marks nothing; Rule2 marks every 0 cell that (0,0) is not a neighbour of.
        assertEquals("10011\n00111\n00111\n11111\n11111\n", Maps.text(turing.getPointMap()));
    }
}
