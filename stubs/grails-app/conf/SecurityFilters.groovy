/*
 * Stand-in for the security plugin's request guard: every controller but the login one asks for a
 * signed-in user.
 */
class SecurityFilters {

    def springSecurityService

    def filters = {
        signedIn(controller: '*', action: '*') {
            before = {
                if (controllerName == 'login' || springSecurityService.loggedIn) return true
                redirect controller: 'login', action: 'auth'
                false
            }
        }
    }
}
