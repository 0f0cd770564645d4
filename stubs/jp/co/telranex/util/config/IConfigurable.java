// Stand-in for the maker's util library, which can't be had: only what this project calls.
package jp.co.telranex.util.config;

/**
 * 設定要素で初期化できるもの。
 */
public interface IConfigurable {

    public void init(IConfiguration config) throws Exception;
}
