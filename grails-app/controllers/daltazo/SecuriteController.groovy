/*
 * The password page: the practitioner's and the assistant's logins and passwords. Each change asks
 * for the practitioner's current password and the new password twice; otherwise the account stays
 * as it was and the page comes back with a message.
 */
package daltazo

class SecuriteController {

    def springSecurityService

    private User medecin() {
        User.findByUsername(g.defaultUser().toString())
    }

    private User assistant() {
        UserRole.findAllByRole(Role.findByAuthority('ROLE_ASSISTANT'))*.user.min { it.id }
    }

    def changepw() {
        [medecinlogin: medecin()?.username, assistantlogin: assistant()?.username]
    }

    def changepwmed() {
        change(medecin(), params.medecinpw, params.medecinlg, params.medecinpw1, params.medecinpw2)
    }

    def changepwass() {
        change(assistant(), params.medecinpwa, params.assistantlg, params.assistantpw1, params.assistantpw2)
    }

    /** The licence page the password page links to: what LicenceInfo holds. */
    def licence() {
    }

    private change(User user, String current, String login, String pw1, String pw2) {
        if (!user || !springSecurityService.passwordValid(current, medecin()?.password)) {
            flash.message = message(code: 'securite.password.wrong', default: 'Mot de passe actuel incorrect')
        } else if (!pw1 || pw1 != pw2) {
            flash.message = message(code: 'securite.password.mismatch', default: 'Les deux nouveaux mots de passe ne sont pas identiques')
        } else {
            if (login) user.username = login
            user.password = pw1
            user.save(flush: true)
            flash.message = message(code: 'securite.password.changed', default: 'Identifiants modifiés')
        }
        redirect action: 'changepw'
    }
}
