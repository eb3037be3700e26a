/*
 * Creates and deletes ValeurType values, returning to the show page of their ListeValeurs after
 * each; an unknown id on delete goes to the list of lists.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class ValeurTypeController {

    static allowedMethods = [save: "POST"]

    def create() {
        [valeurTypeInstance: new ValeurType(params)]
    }

    def save() {
        def valeurTypeInstance = new ValeurType(params)
        if (!valeurTypeInstance.save(flush: true)) {
            render(view: "create", model: [valeurTypeInstance: valeurTypeInstance])
            return
        }

        // The flash message names the new value by its id.
        flash.message = message(code: 'default.created.message', args: [message(code: 'valeurType.label', default: 'Valeur'), valeurTypeInstance.id])
        redirect(controller: "listeValeurs", action: "show", id: valeurTypeInstance.listeValeurs.id)
    }

    def delete(Long id) {
        def valeurTypeInstance = ValeurType.get(id)
        if (!valeurTypeInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'valeurType.label', default: 'Valeur'), id])
            redirect(controller: "listeValeurs", action: "list")
            return
        }

        // The parent list id is read before deleting so the redirect still has it.
        def listeValeursId = valeurTypeInstance.listeValeurs.id
        // When the database refuses the delete, a not-deleted message replaces the success one;
        // either way the user returns to the same list.
        try {
            valeurTypeInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'valeurType.label', default: 'Valeur'), id])
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'valeurType.label', default: 'Valeur'), id])
        }
        redirect(controller: "listeValeurs", action: "show", id: listeValeursId)
    }
}
