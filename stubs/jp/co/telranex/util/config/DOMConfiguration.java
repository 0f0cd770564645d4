// Stand-in for the maker's util library, which can't be had: only what this project calls.
package jp.co.telranex.util.config;

import java.io.FileNotFoundException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XML文書(DOM)の要素による設定。
 */
public class DOMConfiguration implements IConfiguration {

    Element element;

    /**
     * 文書を読み込み、ルート要素の設定とする。
     */
    public DOMConfiguration(URL url) throws Exception {
        if (url == null) {
            throw new FileNotFoundException("configuration not found");
        }
        element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(url.toString()).getDocumentElement();
    }

    DOMConfiguration(Element element) {
        this.element = element;
    }

    @Override
    public Map<String,String> getAttributes() {
        Map<String,String> map = new LinkedHashMap<String,String>();
        NamedNodeMap attrs = element.getAttributes();
        for(int i=0; i<attrs.getLength(); i++) {
            map.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
        }
        return map;
    }

    /**
     * 指定した名前の子要素を列挙する。
     */
    public List<IConfiguration> listChild(String name) {
        List<IConfiguration> list = new ArrayList<IConfiguration>();
        NodeList nodes = element.getChildNodes();
        for(int i=0; i<nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element && node.getNodeName().equals(name)) {
                list.add(new DOMConfiguration((Element)node));
            }
        }
        return list;
    }
}
