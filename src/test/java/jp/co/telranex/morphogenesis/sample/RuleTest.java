/*
 * Tests the sample rules by running check on one cell, applying doMark, and seeing whether that
 * cell flipped. Rule1 gets its max from a temporary XML file read through DOMConfiguration.
 */
package jp.co.telranex.morphogenesis.sample;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import jp.co.telranex.morphogenesis.Maps;
import jp.co.telranex.morphogenesis.PointMap;
import jp.co.telranex.morphogenesis.Rule;
import jp.co.telranex.util.config.DOMConfiguration;

public class RuleTest {

    static Rule1 rule1(String max) throws Exception {
        File file = File.createTempFile("rule", ".xml");
        file.deleteOnExit();
        // The root <r> holds one <rule> element, and listChild("rule").get(0) hands that element
        // to Rule1.init.
        Files.writeString(file.toPath(), "<r><rule max=\"" + max + "\"/></r>");
        Rule1 rule = new Rule1();
        rule.init(new DOMConfiguration(file.toURI().toURL()).listChild("rule").get(0));
        return rule;
    }

    /** ルールで (x,y) を調べて反転したか */
    static boolean marks(Rule rule, PointMap map, int x, int y) {
        // Each call ends with doMark, so no marks carry over into the next check on the same map.
        int before = map.get(x, y);
        rule.check(map, x, y);
        map.doMark();
        return map.get(x, y) != before;
    }

    @Test
    public void rule1CountsTheSixHexNeighbours() throws Exception {
        // (2,2) on an even row: neighbours in rows 1 and 3 are x=1..2, so 3 of them differ.
        String[] even = {"00000", "01110", "00000", "01000", "00000"};
        // With max "3" the three differing neighbours flip (2,2), while max "" leaves it
        // unchanged.
        assertEquals(true, marks(rule1("3"), Maps.of(even), 2, 2));
        assertEquals(false, marks(rule1(""), Maps.of(even), 2, 2));
        // (2,1) on an odd row: neighbours in rows 0 and 2 are x=2..3.
        String[] odd = {"00110", "01000", "01010"};
        // Around the 0 at (2,1), the neighbours (2,0), (3,0), (3,2) and (1,1) are 1, so 4 differ:
        // max 4 flips the cell and max 5 does not.
        assertEquals(true, marks(rule1("4"), Maps.of(odd), 2, 1));
        assertEquals(false, marks(rule1("5"), Maps.of(odd), 2, 1));
    }

    /**
     * A max that is not a number makes init throw NumberFormatException.
     */
    @Test(expected = NumberFormatException.class)
    public void rule1WithNonNumericMaxFailsInit() throws Exception {
        rule1("x");
    }

    @Test
    public void rule2MarksOnlyWhenNoneOfItsNeighboursDiffers() {
        // (5,2) is a neighbour of (3,3) on an odd row, not of (3,4) on an even row.
        PointMap map = Maps.of("0000000", "0000000", "0000010", "0000000", "0000000", "0000000", "0000000");
        Rule rule = new Rule2();
        assertEquals(false, marks(rule, map, 3, 3));
        // The flip of (3,4) stays in the shared map for the next two checks.
        assertEquals(true, marks(rule, map, 3, 4));
        assertEquals(true, marks(rule, map, 0, 6));
        assertEquals(false, marks(rule, map, 6, 0));
    }
}
