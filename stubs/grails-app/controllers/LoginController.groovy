/*
 * Stand-in for the security plugin's login controller: the sign-in form and its check.
 */
class LoginController {

    def springSecurityService

    def index() {
        redirect action: 'auth'
    }

    def auth() {
        if (springSecurityService.loggedIn) redirect uri: '/'
    }

    def authenticate() {
        if (springSecurityService.signIn(params.username, params.password)) {
            redirect uri: '/'
        } else {
            flash.message = message(code: 'login.failed', default: "Nom d'utilisateur ou mot de passe incorrect")
            redirect action: 'auth'
        }
    }
}
