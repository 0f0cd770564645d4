/*
 * Marks a cell only when no in-grid cell in its 18-cell neighbourhood, reaching two rows up and
 * down, holds a different value, because max stays 0 and nothing configures it.
 */
package jp.co.telranex.morphogenesis.sample;

import jp.co.telranex.morphogenesis.PointMap;
import jp.co.telranex.morphogenesis.Rule;
import jp.co.telranex.util.log.CmnLogFactory;
import jp.co.telranex.util.log.CmnLogger;

/**
 * マーキングルール２
 */
public class Rule2 implements Rule {
    static final CmnLogger logger = CmnLogFactory.getLogger();

    int max = 0;

    public Rule2() {

    }

    @Override
    public void check(PointMap pointMap, int x, int y) {
        int color = pointMap.get(x, y);

        int mark = 0;
        for(int j=-2; j<=2; j++) {
            int sx = 0;
            int endx = 0;
            switch(j) {
            case -2:
            case 2:
                sx = -1;
                endx = 1;
                break;
            case -1:
            case 1:
                // Rows y±1 cover four cells, x-2..x+1 for even y and x-1..x+2 for odd y; rows y±2
                // cover x-1..x+1 and row y covers x±1 and x±2, totalling 3+4+4+4+3.
                sx = y % 2 == 0 ? -2 : -1;
                endx = sx + 3;
                break;
            case 0:
                sx = -2;
                endx = 2;
                break;
            }
            for(int i=sx; i<=endx; i++) {
                if (i == 0 && j == 0) continue;
                int target;
                try {
                    target = pointMap.get(x + i, y + j);
                } catch(ArrayIndexOutOfBoundsException ex) {
                    continue;
                }

                if (target != color) mark++;
            }
        }

        if (mark <= max) {
            pointMap.mark(x, y);
        }

    }
}
