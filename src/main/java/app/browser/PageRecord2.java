package app.browser;

/**
 * Plain mutable holder where every field except id starts null.
 */
public class PageRecord2
{
	public String url;
	public String time;
	public int id = 0;
	public String title;
}
