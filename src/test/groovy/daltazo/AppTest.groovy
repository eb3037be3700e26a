/*
 * Exercises sign-in, sign-out, the practitioner password change and the licence page end to end
 * over HTTP, through the request and signIn helpers of WebTest. Each test starts its own session,
 * and the password test ends by restoring the starting practitioner password so medecin() keeps
 * working for later tests.
 */
package daltazo

import org.junit.Test

class AppTest extends WebTest {

	@Test
	void homePageAsksForSignInThenShows() {
		assert request('/').location.endsWith('/login/auth')
		def form = request('/login/auth').body
		assert form.contains('name="username"') && form.contains('name="password"')
		def cookie = signIn('admin', 'CHANGE_ME_ADMIN_PASSWORD')
		assert cookie
		def home = request('/', cookie)
		assert home.status == 200
		assert home.body.contains('/daltazo/calendrier/viewday')
		// A date that can't be parsed comes back as a 500 whose body carries the parse error, not
		// as a redirect.
		def error = request('/calendrier/viewday?dateToView=xx', cookie)
		assert error.status == 500 && error.body.contains('Unparseable date')
	}

	@Test
	void wrongPasswordIsRefusedAndLogoutEndsSession() {
		assert !signIn('admin', 'wrong')
		// A POST without a cookie still gets one from Set-Cookie, and the login page shown under
		// that cookie must carry the refusal message.
		def refused = request('/login/authenticate', null, 'username=admin&password=wrong')
		assert request('/login/auth', refused.cookie).body.contains('mot de passe incorrect')
		def cookie = signIn('admin', 'CHANGE_ME_ADMIN_PASSWORD')
		request('/logout', cookie)
		assert request('/', cookie).location.endsWith('/login/auth')
	}

	@Test
	void practitionerPasswordChange() {
		def cookie = signIn('admin', 'CHANGE_ME_ADMIN_PASSWORD')
		// The two new passwords differ, so the old password must stay in force, as the next
		// sign-in checks.
		request('/securite/changepwmed', cookie, 'medecinpw=CHANGE_ME_MEDECIN_PASSWORD&medecinpw1=a1&medecinpw2=a2')
		assert signIn('medecin', 'CHANGE_ME_MEDECIN_PASSWORD')
		request('/securite/changepwmed', cookie, 'medecinpw=CHANGE_ME_MEDECIN_PASSWORD&medecinpw1=neuf&medecinpw2=neuf')
		assert signIn('medecin', 'neuf')
		assert !signIn('medecin', 'CHANGE_ME_MEDECIN_PASSWORD')
		// Puts the starting password back, since all test classes share one running program and
		// database.
		request('/securite/changepwmed', cookie, 'medecinpw=neuf&medecinpw1=CHANGE_ME_MEDECIN_PASSWORD&medecinpw2=CHANGE_ME_MEDECIN_PASSWORD')
		assert medecin()
	}

	@Test
	void unlicencedCopyStaysUnlicenced() {
		assert !LicenceInfo.licenced
		assert request('/securite/licence', medecin()).body.contains('Copie non licenciée')
		// The count is read in a new session; at most three accounts may exist.
		assert User.withNewSession { User.count() } <= 3
	}
}
