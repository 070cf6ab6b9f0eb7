// Stand-in for jsoup's shrunk Element: hands on to org.jsoup.nodes.Element.
package org.a.c;

import org.jsoup.nodes.Element;

public class h {
    private final Element element;

    h(Element element) {
        this.element = element;
    }

    public String A() {
        return element.text();
    }
}
