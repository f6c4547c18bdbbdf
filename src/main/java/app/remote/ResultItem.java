/*
 * Holds a title, subtitle and image URL, each starting as an empty string rather than null.
 */
package app.remote;

import java.util.ArrayList;

public class ResultItem {

	public String title = "";
	public String subtitle = "";
	public String imageUrl = "";
	
	static {
		new ArrayList<>();
		new ArrayList<>();
	}
	
	public static void prepareList(ArrayList<ResultItem> list)
	{
		
	}
	
}
