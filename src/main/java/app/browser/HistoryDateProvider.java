/*
 * Formats the current moment as a yyyy/MM/dd day or an HH:mm time, building a new formatter on
 * each call.
 */
package app.browser;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoryDateProvider
{
	public String formatDate()
	{
		return new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
	}
	
	public String formatTime()
	{
		return new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis()));
	}
}
