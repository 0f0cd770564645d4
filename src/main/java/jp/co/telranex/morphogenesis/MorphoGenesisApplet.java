/*
 * Hosts the simulation from an applet: init builds and initializes a separate TuringPatternFrame
 * window, and start shows it.
 */
package jp.co.telranex.morphogenesis;

import javax.swing.JApplet;

/**
 * チューリング・パターンのアプレット版
 */
public class MorphoGenesisApplet extends JApplet {
	
    TuringPatternFrame frame;

	@Override
	public void init() {
        frame = new TuringPatternFrame();
		try {
			frame.init();
		} catch(Exception ex) {
			throw new RuntimeException("applet init error",ex);
		}
	}
	@Override
	public void start() {
        frame.setVisible(true);
	}
}
