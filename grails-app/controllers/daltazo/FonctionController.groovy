/*
 * Grails-style CRUD controller for Fonction records. list pages through them, and create and edit
 * fill forms. save and update persist the record, then redirect to show on success or re-render
 * the form with its errors. delete removes a record and returns to list. Any id lookup that finds
 * nothing sets a flash message and redirects to list, and every flash message is built from a
 * message code with the Fonction label and the id as arguments.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class FonctionController {

    /**
     * save, update and delete accept only POST, so other HTTP methods are refused before these
     * actions run.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // Page size defaults to 10 when max is null or 0 and is capped at 100, so max=500 gives
        // 100; the total count ignores paging so the view can build page links.
        params.max = Math.min(max ?: 10, 100)
        [fonctionInstanceList: Fonction.list(params), fonctionInstanceTotal: Fonction.count()]
    }

    def create() {
        [fonctionInstance: new Fonction(params)]
    }

    def save() {
        def fonctionInstance = new Fonction(params)
        // With flush the write happens now; a false result means validation failed, and the errors
        // stay on the instance for the re-rendered create view.
        if (!fonctionInstance.save(flush: true)) {
            render(view: "create", model: [fonctionInstance: fonctionInstance])
            return
        }

		flash.message = message(code: 'default.created.message', args: [message(code: 'fonction.label', default: 'Fonction'), fonctionInstance.id])
        redirect(action: "show", id: fonctionInstance.id)
    }

    def show(Long id) {
        def fonctionInstance = Fonction.get(id)
        if (!fonctionInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'fonction.label', default: 'Fonction'), id])
            redirect(action: "list")
            return
        }

        [fonctionInstance: fonctionInstance]
    }

    def edit(Long id) {
        def fonctionInstance = Fonction.get(id)
        if (!fonctionInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'fonction.label', default: 'Fonction'), id])
            redirect(action: "list")
            return
        }

        [fonctionInstance: fonctionInstance]
    }

    def update(Long id, Long version) {
        def fonctionInstance = Fonction.get(id)
        if (!fonctionInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'fonction.label', default: 'Fonction'), id])
            redirect(action: "list")
            return
        }

        // The stored version is compared with the one the form was loaded with: if it is newer,
        // the edit is rejected before params are bound, so another user's changes are not
        // overwritten. A null version skips this check.
        if (version != null) {
            if (fonctionInstance.version > version) {
                fonctionInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'fonction.label', default: 'Fonction')] as Object[],
                          "Another user has updated this Fonction while you were editing")
                render(view: "edit", model: [fonctionInstance: fonctionInstance])
                return
            }
        }

        // Binding happens only after the version check, so a rejected edit leaves the loaded
        // values untouched.
        fonctionInstance.properties = params

        if (!fonctionInstance.save(flush: true)) {
            render(view: "edit", model: [fonctionInstance: fonctionInstance])
            return
        }

		flash.message = message(code: 'default.updated.message', args: [message(code: 'fonction.label', default: 'Fonction'), fonctionInstance.id])
        redirect(action: "show", id: fonctionInstance.id)
    }

    def delete(Long id) {
        def fonctionInstance = Fonction.get(id)
        if (!fonctionInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'fonction.label', default: 'Fonction'), id])
            redirect(action: "list")
            return
        }

        // Flushing the delete makes a database constraint violation surface here instead of at a
        // later flush, and that sends the user back to show with a not-deleted message.
        try {
            fonctionInstance.delete(flush: true)
			flash.message = message(code: 'default.deleted.message', args: [message(code: 'fonction.label', default: 'Fonction'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
			flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'fonction.label', default: 'Fonction'), id])
            redirect(action: "show", id: id)
        }
    }
}
