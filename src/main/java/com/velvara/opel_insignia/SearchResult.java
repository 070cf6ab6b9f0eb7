/*
 * Plain mutable record of one search hit; AssetSearcher leaves path null for non-matching pages.
 */
package com.velvara.opel_insignia;

public class SearchResult {
    public String title;
    public String snippet;
    public String path;
    public String query;
}
