/*
 * Sends a form as a UTF-8 url-encoded POST body over HttpURLConnection and returns the whole reply
 * as one UTF-8 string; the AppInfo given to the constructor is not kept.
 */
package com.calvabex.com;

import i6.app.AppInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Talks to the app's API. */
public class http
{
	public http(AppInfo context)
	{
	}

	/** Posts the url-encoded form to url and returns the reply's text. */
	public String post(String url, String form) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = connection.getInputStream(); Scanner reply = new Scanner(in, "UTF-8")) {
			// The \A delimiter matches only the start of input, so next() returns the entire reply
			// as one token; an empty reply makes next() throw NoSuchElementException.
			return reply.useDelimiter("\\A").next();
		}
	}
}
