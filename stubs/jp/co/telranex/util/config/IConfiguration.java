// Stand-in for the maker's util library, which can't be had: only what this project calls.
package jp.co.telranex.util.config;

import java.util.Map;

/**
 * 設定要素。
 */
public interface IConfiguration {

    /**
     * 要素の属性を返す。
     */
    public Map<String,String> getAttributes();
}
