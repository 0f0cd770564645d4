/*
 * Checks that get rejects each of the four edges, that doMark flips only marked cells, and that
 * clones stay independent.
 */
package jp.co.telranex.morphogenesis;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PointMapTest {

    @Test
    public void getOutsideTheMapThrows() {
        PointMap map = new PointMap(3, 2);
        for(int[] p : new int[][] {{-1, 0}, {3, 0}, {0, -1}, {0, 2}}) {
            try {
                map.get(p[0], p[1]);
                throw new AssertionError("no exception at " + p[0] + "," + p[1]);
            } catch(ArrayIndexOutOfBoundsException expected) {
            }
        }
    }

    @Test
    public void doMarkFlipsOnlyMarkedCellsAndClearsTheMarks() {
        PointMap map = Maps.of("010", "011");
        map.mark(0, 0);
        // Marking (0,0) twice flips it once: "010","011" becomes "110","001" after (0,0) goes 0→1
        // and (1,1) goes 1→0.
        map.mark(0, 0);
        map.mark(1, 1);
        map.doMark();
        assertEquals("110\n001\n", Maps.text(map));
        // The marks are now empty, so this second doMark changes nothing.
        map.doMark();
        assertEquals("110\n001\n", Maps.text(map));
    }

    @Test
    public void cloneDoesNotChangeWithTheOriginal() throws Exception {
        PointMap map = Maps.of("01", "10");
        map.mark(0, 0);
        PointMap copy = (PointMap)map.clone();
        // These changes to the original must not reach the copy.
        map.set(1, 1, 1);
        map.doMark();
        assertEquals("01\n10\n", Maps.text(copy));
        // The copy kept its own mark on (0,0), so its doMark flips that cell, turning "01" into
        // "11".
        copy.doMark();
        assertEquals("11\n10\n", Maps.text(copy));
    }
}
