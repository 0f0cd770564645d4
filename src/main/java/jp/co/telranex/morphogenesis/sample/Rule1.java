/*
 * Marks a cell when at least max of its six nearest neighbours hold a different value; max
 * defaults to 4 and can be set by the rule element's max attribute.
 */
package jp.co.telranex.morphogenesis.sample;

import jp.co.telranex.morphogenesis.PointMap;
import jp.co.telranex.morphogenesis.Rule;
import jp.co.telranex.util.config.IConfigurable;
import jp.co.telranex.util.config.IConfiguration;
import jp.co.telranex.util.log.CmnLogFactory;
import jp.co.telranex.util.log.CmnLogger;

/**
 * マーキングルール１
 */
public class Rule1 implements Rule,IConfigurable {
    static final CmnLogger logger = CmnLogFactory.getLogger();

    int max = 4;

    public Rule1() {

    }

    @Override
    public void init(IConfiguration config) throws Exception {

        String value = config.getAttributes().get("max");
        if (value != null && value.length() > 0) {
            // A non-numeric value makes Integer.valueOf throw, which fails
            // TuringPattern.loadRules.
            max = Integer.valueOf(value);
        }
    }

    @Override
    public void check(PointMap pointMap, int x, int y) {
        int color = pointMap.get(x, y);

        int mark = 0;
        for(int j=-1; j<=1; j++) {
            int sx = 0;
            int endx = 0;
            switch(j) {
            case -1:
            case 1:
                // Rows above and below use a parity offset: for even y they check x-1 and x, for
                // odd y x and x+1, giving two cells per adjacent row plus x-1 and x+1 on the same
                // row.
                sx = y % 2 == 0 ? -1 : 0;
                endx = sx + 1;
                break;
            case 0:
                sx = -1;
                endx = 1;
                break;
            }
            for(int i=sx; i<=endx; i++) {
                if (i == 0 && j == 0) continue;
                int target;
                try {
                    target = pointMap.get(x + i, y + j);
                } catch(ArrayIndexOutOfBoundsException ex) {
                    // Off-grid neighbours are skipped, so edge cells count fewer and reach max
                    // less easily.
                    continue;
                }
                if (target != color) mark++;
            }
        }

        if (mark >= max) {
            pointMap.mark(x, y);
        }
    }
}
