/*
 * Grails CRUD controller for TypeContact records. list pages through them, and create and edit
 * render forms. save, update and delete write to the database, then redirect, passing a result
 * message to the next page through flash.message. Any lookup by id that finds no record sends the
 * user back to the list. update checks the submitted version before binding params, so a stale
 * form is sent back to edit and cannot overwrite newer data.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class TypeContactController {

    /**
     * Only POST requests may reach the actions that change data; Grails refuses other HTTP methods
     * on them.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // Caps the page size: no max (or 0) gives 10, and max=500 gives 100. The whole params map
        // goes to list, so offset and sort apply as well.
        params.max = Math.min(max ?: 10, 100)
        // The total counts every row, not just this page, so the view can build its pagination
        // links.
        [typeContactInstanceList: TypeContact.list(params), typeContactInstanceTotal: TypeContact.count()]
    }

    def create() {
        [typeContactInstance: new TypeContact(params)]
    }

    def save() {
        def typeContactInstance = new TypeContact(params)
        // save returns a falsy value when validation fails. Re-rendering with the same instance
        // keeps the user's input and error messages on the form.
        if (!typeContactInstance.save(flush: true)) {
            render(view: "create", model: [typeContactInstance: typeContactInstance])
            return
        }

		flash.message = message(code: 'default.created.message', args: [message(code: 'typeContact.label', default: 'TypeContact'), typeContactInstance.id])
        // Redirecting after the POST means a browser refresh does not submit the form again.
        redirect(action: "show", id: typeContactInstance.id)
    }

    def show(Long id) {
        def typeContactInstance = TypeContact.get(id)
        if (!typeContactInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'typeContact.label', default: 'TypeContact'), id])
            redirect(action: "list")
            return
        }

        [typeContactInstance: typeContactInstance]
    }

    def edit(Long id) {
        def typeContactInstance = TypeContact.get(id)
        if (!typeContactInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'typeContact.label', default: 'TypeContact'), id])
            redirect(action: "list")
            return
        }

        [typeContactInstance: typeContactInstance]
    }

    def update(Long id, Long version) {
        def typeContactInstance = TypeContact.get(id)
        if (!typeContactInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'typeContact.label', default: 'TypeContact'), id])
            redirect(action: "list")
            return
        }

        if (version != null) {
            // Example: the form was loaded at version 3 and someone else saved, making it 4; since
            // 4 > 3, the update is rejected. If no version was submitted, this check is skipped.
            if (typeContactInstance.version > version) {
                typeContactInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'typeContact.label', default: 'TypeContact')] as Object[],
                          "Another user has updated this TypeContact while you were editing")
                render(view: "edit", model: [typeContactInstance: typeContactInstance])
                return
            }
        }

        // Binding happens only after the version check, so a rejected update leaves the loaded
        // instance unchanged.
        typeContactInstance.properties = params

        if (!typeContactInstance.save(flush: true)) {
            render(view: "edit", model: [typeContactInstance: typeContactInstance])
            return
        }

		flash.message = message(code: 'default.updated.message', args: [message(code: 'typeContact.label', default: 'TypeContact'), typeContactInstance.id])
        redirect(action: "show", id: typeContactInstance.id)
    }

    def delete(Long id) {
        def typeContactInstance = TypeContact.get(id)
        if (!typeContactInstance) {
			flash.message = message(code: 'default.not.found.message', args: [message(code: 'typeContact.label', default: 'TypeContact'), id])
            redirect(action: "list")
            return
        }

        try {
            typeContactInstance.delete(flush: true)
			flash.message = message(code: 'default.deleted.message', args: [message(code: 'typeContact.label', default: 'TypeContact'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
			flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'typeContact.label', default: 'TypeContact'), id])
            redirect(action: "show", id: id)
        }
    }
}
