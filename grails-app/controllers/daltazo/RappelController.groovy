/*
 * Grails controller that lists, creates, shows, edits, updates and deletes Rappel records. Actions
 * that take an id load the record first; if it is missing, they set a flash message and redirect
 * to list. Writes flush immediately, so validation and database errors surface inside the action.
 * A failed save re-renders the form with the failing instance so its errors show. A successful
 * write redirects with a flash message.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class RappelController {

    /**
     * Restricts the actions that change data to POST, so a request with another method is refused
     * before the action runs.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // Page size defaults to 10 and is capped at 100. For example, max=500 becomes 100, and a
        // missing or 0 max becomes 10, since 0 is false in Groovy.
        params.max = Math.min(max ?: 10, 100)
        [rappelInstanceList: Rappel.list(params), rappelInstanceTotal: Rappel.count()]
    }

    def create() {
        [rappelInstance: new Rappel(params)]
    }

    def save() {
        def rappelInstance = new Rappel(params)
        // A save that fails validation returns null. The create view is then rendered again
        // instead of redirecting, so the user's input and errors are kept.
        if (!rappelInstance.save(flush: true)) {
            render(view: "create", model: [rappelInstance: rappelInstance])
            return
        }

		flash.message = message(code: 'default.created.message', args: [message(code: 'rappel.label', default: 'Rappel'), rappelInstance.id])
        redirect(action: "show", id: rappelInstance.id)
    }

    def show(Long id) {
        def rappelInstance = Rappel.get(id)
        if (!rappelInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'rappel.label', default: 'Rappel'), id])
            redirect(action: "list")
            return
        }

        [rappelInstance: rappelInstance]
    }

    def edit(Long id) {
        def rappelInstance = Rappel.get(id)
        if (!rappelInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'rappel.label', default: 'Rappel'), id])
            redirect(action: "list")
            return
        }

        [rappelInstance: rappelInstance]
    }

    def update(Long id, Long version) {
        def rappelInstance = Rappel.get(id)
        if (!rappelInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'rappel.label', default: 'Rappel'), id])
            redirect(action: "list")
            return
        }

        // Optimistic lock check: a stored version of 3 against a form version of 2 means someone
        // else saved in the meantime, so the edit is rejected. A null version skips the check.
        if (version != null) {
            if (rappelInstance.version > version) {
                rappelInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'rappel.label', default: 'Rappel')] as Object[],
                          "Another user has updated this Rappel while you were editing")
                render(view: "edit", model: [rappelInstance: rappelInstance])
                return
            }
        }

        // Request parameters are bound only after the version check, so a stale form never
        // modifies the instance.
        rappelInstance.properties = params

        if (!rappelInstance.save(flush: true)) {
            render(view: "edit", model: [rappelInstance: rappelInstance])
            return
        }

		flash.message = message(code: 'default.updated.message', args: [message(code: 'rappel.label', default: 'Rappel'), rappelInstance.id])
        redirect(action: "show", id: rappelInstance.id)
    }

    def delete(Long id) {
        def rappelInstance = Rappel.get(id)
        if (!rappelInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'rappel.label', default: 'Rappel'), id])
            redirect(action: "list")
            return
        }

        try {
            rappelInstance.delete(flush: true)
			flash.message = message(code: 'default.deleted.message', args: [message(code: 'rappel.label', default: 'Rappel'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
			flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'rappel.label', default: 'Rappel'), id])
            redirect(action: "show", id: id)
        }
    }
}
