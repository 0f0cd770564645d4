/*
 * Shows the grid in a Swing window with Init and Start buttons and a history combo box. Start runs
 * one simulation step and stores a clone of the resulting map in listHistory; combo index i
 * matches listHistory index i, with "[init]" at 0. The panel paints the pointMap field, which the
 * combo's listener swaps between the live map and stored clones. init must run before the window
 * is shown, since it creates the panel and combo.
 */
package jp.co.telranex.morphogenesis;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

import jp.co.telranex.util.log.CmnLogFactory;
import jp.co.telranex.util.log.CmnLogger;

/**
 * チューリング・パターンのフレーム
 */
public class TuringPatternFrame extends JFrame {
    static final CmnLogger logger = CmnLogFactory.getLogger();
	
    JPanel panel;
    JButton btnInit;
    JButton btnStart;
    JComboBox<String> cmbHist;

    TuringPattern turing;
    /**
     * Map the panel paints: either the simulation's live map or a snapshot from listHistory.
     */
    PointMap pointMap;
    List<PointMap> listHistory = new ArrayList<PointMap>();

    public TuringPatternFrame() {

    }
    
    /**
     * 初期化する。
     */
    public void init() throws Exception {
    	
    	// Must precede clearHistory, which fills cmbHist.
    	createComponent();
    	
    	turing = new TuringPattern(100,100);
    	turing.init();
    	
    	clearHistory();
    }
    
    void createComponent() {
    	setSize(1030,1080);
    	setLayout(new BorderLayout());
    	addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent ev) {
				System.exit(0);
			}
		});
    	
    	panel = new JPanel() {
    		@Override
    		public void paint(Graphics gr) {
    			pointMap.paint(gr);
    		}
		};
    	add(panel,BorderLayout.CENTER);

    	btnInit = new JButton("Init");
    	btnInit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
		    	try {
		    		turing.init();
		    	} catch(Exception ex) {
		    		ex.printStackTrace();
		    	}
		    	repaint();
		    	clearHistory();
			}
		});
    	
    	btnStart = new JButton("Start");
    	btnStart.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				turing.start();
				addHistory();
				// Selecting the new last entry fires the combo's action listener, which switches
				// pointMap to the new snapshot and repaints.
				cmbHist.setSelectedIndex(listHistory.size() - 1);
			}
		});
    	
    	cmbHist = new JComboBox<String>();
    	cmbHist.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
		    	int index = cmbHist.getSelectedIndex();
		    	// getSelectedIndex returns -1 when nothing is selected, as while the box is being
		    	// cleared.
		    	if (index < 0 || index >= listHistory.size()) return;
		    	pointMap = listHistory.get(index);
		    	repaint();
			}
		});
    	
    	Box boxBtn = new Box(BoxLayout.X_AXIS);
    	boxBtn.add(btnInit);
    	boxBtn.add(btnStart);
    	boxBtn.add(cmbHist);
        add(boxBtn,BorderLayout.NORTH);
        
        
    }
    
    /**
     * 履歴をクリアする。
     */
    void clearHistory() {
    	listHistory.clear();
    	try {
    		// Snapshot 0 is a clone of the freshly initialized map, while pointMap itself is
    		// pointed at the live map.
    		listHistory.add((PointMap)turing.getPointMap().clone());
    	} catch(CloneNotSupportedException ex) {
    		ex.printStackTrace();
    	}
    	pointMap = turing.getPointMap();
    	
    	cmbHist.removeAllItems();
    	cmbHist.addItem("[init]");
    }
    
    /**
     * 履歴を追加する。
     */
    void addHistory() {
    	try {
    		listHistory.add((PointMap)turing.getPointMap().clone());
    	} catch(CloneNotSupportedException ex) {
    		ex.printStackTrace();
    	}
    	
    	// The label number equals the new entry's index in listHistory; after two Start clicks the
    	// labels are History[1] and History[2].
    	cmbHist.addItem("History[" + (listHistory.size() - 1) + "]");
    	
    }

    
    /**
     * 実行する。
     */
    public void start() {
    	// Advances and repaints the live map without recording a history entry.
    	turing.start();
    	repaint();
    }
    
    /**
     * main
     */
    public static void main(String[] args) {

        try {
        	TuringPatternFrame frame = new TuringPatternFrame();
        	frame.init();
        	frame.setVisible(true);
        } catch (Exception ex) {
            logger.error(TuringPatternFrame.class,"error",ex);
            System.exit(9);
        }
    }
}
