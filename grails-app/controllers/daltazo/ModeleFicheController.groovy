/*
 * Grails controller offering paged listing, creation, display, editing and deletion of ModeleFiche
 * records. Each action that takes an id first loads the record, and if it is missing sets a flash
 * message and redirects to list. Successful writes redirect to show. Failed validation re-renders
 * the form with the instance so its errors display. Update checks the submitted version before
 * binding params.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class ModeleFicheController {
	
    /**
     * Grails rejects any other HTTP method for these three actions, so links alone cannot create,
     * change or delete records.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]
   
    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // An absent or zero max becomes 10, and anything above 100 is capped, so max=500 yields
        // 100.
        params.max = Math.min(max ?: 10, 100)
        // The total counts every row regardless of max or offset, which the paging view needs.
        [modeleFicheInstanceList: ModeleFiche.list(params), modeleFicheInstanceTotal: ModeleFiche.count()]
    }

    def create() {
        [modeleFicheInstance: new ModeleFiche(params)]
    }

    def save() {
        def modeleFicheInstance = new ModeleFiche(params)
        // Flushing writes immediately. A failed validation returns null and leaves the errors on
        // the instance for the form.
        if (!modeleFicheInstance.save(flush: true)) {
            render(view: "create", model: [modeleFicheInstance: modeleFicheInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'modeleFiche.label', default: 'ModeleFiche'), modeleFicheInstance.id])
        redirect(action: "show", id: modeleFicheInstance.id)
    }

    def show(Long id) {
        def modeleFicheInstance = ModeleFiche.get(id)
        if (!modeleFicheInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'modeleFiche.label', default: 'ModeleFiche'), id])
            redirect(action: "list")
            return
        }

        [modeleFicheInstance: modeleFicheInstance]
    }

    def edit(Long id) {
        def modeleFicheInstance = ModeleFiche.get(id)
        if (!modeleFicheInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'modeleFiche.label', default: 'ModeleFiche'), id])
            redirect(action: "list")
            return
        }

        [modeleFicheInstance: modeleFicheInstance]
    }

    def update(Long id, Long version) {
        def modeleFicheInstance = ModeleFiche.get(id)
        if (!modeleFicheInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'modeleFiche.label', default: 'ModeleFiche'), id])
            redirect(action: "list")
            return
        }

        // A form without a version field skips the concurrency check entirely.
        if (version != null) {
            // If the form was loaded at version 3 and the stored row is now 4, another save
            // happened in between, so the edit is refused unapplied.
            if (modeleFicheInstance.version > version) {
                modeleFicheInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'modeleFiche.label', default: 'ModeleFiche')] as Object[],
                          "Another user has updated this ModeleFiche while you were editing")
                render(view: "edit", model: [modeleFicheInstance: modeleFicheInstance])
                return
            }
        }

        // Binding comes after the check, so a refused edit shows stored values, not the user's
        // input.
        modeleFicheInstance.properties = params

        if (!modeleFicheInstance.save(flush: true)) {
            render(view: "edit", model: [modeleFicheInstance: modeleFicheInstance])
            return
        }

        flash.message = message(code: 'default.updated.message', args: [message(code: 'modeleFiche.label', default: 'ModeleFiche'), modeleFicheInstance.id])
        redirect(action: "show", id: modeleFicheInstance.id)
    }

    def delete(Long id) {
        def modeleFicheInstance = ModeleFiche.get(id)
        if (!modeleFicheInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'modeleFiche.label', default: 'ModeleFiche'), id])
            redirect(action: "list")
            return
        }

        try {
            // Flushing here makes constraint violations raise inside this try instead of at a
            // later session flush.
            modeleFicheInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'modeleFiche.label', default: 'ModeleFiche'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'modeleFiche.label', default: 'ModeleFiche'), id])
            // The record still exists, so its page is shown again.
            redirect(action: "show", id: id)
        }
    }
}
