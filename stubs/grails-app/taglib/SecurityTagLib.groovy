/*
 * Stand-in for the security plugin's sec: tags, showing or hiding their bodies from the signed-in
 * user's roles (attribute roles: a comma-separated list).
 */
class SecurityTagLib {

    static namespace = 'sec'

    def springSecurityService

    private Set granted() {
        (springSecurityService.principal?.authorities*.authority ?: []) as Set
    }

    private static Set roles(attrs) {
        (attrs.roles ?: '').split(',')*.trim().findAll() as Set
    }

    def ifLoggedIn = { attrs, body ->
        if (springSecurityService.loggedIn) out << body()
    }

    def ifNotLoggedIn = { attrs, body ->
        if (!springSecurityService.loggedIn) out << body()
    }

    def ifAllGranted = { attrs, body ->
        if (springSecurityService.loggedIn && granted().containsAll(roles(attrs))) out << body()
    }

    def ifAnyGranted = { attrs, body ->
        if (granted().intersect(roles(attrs))) out << body()
    }

    def ifNotGranted = { attrs, body ->
        if (!granted().intersect(roles(attrs))) out << body()
    }

    def loggedInUserInfo = { attrs ->
        out << (springSecurityService.principal?."${attrs.field}" ?: '').toString().encodeAsHTML()
    }
}
