package app.browser;

/**
 * Holds a page's title and URL with its row id. The id starts at 0, and title and url stay
 * null until assigned.
 */
public class PageRecord {

    public String title;
    public String url;
    public int id;

    public PageRecord() {
        id = 0;
    }

}
