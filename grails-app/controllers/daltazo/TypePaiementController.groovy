/*
 * Grails controller offering create, view, edit, delete and paged listing of TypePaiement records.
 * Each action either builds a TypePaiement from request params or loads one by id, then returns a
 * model map for the matching view or redirects with a localized flash message. A missing id always
 * sends the user back to the list. Writes flush at once, so validation and database failures are
 * handled inside the action that caused them.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class TypePaiementController {

    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // A missing or zero max falls back to 10 and anything above 100 is capped, e.g. max=500
        // becomes 100 while max=25 stays 25.
        params.max = Math.min(max ?: 10, 100)
        // The count covers every row rather than just this page, so the view can build pagination
        // links.
        [typePaiementInstanceList: TypePaiement.list(params), typePaiementInstanceTotal: TypePaiement.count()]
    }

    def create() {
        [typePaiementInstance: new TypePaiement(params)]
    }

    def save() {
        def typePaiementInstance = new TypePaiement(params)
        // save returns null on validation failure, and the form is re-rendered with the instance
        // so its errors and entered values are shown.
        if (!typePaiementInstance.save(flush: true)) {
            render(view: "create", model: [typePaiementInstance: typePaiementInstance])
            return
        }

		// The id exists here because the flushed save has already inserted the row.
		flash.message = message(code: 'default.created.message', args: [message(code: 'typePaiement.label', default: 'TypePaiement'), typePaiementInstance.id])
        redirect(action: "show", id: typePaiementInstance.id)
    }

    def show(Long id) {
        def typePaiementInstance = TypePaiement.get(id)
        if (!typePaiementInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'typePaiement.label', default: 'TypePaiement'), id])
            redirect(action: "list")
            return
        }

        [typePaiementInstance: typePaiementInstance]
    }

    def edit(Long id) {
        def typePaiementInstance = TypePaiement.get(id)
        if (!typePaiementInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'typePaiement.label', default: 'TypePaiement'), id])
            redirect(action: "list")
            return
        }

        [typePaiementInstance: typePaiementInstance]
    }

    def update(Long id, Long version) {
        def typePaiementInstance = TypePaiement.get(id)
        if (!typePaiementInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'typePaiement.label', default: 'TypePaiement'), id])
            redirect(action: "list")
            return
        }

        // The version posted from the edit form detects concurrent edits: if the form was loaded
        // at version 3 and another save raised it to 4, then 4 > 3 and the change is rejected. A
        // null version skips this check.
        if (version != null) {
            if (typePaiementInstance.version > version) {
                typePaiementInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'typePaiement.label', default: 'TypePaiement')] as Object[],
                          "Another user has updated this TypePaiement while you were editing")
                render(view: "edit", model: [typePaiementInstance: typePaiementInstance])
                return
            }
        }

        // Params are bound only after the version check, so a rejected edit leaves the stored
        // values untouched.
        typePaiementInstance.properties = params
        if (!typePaiementInstance.save(flush: true)) {
            render(view: "edit", model: [typePaiementInstance: typePaiementInstance])
            return
        }

		flash.message = message(code: 'default.updated.message', args: [message(code: 'typePaiement.label', default: 'TypePaiement'), typePaiementInstance.id])
        redirect(action: "show", id: typePaiementInstance.id)
    }

    def delete(Long id) {
        def typePaiementInstance = TypePaiement.get(id)
        if (!typePaiementInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'typePaiement.label', default: 'TypePaiement'), id])
            redirect(action: "list")
            return
        }

        try {
            typePaiementInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'typePaiement.label', default: 'TypePaiement'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'typePaiement.label', default: 'TypePaiement'), id])
            redirect(action: "show", id: id)
        }
    }
}
