package app.browser;

/**
 * Plain mutable holder where every field except count starts null.
 */
public class PageRecord2
{
	public String day;
	public String title;
	public int count = 0;
	public String url;
}
