/*
 * Runs a marking simulation on a grid of 0/1 cells. init loads the Rule implementations named in
 * the classpath resource morphogenesis.xml, then fills the grid randomly. Each start applies every
 * rule to every cell in configuration order, then calls doMark on the map once. The grid stays in
 * one pointMap object, exposed through getPointMap, so callers see each step's result there.
 */
package jp.co.telranex.morphogenesis;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.telranex.util.config.DOMConfiguration;
import jp.co.telranex.util.config.IConfigurable;
import jp.co.telranex.util.config.IConfiguration;
import jp.co.telranex.util.log.CmnLogFactory;
import jp.co.telranex.util.log.CmnLogger;

/**
 * チューリング・パターンの処理クラス
 */
public class TuringPattern {
    static final CmnLogger logger = CmnLogFactory.getLogger();
	
    PointMap pointMap;
    /**
     * Filled by loadRules in the order the rule elements appear, which is the order start applies
     * them.
     */
    List<Rule> listRule = new ArrayList<Rule>();
    
    public TuringPattern() {
		this(100,100);
    }
    
    public TuringPattern(int x,int y) {
        pointMap = new PointMap(x,y);
    }

    /**
     * 初期化する。
     */
    public void init() throws Exception {

        loadRules();

    	// マップを適当に初期化
		int all = 0;
		int mark = 0;
		for(int i=0; i<pointMap.getX(); i++) {
			for(int j=0; j<pointMap.getY(); j++) {
				// Math.random() is in [0,1), so doubling and truncating gives 0 or 1 with roughly
				// equal chance; mark counts the 1 cells for the debug log.
				int value = (int)(Math.random() * 2);
				if (value != 0) mark++;
				all++;

				pointMap.set(i, j, value);
			}
		}
    	
        logger.debug(this,"all=" + all + " mark=" + mark);
    }

    /**
     * ルールを読み込む。
     * 
     */
    protected void loadRules() throws Exception {
        URL url = getClass().getClassLoader().getResource("morphogenesis.xml");
        DOMConfiguration doc = new DOMConfiguration(url);

        List<IConfiguration> list = doc.listChild("rule");
        Iterator<IConfiguration> ite = list.iterator();
        while(ite.hasNext()) {
            IConfiguration config = ite.next();
            String cls = config.getAttributes().get("class");
            // Each class needs a public no-arg constructor and must implement Rule, or
            // instantiation or the cast throws and init fails.
            Rule rule = (Rule)Class.forName(cls).newInstance();
            if (rule instanceof IConfigurable) {
                ((IConfigurable)rule).init(config);
            }
            this.listRule.add(rule);
        }
    }
    
    /**
     * 実行する。
     */
    public void start() {
    	
        Iterator<Rule> iteRule = listRule.iterator();
        while(iteRule.hasNext()) {
        	Rule rule = iteRule.next();
            for(int i=0; i<pointMap.getX(); i++) {
            	for(int j=0; j<pointMap.getY(); j++) {
            		rule.check(pointMap, i, j);
            	}
            }
        }

        // Runs only after every rule has visited every cell.
        pointMap.doMark();
    }
    
    public PointMap getPointMap() {
    	return pointMap;
    }

    /**
     * main
     */
    public static void main(String[] args) {

        try {
            TuringPattern turing = new TuringPattern();
            turing.init();

            turing.start();
            
        } catch (Exception ex) {
            logger.error(TuringPattern.class,"error",ex);
            System.exit(9);
        }
    }
}
