/*
 * What the pages and form models need to know of the signed-in user.
 */
package daltazo

class SecuriteService {

    static transactional = false

    def springSecurityService

    /** The signed-in user's full name, as the form models print it in place of [MED]. */
    String getUserNomComplet() {
        Utils.capitalize(springSecurityService.principal?.username ?: '')
    }
}
