// Stand-in for the maker's util library, which can't be had: only what this project calls.
package jp.co.telranex.util.log;

/**
 * ロガーを生成する。
 */
public class CmnLogFactory {

    public static CmnLogger getLogger() {
        return new CmnLogger();
    }
}
