/*
 * A CRUD controller for Diagnostique records that lists, creates, shows, edits, updates and
 * deletes them. Each action that takes an id first loads the record; if it is absent, the action
 * sets a not-found flash message and redirects to list. Successful writes flush at once, set a
 * flash message and redirect. Failed validation re-renders the form with the same instance so its
 * errors can be shown.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class DiagnostiqueController {

    /**
     * Grails refuses these three actions when the request uses any HTTP method other than POST.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // Groovy treats null and 0 as false, so both give 10; larger values are capped, e.g. 500
        // becomes 100 and 25 stays 25.
        params.max = Math.min(max ?: 10, 100)
        // The total is counted separately from the page so the view can paginate across all
        // records.
        [diagnostiqueInstanceList: Diagnostique.list(params), diagnostiqueInstanceTotal: Diagnostique.count()]
    }

    def create() {
        [diagnostiqueInstance: new Diagnostique(params)]
    }

    def save() {
        def diagnostiqueInstance = new Diagnostique(params)
        // save returns null when validation fails; flushing writes the row now so the id exists
        // before the redirect uses it.
        if (!diagnostiqueInstance.save(flush: true)) {
            render(view: "create", model: [diagnostiqueInstance: diagnostiqueInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'diagnostique.label', default: 'Diagnostique'), diagnostiqueInstance.id])
        redirect(action: "show", id: diagnostiqueInstance.id)
    }

    def show(Long id) {
        def diagnostiqueInstance = Diagnostique.get(id)
        if (!diagnostiqueInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'diagnostique.label', default: 'Diagnostique'), id])
            redirect(action: "list")
            return
        }

        [diagnostiqueInstance: diagnostiqueInstance]
    }

    def edit(Long id) {
        def diagnostiqueInstance = Diagnostique.get(id)
        if (!diagnostiqueInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'diagnostique.label', default: 'Diagnostique'), id])
            redirect(action: "list")
            return
        }

        [diagnostiqueInstance: diagnostiqueInstance]
    }

    def update(Long id, Long version) {
        def diagnostiqueInstance = Diagnostique.get(id)
        if (!diagnostiqueInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'diagnostique.label', default: 'Diagnostique'), id])
            redirect(action: "list")
            return
        }

        // A null version skips the optimistic-lock check. Otherwise, a stored version 4 against a
        // submitted 3 means someone saved in between, so the edit is rejected.
        if (version != null) {
            if (diagnostiqueInstance.version > version) {
                diagnostiqueInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'diagnostique.label', default: 'Diagnostique')] as Object[],
                          "Another user has updated this Diagnostique while you were editing")
                render(view: "edit", model: [diagnostiqueInstance: diagnostiqueInstance])
                return
            }
        }

        // Request parameters are bound only after the version check, so a rejected edit leaves the
        // instance unchanged.
        diagnostiqueInstance.properties = params
        if (!diagnostiqueInstance.save(flush: true)) {
            render(view: "edit", model: [diagnostiqueInstance: diagnostiqueInstance])
            return
        }

        flash.message = message(code: 'default.updated.message', args: [message(code: 'diagnostique.label', default: 'Diagnostique'), diagnostiqueInstance.id])
        redirect(action: "show", id: diagnostiqueInstance.id)
    }

    def delete(Long id) {
        def diagnostiqueInstance = Diagnostique.get(id)
        if (!diagnostiqueInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'diagnostique.label', default: 'Diagnostique'), id])
            redirect(action: "list")
            return
        }

        // Flushing makes a constraint violation surface inside this try, where it is caught and
        // the user is sent back to show.
        try {
            diagnostiqueInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'diagnostique.label', default: 'Diagnostique'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'diagnostique.label', default: 'Diagnostique'), id])
            redirect(action: "show", id: id)
        }
    }
}
