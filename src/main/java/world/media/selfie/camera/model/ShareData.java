/*
 * Holds promoted-app entries, each a title, a store url and an icon path, and loads two static
 * lists of them from a JSON feed. load downloads the whole body, parses both arrays into fresh
 * lists, and replaces firstList and secondList only after both have parsed.
 */
package world.media.selfie.camera.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class ShareData {
	String title = "";
	String url = "";
	String path = "";
	
	/**
	 * Static lists shared across the process; the setters replace the list reference, not its
	 * contents.
	 */
	public static ArrayList firstList = new ArrayList();
	public static ArrayList secondList = new ArrayList();


	public static ArrayList getFirstList() {
		return firstList;
	}

	public static void setFirstList(ArrayList firstList) {
		ShareData.firstList = firstList;
	}

	public static ArrayList getSecondList() {
		return secondList;
	}

	public static void setSecondList(ArrayList secondList) {
		ShareData.secondList = secondList;
	}

	public void setPath(String path){
		this.path = path;
	}
	
	public void setTitle(String title){
		this.title = title;
	}
	
	public String getPath(){
		return this.path;
	}
	
	public void setUrl(String url){
		this.url = url;
	}

	public String getTitle(){
		return this.title;
	}
	
	public String getUrl(){
		return this.url;
	}

	/**
	 * Reads the promoted-apps feed at feedUrl into firstList and secondList: a JSON object whose
	 * lists "first" and "second" hold apps with a title, a store url and an icon address, taken
	 * relative to the feed's. On any error both lists are left as they were.
	 */
	public static void load(String feedUrl) throws IOException, JSONException {
		URL base = new URL(feedUrl);
		HttpURLConnection connection = (HttpURLConnection) base.openConnection();
		// Five-second limits for connecting and for each read; a timeout leaves load with an
		// IOException.
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(5000);
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		try {
			InputStream in = connection.getInputStream();
			byte[] buffer = new byte[4096];
			// Copies until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) > 0; ) {
				text.write(buffer, 0, n);
			}
			in.close();
		} finally {
			// The connection is dropped even when reading fails.
			connection.disconnect();
		}
		// The bytes are decoded as UTF-8 only after the whole body has arrived.
		JSONObject feed = new JSONObject(text.toString("UTF-8"));
		ArrayList first = parse(base, feed.getJSONArray("first"));
		ArrayList second = parse(base, feed.getJSONArray("second"));
		// Neither list is set unless both arrays parsed, so a missing "second" array also leaves
		// "first" unchanged.
		setFirstList(first);
		setSecondList(second);
	}

	private static ArrayList parse(URL base, JSONArray apps) throws IOException, JSONException {
		ArrayList list = new ArrayList();
		for (int i = 0; i < apps.length(); i++) {
			JSONObject app = apps.getJSONObject(i);
			ShareData data = new ShareData();
			data.setTitle(app.getString("title"));
			data.setUrl(app.getString("url"));
			// A relative icon name resolves against the feed's address, while an absolute one is
			// kept as given.
			data.setPath(new URL(base, app.getString("icon")).toString());
			list.add(data);
		}
		return list;
	}
}
