package daltazo

import org.junit.BeforeClass

/**
 * Starts the program in-process once for all test classes, as daltazo.Main does (free port, in-memory H2),
 * and drives it over HTTP.
 */
abstract class WebTest {

	static String base

	@BeforeClass
	static synchronized void start() {
		if (base) return
		def socket = new ServerSocket(0)
		int port = socket.localPort
		socket.close()
		System.setProperty('daltazo.db', 'jdbc:h2:mem:test;DB_CLOSE_DELAY=-1')
		Main.start(port)
		base = "http://localhost:$port/daltazo"
	}

	static Map request(String path, String cookie = null, String form = null) {
		def c = (HttpURLConnection) new URL(base + path).openConnection()
		c.instanceFollowRedirects = false
		if (cookie) c.setRequestProperty('Cookie', cookie)
		if (form != null) {
			c.requestMethod = 'POST'
			c.doOutput = true
			c.outputStream.withWriter('UTF-8') { it << form }
		}
		def body = (c.responseCode < 400 ? c.inputStream : c.errorStream)?.getText('UTF-8')
		[status: c.responseCode, location: c.getHeaderField('Location'), body: body,
		 cookie: c.getHeaderField('Set-Cookie')?.split(';')?.getAt(0) ?: cookie]
	}

	static String signIn(String username, String password) {
		def cookie = request('/login/auth').cookie
		request('/login/authenticate', cookie, "username=$username&password=$password").location.endsWith('/daltazo/') ? cookie : null
	}

	/** The practitioner's session (all roles but admin's). */
	static String medecin() {
		signIn('medecin', 'CHANGE_ME_MEDECIN_PASSWORD')
	}
}
