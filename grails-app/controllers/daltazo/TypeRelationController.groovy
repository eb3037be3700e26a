/*
 * Serves the web pages for listing, creating, viewing, editing and deleting TypeRelation records.
 * Successful changes redirect to show or list and pass a localized message through flash, so it
 * survives the redirect. Failed validation re-renders the form with the unsaved instance so its
 * errors can be shown. Every action that looks up an id handles a missing record the same way,
 * with a not-found message and a redirect to list.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class TypeRelationController {

    /**
     * Grails rejects any other HTTP method for these actions, so a plain link cannot change data.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // A missing or zero max gives 10, 500 is capped to 100, and 20 stays 20.
        params.max = Math.min(max ?: 10, 100)
        // count() ignores paging, so the view gets the full total for its pagination links.
        [typeRelationInstanceList: TypeRelation.list(params), typeRelationInstanceTotal: TypeRelation.count()]
    }

    def create() {
        // Only prefills the form from the request; nothing is stored yet.
        [typeRelationInstance: new TypeRelation(params)]
    }

    def save() {
        def typeRelationInstance = new TypeRelation(params)
        // save returns null when validation fails; flush writes at once, so the id exists before
        // the redirect.
        if (!typeRelationInstance.save(flush: true)) {
            render(view: "create", model: [typeRelationInstance: typeRelationInstance])
            return
        }

		flash.message = message(code: 'default.created.message', args: [message(code: 'typeRelation.label', default: 'TypeRelation'), typeRelationInstance.id])
        redirect(action: "show", id: typeRelationInstance.id)
    }

    def show(Long id) {
        def typeRelationInstance = TypeRelation.get(id)
        if (!typeRelationInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'typeRelation.label', default: 'TypeRelation'), id])
            redirect(action: "list")
            return
        }

        [typeRelationInstance: typeRelationInstance]
    }

    def edit(Long id) {
        def typeRelationInstance = TypeRelation.get(id)
        if (!typeRelationInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'typeRelation.label', default: 'TypeRelation'), id])
            redirect(action: "list")
            return
        }

        [typeRelationInstance: typeRelationInstance]
    }

    def update(Long id, Long version) {
        def typeRelationInstance = TypeRelation.get(id)
        if (!typeRelationInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'typeRelation.label', default: 'TypeRelation'), id])
            redirect(action: "list")
            return
        }

        // If the form carried version 3 and the stored row is now 4, someone saved in between and
        // the edit is refused; with no version sent, the check is skipped.
        if (version != null) {
            if (typeRelationInstance.version > version) {
                typeRelationInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'typeRelation.label', default: 'TypeRelation')] as Object[],
                          "Another user has updated this TypeRelation while you were editing")
                render(view: "edit", model: [typeRelationInstance: typeRelationInstance])
                return
            }
        }

        typeRelationInstance.properties = params

        if (!typeRelationInstance.save(flush: true)) {
            render(view: "edit", model: [typeRelationInstance: typeRelationInstance])
            return
        }

		flash.message = message(code: 'default.updated.message', args: [message(code: 'typeRelation.label', default: 'TypeRelation'), typeRelationInstance.id])
        redirect(action: "show", id: typeRelationInstance.id)
    }

    def delete(Long id) {
        def typeRelationInstance = TypeRelation.get(id)
        if (!typeRelationInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'typeRelation.label', default: 'TypeRelation'), id])
            redirect(action: "list")
            return
        }

        // Flushing makes a foreign-key violation surface inside this try, not later when the
        // session closes.
        try {
            typeRelationInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'typeRelation.label', default: 'TypeRelation'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'typeRelation.label', default: 'TypeRelation'), id])
            redirect(action: "show", id: id)
        }
    }
}
