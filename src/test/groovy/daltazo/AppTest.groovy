package daltazo

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test

/**
 * Starts the program in-process as daltazo.Main does (free port, in-memory H2) and drives it over HTTP.
 */
class AppTest {

	static tomcat
	static String base

	@BeforeClass
	static void start() {
		def socket = new ServerSocket(0)
		int port = socket.localPort
		socket.close()
		System.setProperty('daltazo.db', 'jdbc:h2:mem:test;DB_CLOSE_DELAY=-1')
		tomcat = Main.start(port)
		base = "http://localhost:$port/daltazo"
	}

	@AfterClass
	static void stop() {
		tomcat?.stop()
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

	@Test
	void homePageAsksForSignInThenShows() {
		assert request('/').location.endsWith('/login/auth')
		def cookie = signIn('admin', 'CHANGE_ME_ADMIN_PASSWORD')
		assert cookie
		def home = request('/', cookie)
		assert home.status == 200
		assert home.body.contains('/daltazo/calendrier/viewday')
	}

	@Test
	void wrongPasswordIsRefusedAndLogoutEndsSession() {
		assert !signIn('admin', 'wrong')
		def cookie = signIn('admin', 'CHANGE_ME_ADMIN_PASSWORD')
		request('/logout', cookie)
		assert request('/', cookie).location.endsWith('/login/auth')
	}

	@Test
	void practitionerPasswordChange() {
		def cookie = signIn('admin', 'CHANGE_ME_ADMIN_PASSWORD')
		request('/securite/changepwmed', cookie, 'medecinpw=CHANGE_ME_MEDECIN_PASSWORD&medecinpw1=a1&medecinpw2=a2')
		assert signIn('medecin', 'CHANGE_ME_MEDECIN_PASSWORD')
		request('/securite/changepwmed', cookie, 'medecinpw=CHANGE_ME_MEDECIN_PASSWORD&medecinpw1=neuf&medecinpw2=neuf')
		assert signIn('medecin', 'neuf')
		assert !signIn('medecin', 'CHANGE_ME_MEDECIN_PASSWORD')
	}

	@Test
	void unlicencedCopyStaysUnlicenced() {
		assert !LicenceInfo.licenced
		assert User.withNewSession { User.count() } <= 3
	}
}
