// Stand-in for jsoup's shrunk Jsoup: hands on to org.jsoup.Jsoup.
package org.a;

import java.io.IOException;
import java.io.InputStream;

public class a_2 {
    public static org.a.c.g a(InputStream in, String charsetName, String baseUri) throws IOException {
        return new org.a.c.g(org.jsoup.Jsoup.parse(in, charsetName, baseUri));
    }
}
