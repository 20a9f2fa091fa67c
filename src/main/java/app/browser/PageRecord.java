package app.browser;

/**
 * Holds a page's title and URL with a hit count. The count starts at 0, and title and url stay
 * null until assigned.
 */
public class PageRecord {

    public String title;
    public String url;
    public int hitCount;

    public PageRecord() {
        hitCount = 0;
    }

}
