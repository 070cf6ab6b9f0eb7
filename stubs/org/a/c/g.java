// Stand-in for jsoup's shrunk Document: hands on to org.jsoup.nodes.Document.
package org.a.c;

import org.jsoup.nodes.Document;

public class g {
    private final Document document;

    public g(Document document) {
        this.document = document;
    }

    public String e() {
        return document.title();
    }

    public h b() {
        return new h(document.body());
    }
}
