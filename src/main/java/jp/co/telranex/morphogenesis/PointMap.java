/*
 * Holds a grid of 0/1 node values, indexed values[x][y], which paint() draws as a hex layout by
 * shifting each odd row half a node right. Values change in two steps: mark() only records points,
 * and doMark() then flips each recorded point once and empties the set. Checks made between those
 * two calls therefore still read the old values. clone() copies the grid and the mark set, so a
 * copy changes independently of its source.
 */
package jp.co.telranex.morphogenesis;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.HashSet;
import java.util.Set;

/**
 * ノード値(0/1)を保持する六角格子のデータマップ。
 * 奇数行は半ノード右にずれて並ぶ。
 */
public class PointMap implements Cloneable {
    /** 1ノードの描画サイズ(px) */
    static final int SIZE = 10;

    int x;
    int y;
    int[][] values;
    /**
     * A set, so marking the same point twice still flips it only once.
     */
    Set<Point> marks = new HashSet<Point>();

    public PointMap(int x,int y) {
        this.x = x;
        this.y = y;
        values = new int[x][y];
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * ノード値を取得する。マップ外は ArrayIndexOutOfBoundsException となる。
     */
    public int get(int x,int y) {
        return values[x][y];
    }

    public void set(int x,int y,int value) {
        values[x][y] = value;
    }

    /**
     * ノードを変更対象としてマーキングする。
     */
    public void mark(int x,int y) {
        marks.add(new Point(x,y));
    }

    /**
     * マーキングされたノードの値を反転し、マーキングをクリアする。
     */
    public void doMark() {
        for(Point p : marks) {
            values[p.x][p.y] = values[p.x][p.y] == 0 ? 1 : 0;
        }
        marks.clear();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        PointMap map = (PointMap)super.clone();
        // super.clone() leaves the copy sharing the arrays and the set, so both are replaced with
        // fresh copies here.
        map.values = new int[x][];
        for(int i=0; i<x; i++) {
            map.values[i] = values[i].clone();
        }
        map.marks = new HashSet<Point>(marks);
        return map;
    }

    /**
     * マップを描画する。値1は濃い色、値0は薄い色。
     */
    public void paint(Graphics gr) {
        for(int j=0; j<y; j++) {
            // Odd rows shift by SIZE/2 = 5 px; for example, node (0,1) is drawn at (5,10).
            int offset = j % 2 == 0 ? 0 : SIZE / 2;
            for(int i=0; i<x; i++) {
                gr.setColor(values[i][j] == 0 ? Color.LIGHT_GRAY : Color.DARK_GRAY);
                gr.fillRect(offset + i * SIZE, j * SIZE, SIZE, SIZE);
            }
        }
    }
}
