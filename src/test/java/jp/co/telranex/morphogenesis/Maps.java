/*
 * Builds a PointMap from digit strings, one string per row, and turns a map back into the same
 * row-by-row text with a newline after each row.
 */
package jp.co.telranex.morphogenesis;

/**
 * テスト用: 行ごとの文字列("0"/"1")とマップを相互に変換する。
 */
public class Maps {

    public static PointMap of(String... rows) {
        // The width comes from the first row: of("010","011") gives x=3, y=2, and '1' - '0' stores
        // 1.
        PointMap map = new PointMap(rows[0].length(), rows.length);
        for(int j=0; j<rows.length; j++) {
            for(int i=0; i<rows[j].length(); i++) {
                map.set(i, j, rows[j].charAt(i) - '0');
            }
        }
        return map;
    }

    public static String text(PointMap map) {
        StringBuilder buf = new StringBuilder();
        for(int j=0; j<map.getY(); j++) {
            for(int i=0; i<map.getX(); i++) {
                buf.append(map.get(i, j));
            }
            buf.append('\n');
        }
        return buf.toString();
    }
}
