import jp.co.telranex.morphogenesis.MorphoGenesisApplet;

/**
 * アプレットホストの代わり: JDK 17 には appletviewer がないため、
 * ホストと同じく init() と start() を呼ぶだけの例。
 */
public class AppletHost {

    public static void main(String[] args) {
        MorphoGenesisApplet applet = new MorphoGenesisApplet();
        applet.init();
        applet.start();
    }
}
