package jp.co.telranex.morphogenesis;

/**
 * 周囲のノード値を元にマーキングするルール。
 */
public interface Rule {
	
    /**
     * ルールに基づきターゲットノードをマーキングする。
     * 
     * @param pointMap データマップ
     * @param x ターゲットノードのx座標
     * @param y ターゲットノードのy座標
     */
    public void check(PointMap pointMap, int x, int y);
}
