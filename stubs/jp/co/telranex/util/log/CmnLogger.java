// Stand-in for the maker's util library, which can't be had: only what this project calls.
package jp.co.telranex.util.log;

/**
 * 1行ずつ出力するロガー。source はthisかClass。
 */
public class CmnLogger {

    public void debug(Object source, String message) {
        System.out.println(line("DEBUG", source, message));
    }

    public void error(Object source, String message, Throwable ex) {
        System.err.println(line("ERROR", source, message));
        ex.printStackTrace();
    }

    String line(String level, Object source, String message) {
        Class<?> cls = source instanceof Class ? (Class<?>)source : source.getClass();
        return "[" + level + "] " + cls.getName() + ": " + message;
    }
}
