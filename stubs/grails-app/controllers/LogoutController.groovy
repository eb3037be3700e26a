/*
 * Stand-in for the security plugin's logout controller: ends the session.
 */
class LogoutController {

    def index() {
        session.invalidate()
        redirect controller: 'login', action: 'auth'
    }
}
