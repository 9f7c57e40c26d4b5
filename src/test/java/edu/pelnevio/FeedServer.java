package edu.pelnevio;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * A web service on 127.0.0.1 that answers every request with one reply. The JVM's proxy settings
 * point the app's http URLs at it while it is open; close() stops it and restores them.
 */
final class FeedServer implements AutoCloseable
{
	final List<String> requested = new ArrayList<String>();
	private final HttpServer server;
	private final String oldHost = System.getProperty("http.proxyHost");
	private final String oldPort = System.getProperty("http.proxyPort");

	FeedServer(final String reply) throws Exception
	{
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler()
		{
			@Override
			public void handle(HttpExchange exchange) throws java.io.IOException
			{
				requested.add(exchange.getRequestURI().toString());
				byte[] body = reply.getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	/** Stops answering; the proxy settings still point at the closed port until close(). */
	void stop()
	{
		server.stop(0);
	}

	@Override
	public void close()
	{
		server.stop(0);
		restore("http.proxyHost", oldHost);
		restore("http.proxyPort", oldPort);
	}

	private static void restore(String key, String value)
	{
		if (value == null)
		{
			System.clearProperty(key);
		}
		else
		{
			System.setProperty(key, value);
		}
	}
}
