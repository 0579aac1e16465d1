package com.valritor.letters;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the host's HTTP service: a real request with java.net on a background thread. So
 * that the same input gives the same run, its answer reaches onSuccess (a 2xx body) or onError
 * (the reason) on the loop's thread at the next frame, which waits for the request to finish.
 */
abstract class HttpProvider {
	static final ArrayList<Object[]> pending = new ArrayList<>();
	static final int TIMEOUT_MS = 4000;
	static int lastId;

	abstract void onSuccess(int requestId, String data);

	abstract void onError(int requestId, String msg);

	/** headers: "Name: value" lines. Returns the request's id. */
	int sendRequest(String method, String url, String body, String headers) {
		int id = ++lastId;
		CompletableFuture<Object[]> answer = new CompletableFuture<>();
		Thread t = new Thread(() -> answer.complete(Fetch(method, url, body, headers)), "http-request");
		t.setDaemon(true);
		t.start();
		pending.add(new Object[] {this, id, answer});
		return id;
	}

	/** {status, text}: status 0 and the reason when the request failed. */
	static Object[] Fetch(String method, String url, String body, String headers) {
		try {
			HttpURLConnection c = (HttpURLConnection) URI.create(url).toURL().openConnection();
			c.setConnectTimeout(TIMEOUT_MS);
			c.setReadTimeout(TIMEOUT_MS);
			c.setRequestMethod(method);
			for (String h : headers.split("\n")) {
				int at = h.indexOf(':');
				if (at > 0) {
					c.setRequestProperty(h.substring(0, at).trim(), h.substring(at + 1).trim());
				}
			}
			if (!body.isEmpty()) {
				c.setDoOutput(true);
				try (OutputStream out = c.getOutputStream()) {
					out.write(body.getBytes(StandardCharsets.UTF_8));
				}
			}
			int status = c.getResponseCode();
			if (status < 200 || status > 299) {
				return new Object[] {0, "HTTP request failed: " + status + " " + c.getResponseMessage() + " (" + url + ")"};
			}
			try (InputStream in = c.getInputStream()) {
				return new Object[] {status, new String(in.readAllBytes(), StandardCharsets.UTF_8)};
			}
		} catch (Exception e) {
			return new Object[] {0, "HTTP request failed: " + e + " (" + url + ")"};
		}
	}

	/** Hands every outstanding answer to its provider, waiting for each request to finish. */
	@SuppressWarnings("unchecked")
	static void deliver() {
		while (!pending.isEmpty()) {
			Object[] r = pending.remove(0);
			HttpProvider p = (HttpProvider) r[0];
			int id = (Integer) r[1];
			Object[] a;
			try {
				a = ((CompletableFuture<Object[]>) r[2]).get(TIMEOUT_MS * 3L, TimeUnit.MILLISECONDS);
			} catch (Exception e) {
				a = new Object[] {0, "HTTP request failed: " + e};
			}
			if ((Integer) a[0] == 0) {
				p.onError(id, (String) a[1]);
			} else {
				p.onSuccess(id, (String) a[1]);
			}
		}
	}
}
