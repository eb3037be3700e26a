/*
 * Serves files from stubs/news through a JDK HttpServer on a free local port and points the
 * daltazo.news url setting at it. allnews must show every item, while latestnews shows only the
 * newest. Once the stub is stopped, latestnews must report that the site can't be reached.
 */
package daltazo

import com.sun.net.httpserver.HttpServer
import org.junit.Test

class NewsTest extends WebTest {

	@Test
	void newsComeFromTheConfiguredFeedOrSayItCannotBeReached() {
		def cookie = medecin()
		def config = grails.util.Holders.config.daltazo.news
		// Port 0 lets the system pick a free port, which is read back from feed.address.
		def feed = HttpServer.create(new InetSocketAddress('localhost', 0), 0)
		feed.createContext('/') { exchange ->
			def file = new File('stubs/news' + exchange.requestURI.path)
			exchange.sendResponseHeaders(file.exists() ? 200 : 404, file.exists() ? file.length() : -1)
			if (file.exists()) exchange.responseBody << file.bytes
			exchange.close()
		}
		feed.start()
		try {
			// The setting is changed in the running program's live config, so the next news
			// request uses the stub.
			config.url = "http://localhost:${feed.address.port}"
			def all = request('/news/allnews', cookie).body
			assert all.contains('Version 1.1 disponible') && all.contains('Nouveaux mod')
			def latest = request('/news/latestnews', cookie).body
			assert latest.contains('Version 1.1 disponible') && !latest.contains('Nouveaux mod')
		} finally {
			feed.stop(0)
		}
		// config.url still names the stopped server, so the connection fails.
		assert request('/news/latestnews', cookie).body == 'Connection impossible au site de daltaZo'
	}
}
